/*
 * Binds the home-search root layout: a BLTextView indexText, a RecyclerView recycle and a
 * SideBarV2 sbIndex under a RelativeLayout root. inflate loads R.layout.fg_home_search_root and
 * passes the tree to bind. bind resolves the three children in order and throws naming the first
 * id it cannot find.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.talromex.fm.R;
import com.talromex.fm.views.SideBarV2;

public final class FgHomeSearchRootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLTextView indexText;

  @NonNull
  public final RecyclerView recycle;

  /**
   * sbIndex is the app's own SideBarV2 view from com.talromex.fm.views, found through the id
   * sb_index.
   */
  @NonNull
  public final SideBarV2 sbIndex;

  private FgHomeSearchRootBinding(@NonNull RelativeLayout rootView, @NonNull BLTextView indexText,
      @NonNull RecyclerView recycle, @NonNull SideBarV2 sbIndex) {
    this.rootView = rootView;
    this.indexText = indexText;
    this.recycle = recycle;
    this.sbIndex = sbIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgHomeSearchRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgHomeSearchRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The explicit addView attaches when
    // attachToParent is true and fails on a null parent.
    View root = inflater.inflate(R.layout.fg_home_search_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgHomeSearchRootBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups go indexText, recycle, then sb_index, and the first miss ends the search.
      id = R.id.indexText;
      BLTextView indexText = ViewBindings.findChildViewById(rootView, id);
      if (indexText == null) {
        break missingId;
      }

      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.sb_index;
      SideBarV2 sbIndex = ViewBindings.findChildViewById(rootView, id);
      if (sbIndex == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FgHomeSearchRootBinding((RelativeLayout) rootView, indexText, recycle, sbIndex);
    }
    // A missing sb_index gives Missing required view with ID: com.talromex.fm:id/sb_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
