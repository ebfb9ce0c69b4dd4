/*
 * Extension functions on generated view binding classes that, when called, pass fixed numbers for
 * sizes, margins and text sizes of named child views to helpers from the shared databindinghelper
 * package. The adapt() functions call view.setViewMargins, setViewLayout, setViewLayoutAlt or
 * setViewSizeAndMargins, plus a top-level setTextSize(view, size). The adjust functions wrap each
 * view in a with block and call setLayoutMargins, setLayoutMarginsAlt, setLayoutWithMargins or
 * setTextSize(size) on it. No state is shared between functions, and only two take an argument
 * (position and isManage), each choosing one number. Calls within a function run top to bottom, so
 * a view given several calls gets the later one applied last.
 */
package com.ixratec.newretail.viewext

import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMarginsAlt
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutWithMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.databindinghelper.setViewLayout
import com.norbenia.store.manage.baselibrary.databindinghelper.setViewLayoutAlt
import com.norbenia.store.manage.baselibrary.databindinghelper.setViewMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setViewSizeAndMargins
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.ixratec.newretail.databinding.ActivityAssistStreamingPageBinding
import com.ixratec.newretail.databinding.FragmentAssistBroadcastBinding
import com.ixratec.newretail.databinding.FragmentChooseLbGoodsBinding
import com.ixratec.newretail.databinding.FragmentCreateDiscountBinding
import com.ixratec.newretail.databinding.FragmentCreateEditPlantBinding
import com.ixratec.newretail.databinding.FragmentNotificationSetBinding
import com.ixratec.newretail.databinding.FragmentOfferDetailsBinding
import com.ixratec.newretail.databinding.FragmentOrderDetailsBinding
import com.ixratec.newretail.databinding.FragmentPlantListBinding
import com.ixratec.newretail.databinding.ItemDiscountLbBinding
import com.ixratec.newretail.databinding.ItemForbiddenUserBinding
import com.ixratec.newretail.databinding.ItemGoodsManageBinding
import com.ixratec.newretail.databinding.ItemLiveDataDetailsBinding

// Binding-style helpers that apply sizes, margins and text sizes
// to the notification, offer, order, assist streaming and plant list screens.
fun FragmentNotificationSetBinding.adapt() {
    // Only named arguments are passed, so every parameter left out takes the default declared by
    // setViewMargins.
    cardView1.setViewMargins(height = 158, marginStart = 50, marginEnd = 30, marginBottom = 30)
    // The value -2 equals Android's WRAP_CONTENT constant; how it is used is decided inside
    // setViewMargins.
    tvNotification.setViewMargins(width = -2, marginEnd = 20)
    setTextSize(tvNotification, 45)
}

/**
 * Sets text size 120 for the amount and 45 for the detail labels, and gives each detail row a
 * height of 120.
 */
fun FragmentOfferDetailsBinding.adapt() {
    setTextSize(tvMoney, 120)
    // tvGuoQi further down gets the same width of 402, so change both numbers together to keep
    // those two views equal in width.
    tvMoney.setViewLayout(width = 402)

    linTip.setViewLayout(width = 500, marginTop = 10, marginEnd = 442, marginBottom = 20)
    btnShare.setViewLayout(width = 191, height = 80, marginTop = 20, marginBottom = 20)
    setTextSize(btnShare, 45)

    setTextSize(tvGuoQi, 50)

    cardView.setViewMargins(marginStart = 34, marginEnd = 30, marginBottom = 30)
    consRoot.setViewMargins(height = 350, marginStart = 46, marginEnd = 30, marginBottom = 30)

    ivGuoQi.setViewLayout(height = 83)
    tvGuoQi.setViewLayout(width = 402, height = 83)

    lineOfferDetails.setViewMargins(marginStart = 99, marginEnd = 30, marginBottom = 30)
    linOfferStyle.setViewMargins(height = 120)
    linDZMoney.setViewMargins(height = 120)
    linDZSY.setViewMargins(height = 120)


    linCount.setViewMargins(height = 120)
    linBuyCount.setViewMargins(height = 120)
    linStartTime.setViewMargins(height = 120)
    // linEndTime is the only detail row given a top margin (30); the six rows above it pass height
    // 120 alone.
    linEndTime.setViewMargins(height = 120, marginTop = 30)
    setTextSize(tvOfferDetailsOfferDetails, 45)
    setTextSize(tvOfferStyleTip, 45)
    setTextSize(tvOfferStyle, 45)
    setTextSize(tvDZMoney, 45)
    setTextSize(tvDZMoneyContent, 45)
    setTextSize(tvDZSY, 45)
    setTextSize(tvDZSYContent, 45)
    setTextSize(tvCount, 45)
    setTextSize(tvCountContent, 45)
    setTextSize(tvBytCount, 45)
    setTextSize(tvBuyCountContent, 45)
    setTextSize(tvStartTimeCount, 45)
    setTextSize(tvStartTimeContent, 45)
    setTextSize(tvEndTimeCount, 45)
    setTextSize(tvEndTimeContent, 45)
}

