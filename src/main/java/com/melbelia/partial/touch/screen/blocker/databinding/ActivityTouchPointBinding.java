/*
 * Binds the activity_touch_point layout and exposes two ImageViews, a LinearLayout and a
 * TouchSurfaceView as final fields resolved once. inflate builds the tree from the layout and
 * hands it to bind. bind checks four ids in a fixed order and constructs the binding only if all
 * are present; otherwise it throws with the first absent id. getRoot returns the same root view
 * that was passed to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelia.partial.touch.screen.blocker.R;
import com.melbelia.partial.touch.screen.blocker.TouchSurfaceView;

public final class ActivityTouchPointBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TouchSurfaceView touchView;

  private ActivityTouchPointBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView clear, @NonNull LinearLayout tab, @NonNull TouchSurfaceView touchView) {
    this.rootView = rootView;
    this.back = back;
    this.clear = clear;
    this.tab = tab;
    this.touchView = touchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouchPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouchPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here even when attaching is wanted. That way the returned view is the
    // layout root, which bind needs, rather than the parent. The explicit addView then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_touch_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouchPointBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores the id before its lookup, so after a break id names the view that was not
    // found. For example, with clear and tab both absent, the check on clear breaks first and only
    // clear is reported; tab and touchView are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.tab;
      LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.touchView;
      TouchSurfaceView touchView = ViewBindings.findChildViewById(rootView, id);
      if (touchView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all four lookups succeed. A wrong root type
      // therefore surfaces as ClassCastException rather than as the missing-view message.
      return new ActivityTouchPointBinding((RelativeLayout) rootView, back, clear, tab, touchView);
    }
    // getResourceName turns the numeric id into its package:type/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
