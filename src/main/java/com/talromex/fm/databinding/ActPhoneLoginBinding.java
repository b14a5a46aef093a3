/*
 * Binds the act_phone_login layout, which has a RelativeLayout root and ten required children:
 * images, text views, a LinearLayout, an EditText, a plain View and a BLTextView. Both inflate
 * overloads inflate the layout and finish in bind, which may also be given a root inflated
 * elsewhere. bind resolves the children by id in the order they are declared and constructs the
 * binding only after all ten have been found. The first absent id stops the search and is reported
 * through a NullPointerException, so callers either get every field set or get no object.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.talromex.fm.R;

@SuppressWarnings("ALL")
public final class ActPhoneLoginBinding implements ViewBinding {
    /**
     * Unlike the LinearLayout-rooted bindings, this root is a RelativeLayout, and getRoot returns
     * that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final ImageView clearText;

    @NonNull
    public final TextView countryCode;

    @NonNull
    public final LinearLayout countryLayout;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final TextView privacyPolicy;

    /**
     * Typed as plain View, so any view class under the status id is accepted.
     */
    @NonNull
    public final View status;

    @NonNull
    public final TextView userAgreement;

    @NonNull
    public final BLTextView verifyCode;

    private ActPhoneLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull ImageView checkBox, @NonNull ImageView clearText,
            @NonNull TextView countryCode, @NonNull LinearLayout countryLayout,
            @NonNull EditText editPhone, @NonNull TextView privacyPolicy, @NonNull View status,
            @NonNull TextView userAgreement, @NonNull BLTextView verifyCode) {
        this.rootView = rootView;
        this.back = back;
        this.checkBox = checkBox;
        this.clearText = clearText;
        this.countryCode = countryCode;
        this.countryLayout = countryLayout;
        this.editPhone = editPhone;
        this.privacyPolicy = privacyPolicy;
        this.status = status;
        this.userAgreement = userAgreement;
        this.verifyCode = verifyCode;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching; the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false yields layout params from parent without adding the
        // view. The explicit addView handles attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.act_phone_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPhoneLoginBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Ten checks run in sequence, and each null result breaks past the return to the throw.
        // With several views missing, only the earliest in this order is named, for example
        // checkBox before edit_phone.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.checkBox;
            ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.clear_text;
            ImageView clearText = ViewBindings.findChildViewById(rootView, id);
            if (clearText == null) {
                break missingId;
            }

            id = R.id.countryCode;
            TextView countryCode = ViewBindings.findChildViewById(rootView, id);
            if (countryCode == null) {
                break missingId;
            }

            id = R.id.countryLayout;
            LinearLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
            if (countryLayout == null) {
                break missingId;
            }

            id = R.id.edit_phone;
            // The implicit cast needs edit_phone to be an EditText; a different view class throws
            // ClassCastException here.
            EditText editPhone = ViewBindings.findChildViewById(rootView, id);
            if (editPhone == null) {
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

            id = R.id.userAgreement;
            TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
            if (userAgreement == null) {
                break missingId;
            }

            id = R.id.verify_code;
            // verify_code is the last check, so it is reached only after the nine before it
            // succeed.
            BLTextView verifyCode = ViewBindings.findChildViewById(rootView, id);
            if (verifyCode == null) {
                break missingId;
            }

            // Only reached once all ten lookups succeed; the cast throws ClassCastException unless
            // the root is a RelativeLayout.
            return new ActPhoneLoginBinding((RelativeLayout) rootView, back, checkBox, clearText,
                    countryCode, countryLayout, editPhone, privacyPolicy, status, userAgreement,
                    verifyCode);
        }
        // The name comes out as package:type/entry, e.g. "com.talromex.fm:id/edit_phone".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
