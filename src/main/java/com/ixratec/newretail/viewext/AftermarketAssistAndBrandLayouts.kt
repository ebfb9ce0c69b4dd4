/*
 * Extension functions on generated bindings that set view sizes, margins and text sizes for
 * several screens and list items, using helpers from the base library. Each function touches only
 * views reachable from its own binding. Two functions take an argument that changes one value: the
 * awaiting-live item's position sets its card top margin, and isManage sets one width in the brand
 * goods item. Repeated numbers tie views together, such as side margins of 30 on cards and a
 * button height of 121.
 */
package com.ixratec.newretail.viewext

import android.view.ViewGroup

import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutParamsWithMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMarginsAlt
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.ixratec.newretail.databinding.FragmentAftermarketBinding
import com.ixratec.newretail.databinding.FragmentAftermarketDetailBinding
import com.ixratec.newretail.databinding.FragmentAlipayAuthorizationBinding
import com.ixratec.newretail.databinding.FragmentAssistBinding
import com.ixratec.newretail.databinding.ItemAddGoodsIntroBinding
import com.ixratec.newretail.databinding.ItemAssistBroadcastBinding
import com.ixratec.newretail.databinding.ItemAwaitingLiveBroadcastBinding
import com.ixratec.newretail.databinding.ItemBrandGoodsManageBinding
import com.ixratec.newretail.databinding.ItemBrandStoreListBinding

/** 售后布局绑定 */
fun FragmentAftermarketBinding.bindAftermarketLayout() {
    // cardView, cardView1 and cardView2 all use left and right margins of 30. The three cards stay
    // aligned only if these change together.
    cardView.setLayoutSizeAndMargins(
        height = 528,
        topMargin = 50,
        lefMargin = 30,
        rightMargin = 30
    )
    // tvTip here and tvType below share top 20 and left 20.
    tvTip.setLayoutMargins(
        topMargin = 20,
        lefMargin = 20
    )
    // setLayoutMargins is also given a height here, 197, and not just margins.
    line1.setLayoutMargins(
        height = 197,
        topMargin = 100,
        lefMargin = 20,
        rightMargin = 20
    )
    // The 197 by 197 size matches the 197 height given to line1 above.
    coilImageView.setLayoutSizeAndMargins(
        197,
        197,
        rightMargin = 22
    )
    // The product name and tip use 40, the price label and price use 38, and tvOrderId below uses
    // 35.
    setTextSize(tvProductName, 40)
    setTextSize(tvPriceTip, 38)
    setTextSize(tvPrice, 38)
    setTextSize(tvTip, 40)
    tvOrderId.setLayoutMargins(topMargin = 411)
    setTextSize(tvOrderId, 35)
    cardView1.setLayoutSizeAndMargins(
        height = 372,
        topMargin = 50,
        lefMargin = 30,
        rightMargin = 30
    )
    tvType.setLayoutMargins(
        topMargin = 20,
        lefMargin = 20
    )
    lineReturn.setLayoutMargins(
        height = 300,
        topMargin = 50,
        lefMargin = 20
    )
    // iv2 gets only the two positional values, 65 and 65, with no margins named.
    iv2.setLayoutSizeAndMarginsAlt(
        65,
        65,
    )
    // The return-amount row sizes itself to its content and is pushed in by 28 on the left.
    lineReturnMon.setLayoutSizeAndMarginsAlt(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        lefMargin = 28
    )
    // ivRight takes its two positional values in the same order as iv2, plus a right margin of 20.
    ivRight.setLayoutSizeAndMarginsAlt(
        25,
        46,
        rightMargin = 20
    )
    tvTHContent.setLayoutSizeAndMargins(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        topMargin = 25
    )
    setTextSize(tvTHTK, 45)
    setTextSize(tvTHContent, 40)
    // cardView2 is the only card in this function with a bottom margin, which leaves 30 below the
    // last card.
    cardView2.setLayoutSizeAndMargins(
        lefMargin = 30,
        topMargin = 30,
        rightMargin = 30,
        bottomMargin = 30,
    )
}

