/*
 * Binds the log-out dialog layout: cancle and next BLTextViews and a text2 TextView under a
 * BLLinearLayout root. inflate loads R.layout.dialog_user_log_out and hands the tree to bind,
 * which finds the three children in order. bind throws naming the first id it cannot find.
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

public final class DialogUserLogOutBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Both buttons here are BLTextViews, so the layout must declare them with that type for the
   * assignments in bind to hold.
   */
  @NonNull
  public final BLTextView cancle;

  @NonNull
  public final BLTextView next;

  @NonNull
  public final TextView text2;

  private DialogUserLogOutBinding(@NonNull BLLinearLayout rootView, @NonNull BLTextView cancle,
      @NonNull BLTextView next, @NonNull TextView text2) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.next = next;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params. The
    // optional addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_log_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserLogOutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: cancle is checked first, then next,
      // then text2.
      id = R.id.cancle;
      BLTextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.next;
      BLTextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root must be a BLLinearLayout or this cast throws ClassCastException.
      return new DialogUserLogOutBinding((BLLinearLayout) rootView, cancle, next, text2);
    }
    // A missing next yields Missing required view with ID: com.talromex.fm:id/next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
