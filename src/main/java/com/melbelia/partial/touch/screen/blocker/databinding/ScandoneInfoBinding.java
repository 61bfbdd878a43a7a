/*
 * Binds the scandone_info layout, which has the same header, okbtn and txt_title children as
 * layout_dialog plus a messageTextView, all under a RelativeLayout root. Both inflate methods end
 * in bind, which resolves the four children by id and throws on the first one missing. A
 * constructed instance therefore always has every field set.
 */
package com.melbelia.partial.touch.screen.blocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelia.partial.touch.screen.blocker.R;

public final class ScandoneInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView okbtn;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; built only by bind once all four children are found.
   */
  private ScandoneInfoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull TextView messageTextView, @NonNull TextView okbtn, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.header = header;
    this.messageTextView = messageTextView;
    this.okbtn = okbtn;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScandoneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScandoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so the returned binding wraps the layout root. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.scandone_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScandoneInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run header, messageTextView, okbtn, txt_title, and on a break id still holds the one
    // that failed. For example, a layout lacking only messageTextView reports that name, even
    // though header was found first.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.okbtn;
      TextView okbtn = ViewBindings.findChildViewById(rootView, id);
      if (okbtn == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new ScandoneInfoBinding((RelativeLayout) rootView, header, messageTextView, okbtn,
          txtTitle);
    }
    // The id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
