/*
 * Extension functions on generated view-binding classes that set fixed sizes, margins and text
 * sizes for login screens, live-broadcast data screens, logistics details and several list items.
 * Each function only touches the views of its own binding, through shared layout helpers, and
 * keeps no state of its own. The list-item functions take a position and give the first item a
 * larger top margin than the rest.
 */
package com.ixratec.newretail.viewext

import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMarginsAndSize
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutParamsWithMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutWithMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setSizeAndMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.ixratec.newretail.databinding.FragmentLiveBroDataDetailsBinding
import com.ixratec.newretail.databinding.FragmentLiveBroadcastDataBinding
import com.ixratec.newretail.databinding.FragmentLoginBinding
import com.ixratec.newretail.databinding.FragmentLoginItemBinding
import com.ixratec.newretail.databinding.FragmentLogisticsDetailsBinding
import com.ixratec.newretail.databinding.ItemReceivingAccountChangeBinding
import com.ixratec.newretail.databinding.ItemReconciliationCheckBinding
import com.ixratec.newretail.databinding.ItemSellingLbGoodsBinding
import com.ixratec.newretail.databinding.ItemStoreManageBinding
import com.ixratec.newretail.databinding.ItemTripartiteShopManageBinding

//添加直播数据信息布局
fun FragmentLiveBroDataDetailsBinding.initDataDetailsBars(){
    // All seven bars get the same four calls. The 146 height is passed to setLayoutWithMargins as
    // a plain number, while the divider thickness and both text sizes first go through UIUtils
    // scaleHeight, and the text size is converted to Float for the left and right text setters.
    barTime.setLayoutWithMargins(height = 146)
    barTime.setLineSize(UIUtils.requireInstance().scaleHeight( 1))
    barTime.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barTime.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())

    // These are the same values as barTime. A change to one bar's height or text size should be
    // repeated on every bar, or that row will differ from the others.
    barZBSC.setLayoutWithMargins(height = 146)
    barZBSC.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barZBSC.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barZBSC.setRightTextSize(size = UIUtils.requireInstance().scaleHeight( 40).toFloat())

    barPeopleNum.setLayoutWithMargins(height = 146)
    barPeopleNum.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barPeopleNum.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barPeopleNum.setRightTextSize(size = UIUtils.requireInstance().scaleHeight( 40).toFloat())

    barPJZX.setLayoutWithMargins(height = 146)
    barPJZX.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barPJZX.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barPJZX.setRightTextSize(size = UIUtils.requireInstance().scaleHeight( 40).toFloat())

    barPJSZXSC.setLayoutWithMargins(height = 146)
    barPJSZXSC.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barPJSZXSC.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barPJSZXSC.setRightTextSize(size = UIUtils.requireInstance().scaleHeight( 40).toFloat())

    barOrderNum.setLayoutWithMargins(height = 146)
    barOrderNum.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barOrderNum.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barOrderNum.setRightTextSize(size = UIUtils.requireInstance().scaleHeight( 40).toFloat())

    barOrderPrice.setLayoutWithMargins(height = 146)
    barOrderPrice.setLineSize(UIUtils.requireInstance().scaleHeight( 1))
    barOrderPrice.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    barOrderPrice.setRightTextSize(size = UIUtils.requireInstance().scaleHeight( 40).toFloat())

}
//设置收款账户条目布局
fun ItemReceivingAccountChangeBinding.getIntingItemInfo(position:Int){
    //设置支付宝账号布局
    tvMRAliAccount.setLayoutWithMargins(width = -2, left = 30)
    // The value is passed as the top margin. Position 0 gets 54 and later items get 27. Every item
    // also has a bottom margin of 27, so two neighbours sit 27 + 27 = 54 apart, the same as the
    // first item's gap at the top.
    val leftMargin = if(position == 0) 54 else 27
    lineRecord.setLayoutWithMargins(height = 200,top = leftMargin,bottom = 27,left = 30,right = 30)
    lineAccount.setLayoutWithMargins(width = -2,left = 20,right = 20)
    tvAccount.setLayoutWithMargins(width = -2,top = 10)
    // The 30 right margin matches lineRecord's 30 side margins.
    imgBtn.setLayoutWithMargins(width = 70,height = 70,right = 30)
    // The account and name texts use 45, while tvMRAliAccount uses the smaller 30.
    tvAccount.setTextSize(45)

    tvAliName.setTextSize(45)
    tvMRAliAccount.setTextSize(30)
}

