/*
 * Binds the activity_home layout: a RelativeLayout root and twelve required child views, namely
 * five LinearLayouts, four RelativeLayouts, one FrameLayout and two TextViews. inflate builds the
 * view tree and passes it to bind. bind finds each child by id in a fixed order and either returns
 * a binding that holds them all or throws naming the first one missing.
 */
package com.melbelia.partial.touch.screen.blocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelia.partial.touch.screen.blocker.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names are the camel-case form of the layout ids; for example, R.id.Detect_Dead_Pixel
   * becomes DetectDeadPixel and R.id.chcek_Pixel becomes chcekPixel.
   */
  @NonNull
  public final LinearLayout DetectDeadPixel;

  @NonNull
  public final LinearLayout ScreenInfo;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final RelativeLayout adLayoutRectangleBanner;

  @NonNull
  public final LinearLayout chcekPixel;

  @NonNull
  public final LinearLayout llSetting;

  /**
   * This is the only FrameLayout field. A view with id native_ad_layout of any other type makes
   * bind fail with ClassCastException.
   */
  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final RelativeLayout rlAds;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final LinearLayout touchScreenCalibration;

  /**
   * The constructor is private, so every instance comes from bind after all twelve lookups have
   * returned non-null views.
   */
  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout DetectDeadPixel, @NonNull LinearLayout ScreenInfo,
      @NonNull RelativeLayout adLayout, @NonNull RelativeLayout adLayoutRectangleBanner,
      @NonNull LinearLayout chcekPixel, @NonNull LinearLayout llSetting,
      @NonNull FrameLayout nativeAdLayout, @NonNull RelativeLayout rlAds,
      @NonNull RelativeLayout rlToolbar, @NonNull TextView text, @NonNull TextView text2,
      @NonNull LinearLayout touchScreenCalibration) {
    this.rootView = rootView;
    this.DetectDeadPixel = DetectDeadPixel;
    this.ScreenInfo = ScreenInfo;
    this.adLayout = adLayout;
    this.adLayoutRectangleBanner = adLayoutRectangleBanner;
    this.chcekPixel = chcekPixel;
    this.llSetting = llSetting;
    this.nativeAdLayout = nativeAdLayout;
    this.rlAds = rlAds;
    this.rlToolbar = rlToolbar;
    this.text = text;
    this.text2 = text2;
    this.touchScreenCalibration = touchScreenCalibration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; passing true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each block sets id, looks the view up under rootView and breaks out on null. Because id is
    // set first, the code after the block always knows which lookup failed.
    missingId: {
      id = R.id.Detect_Dead_Pixel;
      LinearLayout DetectDeadPixel = ViewBindings.findChildViewById(rootView, id);
      if (DetectDeadPixel == null) {
        break missingId;
      }

      id = R.id.Screen_Info;
      LinearLayout ScreenInfo = ViewBindings.findChildViewById(rootView, id);
      if (ScreenInfo == null) {
        break missingId;
      }

      // If ad_layout is absent while Detect_Dead_Pixel and Screen_Info are present, the break
      // happens here with id still set to R.id.ad_layout, and the thrown message ends in
      // id/ad_layout.
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_layout_rectangle_banner;
      RelativeLayout adLayoutRectangleBanner = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutRectangleBanner == null) {
        break missingId;
      }

      id = R.id.chcek_Pixel;
      LinearLayout chcekPixel = ViewBindings.findChildViewById(rootView, id);
      if (chcekPixel == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.rl_ads;
      RelativeLayout rlAds = ViewBindings.findChildViewById(rootView, id);
      if (rlAds == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.touch_screen_calibration;
      LinearLayout touchScreenCalibration = ViewBindings.findChildViewById(rootView, id);
      if (touchScreenCalibration == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. The root cast fails with ClassCastException
      // if the root of activity_home is not a RelativeLayout.
      return new ActivityHomeBinding((RelativeLayout) rootView, DetectDeadPixel, ScreenInfo,
          adLayout, adLayoutRectangleBanner, chcekPixel, llSetting, nativeAdLayout, rlAds,
          rlToolbar, text, text2, touchScreenCalibration);
    }
    // getResourceName returns the full name in the form package:id/entry, and that name is
    // appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
