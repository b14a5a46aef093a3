/*
 * Turns the act_talromex_login layout into an object whose final fields point at its
 * RelativeLayout root and its required children. Both inflate overloads inflate the layout and
 * hand its root to bind, which can also be used on a root inflated by other means. bind resolves
 * checkBox, phone_login, privacyPolicy, status, ty_login and userAgreement in that order. It
 * creates the binding only when all are found; a missing child ends the search and raises a
 * NullPointerException that names its id.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.talromex.fm.R;

/**
 * Binding for act_talromex_login. It holds a RelativeLayout root and six required children, with no
 * back view. All fields are final and non-null.
 */
@SuppressWarnings("ALL")
public final class ActTalromexLoginBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as RelativeLayout, the concrete root class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final TextView phoneLogin;

    @NonNull
    public final TextView privacyPolicy;

    /**
     * Plain View type, so whatever widget sits under status satisfies the lookup.
     */
    @NonNull
    public final View status;

    @NonNull
    public final BLTextView tyLogin;

    @NonNull
    public final TextView userAgreement;

    private ActTalromexLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkBox,
            @NonNull TextView phoneLogin, @NonNull TextView privacyPolicy, @NonNull View status,
            @NonNull BLTextView tyLogin, @NonNull TextView userAgreement) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.phoneLogin = phoneLogin;
        this.privacyPolicy = privacyPolicy;
        this.status = status;
        this.tyLogin = tyLogin;
        this.userAgreement = userAgreement;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActTalromexLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to take layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActTalromexLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here, since attach is false. The addView below
        // attaches the root and throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.act_talromex_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActTalromexLoginBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A null at any step breaks past the return to the throw after the block. If phone_login
        // and ty_login are both missing, the message names phone_login, the earlier check.
        missingId: {
            id = R.id.checkBox;
            ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.phone_login;
            TextView phoneLogin = ViewBindings.findChildViewById(rootView, id);
            if (phoneLogin == null) {
                break missingId;
            }

            id = R.id.privacyPolicy;
            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.status;
            View status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.ty_login;
            // ty_login must be a BLTextView; a different class under that id throws
            // ClassCastException on assignment.
            BLTextView tyLogin = ViewBindings.findChildViewById(rootView, id);
            if (tyLogin == null) {
                break missingId;
            }

            id = R.id.userAgreement;
            TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }

            // Throws ClassCastException unless rootView is a RelativeLayout, the root of
            // act_talromex_login.
            return new ActTalromexLoginBinding((RelativeLayout) rootView, checkBox, phoneLogin,
                    privacyPolicy, status, tyLogin, userAgreement);
        }
        // The message gives the full resource name, e.g. "com.talromex.fm:id/ty_login".
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing is returned on this path, so a caller never receives a binding with some fields
        // unset.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
