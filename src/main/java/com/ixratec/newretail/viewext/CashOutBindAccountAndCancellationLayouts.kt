/*
 * Extension functions on generated view bindings set each view's size, margins and text size by
 * calling the shared helpers in a fixed order, one call per property. The functions keep no state
 * and do not depend on one another. All but one take only the binding. styleCashOutRecord also
 * takes a position and picks a margin from it. styleBindAccount also routes drawable and divider
 * sizes through UIUtils scaling. Sizes and margins are raw integers handed to the helpers, with -2
 * and -1 matching Android's WRAP_CONTENT and MATCH_PARENT constants.
 */
package com.ixratec.newretail.viewext

import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutParamsWithMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMarginsAlt
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.ixratec.newretail.databinding.FragmentAwaitingLiveBroadcastBinding
import com.ixratec.newretail.databinding.FragmentBindAccountBinding
import com.ixratec.newretail.databinding.FragmentCancellationBinding
import com.ixratec.newretail.databinding.ItemCashOutDetailBinding
import com.ixratec.newretail.databinding.ItemCashOutRecordBinding
import com.ixratec.newretail.databinding.ItemCertificateBinding

// Style helpers that apply layout sizes, margins and text sizes to generated view bindings
// of the awaiting-broadcast, cash-out, bind-account, cancellation and certificate screens.

fun FragmentAwaitingLiveBroadcastBinding.styleAwaitingLiveBroadcast(){
    // The two button rows share 30 side margins. Every button passes -2 as width and 100 as
    // height. Only the middle button of each row, btnMyPlant and btnLBData, adds its own 30 side
    // margins to space it from its neighbours.
    line1.setLayoutSizeAndMargins(topMargin = 30, bottomMargin = 30, lefMargin = 30, rightMargin = 30)
    btnCreateLB.setLayoutSizeAndMargins(-2,100)
    btnMyPlant.setLayoutSizeAndMargins(-2,100,lefMargin = 30, rightMargin = 30)
    btnTurnOnLB.setLayoutSizeAndMargins(-2,100)
    btnCreateLB.setTextSize(40)
    btnMyPlant.setTextSize(40)
    btnTurnOnLB.setTextSize(40)
    line2.setLayoutSizeAndMargins(bottomMargin = 30, lefMargin = 30, rightMargin = 30)
    btnLBData.setLayoutSizeAndMargins(-2,100,lefMargin = 30, rightMargin = 30)
    btnZBSQ.setLayoutSizeAndMargins(-2,100)
    btn.setLayoutSizeAndMargins(-2,100)
    btnLBData.setTextSize(40)
    btnZBSQ.setTextSize(40)
}

/**
 * This styles views of the nested layoutCashOutRecord binding. Only the root's height is named, so
 * its width and margins are whatever the helper's defaults are. Its 38 text size is smaller than
 * the 45 used in styleCashOutRecord.
 */
fun ItemCashOutDetailBinding.styleCashOutDetail(){
    layoutCashOutRecord.linRootView.setLayoutSizeAndMargins(height = 80)
    layoutCashOutRecord.tvCashOutCode.setTextSize(38)
    layoutCashOutRecord.tvCashOutTime.setTextSize(38)
    layoutCashOutRecord.tvCashOutMoney.setTextSize(38)
}

/**
 * Each form row container gets height 158. Labels pass -2 as width with a 30 left margin, and
 * content views pass -1 as height with a 30 right margin.
 */
