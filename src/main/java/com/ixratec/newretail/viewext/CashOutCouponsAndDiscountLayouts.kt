/*
 * Extension functions on generated view-binding classes, one per screen or list row, each assign
 * fixed sizes, margins and text sizes to that binding's views through shared helper functions.
 * Numbers are handed to the helpers unchanged, except drawable and line sizes, which are first
 * passed through UIUtils.requireInstance().scaleHeight. The functions share no state and touch
 * only their own receiver's views. Only the discount row takes an argument, and it uses it to
 * choose a margin.
 */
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
 * The title bar and the row below it both get height 158. Labels and radio buttons get text size
 * 40. The commit button gets text size 50, height 121 and side margins of 44, the same button
 * values used on the change-password screen.
 */
fun FragmentCashOutAccountBinding.setupCashOutAccountLayout() {
    barZtlx.setLayoutParamsWithMargins(height = 158)
    // Drawable sizes go through scaleHeight rather than being passed raw like the view sizes in
    // this file.
    barZtlx.setLeftDrawableSize(size = UIUtils.requireInstance().scaleHeight(40))
    barZtlx.setRightDrawableSize(size = UIUtils.requireInstance().scaleHeight(40))
    lineNSLX.setLayoutParamsWithMargins(height = 158)
    tvNSLX.setLayoutParamsWithMargins(WRAP_CONTENT, lefMargin = 30)
    // Only radiobutton2 gets layout params; radiobutton1 receives a text size but keeps its
    // inflated layout.
    radiobutton2.setLayoutParamsWithMargins(WRAP_CONTENT, lefMargin = 30, rightMargin = 30)
    setTextSize(radiobutton1, 40)
    setTextSize(radiobutton2, 40)
    setTextSize(tvNSLX, 40)
    // Both leading size arguments are 240, while the left and right margins differ: 50 against 30.
    coilYYZZ.setLayoutParamsWithMargins(240, 240, topMargin = 30, bottomMargin = 50, lefMargin = 50, rightMargin = 30)
    setTextSize(tvYYZZ, 40)
    tvYYZZ.setLayoutParamsWithMargins(WRAP_CONTENT, lefMargin = 30)
    setTextSize(btnCommit, 50)
    btnCommit.setLayoutParamsWithMargins(height = 121, topMargin = 50, bottomMargin = 50, lefMargin = 44, rightMargin = 44)
}

/**
 * The values are the same as in the goods row below and in the row section of the choose-coupons
 * screen: height 130, check box arguments 55 and 49, left margin 60. Changing one without the
 * others makes these rows differ.
 */
fun ItemChooseCounponsBinding.setupChooseCouponItemLayout() {
    itemLayout.setLayoutParamsWithMargins(height = 130)
    checkBox.setLayoutParamsWithMargins(55, 49, lefMargin = 60)
    setTextSize(tvGoodsName, 40)
    setTextSize(tvBianTi, 40)
    setTextSize(tvOldPrice, 40)
    setTextSize(tvPrice, 40)
}

/**
 * The 693 top area holds the amount summary; line1 sits 300 below its top.
 */
fun FragmentCashOutBinding.setupCashOutLayout() {
    //linTopView
    linTopView.setLayoutParamsWithMargins(height = 693)
    //line1
    line1.setLayoutSizeAndMargins(topMargin = 300)
    // The amounts use 50 and their labels use 45.
    setTextSize(tvCashOut, 45)
    setTextSize(tvCashOutMoney, 50)
    setTextSize(tvYiTixian, 45)
    setTextSize(tvYiTixianContent, 50)

    //lineSetAliCount
    lineSetAliCount.setLayoutParamsWithMargins(topMargin = 44, bottomMargin = 44, lefMargin = 30, rightMargin = 30)
    // This card uses the same margins as lineSetAliCount except for a bottom margin of 20 instead
    // of 44.
    cardViewQY.setLayoutParamsWithMargins(topMargin = 44, bottomMargin = 20, lefMargin = 30, rightMargin = 30)
    tvQTip.setLayoutParamsWithMargins(lefMargin = 30)

    tvCashOutTip.setLayoutParamsWithMargins(lefMargin = 30, rightMargin = 30)
    tvAliAccountTip.setLayoutParamsWithMargins(topMargin = 44)
    // Both status texts get 30 above and below, but only tvGRZHStatus gets a left margin.
    tvGRZHStatus.setLayoutParamsWithMargins(WRAP_CONTENT, topMargin = 30, bottomMargin = 30, lefMargin = 30)
    tvQYStatus.setLayoutParamsWithMargins(WRAP_CONTENT, topMargin = 30, bottomMargin = 30)
    // cardViewYY is the only card in this function given a fixed height.
    cardViewYY.setLayoutParamsWithMargins(height = 395, lefMargin = 30, rightMargin = 30)

    tvJinE.setLayoutParamsWithMargins(WRAP_CONTENT, topMargin = 57, lefMargin = 30)
    lineTiXian.setLayoutParamsWithMargins(height = 150, topMargin = 40, lefMargin = 30)

    btnQY.setLayoutParamsWithMargins(200, 80, rightMargin = 30)
    setTextSize(btnQY, 45)

    // The prefix and the entered amount both use 70, the largest text size on this screen.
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

    // This button has the same height and side margins as the other commit buttons, but a larger
    // top margin of 100.
    btnCashOut.setLayoutParamsWithMargins(
        height = 121,
        topMargin = 100,
        bottomMargin = 42,
        lefMargin = 44,
        rightMargin = 44
    )

    // At 35, the tip text is the smallest text size in this function.
    setTextSize(tvCashOutTip, 35)

}

