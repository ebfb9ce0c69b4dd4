/*
 * Sets fixed view sizes for six view bindings, with one extension function per binding. Each
 * function only sets width, height, margins and text size on the views of a binding that already
 * exists, passing plain integers to the shared helper functions. The only exception is
 * applyMineStyle, whose bar views also get drawable and divider sizes that it converts itself
 * through UIUtils.scaleHeight. No state is kept between calls, so each function can run at any
 * point once its binding's views exist.
 */
package com.ixratec.newretail.viewext

import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutParamsWithMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMarginsAlt
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.ixratec.newretail.databinding.FragmentMemberManageBinding
import com.ixratec.newretail.databinding.FragmentMemberManageDetailBinding
import com.ixratec.newretail.databinding.FragmentMessageDetailsBinding
import com.ixratec.newretail.databinding.FragmentMineBinding
import com.ixratec.newretail.databinding.FragmentNameAuthenticationBinding
import com.ixratec.newretail.databinding.ItemUsageRecordBinding

/**
 * 会员管理适配器
 */
fun FragmentMemberManageBinding.applyMemberManageStyle() {
    // Only the height is given. Every omitted width or margin argument falls back to the helper's
    // own parameter default.
    lineTitle.setLayoutSizeAndMargins(height = 400)
    // width = -2 is the value of Android's LayoutParams.WRAP_CONTENT constant. It is handed to the
    // helper like any other number.
    tvTitle.setLayoutSizeAndMargins(
        width = -2,
        topMargin = 150,
        bottomMargin = 58
    )
    // Together, the widths and horizontal margins passed for tvStartTime, view1, tvEndTime and
    // tvCommit add up to 871: 55+283+18, then 27, then 18+283+18, then 169.
    tvStartTime.setLayoutSizeAndMargins(
        width = 283,
        height = 70,
        lefMargin = 55,
        rightMargin = 18
    )
    view1.setLayoutSizeAndMargins(width = 27, height = 3)
    tvEndTime.setLayoutSizeAndMargins(
        width = 283,
        height = 70,
        lefMargin = 18,
        rightMargin = 18
    )
    tvCommit.setLayoutSizeAndMargins(width = 169, height = 70)
    // The member detail function below uses the same date-row sizes and text sizes. Change both
    // functions together to keep the two screens matching.
    tvTitle.setTextSize(56)
    tvZQ.setTextSize(50)
    tvStartTime.setTextSize(40)
    tvEndTime.setTextSize(40)
    tvCommit.setTextSize(40)
}

/**
 * 领用记录item
 */
fun ItemUsageRecordBinding.applyUsageRecordItemStyle() {
    // The root sets only its horizontal margins, through the non-Alt helper. Every child view
    // below goes through setLayoutSizeAndMarginsAlt instead.
    consRoot.setLayoutSizeAndMargins(
        lefMargin = 30,
        rightMargin = 30
    )
    // The image is 232 by 232 with 20 above and 20 below, so it takes 272 in height in the
    // helper's units.
    coilImage.setLayoutSizeAndMarginsAlt(
        width = 232,
        height = 232,
        topMargin = 20,
        bottomMargin = 20,
        lefMargin = 20
    )
    // The four label views all use width -2 and lefMargin 30. Only this first one has topMargin
    // 20; the other three have 10.
    tvReceivingUsers.setLayoutSizeAndMarginsAlt(
        width = -2,
        topMargin = 20,
        lefMargin = 30
    )
    tvOrderNumber.setLayoutSizeAndMarginsAlt(
        width = -2,
        topMargin = 10,
        lefMargin = 30
    )
    tvProductName.setLayoutSizeAndMarginsAlt(
        width = -2,
        topMargin = 10,
        lefMargin = 30
    )
    tvUseDate.setLayoutSizeAndMarginsAlt(
        width = -2,
        topMargin = 10,
        lefMargin = 30
    )
    view2.setLayoutSizeAndMarginsAlt(height = 20)
    // Every label and its matching Content view use text size 45.
    tvReceivingUsers.setTextSize(45)
    tvReceivingUsersContent.setTextSize(45)
    tvOrderNumber.setTextSize(45)
    tvOrderNumberContent.setTextSize(45)
    tvProductName.setTextSize(45)
    tvProductNameContent.setTextSize(45)
    tvUseDate.setTextSize(45)
    tvUseDateContent.setTextSize(45)
}

/**
 * 会员详情
 */