/**
 * Sizes the order details screen: the cards get heights of 499, 845 and 587 with 30 side margins,
 * and most text is 40.
 */
fun FragmentOrderDetailsBinding.adapt() {
    cardView.setViewMargins(height = 499, marginStart = 29, marginEnd = 30, marginBottom = 30)

    reWuliu.setViewLayoutAlt(marginStart = 20, marginEnd = 21)
    // The two leading positional numbers map to the first two parameters declared by
    // setViewMargins: ivWuliu gets 64 and 53, and ivRight and ivRight1 both get 17 and 30.
    ivWuliu.setViewMargins(64, 53, marginBottom = 21)
    ivRight.setViewMargins(17, 30, marginBottom = 21)
    ivRight1.setViewMargins(17, 30, marginBottom = 21)
    // Only margins are passed, so the size tvWuLiuDetail gets comes from the defaults of
    // setViewSizeAndMargins.
    tvWuLiuDetail.setViewSizeAndMargins(marginStart = 20, marginEnd = 107, marginBottom = 20)

    relayoutAddress.setViewLayoutAlt(marginStart = 280, marginEnd = 21)
    ivLocal.setViewMargins(42, 58, marginBottom = 25)
    tvConsignee.setViewMargins(width = -2, marginBottom = 40)
    tvAddress.setViewSizeAndMargins(marginStart = 20, marginEnd = 80)

    setTextSize(tvPhone, 40)
    setTextSize(tvAddress, 40)

    setTextSize(tvWLStat, 45)
    // tvConsignee uses text size 50, larger than the 40 used for the phone and address lines next
    // to it.
    setTextSize(tvConsignee, 50)

    setTextSize(tvWLStatContent, 45)

    cardView1.setViewMargins(height = 845, marginStart = 30, marginEnd = 30, marginBottom = 30)

    linProNa.setViewMargins(marginStart = 20, marginEnd = 21)
    coilImageView.setViewMargins(38, 37, marginBottom = 9)

    linPro.setViewMargins(marginStart = 47, marginEnd = 21, marginBottom = 21)
    setTextSize(tvShopName, 40)

    coilProduct.setViewMargins(197, 197, marginBottom = 22)
    tvProductName.setViewMargins(marginTop = 24)
    setTextSize(tvProductName, 40)
    setTextSize(tvVariantName, 40)
    setTextSize(tvPrice, 40)
    setTextSize(tvQuantity, 30)

    linSFK.setViewMargins(marginStart = 80, marginEnd = 21, marginBottom = 21)
    setTextSize(tvSFKContent, 40)
    setTextSize(tvAmountactually, 40)
    // line1 gets the same number, 62, for both its start and top margins.
    line1.setViewMargins(marginStart = 62, marginTop = 62, marginEnd = 21, marginBottom = 21)
    linYH.setViewMargins(marginEnd = 21, marginBottom = 21)

    setTextSize(tvOrderAllPrice, 40)
    setTextSize(tvOrderAllPriceContent, 40)
    setTextSize(tvYHQ, 40)
    setTextSize(tvCoupon, 40)

    linyf.setViewMargins(marginStart = 40, marginEnd = 21, marginBottom = 21)
    setTextSize(tvOrderYF, 40)
    setTextSize(tvFreight, 40)


    linDetails.setViewLayoutAlt(marginStart = 30, marginEnd = 21, marginBottom = 21)
    // Among the three cards sized here, cardView4 is the only one passed a top margin (30).
    cardView4.setViewMargins(height = 587, marginStart = 30, marginTop = 30, marginEnd = 30, marginBottom = 30)

    setTextSize(tvDetail, 40)
    tvDetail.setViewMargins(marginTop = 55)

    setTextSize(tvOrderIdTip, 40)
    setTextSize(tvOrderId, 40)
    // ivCopy gets positional 114 and 72 with an end margin of 20, beside the order id text sized
    // just above.
    ivCopy.setViewMargins(114, 72, marginEnd = 20)

    linPay.setViewMargins(marginStart = 55, marginTop = 70)

    setTextSize(tvPayTypeTip, 40)
    setTextSize(tvPayType, 40)
    setTextSize(tvOrderTime, 40)
    setTextSize(tvCreatedOnUtc, 40)
}


