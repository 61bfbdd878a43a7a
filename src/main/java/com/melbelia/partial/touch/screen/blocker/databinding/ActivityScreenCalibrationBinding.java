/*
 * A view binding for the activity_screen_calibration layout. It either inflates that layout or
 * takes a view tree that already exists, looks up each required child by id, and keeps the results
 * in final public fields next to the root RelativeLayout. Both inflate overloads end in bind, and
 * the private constructor is called only from bind, so an instance exists only when every lookup
 * has succeeded. When any lookup fails, bind throws a NullPointerException that names the missing
 * resource, so no partly filled binding is ever returned.
 */
package com.melbelia.partial.touch.screen.blocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelia.partial.touch.screen.blocker.R;

/**
 * Instances are immutable once built: every field is final and set once in the constructor, so a
 * binding stays tied to the one view tree it was made from.
 */
public final class ActivityScreenCalibrationBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, so callers get the root with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accuracy;

  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView coOrdinates;

  @NonNull
  public final ImageView doubleTapAnimation;

  @NonNull
  public final LinearLayout doubleTapContainer;

  @NonNull
  public final TextView instrLabel;

  @NonNull
  public final TextView instrName;

  @NonNull
  public final LinearLayout longPressContainer;

  @NonNull
  public final ImageView longTapAnimation;

  @NonNull
  public final LinearLayout pinchContainer;

  @NonNull
  public final ImageView singleTapAnimation;

  @NonNull
  public final LinearLayout singleTapContainer;

  @NonNull
  public final ImageView swipeAnimation;

  @NonNull
  public final LinearLayout swipeContainer;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final LinearLayout testPadContainer;

  @NonNull
  public final TextView txtDoubleTapResult;

  @NonNull
  public final TextView txtLongTapResult;

  @NonNull
  public final TextView txtPinchResult;

  @NonNull
  public final TextView txtSingleTapResult;

  @NonNull
  public final TextView txtSwipeResult;

  @NonNull
  public final TextView txtZoomResult;

  @NonNull
  public final ProgressBar waitProgress;

  /**
   * This field is a LinearLayout, not a TextView; text for this area goes through waitTextVal.
   */
  @NonNull
  public final LinearLayout waitText;

  @NonNull
  public final TextView waitTextVal;

  @NonNull
  public final LinearLayout zoomContainer;

  @NonNull
  public final ImageView zoomInAnimation;

  @NonNull
  public final ImageView zoomOutAnimation;

  /**
   * Arguments are assigned to fields purely by position, and bind passes them in that same order.
   * Several neighbours share a type, such as the ImageView and LinearLayout pairs, so swapping two
   * of them would still compile but wire each field to the wrong view.
   */
  private ActivityScreenCalibrationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accuracy, @NonNull RelativeLayout adLayout, @NonNull ImageView back,
      @NonNull TextView coOrdinates, @NonNull ImageView doubleTapAnimation,
      @NonNull LinearLayout doubleTapContainer, @NonNull TextView instrLabel,
      @NonNull TextView instrName, @NonNull LinearLayout longPressContainer,
      @NonNull ImageView longTapAnimation, @NonNull LinearLayout pinchContainer,
      @NonNull ImageView singleTapAnimation, @NonNull LinearLayout singleTapContainer,
      @NonNull ImageView swipeAnimation, @NonNull LinearLayout swipeContainer,
      @NonNull LinearLayout tab, @NonNull LinearLayout testPadContainer,
      @NonNull TextView txtDoubleTapResult, @NonNull TextView txtLongTapResult,
      @NonNull TextView txtPinchResult, @NonNull TextView txtSingleTapResult,
      @NonNull TextView txtSwipeResult, @NonNull TextView txtZoomResult,
      @NonNull ProgressBar waitProgress, @NonNull LinearLayout waitText,
      @NonNull TextView waitTextVal, @NonNull LinearLayout zoomContainer,
      @NonNull ImageView zoomInAnimation, @NonNull ImageView zoomOutAnimation) {
    this.rootView = rootView;
    this.accuracy = accuracy;
    this.adLayout = adLayout;
    this.back = back;
    this.coOrdinates = coOrdinates;
    this.doubleTapAnimation = doubleTapAnimation;
    this.doubleTapContainer = doubleTapContainer;
    this.instrLabel = instrLabel;
    this.instrName = instrName;
    this.longPressContainer = longPressContainer;
    this.longTapAnimation = longTapAnimation;
    this.pinchContainer = pinchContainer;
    this.singleTapAnimation = singleTapAnimation;
    this.singleTapContainer = singleTapContainer;
    this.swipeAnimation = swipeAnimation;
    this.swipeContainer = swipeContainer;
    this.tab = tab;
    this.testPadContainer = testPadContainer;
    this.txtDoubleTapResult = txtDoubleTapResult;
    this.txtLongTapResult = txtLongTapResult;
    this.txtPinchResult = txtPinchResult;
    this.txtSingleTapResult = txtSingleTapResult;
    this.txtSwipeResult = txtSwipeResult;
    this.txtZoomResult = txtZoomResult;
    this.waitProgress = waitProgress;
    this.waitText = waitText;
    this.waitTextVal = waitTextVal;
    this.zoomContainer = zoomContainer;
    this.zoomInAnimation = zoomInAnimation;
    this.zoomOutAnimation = zoomOutAnimation;
  }

  /**
   * Satisfies the ViewBinding contract with the same RelativeLayout that bind received as
   * rootView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no parent is available to turn the root's layout attributes into
   * LayoutParams, and the view is left unattached.
   */
  @NonNull
  public static ActivityScreenCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still lets the inflater build LayoutParams for the root from
    // the layout's attributes.
    View root = inflater.inflate(R.layout.activity_screen_calibration, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both freshly inflated and attached roots go through the same lookup and validation path.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout that contains every required id in its subtree. A missing id
   * leads to the NullPointerException below, and a root of another class fails the cast in the
   * return with a ClassCastException.
   */
  @NonNull
  public static ActivityScreenCalibrationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error path with its id.
    int id;
    // id always holds the id of the lookup last attempted, so after a break it names the view that
    // was not found. For example, if accuracy and ad_layout are found but back is missing, the
    // block exits with id equal to R.id.back.
    missingId: {
      id = R.id.accuracy;
      // findChildViewById returns null when no descendant of rootView has the id. Its result is
      // cast to the declared variable type, so a view of another class with this id would throw a
      // ClassCastException rather than a null.
      TextView accuracy = ViewBindings.findChildViewById(rootView, id);
      if (accuracy == null) {
        break missingId;
      }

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

      id = R.id.coOrdinates;
      TextView coOrdinates = ViewBindings.findChildViewById(rootView, id);
      if (coOrdinates == null) {
        break missingId;
      }

      id = R.id.doubleTapAnimation;
      ImageView doubleTapAnimation = ViewBindings.findChildViewById(rootView, id);
      if (doubleTapAnimation == null) {
        break missingId;
      }

      id = R.id.doubleTapContainer;
      LinearLayout doubleTapContainer = ViewBindings.findChildViewById(rootView, id);
      if (doubleTapContainer == null) {
        break missingId;
      }

      // From here on, the ids mix underscore and camel-case spellings; field names do not always
      // match them, for example instr_label maps to instrLabel.
      id = R.id.instr_label;
      TextView instrLabel = ViewBindings.findChildViewById(rootView, id);
      if (instrLabel == null) {
        break missingId;
      }

      id = R.id.instr_name;
      TextView instrName = ViewBindings.findChildViewById(rootView, id);
      if (instrName == null) {
        break missingId;
      }

      id = R.id.longPressContainer;
      LinearLayout longPressContainer = ViewBindings.findChildViewById(rootView, id);
      if (longPressContainer == null) {
        break missingId;
      }

      id = R.id.longTapAnimation;
      ImageView longTapAnimation = ViewBindings.findChildViewById(rootView, id);
      if (longTapAnimation == null) {
        break missingId;
      }

      id = R.id.pinchContainer;
      LinearLayout pinchContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinchContainer == null) {
        break missingId;
      }

      id = R.id.singleTapAnimation;
      ImageView singleTapAnimation = ViewBindings.findChildViewById(rootView, id);
      if (singleTapAnimation == null) {
        break missingId;
      }

      id = R.id.singleTapContainer;
      LinearLayout singleTapContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleTapContainer == null) {
        break missingId;
      }

      id = R.id.swipeAnimation;
      ImageView swipeAnimation = ViewBindings.findChildViewById(rootView, id);
      if (swipeAnimation == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      LinearLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tab;
      LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.testPadContainer;
      LinearLayout testPadContainer = ViewBindings.findChildViewById(rootView, id);
      if (testPadContainer == null) {
        break missingId;
      }

      id = R.id.txtDoubleTapResult;
      TextView txtDoubleTapResult = ViewBindings.findChildViewById(rootView, id);
      if (txtDoubleTapResult == null) {
        break missingId;
      }

      id = R.id.txtLongTapResult;
      TextView txtLongTapResult = ViewBindings.findChildViewById(rootView, id);
      if (txtLongTapResult == null) {
        break missingId;
      }

      id = R.id.txtPinchResult;
      TextView txtPinchResult = ViewBindings.findChildViewById(rootView, id);
      if (txtPinchResult == null) {
        break missingId;
      }

      id = R.id.txtSingleTapResult;
      TextView txtSingleTapResult = ViewBindings.findChildViewById(rootView, id);
      if (txtSingleTapResult == null) {
        break missingId;
      }

      id = R.id.txtSwipeResult;
      TextView txtSwipeResult = ViewBindings.findChildViewById(rootView, id);
      if (txtSwipeResult == null) {
        break missingId;
      }

      id = R.id.txtZoomResult;
      TextView txtZoomResult = ViewBindings.findChildViewById(rootView, id);
      if (txtZoomResult == null) {
        break missingId;
      }

      // This lookup is the only one typed as ProgressBar; if the layout changed that view's class,
      // this line would fail before the binding is built.
      id = R.id.waitProgress;
      ProgressBar waitProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitProgress == null) {
        break missingId;
      }

      id = R.id.waitText;
      LinearLayout waitText = ViewBindings.findChildViewById(rootView, id);
      if (waitText == null) {
        break missingId;
      }

      id = R.id.waitTextVal;
      TextView waitTextVal = ViewBindings.findChildViewById(rootView, id);
      if (waitTextVal == null) {
        break missingId;
      }

      id = R.id.zoomContainer;
      LinearLayout zoomContainer = ViewBindings.findChildViewById(rootView, id);
      if (zoomContainer == null) {
        break missingId;
      }

      id = R.id.zoomInAnimation;
      ImageView zoomInAnimation = ViewBindings.findChildViewById(rootView, id);
      if (zoomInAnimation == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means every field below will be non-null,
      // which is what the @NonNull annotations on the fields rely on.
      id = R.id.zoomOutAnimation;
      ImageView zoomOutAnimation = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutAnimation == null) {
        break missingId;
      }

      // The cast is safe only because bind's precondition requires a RelativeLayout root. Argument
      // order must follow the constructor's parameter list exactly.
      return new ActivityScreenCalibrationBinding((RelativeLayout) rootView, accuracy, adLayout,
          back, coOrdinates, doubleTapAnimation, doubleTapContainer, instrLabel, instrName,
          longPressContainer, longTapAnimation, pinchContainer, singleTapAnimation,
          singleTapContainer, swipeAnimation, swipeContainer, tab, testPadContainer,
          txtDoubleTapResult, txtLongTapResult, txtPinchResult, txtSingleTapResult, txtSwipeResult,
          txtZoomResult, waitProgress, waitText, waitTextVal, zoomContainer, zoomInAnimation,
          zoomOutAnimation);
    }
    // This line is reached only through a break, since the success path returns inside the block.
    // getResourceName turns the failing id into its full package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an exception rather than a null return, so callers never hold a
    // binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
