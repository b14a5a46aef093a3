/*
 * Binds the privacy-policy dialog layout: a text1 body view, a noSure TextView and a sure
 * BLTextView under a BLLinearLayout root. inflate loads R.layout.dialog_privacy_policy and
 * delegates to bind, which resolves the three children in order. It throws a NullPointerException
 * naming the first id it cannot find.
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
import com.noober.background.view.BLTextView;
import com.talromex.fm.R;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView noSure;

  /**
   * sure is a BLTextView rather than a plain TextView, so the layout must declare it with that
   * type.
   */
  @NonNull
  public final BLTextView sure;

  @NonNull
  public final TextView text1;

  private DialogPrivacyPolicyBinding(@NonNull BLLinearLayout rootView, @NonNull TextView noSure,
      @NonNull BLTextView sure, @NonNull TextView text1) {
    this.rootView = rootView;
    this.noSure = noSure;
    this.sure = sure;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to it on the next line only if
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.noSure;
      TextView noSure = ViewBindings.findChildViewById(rootView, id);
      if (noSure == null) {
        break missingId;
      }

      // The same R.id.sure id appears in other dialog layouts; lookup is scoped to rootView, so
      // only this dialog's view is found.
      id = R.id.sure;
      BLTextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root must be a BLLinearLayout for this cast to succeed.
      return new DialogPrivacyPolicyBinding((BLLinearLayout) rootView, noSure, sure, text1);
    }
    // A missing text1, for example, yields Missing required view with ID:
    // com.talromex.fm:id/text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