/** 添加商品说明图片 */
fun ItemAddGoodsIntroBinding.bindAddGoodsIntroLayout() {
    // The intro image is a 302 square, and the delete icon is 114 by 72.
    addGoodsIntro.setLayoutParamsWithMargins(
        width = 302,
        height = 302
    )
    ivDeleteIcon.setLayoutParamsWithMargins(
        width = 114,
        height = 72
    )
}

/** 售后详情信息 */
fun FragmentAftermarketDetailBinding.bindAftermarketDetailLayout() {
    // Inside this block, unqualified view names resolve against viewAftermarketDetail before the outer
    // binding, so moving a line into or out of it can retarget a view that shares a name.
    viewAftermarketDetail.apply {
        // The bottom margin of 15 pairs with cardViewPZ's top margin of 15 further down. The other
        // sides use 30 like the other cards.
        cardViewYY.setLayoutSizeAndMargins(
            lefMargin = 30,
            topMargin = 30,
            rightMargin = 30,
            bottomMargin = 15,
        )
        linTKYY.setLayoutSizeAndMarginsAlt(
            height = 138,
            lefMargin = 20,
            rightMargin = 20
        )
        setTextSize(tvTip, 40)
        setTextSize(tvChoose, 40)
        ivRight.setLayoutSizeAndMargins(
            14,
            28,
            lefMargin = 20
        )

        // linTK gets the same side margins of 20 as linTKYY above, plus a top margin of 30.
        linTK.setLayoutSizeAndMarginsAlt(
            topMargin = 30,
            lefMargin = 20,
            rightMargin = 20
        )
        setTextSize(tvTKJE, 40)
        setTextSize(tvJinE, 40)
        setTextSize(tvContent, 35)
        tvContent.setLayoutSizeAndMargins(
            topMargin = 40,
        )
        // tvChengDan and tvJS share a left margin of 20 and differ only in top margin, 47 and 30.
        tvChengDan.setLayoutSizeAndMarginsAlt(
            topMargin = 47,
            lefMargin = 20
        )
        setTextSize(tvChengDan, 35)
        tvJS.setLayoutSizeAndMarginsAlt(
            topMargin = 30,
            lefMargin = 20
        )
        // view1 gets only a height of 74.
        view1.setLayoutSizeAndMarginsAlt(
            height = 74
        )
    }
    // From here on the views are outside the apply block, so their names resolve against the
    // fragment binding itself.
    cardViewPZ.setLayoutSizeAndMargins(
        topMargin = 15,
        lefMargin = 30,
        rightMargin = 30,
    )

    // The voucher tip row is 110 high, and its text size 40 is set a few lines below.
    tvPZTip.setLayoutSizeAndMarginsAlt(
        lefMargin = 20,
        height = 110
    )
    setTextSize(etCertificate, 40)
    setTextSize(tvCertificateNum, 38)
    setTextSize(tvPZTip, 40)
    // The commit button is 121 high, the same height as the buttons on the Alipay authorization
    // screen, but its side margins are 44 instead of 50.
    btnCommit.setLayoutSizeAndMargins(
        height = 121,
        topMargin = 50,
        bottomMargin = 50,
        lefMargin = 44,
        rightMargin = 44
    )
    setTextSize(btnCommit, 50)
}

/** ItemAssistBroadcast 布局 */
fun ItemAssistBroadcastBinding.bindAssistBroadcastLayout() {
    // Every item gets the same 36 top margin and no bottom margin, unlike the awaiting-live item,
    // which uses 36 only for position 0.
    cardView.setLayoutSizeAndMargins(
        height = 256,
        topMargin = 36,
        lefMargin = 30,
        rightMargin = 30,
    )
    // The title wraps its content and keeps 10 on its right. The awaiting-live item's title gets
    // no margin.
    tvTitle.setLayoutSizeAndMarginsAlt(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        rightMargin = 10,
    )
    // A fixed 640 instead of WRAP_CONTENT keeps the message width independent of the text length,
    // and the awaiting-live item uses the same value.
    tvMessage.setLayoutSizeAndMarginsAlt(
        width = 640,
        topMargin = 20,
    )
    // The manage button's right margin of 30 equals the card's side margin. btnSee in the
    // awaiting-live item uses the same values.
    btnAssistManage.setLayoutSizeAndMarginsAlt(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        rightMargin = 30,
    )
    setTextSize(btnAssistManage, 40)
    setTextSize(tvStatus, 40)
    setTextSize(tvMessage, 40)
}

