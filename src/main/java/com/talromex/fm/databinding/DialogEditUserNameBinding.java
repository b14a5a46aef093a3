/*
 * Binds the edit-name dialog layout to typed fields. The two-argument-form inflate builds the tree
 * from R.layout.dialog_edit_user_name and hands it to bind, which finds the editName box and the
 * sure text view. Callers read those fields directly and use getRoot as the dialog content; bind
 * throws if either child is absent.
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

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;
import com.talromex.fm.R;

public final class DialogEditUserNameBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final BLEditText editName;

  @NonNull
  public final TextView sure;

  private DialogEditUserNameBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLEditText editName, @NonNull TextView sure) {
    this.rootView = rootView;
    this.editName = editName;
    this.sure = sure;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. Adding is done on the next line only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_edit_user_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditUserNameBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.editName;
      BLEditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a BLLinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogEditUserNameBinding((BLLinearLayout) rootView, editName, sure);
    }
    // For example, a missing sure view gives the message Missing required view with ID:
    // com.talromex.fm:id/sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
