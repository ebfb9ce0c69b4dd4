package com.ixratec.newretail.viewext

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutParamsWithMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMarginsAlt
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.ixratec.newretail.databinding.FragmentCashOutAccountBinding
import com.ixratec.newretail.databinding.FragmentCashOutBinding
import com.ixratec.newretail.databinding.FragmentChangePasswordBinding
import com.ixratec.newretail.databinding.FragmentChooseCouponsBinding
import com.ixratec.newretail.databinding.ItemChooseCounponsBinding
import com.ixratec.newretail.databinding.ItemChooseLbGoodsBinding
import com.ixratec.newretail.databinding.ItemContainerDisplayBinding
import com.ixratec.newretail.databinding.ItemDiscountBinding

/**
 * barZtlx and lineNSLX share the 158 height so both rows are the same size.
 */
fun FragmentCashOutAccountBinding.setupCashOutAccountLayout() {
    setLayoutParamsWithMargins(barZtlx, heightPx = 158)
    // Both end icons of barZtlx use the same height, 40 passed through scaleHeight.
    barZtlx.setLeftDrawableSize(heightPx = UIUtils.requireInstance().scaleHeight(40))
    barZtlx.setRightDrawableSize(heightPx = UIUtils.requireInstance().scaleHeight(40))
    setLayoutParamsWithMargins(lineNSLX, heightPx = 158)
    setLayoutParamsWithMargins(tvNSLX, WRAP_CONTENT, marginLeftPx = 30)
    setLayoutParamsWithMargins(radiobutton2, WRAP_CONTENT, marginLeftPx = 30, marginRightPx = 30)
    setTextSize(radiobutton1, 40)
    setTextSize(radiobutton2, 40)
    setTextSize(tvNSLX, 40)
    // coilYYZZ is a fixed 240 by 240 square. Its 50 left margin is wider than the 30 used by the
    // text next to it.
    setLayoutParamsWithMargins(coilYYZZ, 240, 240, marginTopPx = 30, marginBottomPx = 50, marginLeftPx = 50, marginRightPx = 30)
    setTextSize(tvYYZZ, 40)
    setLayoutParamsWithMargins(tvYYZZ, WRAP_CONTENT, marginLeftPx = 30)
    setTextSize(btnCommit, 50)
    // The 121 height and 44 side margins match btnCashOut and btnChangePass.
    setLayoutParamsWithMargins(btnCommit, heightPx = 121, marginTopPx = 50, marginBottomPx = 50, marginLeftPx = 44, marginRightPx = 44)
}

/**
 * The 130 row height and the 55 by 49 check box with a 60 left margin repeat in
 * setupChooseLbGoodsItemLayout and setupChooseCouponsLayout. Keep them equal so the rows match.
 */
fun ItemChooseCounponsBinding.setupChooseCouponItemLayout() {
    setLayoutParamsWithMargins(linRootView, heightPx = 130)
    setLayoutParamsWithMargins(checkBoxIcon, 55, 49, marginLeftPx = 60)
    setTextSize(tvGoodsName, 40)
    setTextSize(tvBianTi, 40)
    setTextSize(tvOldPrice, 40)
    setTextSize(tvPrice, 40)
}

