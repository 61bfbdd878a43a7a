/*
 * Holds typed references to the views of the activity_color_calibrator layout. inflate builds the
 * layout, and bind looks up the six required child views by id, then either builds the binding or
 * throws naming the first missing id. The root must be a RelativeLayout, and getRoot returns it.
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

import com.melbelia.partial.touch.screen.blocker.R;

public final class ActivityColorCalibratorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBackward;

  @NonNull
  public final Button btnForward;

  @NonNull
  public final View colorView;

  @NonNull
  public final View middleLine;

  @NonNull
  public final TextView textGoBack;

  @NonNull
  public final TextView textGoForward;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private ActivityColorCalibratorBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBackward, @NonNull Button btnForward, @NonNull View colorView,
      @NonNull View middleLine, @NonNull TextView textGoBack, @NonNull TextView textGoForward) {
    this.rootView = rootView;
    this.btnBackward = btnBackward;
    this.btnForward = btnForward;
    this.colorView = colorView;
    this.middleLine = middleLine;
    this.textGoBack = textGoBack;
    this.textGoForward = textGoForward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityColorCalibratorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityColorCalibratorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; when attachToParent is true, the root is
    // added afterwards, which needs a non-null parent. With a null parent, as from the
    // one-argument inflate, the root gets no layout params from a parent.
    View root = inflater.inflate(R.layout.activity_color_calibrator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityColorCalibratorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so after a break, id names the missing view. The
    // lookups run in the listed order, so only the first absent view is reported.
    missingId: {
      id = R.id.btnBackward;
      // A view with this id but of another type fails the assignment's cast with
      // ClassCastException, not with the missing-view error.
      Button btnBackward = ViewBindings.findChildViewById(rootView, id);
      if (btnBackward == null) {
        break missingId;
      }

      id = R.id.btnForward;
      Button btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.colorView;
      View colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      id = R.id.middleLine;
      View middleLine = ViewBindings.findChildViewById(rootView, id);
      if (middleLine == null) {
        break missingId;
      }

      id = R.id.textGoBack;
      TextView textGoBack = ViewBindings.findChildViewById(rootView, id);
      if (textGoBack == null) {
        break missingId;
      }

      id = R.id.textGoForward;
      TextView textGoForward = ViewBindings.findChildViewById(rootView, id);
      if (textGoForward == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityColorCalibratorBinding((RelativeLayout) rootView, btnBackward, btnForward,
          colorView, middleLine, textGoBack, textGoForward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
