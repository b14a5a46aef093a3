/*
 * Turns the act_about_us layout into an object with final, typed references to its root
 * LinearLayout and five required children. Both inflate overloads finish in bind, which can also
 * be called on a view inflated elsewhere. bind looks each child up by id and calls the private
 * constructor only once all of them are found. A missing child ends in a NullPointerException
 * naming its id, so callers get either a complete binding or none.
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

@SuppressWarnings("ALL")
public final class ActAboutUsBinding implements ViewBinding {
    /**
     * Held privately and handed out by getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView currentVersion;

    @NonNull
    public final TextView privacyPolicy;

    @NonNull
    public final View titleBottomView;

    @NonNull
    public final TextView userAgreement;

    private ActAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull TextView currentVersion, @NonNull TextView privacyPolicy,
            @NonNull View titleBottomView, @NonNull TextView userAgreement) {
        this.rootView = rootView;
        this.back = back;
        this.currentVersion = currentVersion;
        this.privacyPolicy = privacyPolicy;
        this.titleBottomView = titleBottomView;
        this.userAgreement = userAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root is inflated detached and without layout params from
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving parent here lets the inflater derive the root's layout params from it while still
        // not attaching. Attaching happens below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.act_about_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActAboutUsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A null lookup breaks out of this labeled block past the return to the throw below. If
        // both back and userAgreement are absent, only back is named, since the checks stop at the
        // first gap.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.currentVersion;
            TextView currentVersion = ViewBindings.findChildViewById(rootView, id);
            if (currentVersion == null) {
                break missingId;
            }

            id = R.id.privacyPolicy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.title_bottom_view;
            View titleBottomView = ViewBindings.findChildViewById(rootView, id);
            if (titleBottomView == null) {
                break missingId;
            }

            id = R.id.userAgreement;
            TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }

            return new ActAboutUsBinding((LinearLayout) rootView, back, currentVersion,
                    privacyPolicy, titleBottomView, userAgreement);
        }
        // getResourceName gives the package:type/entry form, e.g. "com.talromex.fm:id/back".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
