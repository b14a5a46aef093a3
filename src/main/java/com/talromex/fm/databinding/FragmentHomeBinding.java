/*
 * Binds the fragment_home layout, rooted at a RelativeLayout, to five typed children: a TextView,
 * an EditText, a ViewPager2, a plain View and a HomeTopTab. inflate produces the tree and passes
 * it to bind, which looks each child up by id and builds the instance only when all five are
 * present, throwing a NullPointerException naming the first missing id otherwise.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.talromex.fm.R;
import com.talromex.fm.views.HomeTopTab;

/**
 * A view binding class for the view 'fragment_home.xml'.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids as written, so cancle matches R.id.cancle and mViewPager
   * matches R.id.mViewPager.
   */
  @NonNull
  public final TextView cancle;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final View statusBar;

  @NonNull
  public final HomeTopTab topTab;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancle,
      @NonNull EditText edit, @NonNull ViewPager2 mViewPager, @NonNull View statusBar,
      @NonNull HomeTopTab topTab) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.edit = edit;
    this.mViewPager = mViewPager;
    this.statusBar = statusBar;
    this.topTab = topTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the returned view; a non-null parent still shapes its layout params, and
    // the attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cancle;
      TextView cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.topTab;
      // The view under R.id.topTab must be a HomeTopTab, or this assignment throws
      // ClassCastException.
      HomeTopTab topTab = ViewBindings.findChildViewById(rootView, id);
      if (topTab == null) {
        break missingId;
      }

      // The root cast requires the top element of fragment_home to be a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, cancle, edit, mViewPager, statusBar,
          topTab);
    }
    // id holds the last lookup's id, e.g. R.id.statusBar if only that view is absent, and is
    // turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
