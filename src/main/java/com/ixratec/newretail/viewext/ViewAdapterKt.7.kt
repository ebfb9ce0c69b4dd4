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
 * Applies fixed sizes and margins to the sign-info screen. The top block matches
 * styleAgreementStatus, but lineGS here gets 30/50 instead of 20/30.
 */
fun ActivitySignInfoBinding.styleSignInfo() {
    lineXY.setLayoutMargins(marginTop = 30, marginLeft = 30, marginRight = 30)

    tvXY.setTextSize(44)

    tvQYStatus.setTextSize(44)
    tvQYStatus.setLayoutMargins(width = 200, height = 80)

    tvTime.setLayoutMargins(marginTop = 10, marginLeft = 30, marginRight = 30)
    tvTime.setTextSize(40)

    lineGS.setLayoutMargins(marginTop = 30, marginBottom = 50, marginLeft = 30, marginRight = 30)

    // width = -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT, unlike the positive
    // pixel-style sizes around it.
    tvGS.setLayoutMargins(width = -2, marginLeft = 30, marginRight = 30)

    tvZT.setTextSize(44)

    tvGS.setTextSize(44)

    btnCommit.setTextSize(44)
    btnCommit.setLayoutMargins(height = 121, marginTop = 100, marginBottom = 42, marginLeft = 44, marginRight = 44)
}

/**
 * Styles views inside the included viewAftermarketDetail binding as well as the logistics card
 * that follows it.
 */
fun FragmentReturnLogisticsBinding.styleReturnLogistics() {
    // The 15 bottom margin here plus the 15 top margin on cardViewLogistics makes a 30 gap. That
    // matches the 30 side margins, if the parent adds neighbouring margins.
    viewAftermarketDetail.cardViewYY.setLayoutMargins(marginTop = 30, marginBottom = 15, marginLeft = 30, marginRight = 30)

    // These rows use setLayoutParamsWithMargins rather than setLayoutMargins, so the two helpers
    // are not swapped freely here.
    viewAftermarketDetail.linTKYY.setLayoutParamsWithMargins(height = 138, marginLeft = 20, marginRight = 20)

    viewAftermarketDetail.tvTip.setTextSize(40)

    viewAftermarketDetail.tvChoose.setTextSize(40)
    viewAftermarketDetail.ivRight.setLayoutMargins(width = 14, height = 28, marginLeft = 20)

    viewAftermarketDetail.linTK.setLayoutParamsWithMargins(marginTop = 30, marginLeft = 20, marginRight = 20)

    viewAftermarketDetail.tvTKJE.setTextSize(40)
    viewAftermarketDetail.tvJinE.setTextSize(40)

    viewAftermarketDetail.tvContent.setTextSize(35)
    viewAftermarketDetail.tvContent.setLayoutMargins(marginTop = 40)
    viewAftermarketDetail.tvChengDan.setLayoutParamsWithMargins(marginTop = 47, marginLeft = 20)
    viewAftermarketDetail.tvChengDan.setTextSize(35)
    viewAftermarketDetail.tvJS.setLayoutParamsWithMargins(marginTop = 30, marginLeft = 20)
    viewAftermarketDetail.view1.setLayoutParamsWithMargins(height = 74)

    cardViewLogistics.setLayoutMargins(marginTop = 15, marginLeft = 30, marginRight = 30)

    linShipmentNumber.setLayoutMargins(height = 120, marginLeft = 20, marginRight = 20)
    linLogisticsCompany.setLayoutMargins(height = 120, marginLeft = 20, marginRight = 20)

    tvShipmentNumber.setTextSize(40)
    etShipmentNumber.setTextSize(40)

    tvLogisticsCompany.setTextSize(40)
    etLogisticsCompany.setTextSize(40)

    btnCommit.setLayoutMargins(height = 121, marginTop = 50, marginBottom = 50, marginLeft = 44, marginRight = 44)
    btnCommit.setTextSize(50)
}

/**
 * Shares its first block with styleSignInfo, then adds the QSRQ row and two bars.
 */
fun ActivityViewAgreementStatusBinding.styleAgreementStatus() {
    lineXY.setLayoutMargins(marginTop = 30, marginLeft = 30, marginRight = 30)

    tvXY.setTextSize(44)

    tvQYStatus.setTextSize(44)
    tvQYStatus.setLayoutMargins(width = 200, height = 80)
    lineGS.setLayoutMargins(marginTop = 20, marginBottom = 30, marginLeft = 30, marginRight = 30)

    tvGS.setLayoutMargins(width = -2, marginLeft = 30, marginRight = 30)

    tvZT.setTextSize(44)

    tvGS.setTextSize(44)

    lineQSRQ.setLayoutMargins(marginBottom = 50, marginLeft = 30, marginRight = 30)

    tvQSRQ.setLayoutMargins(width = -2, marginLeft = 30, marginRight = 30)

    tvQSRQ.setTextSize(44)

    tvQSTime.setTextSize(44)

    barDCQX.setLayoutMargins(height = 150, marginTop = 50)
    // Bar text heights go through UIUtils scale before the call. The raw numbers given to
    // setTextSize elsewhere in this file are not converted here.
    barDCQX.setLeftTextHeight(size = UIUtils.getInstance().scale(45))
    barDCQX.setRightTextHeight(size = UIUtils.getInstance().scale(40))
    // The divider line is scaled from 1 like the text heights, so it tracks the same scale factor.
    barDCQX.setLineSize(UIUtils.getInstance().scale(1))

    barJCXY.setLayoutMargins(height = 150)
    barJCXY.setLeftTextHeight(size = UIUtils.getInstance().scale(45))
    barJCXY.setRightTextHeight(size = UIUtils.getInstance().scale(40))
    barJCXY.setLineSize(UIUtils.getInstance().scale(1))
}