fun FragmentCashOutBinding.setupCashOutLayout() {
    //linTopView
    setLayoutParamsWithMargins(linTopView, heightPx = 693)
    //line1
    setLayoutSizeAndMargins(line1, marginTopPx = 300)
    setTextSize(tvCashOut, 45)
    setTextSize(tvCashOutMoney, 50)
    setTextSize(tvYiTixian, 45)
    setTextSize(tvYiTixianContent, 50)

    //lineSetAliCount
    setLayoutParamsWithMargins(lineSetAliCount, marginTopPx = 44, marginBottomPx = 44, marginLeftPx = 30, marginRightPx = 30)
    setLayoutParamsWithMargins(cardViewQY, marginTopPx = 44, marginBottomPx = 20, marginLeftPx = 30, marginRightPx = 30)
    setLayoutParamsWithMargins(tvQTip, marginLeftPx = 30)

    setLayoutParamsWithMargins(tvCashOutTip, marginLeftPx = 30, marginRightPx = 30)
    setLayoutParamsWithMargins(tvAliAccountTip, marginTopPx = 44)
    setLayoutParamsWithMargins(tvGRZHStatus, WRAP_CONTENT, marginTopPx = 30, marginBottomPx = 30, marginLeftPx = 30)
    setLayoutParamsWithMargins(tvQYStatus, WRAP_CONTENT, marginTopPx = 30, marginBottomPx = 30)
    setLayoutParamsWithMargins(cardViewYY, heightPx = 395, marginLeftPx = 30, marginRightPx = 30)

    setLayoutParamsWithMargins(tvJinE, WRAP_CONTENT, marginTopPx = 57, marginLeftPx = 30)
    setLayoutParamsWithMargins(lineTiXian, heightPx = 150, marginTopPx = 40, marginLeftPx = 30)

    // btnQY has a fixed 200 by 80 size rather than a wrapped width.
    setLayoutParamsWithMargins(btnQY, 200, 80, marginRightPx = 30)
    setTextSize(btnQY, 45)

    setTextSize(tvMoneyT, 70)
    setTextSize(etMoney, 70)

    setTextSize(btnCashOut, 50)

    setTextSize(tvCashOutAliPay, 50)
    setTextSize(tvAliName, 45)
    setTextSize(tvAliAccount, 45)
    setTextSize(tvAliType, 45)
    setTextSize(tvGRZHStatus, 45)
    setTextSize(tvQYStatus, 45)

    setTextSize(tvChooseAccount, 45)
    setTextSize(tvAliAccountTip, 38)
    setTextSize(tvQTip, 38)

    // btnCashOut takes the same 121 height and 44 side margins as the commit buttons on the other
    // screens. Its larger top margin of 100 separates it from lineTiXian.
    setLayoutParamsWithMargins(
        btnCashOut,
        heightPx = 121,
        marginTopPx = 100,
        marginBottomPx = 42,
        marginLeftPx = 44,
        marginRightPx = 44
    )

    setTextSize(tvCashOutTip, 35)

}

fun ItemChooseLbGoodsBinding.setupChooseLbGoodsItemLayout() {
    setLayoutParamsWithMargins(linRootView, heightPx = 130)
    setLayoutParamsWithMargins(checkBoxIcon, 55, 49, marginLeftPx = 60)
    setLayoutParamsWithMargins(ibMove, 80, 80, marginRightPx = 10)
    setTextSize(tvGoodsName, 40)
    setTextSize(tvPrice, 40)
    setTextSize(tvGoodsQ, 40)
}

fun FragmentChangePasswordBinding.setupChangePasswordLayout() {
    // barPhoneNumber 的布局参数，包括边距和大小调整
    setLayoutParamsWithMargins(barPhoneNumber, heightPx = 146, marginTopPx = 44, marginLeftPx = 44, marginRightPx = 44)

    // 调整 barPhoneNumber 的线条大小和图标大小
    barPhoneNumber.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barPhoneNumber.setLeftDrawableSize(heightPx = UIUtils.requireInstance().scaleHeight(40))
    barPhoneNumber.setRightDrawableSize(heightPx = UIUtils.requireInstance().scaleHeight(40))

    // 设置 etPhoneCode、etPassword 和 etNewPass 的文本大小
    setTextSize(etPhoneCode, 40)
    setTextSize(etPassword, 40)
    setTextSize(etNewPass, 40)

    // 设置 view2、view3 和 view4 的布局参数，包括高度
    setLayoutParamsWithMargins(view2, heightPx = 1)
    setLayoutParamsWithMargins(view3, heightPx = 1)
    setLayoutParamsWithMargins(view4, heightPx = 1)

    // 设置 linSendPhoneCode 和 sendPhoneCode 的布局参数，包括边距
    setLayoutParamsWithMargins(linSendPhoneCode, heightPx = 146, marginLeftPx = 44, marginRightPx = 44)
    setLayoutParamsWithMargins(sendPhoneCode, 251, 83, marginRightPx = 5)

    // 设置 etPassword 和 etNewPass 的布局参数，包括边距
    setLayoutParamsWithMargins(etPassword, heightPx = 146, marginLeftPx = 44, marginRightPx = 44)
    setLayoutParamsWithMargins(etNewPass, heightPx = 146, marginLeftPx = 44, marginRightPx = 44)

    // 设置 btnChangePass 的布局参数，包括高度和边距，以及文本大小
    setLayoutParamsWithMargins(btnChangePass, heightPx = 121, marginTopPx = 50, marginLeftPx = 44, marginRightPx = 44)
    setTextSize(btnChangePass, 50)

}