/** 支付宝授权 */
fun FragmentAlipayAuthorizationBinding.bindAlipayAuthorizationLayout() {
    // tvTip and tvQX share text size 50, top 50 and left 30. tvQXTip and tvQXContent then share
    // 44, top 20 and left 30.
    setTextSize(tvTip, 50)
    tvTip.setLayoutSizeAndMargins(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        topMargin = 50,
        lefMargin = 30
    )
    setTextSize(tvQX, 50)
    tvQX.setLayoutSizeAndMargins(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        topMargin = 50,
        lefMargin = 30
    )
    setTextSize(tvQXTip, 44)
    tvQXTip.setLayoutSizeAndMargins(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        topMargin = 20,
        lefMargin = 30
    )
    setTextSize(tvQXContent, 44)
    tvQXContent.setLayoutSizeAndMargins(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        topMargin = 20,
        lefMargin = 30
    )
    // The agreement line has the largest vertical margins in this function: 100 above and 120
    // below.
    setTextSize(tvQXXY, 46)
    tvQXXY.setLayoutSizeAndMargins(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        topMargin = 100,
        bottomMargin = 120,
        lefMargin = 30,
    )
    // Cancel and commit share height 121 and side margins of 50, so the two buttons stay matched
    // only if both calls change together.
    btnCancel.setLayoutSizeAndMargins(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        height = 121,
        lefMargin = 50,
        rightMargin = 50
    )
    btnCommit.setLayoutSizeAndMargins(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        height = 121,
        lefMargin = 50,
        rightMargin = 50
    )
    // Both button labels use 46, the same as the agreement line tvQXXY.
    setTextSize(btnCancel, 46)
    setTextSize(btnCommit, 46)
}

