/*
 * Gives typed access to the item_phone_country_list layout: a LinearLayout root holding a
 * RelativeLayout and three TextViews. Both inflate overloads create the view tree and delegate to
 * bind, the sole path to the private constructor. bind resolves the four ids in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talromex.fm.R;

public final class ItemPhoneCountryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ll;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvUserName;

  private ItemPhoneCountryListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout ll,
      @NonNull TextView tag, @NonNull TextView tvArea, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ll = ll;
    this.tag = tag;
    this.tvArea = tvArea;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is optional, is done below, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_phone_country_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneCountryListBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id and throws.
    int id;
    missingId: {
      id = R.id.ll;
      RelativeLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Ids use snake_case: tv_area binds to the tvArea field, and a missing view is reported as
      // id/tv_area.
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; any other root type causes ClassCastException.
      return new ItemPhoneCountryListBinding((LinearLayout) rootView, ll, tag, tvArea, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