fun ItemContainerDisplayBinding.setupContainerDisplayItemLayout() {
    setLayoutParamsWithMargins(goodsManageCard, MATCH_PARENT, WRAP_CONTENT, marginTopPx = 10, marginBottomPx = 10, marginLeftPx = 30, marginRightPx = 30)
    // goodsManageRelative is 180 high, which leaves 30 beyond coilStoreHead's 150.
    setLayoutMargins(goodsManageRelative, heightPx = 180)
    // 设置 coilStoreHead 的布局参数，包括大小和外边距
    setLayoutSizeAndMargins(coilStoreHead, 150, 150, marginLeftPx = 20, marginRightPx = 26)

    // 设置 tvStoreName 的布局参数，包括宽度和外边距
    setLayoutSizeAndMargins(tvStoreName, WRAP_CONTENT, marginTopPx = 20, marginRightPx = 20)

    // 设置 tvPrice 的布局参数，包括宽度和外边距
    setLayoutSizeAndMargins(tvPrice, WRAP_CONTENT, marginBottomPx = 20, marginRightPx = 20)

    // 设置文本大小，包括商店名称和价格
    setTextSize(tvStoreName, 45)
    setTextSize(tvPrice, 50)
}

/**
 * tvZDTip's left margin of 125 is checkBoxZD's 60 left margin plus its 55 width plus its 10 right
 * margin (60 + 55 + 10 = 125). This lines the tip up with the text after the check box, so change
 * these values together.
 */
fun FragmentChooseCouponsBinding.setupChooseCouponsLayout() {
    // TextView tvTip
    setLayoutParamsWithMargins(tvTip, marginTopPx = 30, marginBottomPx = 30, marginLeftPx = 30, marginRightPx = 30)
    setTextSize(tvTip, 50)

    // LinearLayout linRootView
    setLayoutParamsWithMargins(linRootView, heightPx = 130)

    // CheckBox checkBoxIcon
    setLayoutParamsWithMargins(checkBoxIcon, 55, 49, marginLeftPx = 60)

    // LinearLayout linZD
    setLayoutParamsWithMargins(linZD, marginTopPx = 60)

    // CheckBox checkBoxZD
    setLayoutParamsWithMargins(checkBoxZD, 55, 49, marginLeftPx = 60, marginRightPx = 10)

    // TextView tvZDTip
    setLayoutParamsWithMargins(tvZDTip, marginLeftPx = 125)

    // 字体大小设置
    setTextSize(tvZDGoods, 44)
    setTextSize(tvZDTip, 38)
    setTextSize(tvGoodsName, 44)
    setTextSize(tvBianTi, 44)
    setTextSize(tvOldPrice, 44)
    setTextSize(tvPrice, 44)

    setLayoutParamsWithMargins(
        btnCommit,
        heightPx = 121,
        marginTopPx = 30,
        marginBottomPx = 50,
        marginLeftPx = 30,
        marginRightPx = 30
    )

}

/**
 * Only position changes the layout: item 0 gets a top margin of 40 on lineRoot and every later
 * item gets 30. Pass the adapter index starting at 0.
 */
fun ItemDiscountBinding.setupDiscountItemLayout(position: Int) {
    setTextSize(tvMoney, 120)
    // tvMoney and tvGuoQi share the 402 width, and tvGuoQi uses the same 83 height as ivGuoQi.
    setLayoutSizeAndMarginsAlt(tvMoney, 402)

    setLayoutSizeAndMarginsAlt(linTip, 500, marginBottomPx = 10, marginLeftPx = 472, marginRightPx = 20)
    setLayoutSizeAndMarginsAlt(btnShare, 191, 80, marginBottomPx = 20, marginRightPx = 20)
    setTextSize(btnShare, 45)
    setTextSize(tvGuoQi, 50)
    // 第一项的上边距更大
    val rightX = if (position == 0) 40 else 30
    // 设置 lineRoot 的布局参数，包括高度、上边距和左右边距
    setLayoutParamsWithMargins(lineRoot, heightPx = 350, marginTopPx = rightX, marginLeftPx = 30, marginRightPx = 30)

    // 设置 ivGuoQi 的布局参数，包括高度
    setLayoutSizeAndMarginsAlt(ivGuoQi, heightPx = 83)

    // 设置 tvGuoQi 的布局参数，包括宽度和高度
    setLayoutSizeAndMarginsAlt(tvGuoQi, 402, 83)

}
