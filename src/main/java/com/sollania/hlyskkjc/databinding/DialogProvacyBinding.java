/*
 * Binds the dialog_provacy layout, whose root is a LinearLayout, to three TextViews: tv_jujue,
 * tv_tongyi and tv_xieyi. inflate builds the tree and passes it to bind. bind looks the TextViews
 * up in that order and throws a NullPointerException naming the first one not found. Once
 * constructed, the fields stay fixed.
 */
package com.sollania.hlyskkjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollania.hlyskkjc.R;

public final class DialogProvacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three TextView fields carry no behavior here; any click handling or text is set by whoever
   * holds the binding.
   */
  @NonNull
  public final TextView tvJujue;

  @NonNull
  public final TextView tvTongyi;

  @NonNull
  public final TextView tvXieyi;

  private DialogProvacyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJujue,
      @NonNull TextView tvTongyi, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.tvJujue = tvJujue;
    this.tvTongyi = tvTongyi;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProvacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached; the caller must add getRoot to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProvacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachToParent true adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_provacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProvacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the TextView that came back null.
      id = R.id.tv_jujue;
      TextView tvJujue = ViewBindings.findChildViewById(rootView, id);
      if (tvJujue == null) {
        break missingId;
      }

      id = R.id.tv_tongyi;
      TextView tvTongyi = ViewBindings.findChildViewById(rootView, id);
      if (tvTongyi == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new DialogProvacyBinding((LinearLayout) rootView, tvJujue, tvTongyi, tvXieyi);
    }
    // For example, a missing tv_xieyi leaves id at tv_xieyi, and the message ends in id/tv_xieyi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