fun FragmentMemberManageDetailBinding.applyMemberManageDetailStyle() {
    // This title block is 580 high, against 400 on the member management screen.
    lineTitle.setLayoutSizeAndMargins(height = 580)
    linStoreId.setLayoutSizeAndMargins(topMargin = 214, lefMargin = 68)
    // In both the store id row and the store name row, the label uses size 40 and the value uses
    // size 50.
    tvStoreId.setTextSize(40)
    tvStoreIdContent.setTextSize(50)
    linStoreName.setLayoutSizeAndMargins(topMargin = 61, bottomMargin = 83, lefMargin = 68)
    tvStoreName.setTextSize(40)
    tvStoreNameContent.setTextSize(50)
    // These are the same date-row values as in applyMemberManageStyle, so the widths and margins
    // again total 871.
    tvStartTime.setLayoutSizeAndMargins(
        width = 283,
        height = 70,
        lefMargin = 55,
        rightMargin = 18
    )
    view1.setLayoutSizeAndMargins(width = 27, height = 3)
    tvEndTime.setLayoutSizeAndMargins(
        width = 283,
        height = 70,
        lefMargin = 18,
        rightMargin = 18
    )
    tvCommit.setLayoutSizeAndMargins(width = 169, height = 70)
    tvZQ.setTextSize(50)
    tvStartTime.setTextSize(40)
    tvEndTime.setTextSize(40)
    tvCommit.setTextSize(40)
    // View.setElevation takes pixels. 6F is passed as it is, not through scaleHeight like the bar
    // drawable sizes in applyMineStyle.
    this.manageTitle.linRootView.setElevation(6F)
    manageTitle.linRootView.setLayoutSizeAndMargins(height = 100)
}

/**
 * 消息详情
 */
fun FragmentMessageDetailsBinding.applyMessageDetailsStyle() {
    // The card gets 30 on its left and right, while tvTitle and tvMessage get 50 on the left, and
    // tvMessage also gets 50 on the right.
    cardView.setLayoutSizeAndMargins(
        topMargin = 36,
        lefMargin = 30,
        rightMargin = 30
    )
    tvTitle.setLayoutSizeAndMargins(
        topMargin = 38,
        lefMargin = 50
    )
    tvMessage.setLayoutSizeAndMargins(
        topMargin = 41,
        lefMargin = 50,
        rightMargin = 50
    )
    // tvTime wraps its width and sets only a right margin, not a left one. Its bottomMargin of 50
    // is the only bottom spacing set in this function.
    tvTime.setLayoutSizeAndMargins(
        width = -2,
        topMargin = 30,
        bottomMargin = 50,
        rightMargin = 50
    )
    // All three text views share size 40.
    tvTitle.setTextSize(40)
    tvMessage.setTextSize(40)
    tvTime.setTextSize(40)
}


/**
 * 我的 style
 */
