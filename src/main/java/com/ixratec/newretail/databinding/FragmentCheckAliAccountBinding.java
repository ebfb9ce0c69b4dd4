/*
 * Binds the fragment_check_ali_account layout to three ImageViews, three TextViews and an inner
 * LinearLayout, stored under field names that differ from their ids (ivTip1 becomes tipIcon1, line
 * becomes lineLayout, tvOne becomes tipOneText, and so on). Inflating goes through bind, which
 * resolves each id under the root in a fixed order. bind either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.ixratec.newretail.databinding;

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

import com.ixratec.newretail.R;

/**
 * A view binding class for the layout resource {@code fragment_check_ali_account.xml}.
 */
public final class FragmentCheckAliAccountBinding implements ViewBinding {
    /**
     * The root view, which has been bound to.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView tipIcon1;

    @NonNull
    public final ImageView tipIcon2;

    @NonNull
    public final ImageView tipIcon3;

    @NonNull
    public final LinearLayout lineLayout;

    @NonNull
    public final TextView tipOneText;

    @NonNull
    public final TextView tipThreeText;

    @NonNull
    public final TextView tipTwoText;

    /**
     * Parameter names follow the layout ids while the fields use other names, and the text
     * parameters come in the order tvOne, tvThree, tvTwo. All three are TextView, so a call that
     * passes them as one, two, three still compiles but stores the second tip's text view in
     * tipThreeText.
     */
    public FragmentCheckAliAccountBinding(@NonNull LinearLayout rootView,
                                          @NonNull ImageView ivTip1, @NonNull ImageView ivTip2,
                                          @NonNull ImageView ivTip3,
                                          @NonNull LinearLayout line,
                                          @NonNull TextView tvOne,
                                          @NonNull TextView tvThree,
                                          @NonNull TextView tvTwo) {
        this.rootView = rootView;
        this.tipIcon1 = ivTip1;
        this.tipIcon2 = ivTip2;
        this.tipIcon3 = ivTip3;
        this.lineLayout = line;
        this.tipOneText = tvOne;
        this.tipThreeText = tvThree;
        this.tipTwoText = tvTwo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCheckAliAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCheckAliAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // Attachment is always false here and done by addView below. That call needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_check_ali_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCheckAliAccountBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        missingId: {
            id = R.id.ivTip1;
            ImageView tipIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (tipIcon1 == null) {
                break missingId;
            }

            id = R.id.ivTip2;
            ImageView tipIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (tipIcon2 == null) {
                break missingId;
            }

            id = R.id.ivTip3;
            ImageView tipIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (tipIcon3 == null) {
                break missingId;
            }

            // The search key is R.id.line even though the local and the field are named
            // lineLayout; renaming the field leaves the lookup unchanged, and only changing the id
            // changes which view is found.
            id = R.id.line;
            LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
            if (lineLayout == null) {
                break missingId;
            }

            id = R.id.tvOne;
            TextView tipOneText = ViewBindings.findChildViewById(rootView, id);
            if (tipOneText == null) {
                break missingId;
            }

            id = R.id.tvThree;
            TextView tipThreeText = ViewBindings.findChildViewById(rootView, id);
            if (tipThreeText == null) {
                break missingId;
            }

            // The lookups run in the order ivTip1, ivTip2, ivTip3, line, tvOne, tvThree, tvTwo, so
            // if both R.id.tvTwo and R.id.tvThree are missing, the error names tvThree.
            id = R.id.tvTwo;
            TextView tipTwoText = ViewBindings.findChildViewById(rootView, id);
            if (tipTwoText == null) {
                break missingId;
            }

            // The argument order here matches the constructor's tvOne, tvThree, tvTwo order, so
            // tipThreeText receives the view found under R.id.tvThree and tipTwoText the one under
            // R.id.tvTwo.
            return new FragmentCheckAliAccountBinding((LinearLayout) rootView, tipIcon1, tipIcon2,
                    tipIcon3, lineLayout, tipOneText, tipThreeText, tipTwoText);
        }
        // Reports the id, not the field name, so a failure says tvOne rather than tipOneText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
