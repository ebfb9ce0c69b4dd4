/*
 * Sets fixed sizes, margins and text sizes on the child views of six generated data-binding
 * classes, with one extension function for each binding. Every function only calls helpers on its
 * binding's views, so it needs a binding that already exists and keeps no state: calling it again
 * reapplies the same values. Plain views get raw integers through the databindinghelper functions.
 * Bar views get their text and line sizes from UIUtils.requireInstance().scaleHeight instead.
 */
package com.ixratec.newretail.viewext

import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutParamsWithMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.ixratec.newretail.databinding.ActivitySignInfoBinding
import com.ixratec.newretail.databinding.ActivityViewAgreementStatusBinding
import com.ixratec.newretail.databinding.FragmentAccountInfoBinding
import com.ixratec.newretail.databinding.FragmentReturnLogisticsBinding
import com.ixratec.newretail.databinding.FragmentSetAliAccountBinding
import com.ixratec.newretail.databinding.FragmentSettingBinding

/**
 * xyLine, time and gsLine share a left and right margin of 30. qyStatus gets a fixed 200 by 80
 * box. The commit button uses height 121 with 100 above, 42 below and 44 on each side.
 */
fun ActivitySignInfoBinding.styleSignInfo() {
    xyLine.setLayoutMargins(topMargin = 30, lefMargin = 30, rightMargin = 30)

    xyText.setTextSize(44)

    qyStatus.setTextSize(44)
    qyStatus.setLayoutMargins(width = 200, height = 80)

    time.setLayoutMargins(topMargin = 10, lefMargin = 30, rightMargin = 30)
    time.setTextSize(40)

    gsLine.setLayoutMargins(topMargin = 30, bottomMargin = 50, lefMargin = 30, rightMargin = 30)

    // A width of -2 equals Android's ViewGroup.LayoutParams.WRAP_CONTENT constant, and it goes to
    // the same helper call as the margins.
    gsText.setLayoutMargins(width = -2, lefMargin = 30, rightMargin = 30)

    ztText.setTextSize(44)

    // gsText gets its text size here, separately from its margins above; each call touches only
    // one view, so their order carries no dependency.
    gsText.setTextSize(44)

    commitButton.setTextSize(44)
    commitButton.setLayoutMargins(height = 121, topMargin = 100, bottomMargin = 42, lefMargin = 44, rightMargin = 44)
}

/**
 * The first block styles views reached through the nested viewAftermarketDetail binding, and the
 * rest style views on the outer binding.
 */
fun FragmentReturnLogisticsBinding.styleReturnLogistics() {
    viewAftermarketDetail.cardViewYY.setLayoutMargins(topMargin = 30, bottomMargin = 15, lefMargin = 30, rightMargin = 30)

    // linTKYY, linTK, tvChengDan, tvJS and view1 go through setLayoutParamsWithMargins, not
    // setLayoutMargins. These are separate helpers, so keep each view on the helper it already
    // uses when changing values.
    viewAftermarketDetail.linTKYY.setLayoutParamsWithMargins(height = 138, lefMargin = 20, rightMargin = 20)

    viewAftermarketDetail.tvTip.setTextSize(40)

    viewAftermarketDetail.tvChoose.setTextSize(40)
    viewAftermarketDetail.ivRight.setLayoutMargins(width = 14, height = 28, lefMargin = 20)

    viewAftermarketDetail.linTK.setLayoutParamsWithMargins(topMargin = 30, lefMargin = 20, rightMargin = 20)

    viewAftermarketDetail.tvTKJE.setTextSize(40)
    viewAftermarketDetail.tvJinE.setTextSize(40)

    // The longer text lines use 35, while the labels and amounts above use 40.
    viewAftermarketDetail.tvContent.setTextSize(35)
    viewAftermarketDetail.tvContent.setLayoutMargins(topMargin = 40)
    viewAftermarketDetail.tvChengDan.setLayoutParamsWithMargins(topMargin = 47, lefMargin = 20)
    viewAftermarketDetail.tvChengDan.setTextSize(35)
    viewAftermarketDetail.tvJS.setLayoutParamsWithMargins(topMargin = 30, lefMargin = 20)
    viewAftermarketDetail.view1.setLayoutParamsWithMargins(height = 74)

    cardViewLogistics.setLayoutMargins(topMargin = 15, lefMargin = 30, rightMargin = 30)

    // Both input rows share height 120 and an inset of 20, so the shipment number and logistics
    // company rows match.
    linShipmentNumber.setLayoutMargins(height = 120, lefMargin = 20, rightMargin = 20)
    linLogisticsCompany.setLayoutMargins(height = 120, lefMargin = 20, rightMargin = 20)

    tvShipmentNumber.setTextSize(40)
    etShipmentNumber.setTextSize(40)

    tvLogisticsCompany.setTextSize(40)
    etLogisticsCompany.setTextSize(40)

    // This button uses the same height 121 and side margin 44 as the commit buttons elsewhere in
    // this file, but it has text size 50 and 50 above and below.
    btnCommit.setLayoutMargins(height = 121, topMargin = 50, bottomMargin = 50, lefMargin = 44, rightMargin = 44)
    btnCommit.setTextSize(50)
}