fun FragmentBindAccountBinding.styleBindAccount(){
    barZtlx.setLayoutSizeAndMargins(height = 158)
    // Unlike the other values here, the bar's drawables and divider are sized through
    // UIUtils.requireInstance().scaleHeight. Those calls use 40 for both drawables and 1 for the
    // divider line, and the results are passed on.
    barZtlx.setLeftDrawableSize(size = UIUtils.requireInstance().scaleHeight(40))
    barZtlx.setRightDrawableSize(size = UIUtils.requireInstance().scaleHeight(40))
    barZtlx.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    lineNSLX.setLayoutSizeAndMargins(height = 158)
    tvNSLX.setLayoutSizeAndMargins(-2, lefMargin = 30)
    radiobutton2.setLayoutSizeAndMargins(-2, lefMargin = 30, rightMargin = 30)
    radiobutton1.setTextSize(40)
    radiobutton2.setTextSize(40)
    tvNSLX.setTextSize(40)
    lineZTName.setLayoutSizeAndMargins(height = 158)
    tvZTNameContent.setLayoutSizeAndMargins(height = -1, rightMargin = 30)
    tvZTNameContent.setTextSize(40)
    tvZTName.setLayoutSizeAndMargins(-2, lefMargin = 30)
    tvZTName.setTextSize(40)
    lineZZNumber.setLayoutSizeAndMargins(height = 158)
    tvZZNumber.setTextSize(40)
    tvZZNumberContent.setTextSize(40)
    tvZZNumber.setLayoutSizeAndMargins(-2, lefMargin = 30)
    tvZZNumberContent.setLayoutSizeAndMargins(height = -1, rightMargin = 30)
    // The licence image is a 240 by 240 square. Its 50 left margin is larger than the 30 used by
    // the labels.
    coilYYZZ.setLayoutSizeAndMargins(240, 240, topMargin = 30, bottomMargin = 30, lefMargin = 50, rightMargin = 30)
    tvYYZZ.setTextSize(40)
    tvYYZZ.setLayoutSizeAndMargins(-2, lefMargin = 30)
    lineAliName.setLayoutSizeAndMargins(height = 158)
    view.setLayoutSizeAndMargins(height = 50)
    tvAliAccount.setLayoutSizeAndMargins(-2, lefMargin = 30)
    tvAliAccount.setTextSize(40)
    etAliAccountContent.setTextSize(40)
    etAliAccountContent.setLayoutSizeAndMargins(height = -1, rightMargin = 30)
    tvCheckAliAccountName.setLayoutSizeAndMargins(height = 121)
    tvCheckAliAccountName.setTextSize(38)
    // The commit button matches btnCancellation in styleCancellation: text 50, height 121, top
    // margin 50, side margins 44. It also adds a 50 bottom margin.
    btnCommit.setTextSize(50)
    btnCommit.setLayoutSizeAndMargins(height = 121, topMargin = 50, bottomMargin = 50, lefMargin = 44, rightMargin = 44)
}

/**
 * Only position 0 is treated differently. Any other value, including a negative one, gives a 27
 * top margin. For example, position 0 gets 54 top and 27 bottom, while position 3 gets 27 and 27.
 */
fun ItemCashOutRecordBinding.styleCashOutRecord(position:Int){
    // the first card gets a larger top margin
    cardView.setLayoutSizeAndMargins(topMargin = if(position==0) 54 else 27, bottomMargin = 27, lefMargin = 30, rightMargin = 30)
    // The detail rows are 94 high with 30 side margins, except line6, which sets only its height.
    line.setLayoutSizeAndMargins(height = 94, lefMargin = 30, rightMargin = 30)
    lineCode.setLayoutSizeAndMargins(height = 94, lefMargin = 30, rightMargin = 30)
    line1.setLayoutSizeAndMargins(height = 94, lefMargin = 30, rightMargin = 30)
    line2.setLayoutSizeAndMargins(height = 94, lefMargin = 30, rightMargin = 30)
    line3.setLayoutSizeAndMargins(height = 94, lefMargin = 30, rightMargin = 30)
    line4.setLayoutSizeAndMargins(height = 94, lefMargin = 30, rightMargin = 30)
    line5.setLayoutSizeAndMargins(height = 94, lefMargin = 30, rightMargin = 30)
    line6.setLayoutSizeAndMargins(height = 94)
    tvBHLY.setLayoutSizeAndMargins(-2, lefMargin = 30)
    tvBHLYContent.setLayoutSizeAndMargins(-2, rightMargin = 30)

    // All sixteen labels and values of the record card use the same text size of 45.
    tvSQTime.setTextSize(45)
    tvSQCode.setTextSize(45)
    tvCreateTime.setTextSize(45)
    tvCode.setTextSize(45)
    tvCLZT.setTextSize(45)
    tvCashStatus.setTextSize(45)
    tvTXName.setTextSize(45)
    tvName.setTextSize(45)
    tvCashAccount.setTextSize(45)
    tvAccount.setTextSize(45)
    tvJinE.setTextSize(45)
    tvMoney.setTextSize(45)
    tvZH.setTextSize(45)
    tvZHContent.setTextSize(45)
    tvBHLY.setTextSize(45)
    tvBHLYContent.setTextSize(45)

}