/** 等待直播 */
fun ItemAwaitingLiveBroadcastBinding.bindAwaitingLiveBroadcastLayout(position: Int) {
    // The first row gets 36 above it and later rows get 15, which with the previous row's 15
    // bottom margin gives 15 + 15 = 30 between cards.
    cardView.setLayoutSizeAndMargins(
        height = 256,
        topMargin = if (position == 0) 36 else 15,
        bottomMargin = 15,
        lefMargin = 30,
        rightMargin = 30,
    )
    // tvTitle and tvStatus get only a wrap-content width and no margins.
    tvTitle.setLayoutSizeAndMarginsAlt(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    tvStatus.setLayoutSizeAndMarginsAlt(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    tvMessage.setLayoutSizeAndMarginsAlt(
        width = 640,
        topMargin = 20,
    )
    btnSee.setLayoutSizeAndMarginsAlt(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        rightMargin = 30,
    )
    // All six text sizes in this item are 40.
    setTextSize(btnSee, 40)
    setTextSize(btnShare, 40)
    setTextSize(btnShareYL, 40)
    setTextSize(tvTime, 40)
    setTextSize(tvStatus, 40)
    setTextSize(tvMessage, 40)
}

/** FragmentAssist 布局 */
fun FragmentAssistBinding.bindAssistLayout() {
    // relayout is 610 high and line1 inside this binding is 440 high.
    relayout.setLayoutSizeAndMargins(
        height = 610
    )
    line1.setLayoutParamsWithMargins(
        height = 440
    )
    // Because the arguments are named, their order does not matter. The avatar is a 178 square
    // with 49 on the left and 41 on the right.
    coilHead.setLayoutSizeAndMargins(
        rightMargin = 41,
        width = 178,
        height = 178,
        lefMargin = 49,
    )
    setTextSize(tvName, 60)
    // The settings icon is a 70 square, placed 134 from the top and 57 from the right.
    iconSetting.setLayoutSizeAndMargins(
        topMargin = 134,
        rightMargin = 57,
        width = 70,
        height = 70,
    )
    // The card wraps its width and keeps 30 on the left, right and bottom.
    cardView.setLayoutParamsWithMargins(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        lefMargin = 30,
        rightMargin = 30,
        bottomMargin = 30
    )
    // The bar height of 150 goes through the layout helper, while its text and divider sizes are
    // set in the apply block below.
    barAssistBroadcast.setLayoutMargins(
        height = 150
    )
    barAssistBroadcast.apply {
        // These text and divider sizes are passed through UIUtils scaleWidth at the call site, unlike the
        // plain numbers given to the layout helpers elsewhere in this file.
        setLeftTextSize(size = UIUtils.requireInstance().scaleWidth(45).toFloat())
        setRightTextSize(size = UIUtils.requireInstance().scaleWidth(40).toFloat())
        setLineSize(UIUtils.requireInstance().scaleWidth(1))
    }
}

/** 品牌商品管理 */
fun ItemBrandGoodsManageBinding.bindBrandGoodsManageLayout(isManage: Boolean) {
    // Margins of 20 above and below put 20 + 20 = 40 between neighbouring cards.
    goodsManageCard.setLayoutSizeAndMargins(
        height = 350,
        lefMargin = 30,
        rightMargin = 30,
        topMargin = 20,
        bottomMargin = 20,
    )
    // The check box icon is 55 by 50 and set 30 in from the card edge.
    checkBoxIcon.setLayoutParamsWithMargins(
        width = 55,
        height = 50,
        lefMargin = 30
    )
    // The product image is a 234 square. The brand store list uses a smaller 160 square for its
    // image.
    coilStoreHead.setLayoutParamsWithMargins(
        width = 234,
        height = 234,
        lefMargin = 40,
        rightMargin = 20
    )
    tvStoreName.setLayoutParamsWithMargins(
        topMargin = 38,
        rightMargin = 10
    )
    tvShareYl.setLayoutParamsWithMargins(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        topMargin = 35,
        rightMargin = 20
    )
    // tvPrice's bottom margin of 50 is the largest bottom margin in this item.
    tvPrice.setLayoutParamsWithMargins(
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        topMargin = 65,
        bottomMargin = 50
    )
    // Manage mode doubles this size, 380 against 190, while the margins stay the same in both
    // modes.
    linPriceRebateGL.setLayoutParamsWithMargins(
        if (isManage) 380 else 190,
        bottomMargin = 10,
        rightMargin = 10
    )
    setTextSize(tvStoreName, 50)
    setTextSize(tvPriceRebate, 40)
    setTextSize(tvPriceGL, 40)
    setTextSize(tvStoreDes, 45)
    setTextSize(tvPrice, 50)
    setTextSize(tvShareYl, 35)
}

/** 品牌店铺列表 */
fun ItemBrandStoreListBinding.bindBrandStoreListLayout() {
    // Top and bottom margins of 15 put 15 + 15 = 30 between neighbouring cards.
    cardView.setLayoutSizeAndMargins(
        height = 212,
        lefMargin = 30,
        rightMargin = 30,
        topMargin = 15,
        bottomMargin = 15,
    )
    // The store image is a 160 square with 34 on both sides.
    coilStoreHead.setLayoutParamsWithMargins(
        width = 160,
        height = 160,
        lefMargin = 34,
        rightMargin = 34
    )
    // line1's top margin of 47 and tvStoreDes's bottom margin of 53 are the only vertical margins
    // set inside the card.
    line1.setLayoutParamsWithMargins(
        topMargin = 47
    )
    setTextSize(tvStoreName, 50)
    tvStoreDes.setLayoutParamsWithMargins(
        bottomMargin = 53
    )
    setTextSize(tvStoreDes, 35)
}
