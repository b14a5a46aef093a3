/*
 * Wraps the act_erification_code layout: a LinearLayout root holding a back image, a LinearLayout,
 * three TextViews and a VerificationCodeInputView. inflate inflates the layout and hands the
 * result to bind, and bind can also take a root inflated elsewhere. bind resolves the six children
 * by id in declared order and builds the binding only when none is missing. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
import com.wynsbin.vciv.VerificationCodeInputView;

@SuppressWarnings("ALL")
public final class ActErificationCodeBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it as the concrete LinearLayout rather than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout secondText;

    @NonNull
    public final TextView sendAgain;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final VerificationCodeInputView vcivCode;

    private ActErificationCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull LinearLayout secondText, @NonNull TextView sendAgain,
            @NonNull TextView timeText, @NonNull TextView tvPhone,
            @NonNull VerificationCodeInputView vcivCode) {
        this.rootView = rootView;
        this.back = back;
        this.secondText = secondText;
        this.sendAgain = sendAgain;
        this.timeText = timeText;
        this.tvPhone = tvPhone;
        this.vcivCode = vcivCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActErificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActErificationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false gives the root parent's layout params. The
        // addView below then attaches it, which fails if parent is null.
        View root = inflater.inflate(R.layout.act_erification_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActErificationCodeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Every failed check breaks to the code after this block, so the constructor runs only
        // once all six lookups have returned non-null.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.secondText;
            LinearLayout secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.sendAgain;
            TextView sendAgain = ViewBindings.findChildViewById(rootView, id);
            if (sendAgain == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.vciv_code;
            // findChildViewById is generic and the assignment casts its result. A view under
            // vciv_code of another class therefore throws ClassCastException instead of reaching
            // the missing-id path.
            VerificationCodeInputView vcivCode = ViewBindings.findChildViewById(rootView, id);
            if (vcivCode == null) {
                break missingId;
            }

            // The root cast succeeds only if the top element of act_erification_code is a
            // LinearLayout.
            return new ActErificationCodeBinding((LinearLayout) rootView, back, secondText,
                    sendAgain, timeText, tvPhone, vcivCode);
        }
        // The message names the id as package:type/entry, e.g. "com.talromex.fm:id/vciv_code".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
