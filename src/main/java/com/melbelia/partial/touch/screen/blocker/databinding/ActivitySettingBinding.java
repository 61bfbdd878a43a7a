/*
 * Ties the views of the activity_setting layout to typed fields. Both inflate overloads build the
 * layout and pass its root to bind. bind checks each required child by id in a fixed order and
 * constructs the instance only when all are present. The first missing id ends the lookup with a
 * NullPointerException that names it. Apart from these view references the class holds no state.
 */
package com.melbelia.partial.touch.screen.blocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelia.partial.touch.screen.blocker.R;

/**
 * Fields are final and set only by the private constructor, so an instance always holds one view
 * for each id checked in bind.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView cvLicenses;

  @NonNull
  public final CardView cvPrivacyPolicy;

  @NonNull
  public final CardView cvRate;

  @NonNull
  public final CardView cvShareApp;

  @NonNull
  public final ImageView ivLicensesArrow;

  @NonNull
  public final ImageView ivPrivacyPolicyArrow;

  @NonNull
  public final ImageView ivRateArrow;

  @NonNull
  public final ImageView ivShareArrow;

  @NonNull
  public final RelativeLayout rlLicenses;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final RelativeLayout rlShareApp;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Only bind calls this, after checking each argument for null; several parameters share the
   * CardView, ImageView and RelativeLayout types, so a reordering here or in bind's call would
   * compile and wire the wrong views.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull ImageView back, @NonNull CardView cvLicenses,
      @NonNull CardView cvPrivacyPolicy, @NonNull CardView cvRate, @NonNull CardView cvShareApp,
      @NonNull ImageView ivLicensesArrow, @NonNull ImageView ivPrivacyPolicyArrow,
      @NonNull ImageView ivRateArrow, @NonNull ImageView ivShareArrow,
      @NonNull RelativeLayout rlLicenses, @NonNull RelativeLayout rlPrivacyPolicy,
      @NonNull RelativeLayout rlRate, @NonNull RelativeLayout rlShareApp,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.back = back;
    this.cvLicenses = cvLicenses;
    this.cvPrivacyPolicy = cvPrivacyPolicy;
    this.cvRate = cvRate;
    this.cvShareApp = cvShareApp;
    this.ivLicensesArrow = ivLicensesArrow;
    this.ivPrivacyPolicyArrow = ivPrivacyPolicyArrow;
    this.ivRateArrow = ivRateArrow;
    this.ivShareArrow = ivShareArrow;
    this.rlLicenses = rlLicenses;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlRate = rlRate;
    this.rlShareApp = rlShareApp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Any given parent shapes the root's layout params during inflation; adding to it happens only
   * when attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in a fixed order and stops at the first one missing, so the error
   * names only that id even if others are absent too.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cv_licenses;
      // The result is assigned to a CardView variable, so a view of another class under
      // cv_licenses throws ClassCastException here instead of reaching the missing-view error.
      CardView cvLicenses = ViewBindings.findChildViewById(rootView, id);
      if (cvLicenses == null) {
        break missingId;
      }

      id = R.id.cv_privacy_policy;
      CardView cvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cv_rate;
      CardView cvRate = ViewBindings.findChildViewById(rootView, id);
      if (cvRate == null) {
        break missingId;
      }

      id = R.id.cv_share_app;
      CardView cvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (cvShareApp == null) {
        break missingId;
      }

      id = R.id.iv_licenses_arrow;
      ImageView ivLicensesArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLicensesArrow == null) {
        break missingId;
      }

      id = R.id.iv_privacy_policy_arrow;
      ImageView ivPrivacyPolicyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicyArrow == null) {
        break missingId;
      }

      id = R.id.iv_rate_arrow;
      ImageView ivRateArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRateArrow == null) {
        break missingId;
      }

      id = R.id.iv_share_arrow;
      ImageView ivShareArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivShareArrow == null) {
        break missingId;
      }

      id = R.id.rl_licenses;
      RelativeLayout rlLicenses = ViewBindings.findChildViewById(rootView, id);
      if (rlLicenses == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_rate;
      RelativeLayout rlRate = ViewBindings.findChildViewById(rootView, id);
      if (rlRate == null) {
        break missingId;
      }

      id = R.id.rl_share_app;
      RelativeLayout rlShareApp = ViewBindings.findChildViewById(rootView, id);
      if (rlShareApp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast requires the layout's top element to be a
      // RelativeLayout.
      return new ActivitySettingBinding((RelativeLayout) rootView, adLayout, back, cvLicenses,
          cvPrivacyPolicy, cvRate, cvShareApp, ivLicensesArrow, ivPrivacyPolicyArrow, ivRateArrow,
          ivShareArrow, rlLicenses, rlPrivacyPolicy, rlRate, rlShareApp, toolbar);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
