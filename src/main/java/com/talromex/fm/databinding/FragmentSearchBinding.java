/*
 * Binds the fragment_search layout to typed fields. inflate turns the layout resource into a view
 * tree without letting the inflater attach it, adds the root to a parent itself when asked, then
 * hands the root to bind. bind looks up nine required child views by id, stops at the first one
 * absent and throws with that id's resource name. Otherwise it passes the RelativeLayout root and
 * all nine views to the private constructor, so every public field of a returned binding is set.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talromex.fm.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cleanEdit;

  @NonNull
  public final ImageView deleteHistory;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historyRecycle;

  @NonNull
  public final RelativeLayout historyTitle;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final RecyclerView resultRecycle;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final View statusBar;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private FragmentSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cleanEdit,
      @NonNull ImageView deleteHistory, @NonNull LinearLayout historyLayout,
      @NonNull RecyclerView historyRecycle, @NonNull RelativeLayout historyTitle,
      @NonNull LinearLayout resultLayout, @NonNull RecyclerView resultRecycle,
      @NonNull EditText searchEdit, @NonNull View statusBar) {
    this.rootView = rootView;
    this.cleanEdit = cleanEdit;
    this.deleteHistory = deleteHistory;
    this.historyLayout = historyLayout;
    this.historyRecycle = historyRecycle;
    this.historyTitle = historyTitle;
    this.resultLayout = resultLayout;
    this.resultRecycle = resultRecycle;
    this.searchEdit = searchEdit;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must add the view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type.
    // Attaching is left to the next step so that bind receives this layout's root, not the parent
    // that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name below.
    int id;
    // Any failed lookup breaks out of this labeled block with id still set to that view's id,
    // skipping the return. Example: if cleanEdit is found but delete_history is not, id holds
    // R.id.delete_history when control leaves the block.
    missingId: {
      id = R.id.cleanEdit;
      ImageView cleanEdit = ViewBindings.findChildViewById(rootView, id);
      if (cleanEdit == null) {
        break missingId;
      }

      id = R.id.delete_history;
      ImageView deleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (deleteHistory == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_recycle;
      RecyclerView historyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycle == null) {
        break missingId;
      }

      id = R.id.history_title;
      RelativeLayout historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.result_layout;
      LinearLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.result_recycle;
      RecyclerView resultRecycle = ViewBindings.findChildViewById(rootView, id);
      if (resultRecycle == null) {
        break missingId;
      }

      id = R.id.searchEdit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new FragmentSearchBinding((RelativeLayout) rootView, cleanEdit, deleteHistory,
          historyLayout, historyRecycle, historyTitle, resultLayout, resultRecycle, searchEdit,
          statusBar);
    }
    // getResourceName gives a name such as package:id/delete_history, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
