/*
 * Holds typed references to the new-words sort dialog: three LinearLayout rows (letterSort,
 * timeSort, timeReverseSort) plus three ImageViews and three TextViews numbered 1 to 3. inflate
 * builds the tree from R.layout.dialog_new_words_sort and passes it to bind. bind looks up all
 * nine children in a fixed order and fails on the first one that is missing. getRoot returns the
 * BLLinearLayout root, which callers use as the dialog content.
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

import com.noober.background.view.BLLinearLayout;
import com.talromex.fm.R;

public final class DialogNewWordsSortBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * The field names drop the underscore of their ids, so imSort1 to imSort3 come from im_sort1 to
   * im_sort3.
   */
  @NonNull
  public final ImageView imSort1;

  @NonNull
  public final ImageView imSort2;

  @NonNull
  public final ImageView imSort3;

  /**
   * These three rows keep their ids' camel-case spelling as field names, unlike the im_ and tv_
   * children.
   */
  @NonNull
  public final LinearLayout letterSort;

  @NonNull
  public final LinearLayout timeReverseSort;

  @NonNull
  public final LinearLayout timeSort;

  /**
   * tvSort1 to tvSort3 likewise come from tv_sort1 to tv_sort3.
   */
  @NonNull
  public final TextView tvSort1;

  @NonNull
  public final TextView tvSort2;

  @NonNull
  public final TextView tvSort3;

  private DialogNewWordsSortBinding(@NonNull BLLinearLayout rootView, @NonNull ImageView imSort1,
      @NonNull ImageView imSort2, @NonNull ImageView imSort3, @NonNull LinearLayout letterSort,
      @NonNull LinearLayout timeReverseSort, @NonNull LinearLayout timeSort,
      @NonNull TextView tvSort1, @NonNull TextView tvSort2, @NonNull TextView tvSort3) {
    this.rootView = rootView;
    this.imSort1 = imSort1;
    this.imSort2 = imSort2;
    this.imSort3 = imSort3;
    this.letterSort = letterSort;
    this.timeReverseSort = timeReverseSort;
    this.timeSort = timeSort;
    this.tvSort1 = tvSort1;
    this.tvSort2 = tvSort2;
    this.tvSort3 = tvSort3;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewWordsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewWordsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from parent but does not attach; attaching is left to the
    // explicit addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_words_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewWordsSortBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If both im_sort2 and tv_sort3 are
      // absent, only im_sort2 is reported.
      id = R.id.im_sort1;
      ImageView imSort1 = ViewBindings.findChildViewById(rootView, id);
      if (imSort1 == null) {
        break missingId;
      }

      id = R.id.im_sort2;
      ImageView imSort2 = ViewBindings.findChildViewById(rootView, id);
      if (imSort2 == null) {
        break missingId;
      }

      id = R.id.im_sort3;
      ImageView imSort3 = ViewBindings.findChildViewById(rootView, id);
      if (imSort3 == null) {
        break missingId;
      }

      id = R.id.letterSort;
      LinearLayout letterSort = ViewBindings.findChildViewById(rootView, id);
      if (letterSort == null) {
        break missingId;
      }

      id = R.id.timeReverseSort;
      LinearLayout timeReverseSort = ViewBindings.findChildViewById(rootView, id);
      if (timeReverseSort == null) {
        break missingId;
      }

      id = R.id.timeSort;
      LinearLayout timeSort = ViewBindings.findChildViewById(rootView, id);
      if (timeSort == null) {
        break missingId;
      }

      id = R.id.tv_sort1;
      TextView tvSort1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort1 == null) {
        break missingId;
      }

      id = R.id.tv_sort2;
      TextView tvSort2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort2 == null) {
        break missingId;
      }

      id = R.id.tv_sort3;
      TextView tvSort3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSort3 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a BLLinearLayout, or a ClassCastException is
      // thrown.
      return new DialogNewWordsSortBinding((BLLinearLayout) rootView, imSort1, imSort2, imSort3,
          letterSort, timeReverseSort, timeSort, tvSort1, tvSort2, tvSort3);
    }
    // getResourceName returns the package:type/entry form. A missing timeSort therefore reads
    // Missing required view with ID: com.talromex.fm:id/timeSort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
