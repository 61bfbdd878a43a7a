/*
 * Binds the views of the activity_splash layout, including a LottieAnimationView from the Lottie
 * library, to typed fields. The inflate overloads inflate the layout and pass its root to bind.
 * bind finds each required child by id and builds the instance only if none is missing; otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package com.melbelia.partial.touch.screen.blocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.melbelia.partial.touch.screen.blocker.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final ImageView splash;

  @NonNull
  public final TextView titleid;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, with every view already checked for null.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout rl, @NonNull ImageView splash, @NonNull TextView titleid,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.animationView = animationView;
    this.rl = rl;
    this.splash = splash;
    this.titleid = titleid;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for the root's layout params; with attachToParent true it must be non-null,
   * since addView is called on it.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.animation_view;
      // Assigned to LottieAnimationView, so a view of another class under animation_view throws
      // ClassCastException here instead of the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.rl;
      LinearLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.splash;
      ImageView splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.titleid;
      TextView titleid = ViewBindings.findChildViewById(rootView, id);
      if (titleid == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so the layout's top element must be one; the other
      // arguments are already known to be non-null.
      return new ActivitySplashBinding((RelativeLayout) rootView, adLayout, animationView, rl,
          splash, titleid, tvVersion);
    }
    // id holds whichever lookup failed, and getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
