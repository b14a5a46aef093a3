/*
 * Binds the act_phone_country layout: a LinearLayout root holding a back image, a BLTextView, a
 * RecyclerView, a SideBar and a title TextView. inflate inflates the layout and passes it to bind.
 * bind looks up the five children by id in order and returns a binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.talromex.fm.R;
import com.talromex.fm.views.SideBar;

@SuppressWarnings("ALL")
public final class ActPhoneCountryBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as the concrete LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final BLTextView dialog;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SideBar sideBar;

    @NonNull
    public final TextView tvTitle;

    private ActPhoneCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull BLTextView dialog, @NonNull RecyclerView rvList, @NonNull SideBar sideBar,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.back = back;
        this.dialog = dialog;
        this.rvList = rvList;
        this.sideBar = sideBar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActPhoneCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument inflate with a null parent and attaching off.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPhoneCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params during inflation, but the root is attached, if at all,
        // only by the addView below. A null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.act_phone_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPhoneCountryBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Any null lookup breaks out to the throw after this block, leaving id set to the view
        // that failed, so nothing is built from a partial set of children.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.dialog;
            // dialog must be a BLTextView; another class under that id throws ClassCastException
            // on this assignment.
            BLTextView dialog = ViewBindings.findChildViewById(rootView, id);
            if (dialog == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.sideBar;
            // The view under this id must be a com.talromex.fm.views.SideBar, or the assignment
            // throws ClassCastException.
            SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
            if (sideBar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // All five children are non-null here; the root cast requires a LinearLayout.
            return new ActPhoneCountryBinding((LinearLayout) rootView, back, dialog, rvList, sideBar,
                    tvTitle);
        }
        // The message uses the package:type/entry name, e.g. "com.talromex.fm:id/rv_list".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
