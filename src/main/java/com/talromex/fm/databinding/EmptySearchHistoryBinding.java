/*
 * Binds the empty-search-history layout, a RelativeLayout root with no child fields. inflate loads
 * R.layout.empty_search_history and bind wraps that root after a null check.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talromex.fm.R;

public final class EmptySearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private EmptySearchHistoryBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives parent-based layout params. addView below
    // then attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySearchHistoryBinding bind(@NonNull View rootView) {
    // No children are looked up, so this check is bind's only validation besides the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a RelativeLayout.
    return new EmptySearchHistoryBinding((RelativeLayout) rootView);
  }
}
