/*
 * Applies fixed sizing to ten fragment screens, with one extension function for each generated
 * view binding. Each function passes design-unit numbers for height, width, margins or padding,
 * gravity and text size to the shared databinding helpers. Title bars instead receive sizes that
 * UIUtils.scaleHeight has already converted. No function returns a value or reads shared state,
 * and each one touches only the views of its own binding.
 */
package com.ixratec.newretail.viewext

import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.databindinghelper.setViewLayout
import com.norbenia.store.manage.baselibrary.databindinghelper.setViewLayoutWithGravity
import com.norbenia.store.manage.baselibrary.databindinghelper.setViewLayoutWithPadding
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.ixratec.newretail.databinding.FragmentAccountSecurityBinding
import com.ixratec.newretail.databinding.FragmentAddBankCardBinding
import com.ixratec.newretail.databinding.FragmentAddBankInfoBinding
import com.ixratec.newretail.databinding.FragmentAddGoodsIntroBinding
import com.ixratec.newretail.databinding.FragmentAfterSalesDetailsBinding
import com.ixratec.newretail.databinding.FragmentTripartiteGoodsDetailBinding
import com.ixratec.newretail.databinding.FragmentUsageRecordBinding
import com.ixratec.newretail.databinding.FragmentVerifyInfoBinding
import com.ixratec.newretail.databinding.FragmentWelcomeMessageBinding
import com.ixratec.newretail.databinding.FragmentWithdrawalAccountBinding

/**
 * 账号安全
 */
fun FragmentAccountSecurityBinding.applyAccountSecurityLayout() {
    cardView1.setViewLayout(top = 50, bottom = 13, start = 30, end = 30)
    barChangePassword.setViewLayout(h = 158)
    // Bars take their text size as a Float computed by UIUtils.scaleHeight, so the design value 40
    // is scaled before it reaches the bar. Plain text views in this file get the bare design
    // number through setTextSize.
    barChangePassword.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barAccountLogout.setViewLayout(h = 158)
    barAccountLogout.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
}

/**
 * 三方券详情
 */
fun FragmentTripartiteGoodsDetailBinding.applyTripartiteGoodsDetailLayout() {
    // bannerImageView gets only a height, and 1278 is the largest fixed value in this file.
    bannerImageView.setViewLayout(h = 1278)
    line1.setViewLayout(top = 68, start = 50, end = 50)
    lin2.setViewLayout(top = 68, bottom = 50)
    view1.setViewLayout(h = 190)
    // btnToBuy uses the padding variant of the helper, with start and end of 121, the same as its
    // height.
    btnToBuy.setViewLayoutWithPadding(h = 121, bottom = 50, start = 121, end = 121)
    // -1 is the Android numeric value of MATCH_PARENT, so the scroll container is asked to fill
    // its parent in both directions.
    scrollView.setViewLayoutWithPadding(w = -1, h = -1)

    // Text sizes rank the content: price 80, coupon name 70, goods name 60, button and price tip
    // 50, description 40.
    tvGoodsName.setTextSize(60)
    btnToBuy.setTextSize(50)
    tvPriceTip.setTextSize(50)
    tvPrice.setTextSize(80)
    tvCouponName.setTextSize(70)
    tvDes.setTextSize(40)
}

/**
 * 添加银行卡
 */
fun FragmentAddBankCardBinding.applyAddBankCardLayout() {
    tvChooseCard.setTextSize(50)
    // -2 is the Android numeric value of WRAP_CONTENT, so the label's width follows its text and
    // the margins place it.
    tvChooseCard.setViewLayout(w = -2, top = 50, bottom = 30, start = 30)

    btnNext.setTextSize(44)
    // Action buttons across these screens share a height of 121 design units.
    btnNext.setViewLayout(h = 121, top = 30, bottom = 44, start = 30, end = 30)
}

/**
 * 使用记录
 */
fun FragmentUsageRecordBinding.applyUsageRecordLayout() {
    cardView1.setViewLayout(h = 273, top = 30,bottom = 30, start = 30, end = 30)
    // Labels and their values all use 45, so each pair of count and used amount matches in size.
    tvCount.setTextSize(45)
    tvCountContent.setTextSize(45)

    tvAlreadyUsed.setTextSize(45)
    tvAlreadyUsedContent.setTextSize(45)
}

/**
 * 银行卡信息
 */
fun FragmentAddBankInfoBinding.applyAddBankInfoLayout() {
    tvBankName.setTextSize(50)
    tvBankNumber.setTextSize(50)

    lineBankNumber.setViewLayout(h = 150)
    // A height of 1 matches the scaleHeight(1) line size that the bars below receive.
    view.setViewLayout(h = 1)

    tvBankName.setViewLayout(w = -2, top = 50, start = 40)
    tvBankNumber.setViewLayout(w = -2, start = 40)

    // Only barRealName gets a fixed height here, while barIdContent and barIdNumber receive only
    // text and line sizes. Every bar uses left 50 and right 48, so the value side is slightly
    // smaller than its label.
    barRealName.setViewLayout(h = 150)
    tvAccountTip.setViewLayout(w = -2, start = 30, end = 30)
    barRealName.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(50).toFloat())
    barRealName.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(48).toFloat())
    barRealName.setLineSize(UIUtils.requireInstance().scaleHeight(1))

    barIdContent.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(50).toFloat())
    barIdContent.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(48).toFloat())
    barIdContent.setLineSize(UIUtils.requireInstance().scaleHeight(1))

    barIdNumber.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(50).toFloat())
    barIdNumber.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(48).toFloat())
    barIdNumber.setLineSize(UIUtils.requireInstance().scaleHeight(1))

    tvAccountTip.setTextSize(44)

    btnCommit.setTextSize(44)
    btnCommit.setViewLayout(h = 121, top = 20, bottom = 44, start = 30, end = 30)
}


