/*
 * Binds the act_same_root layout: a RelativeLayout root with a back image, a RecyclerView, a plain
 * status-bar View, three BLTextViews and two TextViews. Both inflate overloads inflate the layout
 * and pass the root to bind, which can also take a view inflated elsewhere. bind finds the eight
 * children by id, one after another, and builds the binding only when every lookup returns a view.
 * The first id that resolves to nothing is named in a NullPointerException, and no partial binding
 * is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.talromex.fm.R;

@SuppressWarnings("ALL")
public final class ActSameRootBinding implements ViewBinding {
    /**
     * Private RelativeLayout root, exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView recycle;

    /**
     * Declared as plain View, so no cast can fail for statusBar; only its absence stops bind.
     */
    @NonNull
    public final View statusBar;

    @NonNull
    public final BLTextView tagPrefix;

    @NonNull
    public final BLTextView tagRoot;

    @NonNull
    public final BLTextView tagSuffix;

    @NonNull
    public final TextView wordMean;

    @NonNull
    public final TextView wordRoot;

    private ActSameRootBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull RecyclerView recycle, @NonNull View statusBar, @NonNull BLTextView tagPrefix,
            @NonNull BLTextView tagRoot, @NonNull BLTextView tagSuffix, @NonNull TextView wordMean,
            @NonNull TextView wordRoot) {
        this.rootView = rootView;
        this.back = back;
        this.recycle = recycle;
        this.statusBar = statusBar;
        this.tagPrefix = tagPrefix;
        this.tagRoot = tagRoot;
        this.tagSuffix = tagSuffix;
        this.wordMean = wordMean;
        this.wordRoot = wordRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSameRootBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the three-argument inflate with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSameRootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, the inflater uses parent only for layout params. Attaching is left to
        // the addView below, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.act_same_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSameRootBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each failed lookup breaks out of this block, past the constructor call, to the throw. If
        // tag_root and word_mean are both missing, tag_root is reported because it is checked
        // first.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.recycle;
            RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
            if (recycle == null) {
                break missingId;
            }

            id = R.id.statusBar;
            View statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.tag_prefix;
            // tag_prefix, tag_root and tag_suffix must each be a BLTextView; another view class
            // under those ids throws ClassCastException on assignment.
            BLTextView tagPrefix = ViewBindings.findChildViewById(rootView, id);
            if (tagPrefix == null) {
                break missingId;
            }

            id = R.id.tag_root;
            BLTextView tagRoot = ViewBindings.findChildViewById(rootView, id);
            if (tagRoot == null) {
                break missingId;
            }

            id = R.id.tag_suffix;
            BLTextView tagSuffix = ViewBindings.findChildViewById(rootView, id);
            if (tagSuffix == null) {
                break missingId;
            }

            id = R.id.word_mean;
            TextView wordMean = ViewBindings.findChildViewById(rootView, id);
            if (wordMean == null) {
                break missingId;
            }

            id = R.id.word_root;
            TextView wordRoot = ViewBindings.findChildViewById(rootView, id);
            if (wordRoot == null) {
                break missingId;
            }

            // All eight lookups succeeded; the root cast needs a RelativeLayout.
            return new ActSameRootBinding((RelativeLayout) rootView, back, recycle, statusBar,
                    tagPrefix, tagRoot, tagSuffix, wordMean, wordRoot);
        }
        // The reported name has the form "com.talromex.fm:id/tag_root".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
