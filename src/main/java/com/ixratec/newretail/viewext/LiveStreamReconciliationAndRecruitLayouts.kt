/*
 * Sets sizes, margins and text sizes in code for four data-bound screens: a live stream summary, a
 * reconciliation detail, a live streaming page and a shopkeeper recruitment page. Each extension
 * function works on its own generated binding and touches only views reached through it, so the
 * functions share no state and can run in any order. Most values go as plain numbers to
 * setLayoutWithMargins, setRecyclerLayout and setTextSize. The bar setters and one max width
 * instead get values already passed through UIUtils.requireInstance().scaleHeight.
 */
package com.ixratec.newretail.viewext

import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutWithMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setRecyclerLayout
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.ixratec.newretail.databinding.ActivityLiveStreamFinishBinding
import com.ixratec.newretail.databinding.ActivityLiveStreamingPageBinding
import com.ixratec.newretail.databinding.FragmentReconciliationCheckDetailBinding
import com.ixratec.newretail.databinding.FragmentRecruitShopkeepersBinding

// Applies row heights, line sizes and text sizes to the setting bars of the live stream summary screen.
fun ActivityLiveStreamFinishBinding.applyLiveStreamFinishLayout() {
    // Each of the six bars gets the same four calls: height 146, a scaled line size of 1, and
    // scaled left and right text sizes of 40, turned into Float because these text setters take a
    // Float.
    barTime.setLayoutWithMargins(height = 146)
    barTime.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barTime.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barTime.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barPeopleNum.setLayoutWithMargins(height = 146)
    barPeopleNum.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barPeopleNum.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barPeopleNum.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barPJPeople.setLayoutWithMargins(height = 146)
    barPJPeople.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barPJPeople.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barPJPeople.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barPJTime.setLayoutWithMargins(height = 146)
    barPJTime.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barPJTime.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barPJTime.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barOrderNum.setLayoutWithMargins(height = 146)
    barOrderNum.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barOrderNum.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barOrderNum.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barOrderPrice.setLayoutWithMargins(height = 146)
    barOrderPrice.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barOrderPrice.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barOrderPrice.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
}

// Applies sizes, margins and text sizes to the reconciliation detail screen.
fun FragmentReconciliationCheckDetailBinding.applyReconciliationCheckDetailLayout() {
    // The three outer cards share top, start and end margins of 50, 30 and 30, and only cardView5
    // adds a bottom margin of 50.
    cardView.setLayoutWithMargins(marginTop = 50, marginStart = 30, marginEnd = 30)
    cardView4.setLayoutWithMargins(marginTop = 50, marginStart = 30, marginEnd = 30)
    cardView5.setLayoutWithMargins(marginTop = 50, marginBottom = 50, marginStart = 30, marginEnd = 30)
    // cardView3 gets vertical margins of 20 and no start or end margin.
    cardView3.setLayoutWithMargins(marginTop = 20, marginBottom = 20)

    // The cash-out and pay record rows are nested bindings. They get heights of 80 and 120, and
    // all their text is 38.
    layoutCashOutRecord.linRootView.setLayoutWithMargins(height = 80)
    layoutCashOutRecord.tvCashOutCode.setTextSize(38)
    layoutCashOutRecord.tvCashOutTime.setTextSize(38)
    layoutCashOutRecord.tvCashOutMoney.setTextSize(38)

    layoutPayRecord.linRootView.setLayoutWithMargins(height = 120)
    layoutPayRecord.tvPayJG.setTextSize(38)
    layoutPayRecord.tvPayAccount.setTextSize(38)
    layoutPayRecord.tvAccountName.setTextSize(38)
    layoutPayRecord.tvRemark.setTextSize(38)
    layoutPayRecord.tvPayTime.setTextSize(38)
    layoutPayRecord.tvPayStatus.setTextSize(38)

    lineComp.setLayoutWithMargins(marginTop = 50, marginStart = 30, marginEnd = 30)
    // Labels use 42 and their values use 40. tvInvoiceInfoContent is the one larger value at 48,
    // and tvUploadInvoice has no value partner.
    tvSettlementTime.setTextSize(42)
    tvSettlementTimeContent.setTextSize(40)
    tvInvoiceInfoAc.setTextSize(42)
    tvInvoiceInfoContent.setTextSize(48)
    tvReceivingAccount.setTextSize(42)
    tvReceivingAccountContent.setTextSize(40)
    tvReceivingAccountPer.setTextSize(42)
    tvReceivingAccountContentPer.setTextSize(40)
    tvTotalAmount.setTextSize(42)
    tvTotalAmountContent.setTextSize(40)
    tvValueAddedTax.setTextSize(42)
    tvValueAddedTaxContent.setTextSize(40)
    tvTotal.setTextSize(42)
    tvTotalContent.setTextSize(40)
    tvPayAmount.setTextSize(42)
    tvPayAmountContent.setTextSize(40)
    tvInvoiceStatus.setTextSize(42)
    tvInvoiceStatusContent.setTextSize(40)
    tvUploadInvoice.setTextSize(42)
    // coilProduct gets two positional values of 120 and no margins.
    coilProduct.setLayoutWithMargins(120, 120)

    // tvTip stands alone at 38, and the P-suffixed block below repeats the 42 label and 40 value
    // pattern.
    tvTip.setTextSize(38)
    tvSettlementTimeP.setTextSize(42)
    tvSettlementTimeContentP.setTextSize(40)
    tvTotalAmountP.setTextSize(42)
    tvTotalAmountContentP.setTextSize(40)
    tvGS.setTextSize(42)
    tvGSContent.setTextSize(40)
    tvTotalP.setTextSize(42)
    tvTotalContentP.setTextSize(40)
    tvPayAmountP.setTextSize(42)
    tvPayAmountContentP.setTextSize(40)

    btnChangeAccount.setTextSize(40)
    // The two change-account buttons get the same text size and the same positional values -2, 80,
    // 30, 30, so they stay identical.
    btnChangeAccount.setLayoutWithMargins(-2, 80, 30, 30)
    btnChangeAccountPer.setTextSize(40)
    btnChangeAccountPer.setLayoutWithMargins(-2, 80, 30, 30)
}

