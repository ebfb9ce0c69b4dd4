/*
 * Binds R.layout.fragment_i_d_ver_phone_code, a LinearLayout root with three RegexEditText inputs,
 * a CountdownView, a tip text, a button and a plain view, to typed fields. inflate creates the
 * tree and hands it to bind, and bind can also wrap a tree built elsewhere. bind fetches each
 * child by id in a fixed order, breaks out at the first miss and throws with that id's resource
 * name. The constructor therefore runs only once every view exists.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.CountdownView;
import com.norbenia.store.manage.baselibrary.views.RegexEditText;
import com.ixratec.newretail.R;

public final class FragmentIDVerPhoneCodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button nextButton;

    @NonNull
    public final RegexEditText cardNumberEdit;

    @NonNull
    public final LinearLayout phoneCodeLayout;

    /**
     * Filled from the view with id loginPhone; the field name differs from the layout id.
     */
    @NonNull
    public final RegexEditText phoneEdit;

    /**
     * Filled from the view with id loginPhoneCode.
     */
    @NonNull
    public final RegexEditText phoneCodeEdit;

    /**
     * A CountdownView found under id tvGetPhoneCode.
     */
    @NonNull
    public final CountdownView getPhoneCodeView;

    @NonNull
    public final TextView tipText;

    /**
     * A plain View found under id view2; bind requires it like every other child, so removing it
     * from the layout makes binding throw.
     */
    @NonNull
    public final View dividerView;

    /**
     * Assigns each argument to a final field with no null checks; bind is the path that ensures
     * every one is present.
     */
    public FragmentIDVerPhoneCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
        @NonNull RegexEditText etCardNumber, @NonNull LinearLayout linPhoneCode,
        @NonNull RegexEditText loginPhone, @NonNull RegexEditText loginPhoneCode,
        @NonNull CountdownView tvGetPhoneCode, @NonNull TextView tvTip, @NonNull View view2) {
        this.rootView = rootView;
        this.nextButton = btnNext;
        this.cardNumberEdit = etCardNumber;
        this.phoneCodeLayout = linPhoneCode;
        this.phoneEdit = loginPhone;
        this.phoneCodeEdit = loginPhoneCode;
        this.getPhoneCodeView = tvGetPhoneCode;
        this.tipText = tvTip;
        this.dividerView = view2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIDVerPhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIDVerPhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; when attachToParent is true, parent must be
        // non-null for the addView call.
        View root = inflater.inflate(R.layout.fragment_i_d_ver_phone_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIDVerPhoneCodeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // When several children are absent, the one reported comes first in this order: if both
        // loginPhone and view2 are missing, the message names loginPhone.
        missingId: {
            id = R.id.btnNext;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.etCardNumber;
            RegexEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (etCardNumber == null) {
                break missingId;
            }

            id = R.id.linPhoneCode;
            LinearLayout linPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (linPhoneCode == null) {
                break missingId;
            }

            id = R.id.loginPhone;
            RegexEditText loginPhone = ViewBindings.findChildViewById(rootView, id);
            if (loginPhone == null) {
                break missingId;
            }

            id = R.id.loginPhoneCode;
            RegexEditText loginPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (loginPhoneCode == null) {
                break missingId;
            }

            id = R.id.tvGetPhoneCode;
            CountdownView tvGetPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetPhoneCode == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout.
            return new FragmentIDVerPhoneCodeBinding((LinearLayout) rootView, btnNext, etCardNumber,
                linPhoneCode, loginPhone, loginPhoneCode, tvGetPhoneCode, tvTip, view2);
        }
        // getResourceName yields the id's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
