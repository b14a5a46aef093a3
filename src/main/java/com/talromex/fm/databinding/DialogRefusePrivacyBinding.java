/*
 * Binds the refuse-privacy dialog layout, which holds two TextViews, no and yes, under a
 * BLLinearLayout root. inflate loads R.layout.dialog_refuse_privacy and hands the tree to bind,
 * which resolves both children and throws naming the first one missing.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.talromex.fm.R;

public final class DialogRefusePrivacyBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView yes;

  private DialogRefusePrivacyBinding(@NonNull BLLinearLayout rootView, @NonNull TextView no,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefusePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefusePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params but does not attach. Attaching is done explicitly
    // below when requested, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_refuse_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefusePrivacyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // no is looked up before yes, so when both are missing the error names no.
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // A root that is not a BLLinearLayout makes this cast throw ClassCastException.
      return new DialogRefusePrivacyBinding((BLLinearLayout) rootView, no, yes);
    }
    // A missing yes gives Missing required view with ID: com.talromex.fm:id/yes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