fun FragmentMineBinding.applyMineStyle() {
    // relayout and line1 both have their height set, but through two different helpers:
    // setLayoutSizeAndMargins and setLayoutParamsWithMargins.
    relayout.setLayoutSizeAndMargins(height = 597)
    line1.setLayoutParamsWithMargins(height = 440)
    // The avatar is a 178 square with 49 on its left and 41 on its right, so it spans 268 across.
    coilHead.setLayoutSizeAndMargins(
        width = 178,
        height = 178,
        lefMargin = 49,
        rightMargin = 41
    )
    tvName.setTextSize(60)
    iconSetting.setLayoutSizeAndMargins(
        width = 70,
        height = 70,
        topMargin = 134,
        rightMargin = 57
    )
    cardView.setLayoutParamsWithMargins(
        height = 206,
        rightMargin = 30,
        bottomMargin = 30,
        lefMargin = 30
    )
    // cardView1 receives only margins, so its width and height are left unchanged.
    cardView1.setLayoutMargins(
        rightMargin = 30,
        topMargin = 30,
        bottomMargin = 36,
        lefMargin = 30
    )
    // Every bar follows the same pattern: height 150, a left drawable of scaleHeight(45), in some
    // bars a right drawable of scaleHeight(40), and a divider of scaleHeight(1).
    // UIUtils.requireInstance() is called again for each of these sizes.
    barHzxy.setLayoutSizeAndMargins(height = 150)
    barHzxy.setLeftDrawableSize(size = UIUtils.requireInstance().scaleHeight(45))
    barHzxy.setRightDrawableSize(size = UIUtils.requireInstance().scaleHeight(40))
    barHzxy.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barSmrz.setLayoutSizeAndMargins(height = 150)
    barSmrz.setLeftDrawableSize(size = UIUtils.requireInstance().scaleHeight(45))
    barSmrz.setRightDrawableSize(size = UIUtils.requireInstance().scaleHeight(40))
    barSmrz.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barShareDzqd.setLayoutSizeAndMargins(height = 150)
    barShareDzqd.setLeftDrawableSize(size = UIUtils.requireInstance().scaleHeight(45))
    barShareDzqd.setRightDrawableSize(size = UIUtils.requireInstance().scaleHeight(40))
    barShareDzqd.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barShareYqm.setLayoutSizeAndMargins(height = 150)
    barShareYqm.setLeftDrawableSize(size = UIUtils.requireInstance().scaleHeight(45))
    barShareYqm.setRightDrawableSize(size = UIUtils.requireInstance().scaleHeight(40))
    barShareYqm.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    // barSymx, barYhqgl, barGlsy and barMessage set no right drawable size. The other eight bars
    // all set it to scaleHeight(40).
    barSymx.setLayoutSizeAndMargins(height = 150)
    barSymx.setLeftDrawableSize(size = UIUtils.requireInstance().scaleHeight(45))
    barSymx.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barYhqgl.setLayoutSizeAndMargins(height = 150)
    barYhqgl.setLeftDrawableSize(size = UIUtils.requireInstance().scaleHeight(45))
    barYhqgl.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barGlsy.setLayoutSizeAndMargins(height = 150)
    barGlsy.setLeftDrawableSize(size = UIUtils.requireInstance().scaleHeight(45))
    barGlsy.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    // barMessage uses setLayoutMargins rather than setLayoutSizeAndMargins, but still passes
    // height 150 like the other bars.
    barMessage.setLayoutMargins(height = 150)
    barMessage.setLeftDrawableSize(size = UIUtils.requireInstance().scaleHeight(45))
    barMessage.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    // ivTip is a 22 square with a right margin of 75, and it is set right after barMessage.
    ivTip.setLayoutMargins(
        width = 22,
        height = 22,
        rightMargin = 75
    )
    barLiveBroadcast.setLayoutSizeAndMargins(height = 150)
    barLiveBroadcast.setLeftDrawableSize(size = UIUtils.requireInstance().scaleHeight(45))
    barLiveBroadcast.setRightDrawableSize(size = UIUtils.requireInstance().scaleHeight(40))
    barLiveBroadcast.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barAssistBroadcast.setLayoutSizeAndMargins(height = 150)
    barAssistBroadcast.setLeftDrawableSize(size = UIUtils.requireInstance().scaleHeight(45))
    barAssistBroadcast.setRightDrawableSize(size = UIUtils.requireInstance().scaleHeight(40))
    barAssistBroadcast.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barKzgl.setLayoutSizeAndMargins(height = 150)
    barKzgl.setLeftDrawableSize(size = UIUtils.requireInstance().scaleHeight(45))
    barKzgl.setRightDrawableSize(size = UIUtils.requireInstance().scaleHeight(40))
    barKzgl.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barWelcomeMessage.setLayoutSizeAndMargins(height = 150)
    barWelcomeMessage.setLeftDrawableSize(size = UIUtils.requireInstance().scaleHeight(45))
    barWelcomeMessage.setRightDrawableSize(size = UIUtils.requireInstance().scaleHeight(40))
    barWelcomeMessage.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    // tvYuE and tvYuEContent share lefMargin 47 and use text sizes 40 and 60. tvCashOut is set to
    // 191 by 80 with text size 45.
    tvYuE.setLayoutMargins(topMargin = 30, lefMargin = 47)
    tvYuEContent.setLayoutMargins(bottomMargin = 40, lefMargin = 47)
    tvCashOut.setLayoutMargins(width = 191, height = 80, rightMargin = 30)
    tvCashOut.setTextSize(45)
    tvYuE.setTextSize(40)
    tvYuEContent.setTextSize(60)
}

/**
 * 实名认证
 */
fun FragmentNameAuthenticationBinding.applyNameAuthenticationStyle() {
    // Text size is set before the layout call here; the two calls change different properties of
    // tvLRInfo.
    tvLRInfo.setTextSize(46)
    tvLRInfo.setLayoutSizeAndMargins(topMargin = 30, bottomMargin = 10, lefMargin = 30)
    // Both input rows, lineRealName and lineID, are 150 high with lefMargin 30. Each label and its
    // EditText use text size 46.
    lineRealName.setLayoutSizeAndMargins(height = 150, lefMargin = 30)
    tvRealName.setTextSize(46)
    etRealName.setTextSize(46)
    lineID.setLayoutSizeAndMargins(height = 150, lefMargin = 30)
    tvTip.setLayoutSizeAndMargins(topMargin = 50, rightMargin = 30, bottomMargin = 30, lefMargin = 30)
    tvID.setTextSize(46)
    etID.setTextSize(46)
    tvTip.setTextSize(40)
    btnNext.setTextSize(44)
    // btnNext is 121 high with 44 on each side. With topMargin 100 and bottomMargin 42 it takes
    // 263 in height in the helper's units.
    btnNext.setLayoutSizeAndMargins(
        height = 121,
        topMargin = 100,
        bottomMargin = 42,
        lefMargin = 44,
        rightMargin = 44
    )
}