fun ActivityViewAgreementStatusBinding.styleAgreementStatus() {
    xyLine.setLayoutMargins(topMargin = 30, lefMargin = 30, rightMargin = 30)

    xyText.setTextSize(44)

    qyStatus.setTextSize(44)
    qyStatus.setLayoutMargins(width = 200, height = 80)
    // gsLine matches the version in styleSignInfo except for its margins: 20 above and 30 below
    // here, against 30 and 50 there.
    gsLine.setLayoutMargins(topMargin = 20, bottomMargin = 30, lefMargin = 30, rightMargin = 30)

    gsText.setLayoutMargins(width = -2, lefMargin = 30, rightMargin = 30)

    ztText.setTextSize(44)

    gsText.setTextSize(44)

    qsrqLine.setLayoutMargins(bottomMargin = 50, lefMargin = 30, rightMargin = 30)

    qsrqText.setLayoutMargins(width = -2, lefMargin = 30, rightMargin = 30)

    qsrqText.setTextSize(44)

    qsTimeText.setTextSize(44)

    // setLineSize gets scaleHeight's result as it is, but both text sizes are converted with
    // toFloat(). For example, scaleHeight(45) becomes the left label size and scaleHeight(40) the
    // right one.
    dcqxBar.setLayoutMargins(height = 150, topMargin = 50)
    dcqxBar.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(45).toFloat())
    dcqxBar.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    dcqxBar.setLineSize(UIUtils.requireInstance().scaleHeight(1))

    // jcxyBar repeats dcqxBar's values but has no top margin, so the gap of 50 appears only above
    // the first bar.
    jcxyBar.setLayoutMargins(height = 150)
    jcxyBar.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(45).toFloat())
    jcxyBar.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    jcxyBar.setLineSize(UIUtils.requireInstance().scaleHeight(1))
}

fun FragmentSetAliAccountBinding.styleSetAliAccount() {
    cardView.setLayoutMargins(topMargin = 50, lefMargin = 30, rightMargin = 30)

    // The icon is a fixed square of 156, with 83 above it and 73 below it.
    ivAliPay.setLayoutMargins(width = 156, height = 156, topMargin = 83, bottomMargin = 73)

    // The labels wrap their width (-2) and share the left margin of 35 used by the edit fields, so
    // each label starts at the same inset as its field.
    tvName.setLayoutMargins(width = -2, lefMargin = 35);
    etName.setLayoutMargins(height = 152, lefMargin = 35, rightMargin = 35);

    tvAliCount.setLayoutMargins(width = -2, topMargin = 108, lefMargin = 35);
    etAliCount.setLayoutMargins(height = 152, bottomMargin = 75, lefMargin = 35, rightMargin = 35);

    tvName.setTextSize(45)

    // The edit fields use 60 for text, larger than the 45 of their labels.
    etName.setTextSize(60);

    tvAliCount.setTextSize(45)

    etAliCount.setTextSize(60);

    btnCommit.setTextSize(50)
    btnCommit.setLayoutMargins(height = 121, topMargin = 100, bottomMargin = 42, lefMargin = 44, rightMargin = 44)

    tvAliAccountTip.setTextSize(35)
}

