/*
 * Inflates the activity_main layout and looks up four TextViews by id, failing fast if any is
 * absent. inflate always goes through bind, which either returns a binding with every field
 * non-null or throws. The root must be a RelativeLayout for the cast to hold.
 */
package com.melbelia.partial.touch.screen.blocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelia.partial.touch.screen.blocker.R;

/**
 * Typed references to the dead-pixel menu: the back control and the three test entries.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ColorCalibrator;

  @NonNull
  public final TextView TestTouch;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView screenTest;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView ColorCalibrator,
      @NonNull TextView TestTouch, @NonNull TextView back, @NonNull TextView screenTest) {
    this.rootView = rootView;
    this.ColorCalibrator = ColorCalibrator;
    this.TestTouch = TestTouch;
    this.back = back;
    this.screenTest = screenTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always gets the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.ColorCalibrator;
      TextView ColorCalibrator = ViewBindings.findChildViewById(rootView, id);
      if (ColorCalibrator == null) {
        break missingId;
      }

      // The field TestTouch maps to layout id Test_Touch, and screenTest to screen_test.
      id = R.id.Test_Touch;
      TextView TestTouch = ViewBindings.findChildViewById(rootView, id);
      if (TestTouch == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.screen_test;
      TextView screenTest = ViewBindings.findChildViewById(rootView, id);
      if (screenTest == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, ColorCalibrator, TestTouch, back,
          screenTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id, in the package:id/name
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