fun FragmentSetAliAccountBinding.styleSetAliAccount() {
    cardView.setLayoutMargins(marginTop = 50, marginLeft = 30, marginRight = 30)

    ivAliPay.setLayoutMargins(width = 156, height = 156, marginTop = 83, marginBottom = 73)

    tvName.setLayoutMargins(width = -2, marginLeft = 35);
    etName.setLayoutMargins(height = 152, marginLeft = 35, marginRight = 35);

    tvAliCount.setLayoutMargins(width = -2, marginTop = 108, marginLeft = 35);
    etAliCount.setLayoutMargins(height = 152, marginBottom = 75, marginLeft = 35, marginRight = 35);

    tvName.setTextSize(45)

    etName.setTextSize(60);

    tvAliCount.setTextSize(45)

    etAliCount.setTextSize(60);

    btnCommit.setTextSize(50)
    btnCommit.setLayoutMargins(height = 121, marginTop = 100, marginBottom = 42, marginLeft = 44, marginRight = 44)

    tvAliAccountTip.setTextSize(35)
}

/**
 * All four bars share height 158, left text 50 and right text 48. Change them together to keep the
 * rows aligned.
 */
fun FragmentAccountInfoBinding.styleAccountInfo() {
    barBankName.setLayoutMargins(height = 158)
    barBankName.setLeftTextHeight(size = UIUtils.getInstance().scale(50))
    barBankName.setRightTextHeight(size = UIUtils.getInstance().scale(48))
    barBankName.setLineSize(UIUtils.getInstance().scale(1))

    barRealName.setLayoutMargins(height = 158)
    barRealName.setLeftTextHeight(size = UIUtils.getInstance().scale(50))
    barRealName.setRightTextHeight(size = UIUtils.getInstance().scale(48))
    barRealName.setLineSize(UIUtils.getInstance().scale(1))

    barAliAccount.setLayoutMargins(height = 158)
    barAliAccount.setLeftTextHeight(size = UIUtils.getInstance().scale(50))
    barAliAccount.setRightTextHeight(size = UIUtils.getInstance().scale(48))
    barAliAccount.setLineSize(UIUtils.getInstance().scale(1))

    barZTStyle.setLayoutMargins(height = 158)
    barZTStyle.setLeftTextHeight(size = UIUtils.getInstance().scale(50))
    barZTStyle.setRightTextHeight(size = UIUtils.getInstance().scale(48))
    barZTStyle.setLineSize(UIUtils.getInstance().scale(1))

    btnCommit.setTextSize(44)
    // btnCommit gets no vertical margins. The 44 top and bottom on btnCancel provide the spacing
    // around and below it.
    btnCommit.setLayoutMargins(height = 121, marginLeft = 44, marginRight = 44)

    btnCancel.setTextSize(44)
    btnCancel.setLayoutMargins(height = 121, marginTop = 44, marginBottom = 44, marginLeft = 44, marginRight = 44)
}

/**
 * The first card gets 50 on top and the last 33 at the bottom. Inner cards use 13 on each side,
 * about 26 between neighbours if margins add.
 */
fun FragmentSettingBinding.styleSettings() {
    cardView1.setLayoutMargins(marginTop = 50, marginBottom = 13, marginLeft = 30, marginRight = 30)

    cardView2.setLayoutMargins(marginTop = 13, marginBottom = 13, marginLeft = 30, marginRight = 30)

    cardView3.setLayoutMargins(marginTop = 13, marginBottom = 13, marginLeft = 30, marginRight = 30)

    cardView4.setLayoutMargins(marginTop = 13, marginBottom = 13, marginLeft = 30, marginRight = 30)

    cardView5.setLayoutMargins(marginTop = 13, marginBottom = 33, marginLeft = 30, marginRight = 30)

    // barDarkModel and barLoginOut use setLayoutSizeAndMargins, while the other bars use
    // setLayoutMargins with the same height.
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

    barDarkModel.setLeftTextHeight(size = UIUtils.getInstance().scale(40))
    // barDarkModel is the only settings bar given a right text height.
    barDarkModel.setRightTextHeight(size = UIUtils.getInstance().scale(40))

    barAccountSecurity.setLeftTextHeight(size = UIUtils.getInstance().scale(40))

    barNotification.setLeftTextHeight(size = UIUtils.getInstance().scale(40))

    barUserAgreement.setLeftTextHeight(size = UIUtils.getInstance().scale(40))

    barPrivacyPolicy.setLeftTextHeight(size = UIUtils.getInstance().scale(40))

    barDescriptionPermissions.setLeftTextHeight(size = UIUtils.getInstance().scale(40))

    barThirdPartySdk.setLeftTextHeight(size = UIUtils.getInstance().scale(40))

    barFeedback.setLeftTextHeight(size = UIUtils.getInstance().scale(40))

    barContactCustomerService.setLeftTextHeight(size = UIUtils.getInstance().scale(40))

    barAboutUs.setLeftTextHeight(size = UIUtils.getInstance().scale(40))

    barLoginOut.setLeftTextHeight(size = UIUtils.getInstance().scale(40))
}
