/*
 * Looks up the views of the fragment_cash_out layout once and keeps them as final, non-null
 * fields, so callers reach each view without repeated searches or casts. Both inflate overloads
 * end in bind. bind finds every view by its id under the given root and stops at the first id it
 * cannot find, throwing with that id's resource name. Otherwise it passes all the views to the
 * constructor. Only the constructor writes the fields, so the object does not change after bind
 * returns, and getRoot hands back the same root view that was bound.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.RegexEditText;
import com.ixratec.newretail.R;

/**
 * A view binding class for the layout resource {@code fragment_cash_out.xml}.
 */
public final class FragmentCashOutBinding implements ViewBinding {
    /**
     * The root view, which has been bound to.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnCashOut;

    @NonNull
    public final Button btnQY;

    @NonNull
    public final CardView cardViewQY;

    @NonNull
    public final CardView cardViewYY;

    /**
     * Typed as the library's RegexEditText rather than a plain EditText, so the view bind finds
     * under R.id.etMoney must be of that class, or the assignment to the local in bind fails with
     * a ClassCastException.
     */
    @NonNull
    public final RegexEditText etMoney;

    @NonNull
    public final RelativeLayout linTopView;

    @NonNull
    public final LinearLayout line1;

    @NonNull
    public final LinearLayout lineBindAliCount;

    @NonNull
    public final LinearLayout lineQY;

    @NonNull
    public final LinearLayout lineSetAliCount;

    @NonNull
    public final LinearLayout lineTiXian;

    @NonNull
    public final TextView tvAliAccount;

    @NonNull
    public final TextView tvAliAccountTip;

    @NonNull
    public final TextView tvAliName;

    @NonNull
    public final TextView tvAliType;

    @NonNull
    public final TextView tvCashOut;

    @NonNull
    public final TextView tvCashOutAliPay;

    @NonNull
    public final TextView tvCashOutMoney;

    @NonNull
    public final TextView tvCashOutTip;

    @NonNull
    public final TextView tvChooseAccount;

    @NonNull
    public final TextView tvGRZHStatus;

    @NonNull
    public final TextView tvJinE;

    @NonNull
    public final TextView tvMoneyT;

    @NonNull
    public final TextView tvMoneyUnit;

    @NonNull
    public final TextView tvQTip;

    @NonNull
    public final TextView tvQYStatus;

    @NonNull
    public final TextView tvYiTixian;

    @NonNull
    public final TextView tvYiTixianContent;

    /**
     * Takes every view positionally, in the same order as the fields. Many parameters share the
     * type TextView, so passing two of them in swapped order still compiles and silently binds the
     * wrong views; bind's call must list its arguments in exactly this order.
     */
    public FragmentCashOutBinding(@NonNull LinearLayout rootView, @NonNull Button btnCashOut,
                                  @NonNull Button btnQY, @NonNull CardView cardViewQY,
                                  @NonNull CardView cardViewYY, @NonNull RegexEditText etMoney,
                                  @NonNull RelativeLayout linTopView, @NonNull LinearLayout line1,
                                  @NonNull LinearLayout lineBindAliCount, @NonNull LinearLayout lineQY,
                                  @NonNull LinearLayout lineSetAliCount, @NonNull LinearLayout lineTiXian,
                                  @NonNull TextView tvAliAccount, @NonNull TextView tvAliAccountTip,
                                  @NonNull TextView tvAliName, @NonNull TextView tvAliType,
                                  @NonNull TextView tvCashOut, @NonNull TextView tvCashOutAliPay,
                                  @NonNull TextView tvCashOutMoney, @NonNull TextView tvCashOutTip,
                                  @NonNull TextView tvChooseAccount, @NonNull TextView tvGRZHStatus,
                                  @NonNull TextView tvJinE, @NonNull TextView tvMoneyT, @NonNull TextView tvMoneyUnit,
                                  @NonNull TextView tvQTip, @NonNull TextView tvQYStatus,
                                  @NonNull TextView tvYiTixian, @NonNull TextView tvYiTixianContent) {
        // Every field is final and assigned only here, so a binding keeps pointing at the same
        // view objects for its whole life; a freshly inflated tree needs a new binding from bind.
        this.rootView = rootView;
        this.btnCashOut = btnCashOut;
        this.btnQY = btnQY;
        this.cardViewQY = cardViewQY;
        this.cardViewYY = cardViewYY;
        this.etMoney = etMoney;
        this.linTopView = linTopView;
        this.line1 = line1;
        this.lineBindAliCount = lineBindAliCount;
        this.lineQY = lineQY;
        this.lineSetAliCount = lineSetAliCount;
        this.lineTiXian = lineTiXian;
        this.tvAliAccount = tvAliAccount;
        this.tvAliAccountTip = tvAliAccountTip;
        this.tvAliName = tvAliName;
        this.tvAliType = tvAliType;
        this.tvCashOut = tvCashOut;
        this.tvCashOutAliPay = tvCashOutAliPay;
        this.tvCashOutMoney = tvCashOutMoney;
        this.tvCashOutTip = tvCashOutTip;
        this.tvChooseAccount = tvChooseAccount;
        this.tvGRZHStatus = tvGRZHStatus;
        this.tvJinE = tvJinE;
        this.tvMoneyT = tvMoneyT;
        this.tvMoneyUnit = tvMoneyUnit;
        this.tvQTip = tvQTip;
        this.tvQYStatus = tvQYStatus;
        this.tvYiTixian = tvYiTixian;
        this.tvYiTixianContent = tvYiTixianContent;
    }