// Applies sizes, margins and text sizes to the live streaming screen.
fun ActivityLiveStreamingPageBinding.applyLiveStreamingPageLayout() {
    tvPeopleOnLine.setTextSize(44)
    tvPeopleOnLineContent.setTextSize(44)
    tvOrderNumber.setTextSize(44)
    tvOrderNumberContent.setTextSize(44)
    tvPrice.setTextSize(44)
    tvPriceContent.setTextSize(44)

    // 864 is passed twice here and comes back as the scaled maxWidth of tvZBContent.
    recyclerView.setRecyclerLayout(864, 864)

    // Each tab pairs an icon set with 120, 120 and a bottom margin of 30 with a 44 label. The tabs
    // are HGZS, Goods, PL and User.
    ivHGZS.setLayoutWithMargins(120, 120, marginBottom = 30)
    tvHGZS.setTextSize(44)
    linRootView.setLayoutWithMargins(height = 130)
    // checkBoxIcon1 takes positional values 55 and 49 plus a start margin of 60.
    checkBoxIcon1.setLayoutWithMargins(55, 49, marginStart = 60)

    ivGoods.setLayoutWithMargins(120, 120, marginBottom = 30)
    tvGoods.setTextSize(44)
    // The values match btnShare on the recruitment screen: height 121, vertical margins 20 and
    // side margins 44.
    btnCommitGoods.setLayoutWithMargins(
        height = 121,
        marginTop = 20,
        marginBottom = 20,
        marginStart = 44,
        marginEnd = 44
    )
    ivPL.setLayoutWithMargins(120, 120, marginBottom = 30)
    tvPL.setTextSize(44)

    ivUser.setLayoutWithMargins(120, 120, marginBottom = 30)
    tvUser.setTextSize(44)
    // The tip texts use 50, larger than the 44 tab labels.
    tvGoodsTip.setTextSize(50)
    tvPLTip.setTextSize(50)
    tvUserTip.setTextSize(50)

    // lineZBContent goes through setRecyclerLayout rather than setLayoutWithMargins, with -2 and
    // top and start margins of 300 and 10.
    lineZBContent.setRecyclerLayout(-2, marginTop = 300, marginStart = 10)

    // This is the one direct property assignment in the file. It scales 864 through scaleHeight
    // itself, because maxWidth takes the final value.
    tvZBContent.maxWidth = UIUtils.requireInstance().scaleHeight(864)

    linRootView.setLayoutWithMargins(height = 130)
    tvGoodsNameTitle.setTextSize(44)
    tvPriceTitle.setTextSize(44)
}

// Applies sizes, margins and text sizes to the shopkeeper recruitment screen.
fun FragmentRecruitShopkeepersBinding.applyRecruitShopkeepersLayout() {
    // The invite bar is taller than the summary bars, at 150 instead of 146. Its left text is
    // scaled from 45 and its right text from 40.
    barYqm.setLayoutWithMargins(height = 150)
    barYqm.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(45).toFloat())
    barYqm.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barYqm.setLineSize(UIUtils.requireInstance().scaleHeight(1))

    btnShare.setLayoutWithMargins(
        height = 121,
        marginTop = 20,
        marginBottom = 20,
        marginStart = 44,
        marginEnd = 44
    )
    tvShareTip.setLayoutWithMargins(marginTop = 20, marginBottom = 20, marginStart = 20, marginEnd = 20)
    // lineWeb gets three positional values: 1060, 1060 and 20.
    lineWeb.setLayoutWithMargins(1060, 1060, 20)
    // The text sizes are set after the layout calls. 50 and 38 match the button and tip sizes used
    // on the other screens.
    btnShare.setTextSize(50)
    tvShareTip.setTextSize(38)
}