/**
 * Each section has a title with text 50 and a 50 left margin, followed by a container with 50 side
 * margins. The account section's container is 330 high and the condition section's is 362.
 */
fun FragmentCancellationBinding.styleCancellation(){
    tvAccountQY.setLayoutSizeAndMargins(topMargin = 82, bottomMargin = 21, lefMargin = 50)
    tvAccountQY.setTextSize(50)
    conAccountQY.setLayoutSizeAndMargins(height = 330, lefMargin = 50, rightMargin = 50)
    // The bullet icons use the Alt helper at 18 by 18 with a 38 left margin. The third positional
    // argument differs by icon: 60 for the first tip, 28 for the second tip and 55 for each
    // condition.
    ivTipOne.setLayoutSizeAndMarginsAlt(18,18,60, lefMargin = 38)
    tvTipOne.setLayoutSizeAndMarginsAlt(-2, topMargin = 40, lefMargin = 17)
    ivTipTwo.setLayoutSizeAndMarginsAlt(18,18,28, lefMargin = 38)
    tvTipTwo.setLayoutSizeAndMarginsAlt(-2, topMargin = 10, lefMargin = 17)
    tvTipOne.setTextSize(44)
    tvTipTwo.setTextSize(44)
    tvCondition.setTextSize(50)
    tvCondition.setLayoutSizeAndMargins(topMargin = 115, bottomMargin = 25, lefMargin = 50)
    conCondition.setLayoutSizeAndMargins(height = 362, lefMargin = 50, rightMargin = 50)
    ivConditionOne.setLayoutSizeAndMarginsAlt(18, 18, 55, lefMargin = 38)
    ivConditionTwo.setLayoutSizeAndMarginsAlt(18, 18, 55, lefMargin = 38)
    ivConditionThree.setLayoutSizeAndMarginsAlt(18, 18, 55, lefMargin = 38)
    ivConditionFour.setLayoutSizeAndMarginsAlt(18, 18, 55, lefMargin = 38)
    tvConditionOne.setLayoutSizeAndMarginsAlt(-2, lefMargin = 17)
    tvConditionTwo.setLayoutSizeAndMarginsAlt(-2, lefMargin = 17)
    tvConditionThree.setLayoutSizeAndMarginsAlt(-2, lefMargin = 17)
    tvConditionFour.setLayoutSizeAndMarginsAlt(-2, lefMargin = 17)
    tvConditionOne.setTextSize(44)
    tvConditionTwo.setTextSize(44)
    tvConditionThree.setTextSize(44)
    tvConditionFour.setTextSize(44)
    tvTipTwo.setTextSize(44)
    btnCancellation.setTextSize(50)
    btnCancellation.setLayoutSizeAndMargins(height = 121, topMargin = 50, lefMargin = 44, rightMargin = 44)
}

fun ItemCertificateBinding.styleCertificate(){
    // These three views use setLayoutParamsWithMargins rather than setLayoutSizeAndMargins. The
    // delete icon, 114 by 72, is its word image's size, in the corner of the 300 square tiles.
    certificateImage.setLayoutParamsWithMargins(width = 300,height = 300)
    // The video player takes the same 300 by 300 size as the certificate image.
    videoPlayer.setLayoutParamsWithMargins(width = 300 , height = 300)
    deleteIcon.setLayoutParamsWithMargins(width = 114 , height = 72)
}