/// zhibozhuli
fun ActivityAssistStreamingPageBinding.adapt() {
    setTextSize(tvPeopleOnLine, 44)
    setTextSize(tvPeopleOnLineContent, 44)
    setTextSize(tvOrderNumber, 44)
    setTextSize(tvOrderNumberContent, 44)
    setTextSize(tvPrice, 44)
    setTextSize(tvPriceContent, 44)

    linRootView.setViewMargins(height = 130)
    checkBoxIcon1.setViewMargins(55, 49, marginEnd = 60)

    // Passes 864 as both positional arguments; the same 864 is used again further down for the
    // maximum width of tvZBContent.
    recyclerView.setViewLayoutAlt(864, 864)
    // ivHGZS, ivGoods, ivPL and ivUser each get 120 and 120 with a top margin of 30.
    ivHGZS.setViewMargins(120, 120, marginTop = 30)
    setTextSize(tvHGZS, 44)

    ivGoods.setViewMargins(120, 120, marginTop = 30)
    btnCommit.setViewMargins(height = 121, marginStart = 20, marginTop = 20, marginEnd = 44, marginBottom = 44)
    setTextSize(tvGoods, 44)
    ivPL.setViewMargins(120, 120, marginTop = 30)
    setTextSize(tvPL, 44)
    ivUser.setViewMargins(120, 120, marginTop = 30)
    setTextSize(tvUser, 44)

    setTextSize(tvGoodsTip, 50)
    setTextSize(tvPLTip, 50)
    setTextSize(tvUserTip, 50)

    lineZBContent.setViewLayoutAlt(width = -2, marginStart = 300, marginEnd = 10)
    // Calls UIUtils.scaleHeight(864) and writes the result straight to maxWidth without going
    // through a binding helper; the platform maxWidth property is in pixels.
    tvZBContent.maxWidth = (UIUtils.requireInstance().scaleHeight(864))


    // Passes linRootView the same height of 130 it already received above, so the helper runs
    // again with identical arguments.
    linRootView.setViewMargins(height = 130)

    setTextSize(tvGoodsNameTitle, 44)
    setTextSize(tvPriceTitle, 44)

}

/**
 * Gives the list row a height of 158 and sets the title and time text to 50.
 */
fun FragmentPlantListBinding.adapt(){
    linRootView.setViewMargins(height = 158)

    setTextSize(tvTitle, 50)
    setTextSize(tvTime, 50)
}

/**
 * The parameter named lefMargin is spelled that way in setLayoutMargins and must be written the
 * same way at each call site.
 */
fun FragmentChooseLbGoodsBinding.adjustChooseLbGoodsLayout() {
    //头部提示
    with(tvTip) {
        setLayoutMargins(topMargin = 30, bottomMargin = 30, lefMargin = 30, rightMargin = 30)
        // The argument is an Int, so TextView's own setTextSize(Float) member does not match, and
        // the call resolves to the imported setTextSize helper.
        setTextSize(50)
    }
    with(linRootView) {
        setLayoutMargins(height = 130)
    }
    with(checkBoxIcon) {
        // 55 and 49 are the same two numbers passed for checkBoxIcon1 on the assist streaming
        // screen.
        setLayoutMargins(55, 49, lefMargin = 60)
    }
    with(tvGoodsName) {
        setTextSize(44)
    }
    with(tvPrice) {
        setTextSize(44)
    }
    with(btnCommit) {
        setLayoutMargins(height = 121, topMargin = 30, bottomMargin = 50, lefMargin = 30, rightMargin = 30)
    }
}


/**
 * position only changes the top margin of lineRoot. For example, position 0 gives 40, while
 * position 1 or any other value, negative ones included, gives 30.
 */