/**
 * All four bars get the same values: height 158, left text from scaleHeight(50), right text from
 * scaleHeight(48) and line size scaleHeight(1). Only the two buttons below differ.
 */
fun FragmentAccountInfoBinding.styleAccountInfo() {
    barBankName.setLayoutMargins(height = 158)
    barBankName.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(50).toFloat())
    barBankName.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(48).toFloat())
    barBankName.setLineSize(UIUtils.requireInstance().scaleHeight(1))

    barRealName.setLayoutMargins(height = 158)
    barRealName.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(50).toFloat())
    barRealName.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(48).toFloat())
    barRealName.setLineSize(UIUtils.requireInstance().scaleHeight(1))

    barAliAccount.setLayoutMargins(height = 158)
    barAliAccount.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(50).toFloat())
    barAliAccount.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(48).toFloat())
    barAliAccount.setLineSize(UIUtils.requireInstance().scaleHeight(1))

    barZTStyle.setLayoutMargins(height = 158)
    barZTStyle.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(50).toFloat())
    barZTStyle.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(48).toFloat())
    barZTStyle.setLineSize(UIUtils.requireInstance().scaleHeight(1))

    btnCommit.setTextSize(44)
    btnCommit.setLayoutMargins(height = 121, lefMargin = 44, rightMargin = 44)

    btnCancel.setTextSize(44)
    // btnCancel has 44 on all four sides, while btnCommit sets no top or bottom margin. In this
    // function, all the vertical spacing between the two buttons therefore comes from btnCancel.
    btnCancel.setLayoutMargins(height = 121, topMargin = 44, bottomMargin = 44, lefMargin = 44, rightMargin = 44)
}

fun FragmentSettingBinding.styleSettings() {
    // All five cards have side insets of 30. The first has 50 above and the last 33 below. The
    // inner margins are 13 each, so each neighbouring pair adds 13 + 13 = 26 of combined margin.
    cardView1.setLayoutMargins(topMargin = 50, bottomMargin = 13, lefMargin = 30, rightMargin = 30)

    cardView2.setLayoutMargins(topMargin = 13, bottomMargin = 13, lefMargin = 30, rightMargin = 30)

    cardView3.setLayoutMargins(topMargin = 13, bottomMargin = 13, lefMargin = 30, rightMargin = 30)

    cardView4.setLayoutMargins(topMargin = 13, bottomMargin = 13, lefMargin = 30, rightMargin = 30)

    cardView5.setLayoutMargins(topMargin = 13, bottomMargin = 33, lefMargin = 30, rightMargin = 30)

    // barDarkModel and barLoginOut use setLayoutSizeAndMargins, while the other nine bars use
    // setLayoutMargins; all eleven use height 158.
    barDarkModel.setLayoutSizeAndMargins(height = 158)

    barAccountSecurity.setLayoutMargins(height = 158)

    barNotification.setLayoutMargins(height = 158)

    barUserAgreement.setLayoutMargins(height = 158)

    barPrivacyPolicy.setLayoutMargins(height = 158)

    barDescriptionPermissions.setLayoutMargins(height = 158)

    barThirdPartySdk.setLayoutMargins(height = 158)

    barFeedback.setLayoutMargins(height = 158)

    barContactCustomerService.setLayoutMargins(height = 158)

    barAboutUs.setLayoutMargins(height = 158)

    barLoginOut.setLayoutSizeAndMargins(height = 158)

    // Only barDarkModel gets a right text size. The other ten bars set only the left one, and
    // every size here is scaleHeight(40).
    barDarkModel.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barDarkModel.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())

    barAccountSecurity.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())

    barNotification.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())

    barUserAgreement.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())

    barPrivacyPolicy.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())

    barDescriptionPermissions.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())

    barThirdPartySdk.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())

    barFeedback.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())

    barContactCustomerService.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())

    barAboutUs.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())

    barLoginOut.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
}
