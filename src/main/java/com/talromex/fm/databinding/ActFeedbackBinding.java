/*
 * Binds the act_feedback layout, whose LinearLayout root contains a back image, an EditText, a
 * RecyclerView, a BLTextView and an untyped divider view. Either inflate overload inflates the
 * layout and passes its root to bind, which fetches each child by id and fails fast on the first
 * one not found. The returned object exposes the children as final public fields for the caller to
 * wire up.
 */
package com.talromex.fm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.talromex.fm.R;

@SuppressWarnings("ALL")
public final class ActFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BLTextView submitButton;

    /**
     * Declared as plain View, so any widget class under title_bottom_view passes; only its absence
     * fails bind.
     */
    @NonNull
    public final View titleBottomView;

    private ActFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull EditText inputText, @NonNull RecyclerView recyclerView,
            @NonNull BLTextView submitButton, @NonNull View titleBottomView) {
        this.rootView = rootView;
        this.back = back;
        this.inputText = inputText;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
        this.titleBottomView = titleBottomView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_feedback, parent, false);
        // Attachment is done by hand after inflating with attach false. With attachToParent true,
        // a null parent would fail at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActFeedbackBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run back, input_text, recyclerView, submit_button, title_bottom_view. The first
        // null breaks out of the block with id still naming that view, skipping the return.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.input_text;
            EditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // If recyclerView exists but is not a RecyclerView, the implicit cast throws
            // ClassCastException, not the missing-view error.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.submit_button;
            BLTextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.title_bottom_view;
            View titleBottomView = ViewBindings.findChildViewById(rootView, id);
            if (titleBottomView == null) {
                break missingId;
            }

            // Reached only when all five children were found; the cast needs a LinearLayout root.
            return new ActFeedbackBinding((LinearLayout) rootView, back, inputText, recyclerView,
                    submitButton, titleBottomView);
        }
        // Resource names read like "com.talromex.fm:id/submit_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
