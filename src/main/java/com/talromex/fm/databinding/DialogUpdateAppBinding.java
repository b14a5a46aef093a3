/*
 * Binds the app-update dialog layout under a plain LinearLayout root. It exposes a cancle
 * TextView, an update BLTextView, and updateContent and versionName text views. inflate loads
 * R.layout.dialog_update_app and passes it to bind, which resolves the four children in order.
 * bind throws a NullPointerException naming the first missing id.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.talromex.fm.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  /**
   * The root here is a plain LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the cancle spelling of its layout id.
   */
  @NonNull
  public final TextView cancle;

  @NonNull
  public final BLTextView update;

  @NonNull
  public final TextView updateContent;

  @NonNull
  public final TextView versionName;

  private DialogUpdateAppBinding(@NonNull LinearLayout rootView, @NonNull TextView cancle,
      @NonNull BLTextView update, @NonNull TextView updateContent, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.update = update;
    this.updateContent = updateContent;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation. The explicit addView attaches the view
    // when attachToParent is true and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Children are resolved in field order and the first miss ends the search. Only one id is
      // ever reported, even when several are absent.
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.update;
      BLTextView update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      id = R.id.updateContent;
      TextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout or a
      // subclass of it.
      return new DialogUpdateAppBinding((LinearLayout) rootView, cancle, update, updateContent,
          versionName);
    }
    // A missing versionName gives Missing required view with ID: com.talromex.fm:id/versionName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
