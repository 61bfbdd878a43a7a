/*
 * Wraps the activity_test_screen layout so callers reach its back image and grid through typed
 * fields instead of repeated lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind finds each required child once, then either returns a filled binding or throws
 * naming the first id it could not find. The fields keep the references found at bind time, so
 * they do not follow later changes to the tree.
 */
package com.melbelia.partial.touch.screen.blocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelia.partial.touch.screen.blocker.R;

public final class ActivityTestScreenBinding implements ViewBinding {
  /**
   * Root passed to bind. It must be a RelativeLayout: bind casts it after both lookups succeed,
   * and any other type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final GridLayout screenTestGridLayout;

  private ActivityTestScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBack, @NonNull GridLayout screenTestGridLayout) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.screenTestGridLayout = screenTestGridLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params. Attaching by hand
    // afterwards keeps root, not parent, as the view handed to bind. parent must be non-null
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_test_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.screen_test_grid_layout;
      GridLayout screenTestGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (screenTestGridLayout == null) {
        break missingId;
      }

      return new ActivityTestScreenBinding((RelativeLayout) rootView, imgBack, screenTestGridLayout);
    }
    // id still holds the id of the lookup that failed. If img_back is found but
    // screen_test_grid_layout is not, the message names screen_test_grid_layout in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
