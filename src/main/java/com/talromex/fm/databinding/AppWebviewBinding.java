/*
 * Wraps the app_webview layout in a typed holder for its LinearLayout root and four child views:
 * back, llWebView, title_bottom_view and tvTitle. Both inflate methods end in bind. bind looks for
 * each id in a fixed order and builds the object only when all four exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talromex.fm.R;

public final class AppWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llWebView;

  @NonNull
  public final View titleBottomView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, which passes all four views already checked for
   * null, in this order.
   */
  private AppWebviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout llWebView, @NonNull View titleBottomView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.llWebView = llWebView;
    this.titleBottomView = titleBottomView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent so the inflater can build layout params for the root, but with attach set
    // to false; attaching is done separately below.
    View root = inflater.inflate(R.layout.app_webview, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.llWebView;
      // The lookup is generic; a view with this id that is not a LinearLayout makes the assignment
      // throw a ClassCastException.
      LinearLayout llWebView = ViewBindings.findChildViewById(rootView, id);
      if (llWebView == null) {
        break missingId;
      }

      id = R.id.title_bottom_view;
      View titleBottomView = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed to bind is not a LinearLayout.
      return new AppWebviewBinding((LinearLayout) rootView, back, llWebView, titleBottomView,
          tvTitle);
    }
    // The name comes back in package:type/entry form, for example "com.talromex.fm:id/tvTitle"
    // when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
