/*
 * Ties the views of the activity_screen_info layout to typed fields, so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each required child by id and only then calls the private constructor, so a built
 * instance never has an unset field. A lookup that returns null stops the build with a
 * NullPointerException naming that id. Beyond these references the class keeps no state; callers
 * read the fields and use getRoot wherever the layout should be shown.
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

import com.melbelia.partial.touch.screen.blocker.R;

/**
 * Each public field is final and set once in the constructor, so the references stay fixed for the
 * life of the instance; the views themselves remain part of the hierarchy under rootView.
 */
public final class ActivityScreenInfoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the passed root to RelativeLayout, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind looks this up first, so if it is missing the error names ad_layout even when later views
   * are missing too.
   */
  @NonNull
  public final RelativeLayout adLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout cpuFragmentLayout;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TextView txtBoard;

  @NonNull
  public final TextView txtBootloader;

  @NonNull
  public final TextView txtBrand;

  @NonNull
  public final TextView txtCPUABI;

  @NonNull
  public final TextView txtCPUABI2;

  @NonNull
  public final TextView txtDensityDPI;

  @NonNull
  public final TextView txtDensityRate;

  @NonNull
  public final TextView txtDevice;

  @NonNull
  public final TextView txtDimensions;

  @NonNull
  public final TextView txtDisgonalCm;

  @NonNull
  public final TextView txtDisgonalInch;

  @NonNull
  public final TextView txtDisplay;

  @NonNull
  public final TextView txtHardware;

  @NonNull
  public final TextView txtHost;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtInchOfPixels;

  @NonNull
  public final TextView txtLocale;

  @NonNull
  public final TextView txtManufacturer;

  @NonNull
  public final TextView txtModelName;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProduct;

  @NonNull
  public final TextView txtRefreshRate;

  @NonNull
  public final TextView txtScreenSize;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtUser;

  @NonNull
  public final TextView txtVersionRelease;

  @NonNull
  public final TextView txtVersionSDK;

  @NonNull
  public final TextView txtWidthCm;

  @NonNull
  public final TextView txtWidthDPI;

  @NonNull
  public final TextView txtWidthInch;

  /**
   * Only bind calls this, after checking every argument for null. Most parameters share the
   * TextView type, so a swap here or in bind's call would still compile and wire the wrong views
   * to the fields.
   */
  private ActivityScreenInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adLayout, @NonNull ImageView back,
      @NonNull LinearLayout cpuFragmentLayout, @NonNull LinearLayout tab,
      @NonNull TextView txtBoard, @NonNull TextView txtBootloader, @NonNull TextView txtBrand,
      @NonNull TextView txtCPUABI, @NonNull TextView txtCPUABI2, @NonNull TextView txtDensityDPI,
      @NonNull TextView txtDensityRate, @NonNull TextView txtDevice, @NonNull TextView txtDimensions,
      @NonNull TextView txtDisgonalCm, @NonNull TextView txtDisgonalInch,
      @NonNull TextView txtDisplay, @NonNull TextView txtHardware, @NonNull TextView txtHost,
      @NonNull TextView txtId, @NonNull TextView txtInchOfPixels, @NonNull TextView txtLocale,
      @NonNull TextView txtManufacturer, @NonNull TextView txtModelName, @NonNull TextView txtName,
      @NonNull TextView txtProduct, @NonNull TextView txtRefreshRate,
      @NonNull TextView txtScreenSize, @NonNull TextView txtType, @NonNull TextView txtUser,
      @NonNull TextView txtVersionRelease, @NonNull TextView txtVersionSDK,
      @NonNull TextView txtWidthCm, @NonNull TextView txtWidthDPI, @NonNull TextView txtWidthInch) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.back = back;
    this.cpuFragmentLayout = cpuFragmentLayout;
    this.tab = tab;
    this.txtBoard = txtBoard;
    this.txtBootloader = txtBootloader;
    this.txtBrand = txtBrand;
    this.txtCPUABI = txtCPUABI;
    this.txtCPUABI2 = txtCPUABI2;
    this.txtDensityDPI = txtDensityDPI;
    this.txtDensityRate = txtDensityRate;
    this.txtDevice = txtDevice;
    this.txtDimensions = txtDimensions;
    this.txtDisgonalCm = txtDisgonalCm;
    this.txtDisgonalInch = txtDisgonalInch;
    this.txtDisplay = txtDisplay;
    this.txtHardware = txtHardware;
    this.txtHost = txtHost;
    this.txtId = txtId;
    this.txtInchOfPixels = txtInchOfPixels;
    this.txtLocale = txtLocale;
    this.txtManufacturer = txtManufacturer;
    this.txtModelName = txtModelName;
    this.txtName = txtName;
    this.txtProduct = txtProduct;
    this.txtRefreshRate = txtRefreshRate;
    this.txtScreenSize = txtScreenSize;
    this.txtType = txtType;
    this.txtUser = txtUser;
    this.txtVersionRelease = txtVersionRelease;
    this.txtVersionSDK = txtVersionSDK;
    this.txtWidthCm = txtWidthCm;
    this.txtWidthDPI = txtWidthDPI;
    this.txtWidthInch = txtWidthInch;
  }

  /**
   * Returns the root bind received, so adding it to a parent or using it as content shows the
   * whole bound hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root gets no parent-derived layout params and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ActivityScreenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, goes to the inflater only so the root's layout params are built for
   * that parent; attaching is done separately below.
   */
  @NonNull
  public static ActivityScreenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_screen_info, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly; with false,
    // parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds the required ids, not only one inflated here; the
   * root's own type is checked only by the cast at the end, after every lookup succeeds.
   */
  @NonNull
  public static ActivityScreenInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, naming its id.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; id is reassigned
    // just before each lookup, so at the break it still holds the id that failed.
    missingId: {
      id = R.id.ad_layout;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // Its result is assigned straight to the variable's type, so a view of another class under
      // this id throws ClassCastException here instead of reaching the missing-view error.
      RelativeLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cpu_fragment_layout;
      LinearLayout cpuFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpuFragmentLayout == null) {
        break missingId;
      }

      id = R.id.tab;
      LinearLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.txt_board;
      TextView txtBoard = ViewBindings.findChildViewById(rootView, id);
      if (txtBoard == null) {
        break missingId;
      }

      id = R.id.txt_bootloader;
      TextView txtBootloader = ViewBindings.findChildViewById(rootView, id);
      if (txtBootloader == null) {
        break missingId;
      }

      id = R.id.txt_brand;
      TextView txtBrand = ViewBindings.findChildViewById(rootView, id);
      if (txtBrand == null) {
        break missingId;
      }

      // Field names drop the id's underscores, so txt_CPU_ABI becomes txtCPUABI; renaming the id
      // in the layout changes R.id, and this line and the field must be renamed to match.
      id = R.id.txt_CPU_ABI;
      TextView txtCPUABI = ViewBindings.findChildViewById(rootView, id);
      if (txtCPUABI == null) {
        break missingId;
      }

      id = R.id.txt_CPU_ABI2;
      TextView txtCPUABI2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCPUABI2 == null) {
        break missingId;
      }

      id = R.id.txt_density_DPI;
      TextView txtDensityDPI = ViewBindings.findChildViewById(rootView, id);
      if (txtDensityDPI == null) {
        break missingId;
      }

      id = R.id.txt_density_rate;
      TextView txtDensityRate = ViewBindings.findChildViewById(rootView, id);
      if (txtDensityRate == null) {
        break missingId;
      }

      id = R.id.txt_device;
      TextView txtDevice = ViewBindings.findChildViewById(rootView, id);
      if (txtDevice == null) {
        break missingId;
      }

      id = R.id.txt_dimensions;
      TextView txtDimensions = ViewBindings.findChildViewById(rootView, id);
      if (txtDimensions == null) {
        break missingId;
      }

      id = R.id.txt_disgonal_cm;
      TextView txtDisgonalCm = ViewBindings.findChildViewById(rootView, id);
      if (txtDisgonalCm == null) {
        break missingId;
      }

      id = R.id.txt_disgonal_inch;
      TextView txtDisgonalInch = ViewBindings.findChildViewById(rootView, id);
      if (txtDisgonalInch == null) {
        break missingId;
      }

      id = R.id.txt_display;
      TextView txtDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplay == null) {
        break missingId;
      }

      id = R.id.txt_hardware;
      TextView txtHardware = ViewBindings.findChildViewById(rootView, id);
      if (txtHardware == null) {
        break missingId;
      }

      id = R.id.txt_host;
      TextView txtHost = ViewBindings.findChildViewById(rootView, id);
      if (txtHost == null) {
        break missingId;
      }

      id = R.id.txt_id;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txt_inch_of_pixels;
      TextView txtInchOfPixels = ViewBindings.findChildViewById(rootView, id);
      if (txtInchOfPixels == null) {
        break missingId;
      }

      id = R.id.txt_locale;
      TextView txtLocale = ViewBindings.findChildViewById(rootView, id);
      if (txtLocale == null) {
        break missingId;
      }

      id = R.id.txt_manufacturer;
      TextView txtManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (txtManufacturer == null) {
        break missingId;
      }

      id = R.id.txt_model_name;
      TextView txtModelName = ViewBindings.findChildViewById(rootView, id);
      if (txtModelName == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_product;
      TextView txtProduct = ViewBindings.findChildViewById(rootView, id);
      if (txtProduct == null) {
        break missingId;
      }

      id = R.id.txt_refresh_rate;
      TextView txtRefreshRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRefreshRate == null) {
        break missingId;
      }

      id = R.id.txt_screen_size;
      TextView txtScreenSize = ViewBindings.findChildViewById(rootView, id);
      if (txtScreenSize == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_user;
      TextView txtUser = ViewBindings.findChildViewById(rootView, id);
      if (txtUser == null) {
        break missingId;
      }

      id = R.id.txt_version_release;
      TextView txtVersionRelease = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionRelease == null) {
        break missingId;
      }

      id = R.id.txt_version_SDK;
      TextView txtVersionSDK = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionSDK == null) {
        break missingId;
      }

      id = R.id.txt_width_cm;
      TextView txtWidthCm = ViewBindings.findChildViewById(rootView, id);
      if (txtWidthCm == null) {
        break missingId;
      }

      id = R.id.txt_width_DPI;
      TextView txtWidthDPI = ViewBindings.findChildViewById(rootView, id);
      if (txtWidthDPI == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view was found and none is null.
      id = R.id.txt_width_inch;
      TextView txtWidthInch = ViewBindings.findChildViewById(rootView, id);
      if (txtWidthInch == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast is the only check on the
      // root's type and throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new ActivityScreenInfoBinding((RelativeLayout) rootView, adLayout, back,
          cpuFragmentLayout, tab, txtBoard, txtBootloader, txtBrand, txtCPUABI, txtCPUABI2,
          txtDensityDPI, txtDensityRate, txtDevice, txtDimensions, txtDisgonalCm, txtDisgonalInch,
          txtDisplay, txtHardware, txtHost, txtId, txtInchOfPixels, txtLocale, txtManufacturer,
          txtModelName, txtName, txtProduct, txtRefreshRate, txtScreenSize, txtType, txtUser,
          txtVersionRelease, txtVersionSDK, txtWidthCm, txtWidthDPI, txtWidthInch);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, using rootView's resources, so the id must be known to them or this call throws its
    // own exception.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, it needs no throws clause; bind never returns null, it either returns a
    // complete instance or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
