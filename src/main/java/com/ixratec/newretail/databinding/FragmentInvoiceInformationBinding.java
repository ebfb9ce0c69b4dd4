/*
 * Maps the fragment_invoice_information layout onto 35 named child views plus its LinearLayout
 * root: two CardViews, ten LinearLayouts and twenty-three TextViews. inflate creates the tree and
 * passes it to bind, which looks up each id in one fixed sequence and calls the constructor only
 * when all 35 are found. The constructor stores them in public final fields. If any id is absent
 * nothing is built, and a NullPointerException carries the resource name of the first absent id.
 */
package com.ixratec.newretail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixratec.newretail.R;

public final class FragmentInvoiceInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Every field is final and set once by the constructor; the fields reference views inside
   * rootView's tree, so changes made through a field show in that same tree.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  /**
   * findChildViewById is generic and takes its type from the assignment in bind, so a layout that
   * gives one of these ids to a different widget class fails with ClassCastException at lookup,
   * not later at use.
   */
  @NonNull
  public final LinearLayout lineAddress;

  @NonNull
  public final LinearLayout lineInvoiceMoney;

  @NonNull
  public final LinearLayout lineInvoiceSL;

  @NonNull
  public final LinearLayout lineInvoiceType;

  @NonNull
  public final LinearLayout lineKHH;

  @NonNull
  public final LinearLayout lineNumber;

  @NonNull
  public final LinearLayout linePhone;

  @NonNull
  public final LinearLayout lineTT;

  @NonNull
  public final LinearLayout lineType;

  @NonNull
  public final LinearLayout lineZH;

  /**
   * None of the TextViews is optional, so removing any of these ids from the layout makes every
   * bind of it throw.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressContent;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvEmailAddressTip;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final TextView tvInvoiceMoney;

  @NonNull
  public final TextView tvInvoiceMoneyContent;

  @NonNull
  public final TextView tvInvoiceSL;

  @NonNull
  public final TextView tvInvoiceSLContent;

  @NonNull
  public final TextView tvInvoiceType;

  @NonNull
  public final TextView tvInvoiceTypeContent;

  @NonNull
  public final TextView tvKHH;

  @NonNull
  public final TextView tvKHHContent;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberContent;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneContent;

  @NonNull
  public final TextView tvTT;

  @NonNull
  public final TextView tvTTContent;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeContent;

  @NonNull
  public final TextView tvZH;

  @NonNull
  public final TextView tvZHContent;

  /**
   * Parameters are positional, and the ten LinearLayouts and twenty-three TextViews share types,
   * so swapping two arguments compiles without error and puts the wrong view in a field; bind
   * passes them in exactly this order.
   */
  public FragmentInvoiceInformationBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView1, @NonNull CardView cardView2, @NonNull LinearLayout lineAddress,
      @NonNull LinearLayout lineInvoiceMoney, @NonNull LinearLayout lineInvoiceSL,
      @NonNull LinearLayout lineInvoiceType, @NonNull LinearLayout lineKHH,
      @NonNull LinearLayout lineNumber, @NonNull LinearLayout linePhone,
      @NonNull LinearLayout lineTT, @NonNull LinearLayout lineType, @NonNull LinearLayout lineZH,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressContent,
      @NonNull TextView tvEmailAddress, @NonNull TextView tvEmailAddressTip,
      @NonNull TextView tvInvoiceInfo, @NonNull TextView tvInvoiceMoney,
      @NonNull TextView tvInvoiceMoneyContent, @NonNull TextView tvInvoiceSL,
      @NonNull TextView tvInvoiceSLContent, @NonNull TextView tvInvoiceType,
      @NonNull TextView tvInvoiceTypeContent, @NonNull TextView tvKHH,
      @NonNull TextView tvKHHContent, @NonNull TextView tvNumber,
      @NonNull TextView tvNumberContent, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneContent, @NonNull TextView tvTT, @NonNull TextView tvTTContent,
      @NonNull TextView tvType, @NonNull TextView tvTypeContent, @NonNull TextView tvZH,
      @NonNull TextView tvZHContent) {
    // Only assignments happen here, with no lookup or check, so a caller using this constructor
    // directly bypasses bind's missing-view checks and can store nulls despite the annotations.
    this.rootView = rootView;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.lineAddress = lineAddress;
    this.lineInvoiceMoney = lineInvoiceMoney;
    this.lineInvoiceSL = lineInvoiceSL;
    this.lineInvoiceType = lineInvoiceType;
    this.lineKHH = lineKHH;
    this.lineNumber = lineNumber;
    this.linePhone = linePhone;
    this.lineTT = lineTT;
    this.lineType = lineType;
    this.lineZH = lineZH;
    this.tvAddress = tvAddress;
    this.tvAddressContent = tvAddressContent;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEmailAddressTip = tvEmailAddressTip;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvInvoiceMoney = tvInvoiceMoney;
    this.tvInvoiceMoneyContent = tvInvoiceMoneyContent;
    this.tvInvoiceSL = tvInvoiceSL;
    this.tvInvoiceSLContent = tvInvoiceSLContent;
    this.tvInvoiceType = tvInvoiceType;
    this.tvInvoiceTypeContent = tvInvoiceTypeContent;
    this.tvKHH = tvKHH;
    this.tvKHHContent = tvKHHContent;
    this.tvNumber = tvNumber;
    this.tvNumberContent = tvNumberContent;
    this.tvPhone = tvPhone;
    this.tvPhoneContent = tvPhoneContent;
    this.tvTT = tvTT;
    this.tvTTContent = tvTTContent;
    this.tvType = tvType;
    this.tvTypeContent = tvTypeContent;
    this.tvZH = tvZH;
    this.tvZHContent = tvZHContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the root stays detached and its XML layout attributes get no
   * params until some container adds it.
   */
  @NonNull
  public static FragmentInvoiceInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root itself; with true,
    // LayoutInflater would return the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_invoice_information, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run cards first, then the line layouts, then the text views, and each id is
      // assigned just before its find. Example: a layout lacking both lineTT and tvZH exits at
      // lineTT, the earlier check, so the message names lineTT and tvZH is never looked up.
      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      // findChildViewById searches beneath rootView for the id and returns null when nothing
      // matches; that null is the only signal the block uses to stop.
      id = R.id.lineAddress;
      LinearLayout lineAddress = ViewBindings.findChildViewById(rootView, id);
      if (lineAddress == null) {
        break missingId;
      }

      id = R.id.lineInvoiceMoney;
      LinearLayout lineInvoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (lineInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.lineInvoiceSL;
      LinearLayout lineInvoiceSL = ViewBindings.findChildViewById(rootView, id);
      if (lineInvoiceSL == null) {
        break missingId;
      }

      id = R.id.lineInvoiceType;
      LinearLayout lineInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (lineInvoiceType == null) {
        break missingId;
      }

      id = R.id.lineKHH;
      LinearLayout lineKHH = ViewBindings.findChildViewById(rootView, id);
      if (lineKHH == null) {
        break missingId;
      }

      id = R.id.lineNumber;
      LinearLayout lineNumber = ViewBindings.findChildViewById(rootView, id);
      if (lineNumber == null) {
        break missingId;
      }

      id = R.id.linePhone;
      LinearLayout linePhone = ViewBindings.findChildViewById(rootView, id);
      if (linePhone == null) {
        break missingId;
      }

      id = R.id.lineTT;
      LinearLayout lineTT = ViewBindings.findChildViewById(rootView, id);
      if (lineTT == null) {
        break missingId;
      }

      id = R.id.lineType;
      LinearLayout lineType = ViewBindings.findChildViewById(rootView, id);
      if (lineType == null) {
        break missingId;
      }

      id = R.id.lineZH;
      LinearLayout lineZH = ViewBindings.findChildViewById(rootView, id);
      if (lineZH == null) {
        break missingId;
      }

      // The TextView checks follow the same pattern as the layout checks. Reordering these blocks
      // changes only which id is reported when several are missing, not the result for a complete
      // layout.
      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressContent;
      TextView tvAddressContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressContent == null) {
        break missingId;
      }

      id = R.id.tvEmailAddress;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvEmailAddressTip;
      TextView tvEmailAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddressTip == null) {
        break missingId;
      }

      id = R.id.tvInvoiceInfo;
      TextView tvInvoiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.tvInvoiceMoney;
      TextView tvInvoiceMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.tvInvoiceMoneyContent;
      TextView tvInvoiceMoneyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceMoneyContent == null) {
        break missingId;
      }

      id = R.id.tvInvoiceSL;
      TextView tvInvoiceSL = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceSL == null) {
        break missingId;
      }

      id = R.id.tvInvoiceSLContent;
      TextView tvInvoiceSLContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceSLContent == null) {
        break missingId;
      }

      id = R.id.tvInvoiceType;
      TextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTypeContent;
      TextView tvInvoiceTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceTypeContent == null) {
        break missingId;
      }

      id = R.id.tvKHH;
      TextView tvKHH = ViewBindings.findChildViewById(rootView, id);
      if (tvKHH == null) {
        break missingId;
      }

      id = R.id.tvKHHContent;
      TextView tvKHHContent = ViewBindings.findChildViewById(rootView, id);
      if (tvKHHContent == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvNumberContent;
      TextView tvNumberContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberContent == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneContent;
      TextView tvPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneContent == null) {
        break missingId;
      }

      id = R.id.tvTT;
      TextView tvTT = ViewBindings.findChildViewById(rootView, id);
      if (tvTT == null) {
        break missingId;
      }

      id = R.id.tvTTContent;
      TextView tvTTContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTTContent == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvTypeContent;
      TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeContent == null) {
        break missingId;
      }

      id = R.id.tvZH;
      TextView tvZH = ViewBindings.findChildViewById(rootView, id);
      if (tvZH == null) {
        break missingId;
      }

      // This is the last of the 35 checks; getting past it means every argument to the constructor
      // is non-null.
      id = R.id.tvZHContent;
      TextView tvZHContent = ViewBindings.findChildViewById(rootView, id);
      if (tvZHContent == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. The cast needs the layout root to
      // be a LinearLayout, and a failure throws ClassCastException only after all lookups have
      // succeeded.
      return new FragmentInvoiceInformationBinding((LinearLayout) rootView, cardView1, cardView2,
          lineAddress, lineInvoiceMoney, lineInvoiceSL, lineInvoiceType, lineKHH, lineNumber,
          linePhone, lineTT, lineType, lineZH, tvAddress, tvAddressContent, tvEmailAddress,
          tvEmailAddressTip, tvInvoiceInfo, tvInvoiceMoney, tvInvoiceMoneyContent, tvInvoiceSL,
          tvInvoiceSLContent, tvInvoiceType, tvInvoiceTypeContent, tvKHH, tvKHHContent, tvNumber,
          tvNumberContent, tvPhone, tvPhoneContent, tvTT, tvTTContent, tvType, tvTypeContent, tvZH,
          tvZHContent);
    }
    // getResourceName turns the int into a package:type/name string so the message names the view.
    // id only ever holds R.id constants at this point, so the name lookup resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers that catch that type also
    // catch it; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