    /**
     * Satisfies ViewBinding by returning the same LinearLayout given at construction, which bind
     * obtained by casting the root it was passed, so generic code can reach the root without
     * knowing this class.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, exactly as the three-argument overload does with
     * null and false, so the root receives no layout parameters from a container.
     */
    @NonNull
    public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCashOutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed for attachment here. A non-null parent still lets LayoutInflater
        // build layout parameters of the parent's type from the root's layout attributes, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_cash_out, parent, false);
        // When attachToParent is true the caller must supply a non-null parent, because addView is
        // called on it directly; null with true throws a NullPointerException on the next line.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so with attachToParent true the returned object
        // refers to views that are already inside the parent.
        return bind(root);
    }

    /**
     * Accepts a root the caller already inflated from this layout. Each id must resolve to a view
     * of the declared type somewhere under that root, and the root itself must be a LinearLayout,
     * because the constructor call below casts it.
     */
    @NonNull
    public static FragmentCashOutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the first missing view.
        int id;
        // The labeled block lets any failed lookup jump past the return straight to the error code
        // below, with id still holding the failing id; when every lookup succeeds, control leaves
        // through the return inside and never reaches the throw.
        missingId: {
            id = R.id.btnCashOut;
            // A null result means no view with this id was found under rootView. The lookups run
            // in a fixed order, so when several views are missing only the first one in this order
            // is reported.
            Button btnCashOut = ViewBindings.findChildViewById(rootView, id);
            if (btnCashOut == null) {
                break missingId;
            }

            id = R.id.btnQY;
            // For example, if btnCashOut is found but btnQY is not, id equals R.id.btnQY when the
            // break runs, and the message names btnQY even if later views such as etMoney are
            // missing as well.
            Button btnQY = ViewBindings.findChildViewById(rootView, id);
            if (btnQY == null) {
                break missingId;
            }

            id = R.id.cardViewQY;
            CardView cardViewQY = ViewBindings.findChildViewById(rootView, id);
            if (cardViewQY == null) {
                break missingId;
            }

            id = R.id.cardViewYY;
            CardView cardViewYY = ViewBindings.findChildViewById(rootView, id);
            if (cardViewYY == null) {
                break missingId;
            }

            id = R.id.etMoney;
            RegexEditText etMoney = ViewBindings.findChildViewById(rootView, id);
            if (etMoney == null) {
                break missingId;
            }

            id = R.id.linTopView;
            RelativeLayout linTopView = ViewBindings.findChildViewById(rootView, id);
            if (linTopView == null) {
                break missingId;
            }

            id = R.id.line1;
            LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.lineBindAliCount;
            LinearLayout lineBindAliCount = ViewBindings.findChildViewById(rootView, id);
            if (lineBindAliCount == null) {
                break missingId;
            }

            id = R.id.lineQY;
            LinearLayout lineQY = ViewBindings.findChildViewById(rootView, id);
            if (lineQY == null) {
                break missingId;
            }

            id = R.id.lineSetAliCount;
            LinearLayout lineSetAliCount = ViewBindings.findChildViewById(rootView, id);
            if (lineSetAliCount == null) {
                break missingId;
            }

            id = R.id.lineTiXian;
            LinearLayout lineTiXian = ViewBindings.findChildViewById(rootView, id);
            if (lineTiXian == null) {
                break missingId;
            }

            id = R.id.tvAliAccount;
            TextView tvAliAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAliAccount == null) {
                break missingId;
            }

            id = R.id.tvAliAccountTip;
            TextView tvAliAccountTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAliAccountTip == null) {
                break missingId;
            }

            id = R.id.tvAliName;
            TextView tvAliName = ViewBindings.findChildViewById(rootView, id);
            if (tvAliName == null) {
                break missingId;
            }

            id = R.id.tvAliType;
            TextView tvAliType = ViewBindings.findChildViewById(rootView, id);
            if (tvAliType == null) {
                break missingId;
            }

            id = R.id.tvCashOut;
            TextView tvCashOut = ViewBindings.findChildViewById(rootView, id);
            if (tvCashOut == null) {
                break missingId;
            }

            id = R.id.tvCashOutAliPay;
            TextView tvCashOutAliPay = ViewBindings.findChildViewById(rootView, id);
            if (tvCashOutAliPay == null) {
                break missingId;
            }

            id = R.id.tvCashOutMoney;
            TextView tvCashOutMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvCashOutMoney == null) {
                break missingId;
            }

            id = R.id.tvCashOutTip;
            TextView tvCashOutTip = ViewBindings.findChildViewById(rootView, id);
            if (tvCashOutTip == null) {
                break missingId;
            }

            id = R.id.tvChooseAccount;
            TextView tvChooseAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseAccount == null) {
                break missingId;
            }

            id = R.id.tvGRZHStatus;
            TextView tvGRZHStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvGRZHStatus == null) {
                break missingId;
            }

            id = R.id.tvJinE;
            TextView tvJinE = ViewBindings.findChildViewById(rootView, id);
            if (tvJinE == null) {
                break missingId;
            }

            id = R.id.tvMoneyT;
            TextView tvMoneyT = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyT == null) {
                break missingId;
            }

            id = R.id.tvMoneyUnit;
            TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyUnit == null) {
                break missingId;
            }

            id = R.id.tvQTip;
            TextView tvQTip = ViewBindings.findChildViewById(rootView, id);
            if (tvQTip == null) {
                break missingId;
            }

            id = R.id.tvQYStatus;
            TextView tvQYStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvQYStatus == null) {
                break missingId;
            }

            id = R.id.tvYiTixian;
            TextView tvYiTixian = ViewBindings.findChildViewById(rootView, id);
            if (tvYiTixian == null) {
                break missingId;
            }

            id = R.id.tvYiTixianContent;
            TextView tvYiTixianContent = ViewBindings.findChildViewById(rootView, id);
            if (tvYiTixianContent == null) {
                break missingId;
            }

            // Reached only after all lookups succeeded. The cast to LinearLayout still throws
            // ClassCastException if the root handed to bind is some other view type, even though
            // every child was found.
            return new FragmentCashOutBinding((LinearLayout) rootView, btnCashOut, btnQY,
                    cardViewQY, cardViewYY, etMoney, linTopView, line1, lineBindAliCount, lineQY,
                    lineSetAliCount, lineTiXian, tvAliAccount, tvAliAccountTip, tvAliName,
                    tvAliType, tvCashOut, tvCashOutAliPay, tvCashOutMoney, tvCashOutTip,
                    tvChooseAccount, tvGRZHStatus, tvJinE, tvMoneyT, tvMoneyUnit, tvQTip, tvQYStatus,
                    tvYiTixian, tvYiTixianContent);
        }
        // Turns the numeric id left by the failed lookup into its readable resource name, in the
        // package:type/entry form, so the message ends with something like id/btnQY instead of a
        // bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a binding with a null field, which keeps every
        // @NonNull field true; a layout variant lacking one of these ids fails here rather than
        // later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
