/*
 * Binds the fragment_change_password layout to its views: a library SettingBar and CountdownView,
 * three RegexEditText fields, a Button, a CardView, a LinearLayout and three plain View
 * references. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing root to bind. Both paths search for every id under the root in a fixed order and throw,
 * naming the first id not found, before any binding exists. The resulting object only stores the
 * views and exposes the LinearLayout root through getRoot.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.CountdownView;
import com.norbenia.store.manage.baselibrary.views.RegexEditText;
import com.norbenia.store.manage.baselibrary.views.SettingBar;
import com.ixratec.newretail.R;

/**
 * A view binding class for the layout resource {@code fragment_change_password.xml}.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
    /**
     * The root view, which has been bound to.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SettingBar barPhoneNumber;

    @NonNull
    public final Button btnChangePass;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RegexEditText etNewPass;

    @NonNull
    public final RegexEditText etPassword;

    @NonNull
    public final RegexEditText etPhoneCode;

    @NonNull
    public final LinearLayout linSendPhoneCode;

    @NonNull
    public final CountdownView sendPhoneCode;

    /**
     * Declared as plain View, so any view class under R.id.view2 is accepted, and callers get only
     * the View API unless they cast.
     */
    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    /**
     * Three RegexEditText parameters sit side by side, as do three View parameters. Swapping any
     * two within either group still compiles and stores the wrong view, so the argument order in
     * bind must match this list.
     */
    public FragmentChangePasswordBinding(@NonNull LinearLayout rootView,
                                         @NonNull SettingBar barPhoneNumber,
                                         @NonNull Button btnChangePass, @NonNull CardView cardView,
                                         @NonNull RegexEditText etNewPass,
                                         @NonNull RegexEditText etPassword,
                                         @NonNull RegexEditText etPhoneCode,
                                         @NonNull LinearLayout linSendPhoneCode,
                                         @NonNull CountdownView sendPhoneCode, @NonNull View view2,
                                         @NonNull View view3, @NonNull View view4) {
        this.rootView = rootView;
        this.barPhoneNumber = barPhoneNumber;
        this.btnChangePass = btnChangePass;
        this.cardView = cardView;
        this.etNewPass = etNewPass;
        this.etPassword = etPassword;
        this.etPhoneCode = etPhoneCode;
        this.linSendPhoneCode = linSendPhoneCode;
        this.sendPhoneCode = sendPhoneCode;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attachment, so the root
        // gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Attachment is always false here and handled by the explicit addView below. That call
        // needs a non-null parent whenever attachToParent is true, or it throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        missingId: {
            // The first lookup sets id before searching, so even a failure on this very first view
            // leaves a valid id for the error message.
            id = R.id.barPhoneNumber;
            SettingBar barPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (barPhoneNumber == null) {
                break missingId;
            }

            id = R.id.btnChangePass;
            Button btnChangePass = ViewBindings.findChildViewById(rootView, id);
            if (btnChangePass == null) {
                break missingId;
            }

            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.etNewPass;
            RegexEditText etNewPass = ViewBindings.findChildViewById(rootView, id);
            if (etNewPass == null) {
                break missingId;
            }

            // Each field is found by its own id. For example, if R.id.etPassword is absent, id
            // holds it at the break, and the error names etPassword even when etPhoneCode and the
            // views after it resolve.
            id = R.id.etPassword;
            RegexEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.etPhoneCode;
            RegexEditText etPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneCode == null) {
                break missingId;
            }

            id = R.id.linSendPhoneCode;
            LinearLayout linSendPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (linSendPhoneCode == null) {
                break missingId;
            }

            id = R.id.sendPhoneCode;
            CountdownView sendPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (sendPhoneCode == null) {
                break missingId;
            }

            id = R.id.view2;
            // Only presence is checked for the plain View references; any view type found under
            // this id is accepted without a ClassCastException.
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // Reached only when all the lookups succeed. The LinearLayout cast then applies to the
            // root itself and throws ClassCastException if bind was given a root of another type.
            return new FragmentChangePasswordBinding((LinearLayout) rootView, barPhoneNumber,
                    btnChangePass, cardView, etNewPass, etPassword, etPhoneCode, linSendPhoneCode,
                    sendPhoneCode, view2, view3, view4);
        }
        // Builds the message from the id left by the failed lookup, using its resource name, so
        // the report points at the exact missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