/**
 * This row repeats the coupon-row height and check box values, and adds an 80 by 80 move button
 * with a 10 right margin.
 */
fun ItemChooseLbGoodsBinding.setupChooseLbGoodsItemLayout() {
    linRootView.setLayoutParamsWithMargins(height = 130)
    checkBoxIcon.setLayoutParamsWithMargins(55, 49, lefMargin = 60)
    ibMove.setLayoutParamsWithMargins(80, 80, rightMargin = 10)
    setTextSize(tvGoodsName, 40)
    setTextSize(tvPrice, 40)
    setTextSize(tvGoodsQ, 40)
}

/**
 * The bar, the code row and both password fields share height 146 and side margins 44, and view2
 * to view4 are set to height 1.
 */
fun FragmentChangePasswordBinding.setupChangePasswordLayout() {
    // barPhoneNumber 的布局参数，包括边距和大小调整
    barPhoneNumber.setLayoutParamsWithMargins(height = 146, topMargin = 44, lefMargin = 44, rightMargin = 44)

    // 调整 barPhoneNumber 的线条大小和图标大小
    barPhoneNumber.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    // The icon sizes are scaled the same way as on the cash-out account bar.
    barPhoneNumber.setLeftDrawableSize(size = UIUtils.requireInstance().scaleHeight(40))
    barPhoneNumber.setRightDrawableSize(size = UIUtils.requireInstance().scaleHeight(40))

    // 设置 etPhoneCode、etPassword 和 etNewPass 的文本大小
    setTextSize(etPhoneCode, 40)
    setTextSize(etPassword, 40)
    setTextSize(etNewPass, 40)

    // 设置 view2、view3 和 view4 的布局参数，包括高度
    view2.setLayoutParamsWithMargins(height = 1)
    view3.setLayoutParamsWithMargins(height = 1)
    view4.setLayoutParamsWithMargins(height = 1)

    // 设置 linSendPhoneCode 和 sendPhoneCode 的布局参数，包括边距
    linSendPhoneCode.setLayoutParamsWithMargins(height = 146, lefMargin = 44, rightMargin = 44)
    // The send-code view gets arguments 251 and 83 inside the 146-tall row, with only a 5 right
    // margin.
    sendPhoneCode.setLayoutParamsWithMargins(251, 83, rightMargin = 5)

    // 设置 etPassword 和 etNewPass 的布局参数，包括边距
    etPassword.setLayoutParamsWithMargins(height = 146, lefMargin = 44, rightMargin = 44)
    etNewPass.setLayoutParamsWithMargins(height = 146, lefMargin = 44, rightMargin = 44)

    // 设置 btnChangePass 的布局参数，包括高度和边距，以及文本大小
    btnChangePass.setLayoutParamsWithMargins(height = 121, topMargin = 50, lefMargin = 44, rightMargin = 44)
    setTextSize(btnChangePass, 50)

}

/**
 * The card takes MATCH_PARENT and WRAP_CONTENT as its size arguments, with 30 side margins. Its
 * inner view, image and texts then use three other helpers.
 */