fun ItemDiscountLbBinding.adjustDiscountLbItemLayout(position: Int) {
    with(tvMoney) {
        setTextSize(120)
    }
    with(tvMoney) {
        // A second with block on tvMoney; because it runs after the text size block,
        // setLayoutMarginsAlt(352) is the last call applied to it.
        setLayoutMarginsAlt(352)
    }
    with(linTip) {
        setLayoutMarginsAlt(500, bottom = 10, left = 402, right = 20)
    }
    with(checkBoxIcon) {
        setLayoutMargins(55, 50, lefMargin = 30, rightMargin = 30)
    }
    with(lineRoot) {
        setLayoutMargins(height = 350, topMargin = if (position == 0) 40 else 30, rightMargin = 30)
    }
}

/**
 * Sets up six input rows, each at height 174 with side margins of 30, and sets every label and
 * field in them to text size 40.
 */
fun FragmentCreateDiscountBinding.adjustCreateDiscountLayout() {
    with(cardView) {
        setLayoutMargins(topMargin = 30, lefMargin = 30, rightMargin = 30)
    }
    with(lineCouponPrice) {
        setLayoutMargins(height = 174, lefMargin = 30, rightMargin = 30)
    }
    with(tvCouponMoney) {
        setTextSize(40)
    }
    with(etCouponMoney) {
        setTextSize(40)
    }
    with(tvCouponMoneyFW) {
        setTextSize(40)
    }
    with(lineYGSY) {
        setLayoutMargins(height = 174, lefMargin = 30, rightMargin = 30)
    }
    with(tvYGSY) {
        setTextSize(40)
    }
    with(tvYGSYContent) {
        setTextSize(40)
    }
    with(lineCouponCount) {
        setLayoutMargins(height = 174, lefMargin = 30, rightMargin = 30)
    }
    with(tvCouponCount) {
        setTextSize(40)
    }
    with(etCouponCount) {
        setTextSize(40)
    }

    with(lineBuyGoodsCount) {
        setLayoutMargins(height = 174, lefMargin = 30, rightMargin = 30)
    }

    with(tvBuyGoodsCount) {
        setTextSize(40)
    }
    with(etBuyGoodsCountMine) {
        setTextSize(40)
    }
    with(etBuyGoodsCountMax) {
        setTextSize(40)
    }
    with(tvGMFW) {
        setTextSize(40)
    }
    with(lineStartDate) {
        setLayoutMargins(height = 174, lefMargin = 30, rightMargin = 30)
    }

    with(tvStartTime) {
        setTextSize(40)
    }
    with(tvCouponStartTime) {
        setTextSize(40)
    }
    with(lineEndTime) {
        setLayoutMargins(height = 174, lefMargin = 30, rightMargin = 30)
    }
    with(tvEndTime) {
        setTextSize(40)
    }
    with(tvCouponEndTime) {
        setTextSize(40)
    }
}

/**
 * btnJY is handled in two blocks: positional 200 and 80 with margins first, then text size 40 at
 * the end.
 */
fun ItemForbiddenUserBinding.adjustForbiddenUserItemLayout() {
    with(line1) {
        setLayoutMargins(height = 120)
    }
    with(btnJY) {
        setLayoutMargins(200, 80, lefMargin = 30, rightMargin = 60)
    }
    with(tvUserName) {
        setTextSize(50)
    }
    with(tvPhone) {
        setTextSize(50)
    }
    with(btnJY) {
        setTextSize(40)
    }
}

/**
 * Rows here get a height of 158 with labels 30 from the left at text size 50. radiogroup1,
 * tvNotice, tvTip and the buttons are set up near the end.
 */
