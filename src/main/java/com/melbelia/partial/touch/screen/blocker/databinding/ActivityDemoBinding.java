/*
 * Binds the activity_demo layout: the RelativeLayout root, the container layout, and the
 * informationtext and totalarea text views. Each child is found by id and checked for presence
 * before the binding is built.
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

public final class ActivityDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView informationtext;

  @NonNull
  public final TextView totalarea;

  private ActivityDemoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull TextView informationtext, @NonNull TextView totalarea) {
    this.rootView = rootView;
    this.container = container;
    this.informationtext = informationtext;
    this.totalarea = totalarea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and is added afterwards when asked; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order container, informationtext, totalarea. The first null jumps
    // past the return, with id still holding that view's id.
    missingId: {
      id = R.id.container;
      // Only a RelativeLayout with this id under rootView is accepted; the same id on a view of
      // another type fails with ClassCastException.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.informationtext;
      TextView informationtext = ViewBindings.findChildViewById(rootView, id);
      if (informationtext == null) {
        break missingId;
      }

      id = R.id.totalarea;
      TextView totalarea = ViewBindings.findChildViewById(rootView, id);
      if (totalarea == null) {
        break missingId;
      }

      return new ActivityDemoBinding((RelativeLayout) rootView, container, informationtext,
          totalarea);
    }
    // For example, when only totalarea is absent, the message ends with the full name
    // package:id/totalarea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