fun ItemContainerDisplayBinding.setupContainerDisplayItemLayout() {
    goodsManageCard.setLayoutParamsWithMargins(MATCH_PARENT, WRAP_CONTENT, topMargin = 10, bottomMargin = 10, lefMargin = 30, rightMargin = 30)
    // This is the only call in the file that goes through setLayoutMargins, here with only a
    // height.
    goodsManageRelative.setLayoutMargins(height = 180)
    // 设置 coilStoreHead 的布局参数，包括大小和外边距
    coilStoreHead.setLayoutSizeAndMargins(150, 150, lefMargin = 20, rightMargin = 26)

    // 设置 tvStoreName 的布局参数，包括宽度和外边距
    tvStoreName.setLayoutSizeAndMargins(WRAP_CONTENT, topMargin = 20, rightMargin = 20)

    // 设置 tvPrice 的布局参数，包括宽度和外边距
    tvPrice.setLayoutSizeAndMargins(WRAP_CONTENT, bottomMargin = 20, rightMargin = 20)

    // 设置文本大小，包括商店名称和价格
    setTextSize(tvStoreName, 45)
    // The price is set larger than the store name, 50 against 45.
    setTextSize(tvPrice, 50)
}

/**
 * The tip's left margin of 125 equals checkBoxZD's left margin 60, plus its first size argument
 * 55, plus its right margin 10. Texts here use 44, not the 40 of the coupon item row.
 */
fun FragmentChooseCouponsBinding.setupChooseCouponsLayout() {
    // TextView tvTip
    tvTip.setLayoutParamsWithMargins(topMargin = 30, bottomMargin = 30, lefMargin = 30, rightMargin = 30)
    setTextSize(tvTip, 50)

    // LinearLayout linRootView
    linRootView.setLayoutParamsWithMargins(height = 130)

    // CheckBox checkBoxIcon
    checkBoxIcon.setLayoutParamsWithMargins(55, 49, lefMargin = 60)

    // LinearLayout linZD
    linZD.setLayoutParamsWithMargins(topMargin = 60)

    // CheckBox checkBoxZD
    checkBoxZD.setLayoutParamsWithMargins(55, 49, lefMargin = 60, rightMargin = 10)

    // TextView tvZDTip
    tvZDTip.setLayoutParamsWithMargins(lefMargin = 125)

    // 字体大小设置
    setTextSize(tvZDGoods, 44)
    setTextSize(tvZDTip, 38)
    setTextSize(tvGoodsName, 44)
    setTextSize(tvBianTi, 44)
    setTextSize(tvOldPrice, 44)
    setTextSize(tvPrice, 44)

    // Unlike the other 121-tall commit buttons, this one uses 30 side margins instead of 44.
    btnCommit.setLayoutParamsWithMargins(
        height = 121,
        topMargin = 30,
        bottomMargin = 50,
        lefMargin = 30,
        rightMargin = 30
    )

}

/**
 * The position argument chooses the top margin of lineRoot through the value named rightX: 40 for
 * position 0 and 30 for any other, so position 5 gives 30. Both branches assign a value, so
 * calling this again on a binding for a new position replaces the earlier margin.
 */
fun ItemDiscountBinding.setupDiscountItemLayout(position: Int) {
    setTextSize(tvMoney, 120)
    // tvMoney and tvGuoQi both take 402 as their first argument. tvGuoQi and ivGuoQi share the
    // height 83.
    tvMoney.setLayoutSizeAndMarginsAlt(402)

    // linTip starts 472 from the left, which is more than the 402 given to tvMoney.
    linTip.setLayoutSizeAndMarginsAlt(500, bottomMargin = 10, lefMargin = 472, rightMargin = 20)
    btnShare.setLayoutSizeAndMarginsAlt(191, 80, bottomMargin = 20, rightMargin = 20)
    setTextSize(btnShare, 45)
    setTextSize(tvGuoQi, 50)
    // 第一项的上边距更大
    val rightX = if (position == 0) 40 else 30
    // 设置 lineRoot 的布局参数，包括高度、上边距和左右边距
    lineRoot.setLayoutParamsWithMargins(height = 350, topMargin = rightX, lefMargin = 30, rightMargin = 30)

    // 设置 ivGuoQi 的布局参数，包括高度
    ivGuoQi.setLayoutSizeAndMarginsAlt(height = 83)

    // 设置 tvGuoQi 的布局参数，包括宽度和高度
    tvGuoQi.setLayoutSizeAndMarginsAlt(402, 83)

}
