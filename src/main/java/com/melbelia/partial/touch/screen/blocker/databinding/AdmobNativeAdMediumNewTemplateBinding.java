/*
 * Binds the admob_native_ad_medium_new_template layout, whose root is a NativeAdView from the
 * Google Mobile Ads SDK. Its ten required children (text views, a button, a media view, an image
 * view and RelativeLayout containers) become final fields. inflate creates the view tree and
 * passes it to bind. bind looks up all ten ids in turn and builds the binding only when each one
 * is found, so a returned binding never holds a null field. Callers reach the child views through
 * the fields and the NativeAdView through getRoot.
 */
package com.melbelia.partial.touch.screen.blocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.melbelia.partial.touch.screen.blocker.R;
import com.melbelia.partial.touch.screen.blocker.Utils.RoundedCornerImageView;

public final class AdmobNativeAdMediumNewTemplateBinding implements ViewBinding {
  /**
   * Stored as NativeAdView, and getRoot returns that type instead of the plain View of the
   * ViewBinding interface. Callers can therefore use NativeAdView methods on it without casting.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final RoundedCornerImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final RelativeLayout rlAd;

  @NonNull
  public final RelativeLayout rlAdTitle;

  @NonNull
  public final RelativeLayout rlMiddle;

  @NonNull
  public final TextView tertiary;

  private AdmobNativeAdMediumNewTemplateBinding(@NonNull NativeAdView rootView,
      @NonNull RoundedCornerImageView adAppIcon, @NonNull TextView adBody,
      @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia,
      @NonNull RelativeLayout background, @NonNull RelativeLayout rlAd,
      @NonNull RelativeLayout rlAdTitle, @NonNull RelativeLayout rlMiddle,
      @NonNull TextView tertiary) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.background = background;
    this.rlAd = rlAd;
    this.rlAdTitle = rlAdTitle;
    this.rlMiddle = rlMiddle;
    this.tertiary = tertiary;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeAdMediumNewTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeAdMediumNewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so root is the layout's own root and not parent.
    // When attachToParent is true, parent must be non-null for the addView call that follows.
    View root = inflater.inflate(R.layout.admob_native_ad_medium_new_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeAdMediumNewTemplateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The ten lookups run in a fixed order, and the first null breaks out with id still set to
    // that lookup's id. For example, if ad_media is absent, ad_app_icon through ad_headline are
    // found, ad_media returns null, and the message names ad_media. background and the ids after
    // it are never checked.
    missingId: {
      id = R.id.ad_app_icon;
      // Assigning the lookup result to a RoundedCornerImageView local inserts a cast. A view of
      // another class at ad_app_icon therefore throws ClassCastException here, not the
      // missing-view error.
      RoundedCornerImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.background;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.rl_ad;
      RelativeLayout rlAd = ViewBindings.findChildViewById(rootView, id);
      if (rlAd == null) {
        break missingId;
      }

      id = R.id.rl_ad_title;
      RelativeLayout rlAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlAdTitle == null) {
        break missingId;
      }

      id = R.id.rl_middle;
      RelativeLayout rlMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddle == null) {
        break missingId;
      }

      id = R.id.tertiary;
      TextView tertiary = ViewBindings.findChildViewById(rootView, id);
      if (tertiary == null) {
        break missingId;
      }

      // The root cast to NativeAdView runs only after all ten children are found. A layout whose
      // root is another type fails here with ClassCastException.
      return new AdmobNativeAdMediumNewTemplateBinding((NativeAdView) rootView, adAppIcon, adBody,
          adCallToAction, adHeadline, adMedia, background, rlAd, rlAdTitle, rlMiddle, tertiary);
    }
    // Resolves the numeric id to its package:type/name string so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