fun FragmentCreateEditPlantBinding.adjustCreateEditPlantLayout() {
    with(lineLiveBroadcastTitle) {
        setLayoutMargins(height = 158)
    }
    with(tvLiveBroadcastTitle) {
        // The first positional argument is -2 for the label views and -1 for etLiveBroadcastTitle;
        // these equal Android's WRAP_CONTENT and MATCH_PARENT values.
        setLayoutMargins(-2, lefMargin = 30)
    }
    with(etLiveBroadcastTitle) {
        setLayoutMargins(-1, rightMargin = 30)
    }
    with(radiogroup1) {
        // radiogroup1 is passed to setLayoutMargins again further down with height = 110, and that
        // later call is applied after this one.
        setLayoutMargins(-2, rightMargin = 30)
    }
    with(tvLiveBroadcastTitle) {
        setTextSize(50)
    }
    with(etLiveBroadcastTitle) {
        setTextSize(50)
    }
    with(line3) {
        setLayoutMargins(height = 10)
    }

    with(lineTime) {
        setLayoutMargins(height = 158)
    }

    with(tvTime) {
        setLayoutMargins(-2, lefMargin = 30)
    }
    with(tvTime) {
        setTextSize(50)
    }
    with(tvTimeContent) {
        setTextSize(50)
    }

    with(line1) {
        setLayoutMargins(height = 158)
    }

    with(tvRemark) {
        setLayoutMargins(-2, lefMargin = 30)
    }
    with(tvRemark) {
        setTextSize(50)
    }

    with(line2) {
        setLayoutMargins(height = 158)
    }
    with(tvCreateTime) {
        setLayoutMargins(-2, lefMargin = 30)
    }
    with(tvCreateTime) {
        setTextSize(50)
    }
    with(tvCreateTimeContent) {
        setTextSize(50)
    }

    with(radiogroup1) {
        setLayoutMargins(height = 110)
    }
    with(tvNotice) {
        // tvNotice gets two positional numbers, -2 and 110, so it is passed a height that matches
        // the height later given to radiogroup1.
        setLayoutMargins(-2, 110, lefMargin = 30)
    }
    with(tvNotice) {
        setTextSize(50)
    }
    with(tvTip) {
        setTextSize(38)
    }
    with(radiobutton2) {
        setLayoutMargins(-2, lefMargin = 30)
    }
    with(tvTip) {
        // tvTip gets its text size before its margins; the two blocks are apart, so moving either
        // changes which call is applied last.
        setLayoutMargins(-2, bottomMargin = 30, rightMargin = 30)
    }
    with(radiobutton1) {
        setTextSize(50)
    }
    with(radiobutton2) {
        setTextSize(50)
    }

    with(lineBtn) {
        setLayoutMargins(height = 120, bottomMargin = 100, lefMargin = 30, rightMargin = 30)
    }
    with(btnDelete) {
        // btnDelete and btnCancel share -2 and -1 with a right margin of 100, while btnCommit gets
        // the same two numbers and no margin.
        setLayoutMargins(-2, -1, rightMargin = 100)
    }
    with(btnCommit) {
        setLayoutMargins(-2, -1)
    }
    with(btnCancel) {
        setLayoutMargins(-2, -1, rightMargin = 100)
    }
}

/**
 * isManage only changes the first argument passed for linPriceRebateGL. For example, true gives
 * 360 and false gives 180.
 */
fun ItemGoodsManageBinding.adjustGoodsManageItemLayout(isManage: Boolean) {
    with(goodsManageCard) {
        setLayoutMargins(height = 350, topMargin = 20, bottomMargin = 20, lefMargin = 30, rightMargin = 30)
    }
    with(checkBoxIcon) {
        setLayoutWithMargins(55, 50, left = 30)
    }

    with(coilStoreHead) {
        // The store head image gets 234 and 234, with left 40 and right 20.
        setLayoutWithMargins(234, 234, left = 40, right = 20)
    }

    with(tvStoreName) {
        // tvStoreName gets only top and right margins here; its text size of 50 is set in a later
        // block.
        setLayoutWithMargins(top = 38, right = 10)
    }
    with(tvShareYl) {
        setLayoutWithMargins(-2, top = 35, right = 20)
    }

    with(tvPrice) {
        setLayoutWithMargins(-2, top = 65, bottom = 50)
    }

    with(linPriceRebateGL) {
        setLayoutWithMargins(if (isManage) 360 else 180, bottom = 10, right = 10)
    }

    with(tvStoreName) {
        setTextSize(50)
    }
    with(tvPriceRebate) {
        setTextSize(40)
    }
    with(tvPriceGL) {
        setTextSize(40)
    }
    with(tvStoreDes) {
        setTextSize(45)
    }

    with(tvPrice) {
        setTextSize(40)
    }

    with(tvShareYl) {
        setTextSize(35)
    }
}

/**
 * Changes only tvName: -2 as the first positional argument, with top 30 and 15 on both sides.
 */
fun ItemLiveDataDetailsBinding.adjustLiveDataDetailsLayout() {
    with(tvName) {
        setLayoutMargins(-2, topMargin = 30, lefMargin = 15, rightMargin = 15)
    }
}

/**
 * The body has no statements, so calling it changes nothing on the binding.
 */
fun FragmentAssistBroadcastBinding.setupAssistBroadcastLayout() {

}