//设置直播数据信息布局
fun FragmentLiveBroadcastDataBinding.initLiveBroData(){
    //设置时间距离顶部的距离
    lineTime.setLayoutWithMargins(top = 30,bottom = 30)
    tvTime.setLayoutWithMargins(width = -2, left = 30, right = 22)
    // The start field, end field and search button share height 85 and text size 44, so the filter
    // row lines up at one height. tvTime, with right 22, and the start and end fields, with 22 on
    // their inner sides, space the range evenly.
    tvStartTime.setLayoutWithMargins(width = 300,height = 85, right = 22)
    tvStartTime.setTextSize(44)
    tvTime.setTextSize(44)
    tvEndTime.setLayoutWithMargins(width = 300,height = 85,left = 22)
    tvEndTime.setTextSize(44)
    btnSearch.setLayoutWithMargins(width = 200,height = 85,left = 30, right = 30)
    btnSearch.setTextSize(44)
    // The 120-high header row is inset 50 on each side, and its four column labels below all use
    // 40.
    linRootView.setLayoutWithMargins(height = 120,left = 50,right = 50)
    tvZBStarTime.setTextSize(40)
    tvPeopleNum.setTextSize(40)
    tvOrderNumber.setTextSize(40)
    tvOrderPrice.setTextSize(40)
}

/**
 * Position 0 gets a top margin of 54 and others get 27, with a bottom margin of 27 on all. This
 * keeps the gap between cards at 54, the same as above the first card.
 */
fun ItemReconciliationCheckBinding.initCheckItemView(position: Int) {
    val layoutMargins = if(position == 0) 54 else 27
    cardView.setLayoutWithMargins(top = layoutMargins, bottom = 27, left = 30, right = 30)
    // lineRecord only gets a height, through setLayoutMarginsAndSize rather than the card's
    // setLayoutWithMargins.
    lineRecord.setLayoutMarginsAndSize(height = 180)
    tvTotalAmount.setTextSize(40)
    tvStatus.setTextSize(40)
    tvTime.setTextSize(40)
}

//设置登录页面
fun FragmentLoginBinding.initLoginView(){
    reTop.setLayoutWithMargins(height = 690)
    magicIndicator.setLayoutParamsWithMargins(height = 116)
    ivLoginLogo.setLayoutParamsWithMargins(width = 619, height = 147)
    // The checkbox is 52×49, with 18 on its right before the agreement texts. tvRed,
    // tvServiceAgreement, tvAnd and tvPrivacyPolicy all use 40, so the sentence reads at one size.
    checkBoxIcon.setLayoutWithMargins(width = 52, height = 49, left = 59,right = 18)
    tvRed.setTextSize(40)
    tvServiceAgreement.setTextSize(40)
    tvServiceAgreement.setTextSize(40)
    tvAnd.setTextSize(40)
    tvPrivacyPolicy.setTextSize(40)
}

