/*
 * Binds the dialog_exit layout and exposes its fifteen required children as final fields on a
 * RelativeLayout root: nine RelativeLayouts, four TextViews, one ImageView and one FrameLayout.
 * Both inflate overloads inflate the layout and pass the root to bind. bind resolves every id in a
 * fixed sequence and builds the binding only when all are present; otherwise it throws naming the
 * first missing id. The fields hold the references found at bind time. A child removed from the
 * tree later stays referenced here, and a child added later is not picked up.
 */
package com.melbelia.partial.touch.screen.blocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelia.partial.touch.screen.blocker.R;

public final class DialogExitBinding implements ViewBinding {
  /**
   * The root handed to bind, returned unchanged by getRoot; bind casts it to RelativeLayout only
   * once every child has been found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLayout1;

  @NonNull
  public final RelativeLayout adLayoutRectangleBanner1;

  /**
   * Typed as RelativeLayout rather than Button, so code using this field gets only RelativeLayout
   * and View methods. The same holds for btnRateNow.
   */
  @NonNull
  public final RelativeLayout btnExit;

  @NonNull
  public final RelativeLayout btnRateNow;

  @NonNull
  public final ImageView dialogExitImgLogo;

  @NonNull
  public final RelativeLayout dialogExitMessageLayout;

  @NonNull
  public final RelativeLayout dialogExitRelButtons;

  @NonNull
  public final RelativeLayout dialogExitRelHeader;

  @NonNull
  public final RelativeLayout dialogExitRelMain;

  @NonNull
  public final TextView dialogExitTxtCancel;

  @NonNull
  public final TextView dialogExitTxtContinue;

  @NonNull
  public final TextView dialogExitTxtHeader;

  @NonNull
  public final TextView dialogExitTxtMessage;

  /**
   * The only FrameLayout field. bind requires the view at native_ad_layout_1 to be a FrameLayout
   * or subclass; any other class throws ClassCastException when assigned.
   */
  @NonNull
  public final FrameLayout nativeAdLayout1;

  @NonNull
  public final RelativeLayout rlAds1;

  /**
   * Nine parameters share the RelativeLayout type and four share TextView. Two swapped arguments
   * in the call from bind would still compile and silently put views in the wrong fields, so the
   * argument order there must follow this list.
   */
  private DialogExitBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLayout1,
      @NonNull RelativeLayout adLayoutRectangleBanner1, @NonNull RelativeLayout btnExit,
      @NonNull RelativeLayout btnRateNow, @NonNull ImageView dialogExitImgLogo,
      @NonNull RelativeLayout dialogExitMessageLayout, @NonNull RelativeLayout dialogExitRelButtons,
      @NonNull RelativeLayout dialogExitRelHeader, @NonNull RelativeLayout dialogExitRelMain,
      @NonNull TextView dialogExitTxtCancel, @NonNull TextView dialogExitTxtContinue,
      @NonNull TextView dialogExitTxtHeader, @NonNull TextView dialogExitTxtMessage,
      @NonNull FrameLayout nativeAdLayout1, @NonNull RelativeLayout rlAds1) {
    this.rootView = rootView;
    this.adLayout1 = adLayout1;
    this.adLayoutRectangleBanner1 = adLayoutRectangleBanner1;
    this.btnExit = btnExit;
    this.btnRateNow = btnRateNow;
    this.dialogExitImgLogo = dialogExitImgLogo;
    this.dialogExitMessageLayout = dialogExitMessageLayout;
    this.dialogExitRelButtons = dialogExitRelButtons;
    this.dialogExitRelHeader = dialogExitRelHeader;
    this.dialogExitRelMain = dialogExitRelMain;
    this.dialogExitTxtCancel = dialogExitTxtCancel;
    this.dialogExitTxtContinue = dialogExitTxtContinue;
    this.dialogExitTxtHeader = dialogExitTxtHeader;
    this.dialogExitTxtMessage = dialogExitTxtMessage;
    this.nativeAdLayout1 = nativeAdLayout1;
    this.rlAds1 = rlAds1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own root; with attach true the inflater
    // would return parent instead. The manual addView keeps the attach option while bind still
    // gets the right view, but it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups follow the field order, and the break leaves id at the failing lookup. For example,
    // if both btn_rate_now and dialog_exit_txt_cancel are absent, btn_rate_now is the fourth check
    // and breaks first. The message reports only btn_rate_now, and the lookups from the fifth
    // onward never run.
    missingId: {
      id = R.id.ad_layout_1;
      RelativeLayout adLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (adLayout1 == null) {
        break missingId;
      }

      id = R.id.ad_layout_rectangle_banner_1;
      RelativeLayout adLayoutRectangleBanner1 = ViewBindings.findChildViewById(rootView, id);
      if (adLayoutRectangleBanner1 == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      RelativeLayout btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_rate_now;
      RelativeLayout btnRateNow = ViewBindings.findChildViewById(rootView, id);
      if (btnRateNow == null) {
        break missingId;
      }

      id = R.id.dialog_exit_img_logo;
      ImageView dialogExitImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitImgLogo == null) {
        break missingId;
      }

      id = R.id.dialog_exit_message_layout;
      RelativeLayout dialogExitMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitMessageLayout == null) {
        break missingId;
      }

      id = R.id.dialog_exit_rel_buttons;
      RelativeLayout dialogExitRelButtons = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitRelButtons == null) {
        break missingId;
      }

      id = R.id.dialog_exit_rel_header;
      RelativeLayout dialogExitRelHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitRelHeader == null) {
        break missingId;
      }

      id = R.id.dialog_exit_rel_main;
      RelativeLayout dialogExitRelMain = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitRelMain == null) {
        break missingId;
      }

      id = R.id.dialog_exit_txt_cancel;
      TextView dialogExitTxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitTxtCancel == null) {
        break missingId;
      }

      id = R.id.dialog_exit_txt_continue;
      TextView dialogExitTxtContinue = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitTxtContinue == null) {
        break missingId;
      }

      id = R.id.dialog_exit_txt_header;
      TextView dialogExitTxtHeader = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitTxtHeader == null) {
        break missingId;
      }

      id = R.id.dialog_exit_txt_message;
      TextView dialogExitTxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogExitTxtMessage == null) {
        break missingId;
      }

      id = R.id.native_ad_layout_1;
      FrameLayout nativeAdLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout1 == null) {
        break missingId;
      }

      id = R.id.rl_ads_1;
      RelativeLayout rlAds1 = ViewBindings.findChildViewById(rootView, id);
      if (rlAds1 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null, so the binding never holds a null
      // field.
      return new DialogExitBinding((RelativeLayout) rootView, adLayout1, adLayoutRectangleBanner1,
          btnExit, btnRateNow, dialogExitImgLogo, dialogExitMessageLayout, dialogExitRelButtons,
          dialogExitRelHeader, dialogExitRelMain, dialogExitTxtCancel, dialogExitTxtContinue,
          dialogExitTxtHeader, dialogExitTxtMessage, nativeAdLayout1, rlAds1);
    }
    // getResourceName converts id to its package:type/name string, which makes the failing view
    // readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
