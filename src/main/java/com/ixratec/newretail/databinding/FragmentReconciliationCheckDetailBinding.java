/*
 * Holds typed references to the children of one inflated layout whose root is a LinearLayout, so
 * callers reach each view without id lookups of their own. Every path ends in bind: both inflate
 * overloads turn the layout resource into a view tree and pass its root to bind. bind finds each
 * required child by id in a fixed order, wraps the two included sub-layouts in their own binding
 * types, and passes everything to the constructor. If any lookup fails, no instance is made and a
 * NullPointerException names the first missing id. Each field is final and set once.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView;
import com.ixratec.newretail.R;

/**
 * Instances come from bind, directly or through inflate, or from the public constructor; the
 * constructor checks nothing, so nothing ties its arguments to one view tree when it is called
 * directly.
 */
public final class FragmentReconciliationCheckDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayout because bind casts the view it is given; getRoot
   * returns this same reference.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Like every field here, the two buttons are references into the tree under rootView, so changes
   * made through them act on the views on screen.
   */
  @NonNull
  public final Button btnChangeAccount;

  @NonNull
  public final Button btnChangeAccountPer;

  /**
   * Each field name matches the R.id constant used to find it in bind; a renamed id in the layout
   * no longer matches that constant, so the field, the constructor parameter and the lookup must
   * change together.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  /**
   * The lookup result is cast to this type where bind assigns it, so a view that has this id but
   * is of another class throws ClassCastException instead of reaching the missing-id path.
   */
  @NonNull
  public final CoilImageView coilProduct;

  /**
   * Not a view but the binding of an included sub-layout: bind finds the include's root view by id
   * and wraps it with LayoutCashOutRecordBinding.bind, so that sub-layout's children are reached
   * through this object.
   */
  @NonNull
  public final LayoutCashOutRecordBinding layoutCashOutRecord;

  /**
   * Built the same way as layoutCashOutRecord, from the view whose id is layoutPayRecord.
   */
  @NonNull
  public final LayoutPayRecordBinding layoutPayRecord;

  /**
   * Row containers, each found by its own id; all are required, so removing any one from the
   * layout makes bind throw rather than leaving this field null.
   */
  @NonNull
  public final LinearLayout lineComp;

  @NonNull
  public final LinearLayout lineGS;

  @NonNull
  public final LinearLayout lineInvoiceInfo;

  @NonNull
  public final LinearLayout lineInvoiceStatus;

  @NonNull
  public final LinearLayout linePayAmount;

  @NonNull
  public final LinearLayout linePayAmountP;

  @NonNull
  public final LinearLayout lineReceivingAccount;

  @NonNull
  public final LinearLayout lineReceivingAccountPer;

  @NonNull
  public final LinearLayout lineSettlementTime;

  @NonNull
  public final LinearLayout lineSettlementTimeP;

  @NonNull
  public final LinearLayout lineTotal;

  @NonNull
  public final LinearLayout lineTotalAmount;

  @NonNull
  public final LinearLayout lineTotalAmountP;

  @NonNull
  public final LinearLayout lineTotalP;

  @NonNull
  public final LinearLayout lineUploadInvoice;

  @NonNull
  public final LinearLayout lineValueAddedTax;

  /**
   * Paired by suffix with recycleView and recycleView1 and with tvNoData and tvNoData1; the
   * binding only holds them and sets no visibility of its own.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llEmpty1;

  /**
   * Both lists are stored without a layout manager or adapter; this class sets neither, so the
   * caller must attach both before any items can show.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleView1;

  /**
   * The text views are held by reference only; this class never reads or writes their text.
   */
  @NonNull
  public final TextView tvGS;

  @NonNull
  public final TextView tvGSContent;

  @NonNull
  public final TextView tvInvoiceInfoAc;

  @NonNull
  public final TextView tvInvoiceInfoContent;

  @NonNull
  public final TextView tvInvoiceStatus;

  @NonNull
  public final TextView tvInvoiceStatusContent;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvNoData1;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayAmountContent;

  @NonNull
  public final TextView tvPayAmountContentP;

  @NonNull
  public final TextView tvPayAmountP;

  @NonNull
  public final TextView tvReceivingAccount;

  @NonNull
  public final TextView tvReceivingAccountContent;

  @NonNull
  public final TextView tvReceivingAccountContentPer;

  @NonNull
  public final TextView tvReceivingAccountPer;

  @NonNull
  public final TextView tvSettlementTime;

  @NonNull
  public final TextView tvSettlementTimeContent;

  @NonNull
  public final TextView tvSettlementTimeContentP;

  @NonNull
  public final TextView tvSettlementTimeP;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountContent;

  @NonNull
  public final TextView tvTotalAmountContentP;

  @NonNull
  public final TextView tvTotalAmountP;

  @NonNull
  public final TextView tvTotalContent;

  @NonNull
  public final TextView tvTotalContentP;

  @NonNull
  public final TextView tvTotalP;

  @NonNull
  public final TextView tvUploadInvoice;

  @NonNull
  public final TextView tvValueAddedTax;

  @NonNull
  public final TextView tvValueAddedTaxContent;

  /**
   * Takes one argument per field in declaration order; bind passes them by position, and many
   * share a type, so a swapped or inserted parameter still compiles and must be matched by hand in
   * the single call in bind.
   */
  public FragmentReconciliationCheckDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChangeAccount, @NonNull Button btnChangeAccountPer,
      @NonNull CardView cardView, @NonNull CardView cardView1, @NonNull CardView cardView3,
      @NonNull CardView cardView4, @NonNull CardView cardView5, @NonNull CoilImageView coilProduct,
      @NonNull LayoutCashOutRecordBinding layoutCashOutRecord,
      @NonNull LayoutPayRecordBinding layoutPayRecord, @NonNull LinearLayout lineComp,
      @NonNull LinearLayout lineGS, @NonNull LinearLayout lineInvoiceInfo,
      @NonNull LinearLayout lineInvoiceStatus, @NonNull LinearLayout linePayAmount,
      @NonNull LinearLayout linePayAmountP, @NonNull LinearLayout lineReceivingAccount,
      @NonNull LinearLayout lineReceivingAccountPer, @NonNull LinearLayout lineSettlementTime,
      @NonNull LinearLayout lineSettlementTimeP, @NonNull LinearLayout lineTotal,
      @NonNull LinearLayout lineTotalAmount, @NonNull LinearLayout lineTotalAmountP,
      @NonNull LinearLayout lineTotalP, @NonNull LinearLayout lineUploadInvoice,
      @NonNull LinearLayout lineValueAddedTax, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llEmpty1, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycleView1, @NonNull TextView tvGS, @NonNull TextView tvGSContent,
      @NonNull TextView tvInvoiceInfoAc, @NonNull TextView tvInvoiceInfoContent,
      @NonNull TextView tvInvoiceStatus, @NonNull TextView tvInvoiceStatusContent,
      @NonNull TextView tvNoData, @NonNull TextView tvNoData1, @NonNull TextView tvPayAmount,
      @NonNull TextView tvPayAmountContent, @NonNull TextView tvPayAmountContentP,
      @NonNull TextView tvPayAmountP, @NonNull TextView tvReceivingAccount,
      @NonNull TextView tvReceivingAccountContent, @NonNull TextView tvReceivingAccountContentPer,
      @NonNull TextView tvReceivingAccountPer, @NonNull TextView tvSettlementTime,
      @NonNull TextView tvSettlementTimeContent, @NonNull TextView tvSettlementTimeContentP,
      @NonNull TextView tvSettlementTimeP, @NonNull TextView tvTip, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmountContent,
      @NonNull TextView tvTotalAmountContentP, @NonNull TextView tvTotalAmountP,
      @NonNull TextView tvTotalContent, @NonNull TextView tvTotalContentP,
      @NonNull TextView tvTotalP, @NonNull TextView tvUploadInvoice,
      @NonNull TextView tvValueAddedTax, @NonNull TextView tvValueAddedTaxContent) {
    // Plain assignments: the @NonNull marks on the parameters are annotations for tools and do not
    // stop a null from being stored.
    this.rootView = rootView;
    this.btnChangeAccount = btnChangeAccount;
    this.btnChangeAccountPer = btnChangeAccountPer;
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.coilProduct = coilProduct;
    // Stores the nested binding objects built in bind, not the raw include views found there.
    this.layoutCashOutRecord = layoutCashOutRecord;
    this.layoutPayRecord = layoutPayRecord;
    this.lineComp = lineComp;
    this.lineGS = lineGS;
    this.lineInvoiceInfo = lineInvoiceInfo;
    this.lineInvoiceStatus = lineInvoiceStatus;
    this.linePayAmount = linePayAmount;
    this.linePayAmountP = linePayAmountP;
    this.lineReceivingAccount = lineReceivingAccount;
    this.lineReceivingAccountPer = lineReceivingAccountPer;
    this.lineSettlementTime = lineSettlementTime;
    this.lineSettlementTimeP = lineSettlementTimeP;
    this.lineTotal = lineTotal;
    this.lineTotalAmount = lineTotalAmount;
    this.lineTotalAmountP = lineTotalAmountP;
    this.lineTotalP = lineTotalP;
    this.lineUploadInvoice = lineUploadInvoice;
    this.lineValueAddedTax = lineValueAddedTax;
    this.llEmpty = llEmpty;
    this.llEmpty1 = llEmpty1;
    this.recycleView = recycleView;
    this.recycleView1 = recycleView1;
    this.tvGS = tvGS;
    this.tvGSContent = tvGSContent;
    this.tvInvoiceInfoAc = tvInvoiceInfoAc;
    this.tvInvoiceInfoContent = tvInvoiceInfoContent;
    this.tvInvoiceStatus = tvInvoiceStatus;
    this.tvInvoiceStatusContent = tvInvoiceStatusContent;
    this.tvNoData = tvNoData;
    this.tvNoData1 = tvNoData1;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountContent = tvPayAmountContent;
    this.tvPayAmountContentP = tvPayAmountContentP;
    this.tvPayAmountP = tvPayAmountP;
    this.tvReceivingAccount = tvReceivingAccount;
    this.tvReceivingAccountContent = tvReceivingAccountContent;
    this.tvReceivingAccountContentPer = tvReceivingAccountContentPer;
    this.tvReceivingAccountPer = tvReceivingAccountPer;
    this.tvSettlementTime = tvSettlementTime;
    this.tvSettlementTimeContent = tvSettlementTimeContent;
    this.tvSettlementTimeContentP = tvSettlementTimeContentP;
    this.tvSettlementTimeP = tvSettlementTimeP;
    this.tvTip = tvTip;
    this.tvTotal = tvTotal;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountContent = tvTotalAmountContent;
    this.tvTotalAmountContentP = tvTotalAmountContentP;
    this.tvTotalAmountP = tvTotalAmountP;
    this.tvTotalContent = tvTotalContent;
    this.tvTotalContentP = tvTotalContentP;
    this.tvTotalP = tvTotalP;
    this.tvUploadInvoice = tvUploadInvoice;
    this.tvValueAddedTax = tvValueAddedTax;
    this.tvValueAddedTaxContent = tvValueAddedTaxContent;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout; this holds because bind casts
   * its argument before constructing.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; without a parent the inflater cannot create layout
   * params for the root, so layout_ attributes on the layout's root element are dropped and
   * whoever adds the view later must supply params.
   */
  @NonNull
  public static FragmentReconciliationCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false together with the null parent, so the branch that dereferences parent never
    // runs on this path.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since parent is dereferenced in that
   * branch; null with true throws NullPointerException.
   */
  @NonNull
  public static FragmentReconciliationCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, because LayoutInflater.inflate returns the parent
    // instead of the inflated root when it attaches, and bind needs the root; passing parent still
    // lets the inflater build layout params suited to the parent's type.
    View root = inflater.inflate(R.layout.fragment_reconciliation_check_detail, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation, keeping the params generated from parent above.
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Does no inflation, only lookups under an existing root, so it can wrap a view inflated
   * elsewhere provided the root is a LinearLayout and every required id exists below it.
   */
  @NonNull
  public static FragmentReconciliationCheckDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and names the lookup
    // that failed.
    int id;
    // Labeled block used as one exit for all failures: each null result breaks out to the error
    // code after the block, while full success returns from inside it, so that code runs only on
    // failure.
    missingId: {
      // Each step sets id before the lookup, and lookups run in field order, so when several views
      // are missing only the first in this order is reported; if btnChangeAccount is found but
      // btnChangeAccountPer is not, id holds R.id.btnChangeAccountPer at the break.
      id = R.id.btnChangeAccount;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id; the generic result is cast to Button at this assignment.
      Button btnChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAccount == null) {
        break missingId;
      }

      id = R.id.btnChangeAccountPer;
      Button btnChangeAccountPer = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAccountPer == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.coilProduct;
      CoilImageView coilProduct = ViewBindings.findChildViewById(rootView, id);
      if (coilProduct == null) {
        break missingId;
      }

      id = R.id.layoutCashOutRecord;
      // The include is looked up as a plain View first, so a missing include takes the same
      // missing-id path as any other view.
      View layoutCashOutRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashOutRecord == null) {
        break missingId;
      }
      // Reached only when the include root exists; an exception raised by the nested bind
      // propagates out of this method unchanged, skipping the message built below.
      LayoutCashOutRecordBinding binding_layoutCashOutRecord = LayoutCashOutRecordBinding.bind(layoutCashOutRecord);

      id = R.id.layoutPayRecord;
      View layoutPayRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayRecord == null) {
        break missingId;
      }
      // Same two-step pattern as above, for the pay-record include.
      LayoutPayRecordBinding binding_layoutPayRecord = LayoutPayRecordBinding.bind(layoutPayRecord);

      id = R.id.lineComp;
      LinearLayout lineComp = ViewBindings.findChildViewById(rootView, id);
      if (lineComp == null) {
        break missingId;
      }

      id = R.id.lineGS;
      LinearLayout lineGS = ViewBindings.findChildViewById(rootView, id);
      if (lineGS == null) {
        break missingId;
      }

      id = R.id.lineInvoiceInfo;
      LinearLayout lineInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (lineInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.lineInvoiceStatus;
      LinearLayout lineInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.linePayAmount;
      LinearLayout linePayAmount = ViewBindings.findChildViewById(rootView, id);
      if (linePayAmount == null) {
        break missingId;
      }

      id = R.id.linePayAmountP;
      LinearLayout linePayAmountP = ViewBindings.findChildViewById(rootView, id);
      if (linePayAmountP == null) {
        break missingId;
      }

      id = R.id.lineReceivingAccount;
      LinearLayout lineReceivingAccount = ViewBindings.findChildViewById(rootView, id);
      if (lineReceivingAccount == null) {
        break missingId;
      }

      id = R.id.lineReceivingAccountPer;
      LinearLayout lineReceivingAccountPer = ViewBindings.findChildViewById(rootView, id);
      if (lineReceivingAccountPer == null) {
        break missingId;
      }

      id = R.id.lineSettlementTime;
      LinearLayout lineSettlementTime = ViewBindings.findChildViewById(rootView, id);
      if (lineSettlementTime == null) {
        break missingId;
      }

      id = R.id.lineSettlementTimeP;
      LinearLayout lineSettlementTimeP = ViewBindings.findChildViewById(rootView, id);
      if (lineSettlementTimeP == null) {
        break missingId;
      }

      id = R.id.lineTotal;
      LinearLayout lineTotal = ViewBindings.findChildViewById(rootView, id);
      if (lineTotal == null) {
        break missingId;
      }

      id = R.id.lineTotalAmount;
      LinearLayout lineTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (lineTotalAmount == null) {
        break missingId;
      }

      id = R.id.lineTotalAmountP;
      LinearLayout lineTotalAmountP = ViewBindings.findChildViewById(rootView, id);
      if (lineTotalAmountP == null) {
        break missingId;
      }

      id = R.id.lineTotalP;
      LinearLayout lineTotalP = ViewBindings.findChildViewById(rootView, id);
      if (lineTotalP == null) {
        break missingId;
      }

      id = R.id.lineUploadInvoice;
      LinearLayout lineUploadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (lineUploadInvoice == null) {
        break missingId;
      }

      id = R.id.lineValueAddedTax;
      LinearLayout lineValueAddedTax = ViewBindings.findChildViewById(rootView, id);
      if (lineValueAddedTax == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.llEmpty1;
      LinearLayout llEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty1 == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycleView1;
      RecyclerView recycleView1 = ViewBindings.findChildViewById(rootView, id);
      if (recycleView1 == null) {
        break missingId;
      }

      id = R.id.tvGS;
      TextView tvGS = ViewBindings.findChildViewById(rootView, id);
      if (tvGS == null) {
        break missingId;
      }

      id = R.id.tvGSContent;
      TextView tvGSContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGSContent == null) {
        break missingId;
      }

      id = R.id.tvInvoiceInfoAc;
      TextView tvInvoiceInfoAc = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceInfoAc == null) {
        break missingId;
      }

      id = R.id.tvInvoiceInfoContent;
      TextView tvInvoiceInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceInfoContent == null) {
        break missingId;
      }

      id = R.id.tvInvoiceStatus;
      TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.tvInvoiceStatusContent;
      TextView tvInvoiceStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceStatusContent == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvNoData1;
      TextView tvNoData1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData1 == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvPayAmountContent;
      TextView tvPayAmountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmountContent == null) {
        break missingId;
      }

      id = R.id.tvPayAmountContentP;
      TextView tvPayAmountContentP = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmountContentP == null) {
        break missingId;
      }

      id = R.id.tvPayAmountP;
      TextView tvPayAmountP = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmountP == null) {
        break missingId;
      }

      id = R.id.tvReceivingAccount;
      TextView tvReceivingAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingAccount == null) {
        break missingId;
      }

      id = R.id.tvReceivingAccountContent;
      TextView tvReceivingAccountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingAccountContent == null) {
        break missingId;
      }

      id = R.id.tvReceivingAccountContentPer;
      TextView tvReceivingAccountContentPer = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingAccountContentPer == null) {
        break missingId;
      }

      id = R.id.tvReceivingAccountPer;
      TextView tvReceivingAccountPer = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingAccountPer == null) {
        break missingId;
      }

      id = R.id.tvSettlementTime;
      TextView tvSettlementTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementTime == null) {
        break missingId;
      }

      id = R.id.tvSettlementTimeContent;
      TextView tvSettlementTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementTimeContent == null) {
        break missingId;
      }

      id = R.id.tvSettlementTimeContentP;
      TextView tvSettlementTimeContentP = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementTimeContentP == null) {
        break missingId;
      }

      id = R.id.tvSettlementTimeP;
      TextView tvSettlementTimeP = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementTimeP == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountContent;
      TextView tvTotalAmountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountContent == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountContentP;
      TextView tvTotalAmountContentP = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountContentP == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountP;
      TextView tvTotalAmountP = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountP == null) {
        break missingId;
      }

      id = R.id.tvTotalContent;
      TextView tvTotalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalContent == null) {
        break missingId;
      }

      id = R.id.tvTotalContentP;
      TextView tvTotalContentP = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalContentP == null) {
        break missingId;
      }

      id = R.id.tvTotalP;
      TextView tvTotalP = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalP == null) {
        break missingId;
      }

      id = R.id.tvUploadInvoice;
      TextView tvUploadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadInvoice == null) {
        break missingId;
      }

      id = R.id.tvValueAddedTax;
      TextView tvValueAddedTax = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAddedTax == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every local holds a non-null view or
      // binding.
      id = R.id.tvValueAddedTaxContent;
      TextView tvValueAddedTaxContent = ViewBindings.findChildViewById(rootView, id);
      if (tvValueAddedTaxContent == null) {
        break missingId;
      }

      // This cast is the only type check on rootView; a root of another class throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentReconciliationCheckDetailBinding((LinearLayout) rootView,
          btnChangeAccount, btnChangeAccountPer, cardView, cardView1, cardView3, cardView4,
          cardView5, coilProduct, binding_layoutCashOutRecord, binding_layoutPayRecord, lineComp,
          lineGS, lineInvoiceInfo, lineInvoiceStatus, linePayAmount, linePayAmountP,
          lineReceivingAccount, lineReceivingAccountPer, lineSettlementTime, lineSettlementTimeP,
          lineTotal, lineTotalAmount, lineTotalAmountP, lineTotalP, lineUploadInvoice,
          lineValueAddedTax, llEmpty, llEmpty1, recycleView, recycleView1, tvGS, tvGSContent,
          tvInvoiceInfoAc, tvInvoiceInfoContent, tvInvoiceStatus, tvInvoiceStatusContent, tvNoData,
          tvNoData1, tvPayAmount, tvPayAmountContent, tvPayAmountContentP, tvPayAmountP,
          tvReceivingAccount, tvReceivingAccountContent, tvReceivingAccountContentPer,
          tvReceivingAccountPer, tvSettlementTime, tvSettlementTimeContent,
          tvSettlementTimeContentP, tvSettlementTimeP, tvTip, tvTotal, tvTotalAmount,
          tvTotalAmountContent, tvTotalAmountContentP, tvTotalAmountP, tvTotalContent,
          tvTotalContentP, tvTotalP, tvUploadInvoice, tvValueAddedTax, tvValueAddedTaxContent);
    }
    // Turns the integer id into a readable name of the form package:id/entry, for example
    // package:id/cardView when the cardView lookup failed; an id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException rather than returning null, so callers never receive a
    // partly bound object; the message joins the fixed prefix and the name, giving "Missing
    // required view with ID: package:id/cardView" in the example above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