//设置商品布局
fun ItemSellingLbGoodsBinding.initgoodsItemInfo(){
    //设置商品布局
    linRootView.setLayoutWithMargins(height = 130)
    // A left margin of 60 on the checkbox and a right margin of 60 on the 80×80 move button give
    // both ends of the 130-high row the same inset.
    checkBoxIcon.setLayoutWithMargins(width = 55,height = 49, left = 60)
    ibMove.setLayoutWithMargins(width = 80,height = 80, right = 60)
    tvGoodsName.setTextSize(40)
    tvPrice.setTextSize(40)
    tvGoodsQ.setTextSize(40)

}
//设置登录页面布局
fun FragmentLoginItemBinding.initLoginItemView(){
    // The number, password and code rows share height 146 and side margins 44. btnLogin uses the
    // same 44 insets, so the fields and the button line up at both edges.
    etLoginNumber.setLayoutWithMargins(height = 146,bottom = 6, left = 44, right = 44)
    etLoginPass.setLayoutWithMargins(height = 146, left = 44, right = 44)
    linLoginCode.setLayoutWithMargins(height =  146, left = 44, right = 44)
    // The 83-high code button fits inside the 146-high code row, 5 from its right edge.
    tvGetPhoneCode.setLayoutWithMargins(width = 251,height = 83,right = 5)
    tvForgePass.setLayoutWithMargins(width = -2, height = 90, right = 44)
    btnLogin.setLayoutWithMargins(height = 121, top = 50, left = 44, right = 44)
    etLoginNumber.setTextSize(40)
    etLoginPass.setTextSize(40)
    loginCode.setTextSize(40)
    tvForgePass.setTextSize(40)
    // The login button text is 50, larger than the 40 used for the inputs.
    btnLogin.setTextSize(50)
}

fun ItemStoreManageBinding.initStoreManageItemView(position: Int) {
    // This uses the same scheme as the reconciliation item at half the size: 34 for position 0 and
    // 17 otherwise, with bottom 17, so items sit 34 apart.
    val layoutMargins = if(position == 0) 34 else 17
    rootView.setLayoutWithMargins(height = 230, top = layoutMargins, bottom = 17, left = 30, right = 30)
    storeHeadPhoto.setSizeAndMargins(width = 172, height = 172, left = 45)
    // The photo ends at 45 + 172 = 217. If the views share the photo's parent, a left margin of
    // 238 starts the name line and the description 21 past the photo.
    line1.setSizeAndMargins(top = 20, left = 238, right = 20)
    tvStoreDes.setSizeAndMargins(top = 10, left = 238, right = 20)
    tvStoreName.setTextSize(48)
    tvShenHe.setTextSize(48)
    tvStoreDes.setTextSize(40)
}

//设置物流详情布局
fun FragmentLogisticsDetailsBinding.initLogisticsDetailsView() {
    // The card is 328 high, with 30 margins on all four sides.
    cardView.setLayoutWithMargins(height = 328, top = 30, bottom = 30, left = 30, right = 30)
    coilImageView.setLayoutMarginsAndSize(width = 216, height = 216, left = 40)
    // The left margin of 286 equals the image's left margin of 40 plus its width of 216 plus 30,
    // so the text column starts 30 after the image.
    line1.setLayoutMarginsAndSize(height = -1, top = 46, bottom = 46, left = 286)
    // The status and detail titles use 50, and the tracking and company label/value pairs use 45.
    tvWLStatContent.setTextSize(50)
    tvWuLiuDetail.setTextSize(50)
    tvYDID.setTextSize(45)
    tvTrackingNumber.setTextSize(45)
    tvWuLiuGS.setTextSize(45)
    tvWuLiuGSContent.setTextSize(45)
}

//商户管理布局属性设置
fun ItemTripartiteShopManageBinding.initTripartiteShopManageItemView(position: Int) {
    // This uses the same 34/17 spacing as the store-manage item, but the card is 220 high instead
    // of 230.
    val layoutMargins = if(position == 0) 34 else 17
    cardView.setLayoutWithMargins(height = 220, top = layoutMargins, bottom = 17, left = 30, right = 30)
    coilStoreHead.setLayoutParamsWithMargins(width = 172, height = 172, lefMargin = 45)
    // Here margins go through setLayoutParamsWithMargins with named parameters. line1 and
    // tvStoreDes get a left margin of 20, not the 238 used in the store-manage item.
    line1.setLayoutParamsWithMargins(topMargin = 20, lefMargin = 20, rightMargin = 20)
    tvStoreDes.setLayoutParamsWithMargins(bottomMargin = 20, lefMargin = 20, rightMargin = 20)
    tvStoreName.setTextSize(48)
    tvStoreDes.setTextSize(40)
}