/**
 * 实名认证
 */
fun FragmentVerifyInfoBinding.applyVerifyInfoLayout() {
    // Only the first bar carries the top margin of 50, and barIDCardNumber gets its height alone.
    barRealName.setViewLayout(h = 158, top = 50)
    barRealName.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(50).toFloat())
    barRealName.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(48).toFloat())
    barRealName.setLineSize(UIUtils.requireInstance().scaleHeight(1))

    barIDCardNumber.setViewLayout(h = 158)
    barIDCardNumber.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(50).toFloat())
    barIDCardNumber.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(48).toFloat())
    barIDCardNumber.setLineSize(UIUtils.requireInstance().scaleHeight(1))
}

/**
 * 添加商品简介
 */
fun FragmentAddGoodsIntroBinding.applyAddGoodsIntroLayout() {
    // Title rows use height 154 and content areas use 544, with 39 as the side margin.
    // tvVideoIntro and tvImageIntro set only a start margin.
    line1.setViewLayout(h = 154, start = 39, end = 39)
    lineAddGoodsIntro.setViewLayout(h = 544, start = 39, end = 39)
    tvVideoIntro.setViewLayout(start = 39, h = 154)
    addVideo.setViewLayout(start = 39, h = 544, end = 39)
    relayout.setViewLayout(h = 544, start = 39, end = 39)
    tvImageIntro.setViewLayout(h = 154, start = 39)
}

/**
 * 欢迎语
 */
fun FragmentWelcomeMessageBinding.applyWelcomeMessageLayout() {
    cardViewFeedback.setViewLayout(top = 50, bottom = 10, start = 30, end = 30)
    // Unlike most buttons here, this one uses side margins of 44 rather than 30.
    btnCommit.setViewLayout(h = 121, top = 50, bottom = 50, start = 44, end = 44)

    tvTipContent.setTextSize(38)
    tvTipContent.setViewLayout(w = -2, top = 30)

    btnCommit.setTextSize(50)

}

/**
 * 售后详情
 */
fun FragmentAfterSalesDetailsBinding.applyAfterSalesDetailsLayout() {
    cardViewStatus.setViewLayout(h = 242, top = 30, bottom = 15, start = 30, end = 30)

    // tvStatus and tvMoney share top 20, with tvStatus taking the start margin and tvMoney the end
    // margin, so they sit on opposite sides of the status card.
    tvStatus.setViewLayoutWithGravity(w = -2, top = 20, start = 20)
    tvMoney.setViewLayoutWithGravity(w = -2, top = 20, end = 20)

    tvTime.setViewLayoutWithGravity(w = -2, top = 28, start = 20)

    // These views are reached through the nested viewAftermarketDetail binding, so its ivRight is
    // a different view from the ivRight sized near the end of this function.
    viewAftermarketDetail.cardViewYY.setViewLayout(top = 15, bottom = 15, start = 30, end = 30)

    viewAftermarketDetail.linTKYY.setViewLayoutWithGravity(h = 138, start = 20, end = 20)
    viewAftermarketDetail.tvTip.setTextSize(40)
    viewAftermarketDetail.tvChoose.setTextSize(40)
    // The arrow icon is fixed at 14 by 28 with a start margin of 20.
    viewAftermarketDetail.ivRight.setViewLayout(w = 14, h = 28, start = 20)

    viewAftermarketDetail.linTK.setViewLayoutWithGravity(top = 30, start = 20, end = 20)
    viewAftermarketDetail.tvTKJE.setTextSize(40)
    viewAftermarketDetail.tvJinE.setTextSize(40)
    viewAftermarketDetail.tvContent.setTextSize(35)
    viewAftermarketDetail.tvContent.setViewLayout(top = 40)

    viewAftermarketDetail.tvChengDan.setViewLayoutWithGravity(top = 47, start = 20)
    viewAftermarketDetail.tvChengDan.setTextSize(35)
    viewAftermarketDetail.tvJS.setViewLayoutWithGravity(top = 30, start = 20)

    viewAftermarketDetail.view1.setViewLayoutWithGravity(h = 74)

    cardViewShippingDetails.setViewLayout(top = 15, bottom = 30, start = 30, end = 30)
    tvShippingDetails.setViewLayout(h = 130, start = 20, end = 20)
    // This top-level ivRight gets the same 14 by 28 size but no start margin.
    ivRight.setViewLayout(w = 14, h = 28)

    tvShippingDetails.setTextSize(50)
}

/**
 * 提现账户
 */
fun FragmentWithdrawalAccountBinding.applyWithdrawalAccountLayout() {
    // The two payout rows use top margins of 200 and 100 and share side margins of 30.
    lineCashOutAliPay.setViewLayout(top = 200, start = 30, end = 30)
    lineCashOutBank.setViewLayout(top = 100, start = 30, end = 30)

    tvCashOutAliPay.setViewLayout(h = 150)
    tvCashOutBank.setViewLayout(h = 150)

    tvCashOutAliPay.setTextSize(50)
    tvCashOutBank.setTextSize(50)

    btnCommit.setTextSize(44)
    // btnCommit gets no top or bottom margin, whereas btnCancel below gets 44 on all four sides.
    btnCommit.setViewLayout(
        h = 121,
        start = 44,
        end = 44
    )
    btnCancel.setTextSize(44)
    btnCancel.setViewLayout(
        h = 121,
        top = 44,
        bottom = 44,
        start = 44,
        end = 44
    )
}
