/*
 * Binds the tab_study_four_item layout, keeping its ConstraintLayout root and its single tabTitle
 * TextView. inflate inflates the layout and passes it to bind. bind looks tabTitle up by ID and
 * either builds the binding or throws with the resource name of the missing ID.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talromex.fm.R;

public final class TabStudyFourItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set once by the constructor from a lookup that bind has already checked, so it is never null
   * in a constructed binding.
   */
  @NonNull
  public final TextView tabTitle;

  private TabStudyFourItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabStudyFourItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabStudyFourItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_study_four_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabStudyFourItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labeled block only separates the success return from the throw
    // path below.
    missingId: {
      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The root cast runs after the child lookup, so a root of the wrong type throws
      // ClassCastException rather than the missing-view error.
      return new TabStudyFourItemBinding((ConstraintLayout) rootView, tabTitle);
    }
    // id still holds R.id.tabTitle here, since that is the only ID that can be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
