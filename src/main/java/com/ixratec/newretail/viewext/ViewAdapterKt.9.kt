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
    cardView.setLayoutSizeAndMargins(
        mHeight = 528,
        mMarginTop = 50,
        mMarginStart = 30,
        mMarginEnd = 30
    )
    tvTip.setLayoutMargins(
        mMarginTop = 20,
        mMarginStart = 20
    )
    line1.setLayoutMargins(
        mHeight = 197,
        mMarginTop = 100,
        mMarginStart = 20,
        mMarginEnd = 20
    )
    // The 197 by 197 size matches the 197 height given to line1 above.
    coilImageView.setLayoutSizeAndMargins(
        197,
        197,
        mMarginEnd = 22
    )
    setTextSize(tvProductName, 40)
    setTextSize(tvPriceTip, 38)
    setTextSize(tvPrice, 38)
    setTextSize(tvTip, 40)
    tvOrderId.setLayoutMargins(mMarginTop = 411)
    setTextSize(tvOrderId, 35)
    cardView1.setLayoutSizeAndMargins(
        mHeight = 372,
        mMarginTop = 50,
        mMarginStart = 30,
        mMarginEnd = 30
    )
    tvType.setLayoutMargins(
        mMarginTop = 20,
        mMarginStart = 20
    )
    lineReturn.setLayoutMargins(
        mHeight = 300,
        mMarginTop = 50,
        mMarginStart = 20
    )
    iv2.setLayoutSizeAndMarginsAlt(
        65,
        65,
    )
    lineReturnMon.setLayoutSizeAndMarginsAlt(
        mWidth = ViewGroup.LayoutParams.WRAP_CONTENT,
        mMarginStart = 28
    )
    ivRight.setLayoutSizeAndMarginsAlt(
        25,
        46,
        mMarginEnd = 20
    )
    tvTHContent.setLayoutSizeAndMargins(
        mWidth = ViewGroup.LayoutParams.WRAP_CONTENT,
        mMarginTop = 25
    )
    setTextSize(tvTHTK, 45)
    setTextSize(tvTHContent, 40)
    cardView2.setLayoutSizeAndMargins(
        mMarginStart = 30,
        mMarginTop = 30,
        mMarginEnd = 30,
        mMarginBottom = 30,
    )
}

/** 添加商品说明图片 */
fun ItemAddGoodsIntroBinding.bindAddGoodsIntroLayout() {
    addGoodsIntro.setLayoutParamsWithMargins(
        mWidth = 302,
        mHeight = 302
    )
    ivDeleteIcon.setLayoutParamsWithMargins(
        mWidth = 80,
        mHeight = 80
    )
}

/** 售后详情信息 */
fun FragmentAftermarketDetailBinding.bindAftermarketDetailLayout() {
    // Inside this block, unqualified view names resolve against aftermarketDetail before the outer
    // binding, so moving a line into or out of it can retarget a view that shares a name.
    aftermarketDetail.apply {
        cardViewYY.setLayoutSizeAndMargins(
            mMarginStart = 30,
            mMarginTop = 30,
            mMarginEnd = 30,
            mMarginBottom = 15,
        )
        linTKYY.setLayoutSizeAndMarginsAlt(
            mHeight = 138,
            mMarginStart = 20,
            mMarginEnd = 20
        )
        setTextSize(tvTip, 40)
        setTextSize(tvChoose, 40)
        ivRight.setLayoutSizeAndMargins(
            14,
            28,
            mMarginStart = 20
        )

        linTK.setLayoutSizeAndMarginsAlt(
            mMarginTop = 30,
            mMarginStart = 20,
            mMarginEnd = 20
        )
        setTextSize(tvTKJE, 40)
        setTextSize(tvJinE, 40)
        setTextSize(tvContent, 35)
        tvContent.setLayoutSizeAndMargins(
            mMarginTop = 40,
        )
        tvChengDan.setLayoutSizeAndMarginsAlt(
            mMarginTop = 47,
            mMarginStart = 20
        )
        setTextSize(tvChengDan, 35)
        tvJS.setLayoutSizeAndMarginsAlt(
            mMarginTop = 30,
            mMarginStart = 20
        )
        view1.setLayoutSizeAndMarginsAlt(
            mHeight = 74
        )
    }
    // From here on the views are outside the apply block, so their names resolve against the
    // fragment binding itself.
    cardViewPZ.setLayoutSizeAndMargins(
        mMarginTop = 15,
        mMarginStart = 30,
        mMarginEnd = 30,
    )

    tvPZTip.setLayoutSizeAndMarginsAlt(
        mMarginStart = 20,
        mHeight = 110
    )
    setTextSize(etCertificate, 40)
    setTextSize(tvCertificateNum, 38)
    setTextSize(tvPZTip, 40)
    btnCommit.setLayoutSizeAndMargins(
        mHeight = 121,
        mMarginTop = 50,
        mMarginBottom = 50,
        mMarginStart = 44,
        mMarginEnd = 44
    )
    setTextSize(btnCommit, 50)
}

/** ItemAssistBroadcast 布局 */
fun ItemAssistBroadcastBinding.bindAssistBroadcastLayout() {
    // Every item gets the same 36 top margin and no bottom margin, unlike the awaiting-live item,
    // which uses 36 only for position 0.
    cardView.setLayoutSizeAndMargins(
        mHeight = 256,
        mMarginTop = 36,
        mMarginStart = 30,
        mMarginEnd = 30,
    )
    tvTitle.setLayoutSizeAndMarginsAlt(
        mWidth = ViewGroup.LayoutParams.WRAP_CONTENT,
        mMarginEnd = 10,
    )
    // A fixed 640 instead of WRAP_CONTENT keeps the message width independent of the text length,
    // and the awaiting-live item uses the same value.
    tvMessage.setLayoutSizeAndMarginsAlt(
        mWidth = 640,
        mMarginTop = 20,
    )
    btnAssistManage.setLayoutSizeAndMarginsAlt(
        mWidth = ViewGroup.LayoutParams.WRAP_CONTENT,
        mMarginEnd = 30,
    )
    setTextSize(btnAssistManage, 40)
    setTextSize(tvStatus, 40)
    setTextSize(tvMessage, 40)
}

/** 支付宝授权 */
fun FragmentAlipayAuthorizationBinding.bindAlipayAuthorizationLayout() {
    setTextSize(tvTip, 50)
    tvTip.setLayoutSizeAndMargins(
        mWidth = ViewGroup.LayoutParams.WRAP_CONTENT,
        mMarginTop = 50,
        mMarginStart = 30
    )
    setTextSize(tvQX, 50)
    tvQX.setLayoutSizeAndMargins(
        mWidth = ViewGroup.LayoutParams.WRAP_CONTENT,
        mMarginTop = 50,
        mMarginStart = 30
    )
    setTextSize(tvQXTip, 44)
    tvQXTip.setLayoutSizeAndMargins(
        mWidth = ViewGroup.LayoutParams.WRAP_CONTENT,
        mMarginTop = 20,
        mMarginStart = 30
    )
    setTextSize(tvQXContent, 44)
    tvQXContent.setLayoutSizeAndMargins(
        mWidth = ViewGroup.LayoutParams.WRAP_CONTENT,
        mMarginTop = 20,
        mMarginStart = 30
    )
    setTextSize(tvQXXY, 46)
    tvQXXY.setLayoutSizeAndMargins(
        mWidth = ViewGroup.LayoutParams.WRAP_CONTENT,
        mMarginTop = 100,
        mMarginBottom = 120,
        mMarginStart = 30,
    )
    // Cancel and commit share height 121 and side margins of 50, so the two buttons stay matched
    // only if both calls change together.
    btnCancel.setLayoutSizeAndMargins(
        mWidth = ViewGroup.LayoutParams.WRAP_CONTENT,
        mHeight = 121,
        mMarginStart = 50,
        mMarginEnd = 50
    )
    btnCommit.setLayoutSizeAndMargins(
        mWidth = ViewGroup.LayoutParams.WRAP_CONTENT,
        mHeight = 121,
        mMarginStart = 50,
        mMarginEnd = 50
    )
    setTextSize(btnCancel, 46)
    setTextSize(btnCommit, 46)
}

/** 等待直播 */
fun ItemAwaitingLiveBroadcastBinding.bindAwaitingLiveBroadcastLayout(position: Int) {
    // The first row gets 36 above it and later rows get 15, which with the previous row's 15
    // bottom margin gives 15 + 15 = 30 between cards.
    cardView.setLayoutSizeAndMargins(
        mHeight = 256,
        mMarginTop = if (position == 0) 36 else 15,
        mMarginBottom = 15,
        mMarginStart = 30,
        mMarginEnd = 30,
    )
    tvTitle.setLayoutSizeAndMarginsAlt(
        mWidth = ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    tvStatus.setLayoutSizeAndMarginsAlt(
        mWidth = ViewGroup.LayoutParams.WRAP_CONTENT,
    )
    tvMessage.setLayoutSizeAndMarginsAlt(
        mWidth = 640,
        mMarginTop = 20,
    )
    btnSee.setLayoutSizeAndMarginsAlt(
        mWidth = ViewGroup.LayoutParams.WRAP_CONTENT,
        mMarginEnd = 30,
    )
    setTextSize(btnSee, 40)
    setTextSize(btnShare, 40)
    setTextSize(btnShareYL, 40)
    setTextSize(tvTime, 40)
    setTextSize(tvStatus, 40)
    setTextSize(tvMessage, 40)
}

/** FragmentAssist 布局 */
fun FragmentAssistBinding.bindAssistLayout() {
    relayout.setLayoutSizeAndMargins(
        mHeight = 610
    )
    line1.setLayoutParamsWithMargins(
        mHeight = 440
    )
    coilHead.setLayoutSizeAndMargins(
        mMarginEnd = 41,
        mWidth = 178,
        mHeight = 178,
        mMarginStart = 49,
    )
    setTextSize(tvName, 60)
    iconSetting.setLayoutSizeAndMargins(
        mMarginTop = 134,
        mMarginEnd = 57,
        mWidth = 70,
        mHeight = 70,
    )
    cardView.setLayoutParamsWithMargins(
        mWidth = ViewGroup.LayoutParams.WRAP_CONTENT,
        mMarginStart = 30,
        mMarginEnd = 30,
        mMarginBottom = 30
    )
    barAssistBroadcast.setLayoutMargins(
        mHeight = 150
    )
    barAssistBroadcast.apply {
        // These divider sizes are passed through UIUtils scaleWidth at the call site, unlike the
        // plain numbers given to the layout helpers elsewhere in this file.
        setLineMarginStart(size = UIUtils.getInstance().scaleWidth(45))
        setLineMarginEnd(size = UIUtils.getInstance().scaleWidth(40))
        setLineSize(UIUtils.getInstance().scaleWidth(1))
    }
}

/** 品牌商品管理 */
fun ItemBrandGoodsManageBinding.bindBrandGoodsManageLayout(isManage: Boolean) {
    // Margins of 20 above and below put 20 + 20 = 40 between neighbouring cards.
    goodsManageCard.setLayoutSizeAndMargins(
        mHeight = 350,
        mMarginStart = 30,
        mMarginEnd = 30,
        mMarginTop = 20,
        mMarginBottom = 20,
    )
    checkBoxIcon.setLayoutParamsWithMargins(
        mWidth = 55,
        mHeight = 50,
        mMarginStart = 30
    )
    coilStoreHead.setLayoutParamsWithMargins(
        mWidth = 234,
        mHeight = 234,
        mMarginStart = 40,
        mMarginEnd = 20
    )
    tvStoreName.setLayoutParamsWithMargins(
        mMarginTop = 38,
        mMarginEnd = 10
    )
    tvShareYl.setLayoutParamsWithMargins(
        mWidth = ViewGroup.LayoutParams.WRAP_CONTENT,
        mMarginTop = 35,
        mMarginEnd = 20
    )
    tvPrice.setLayoutParamsWithMargins(
        mWidth = ViewGroup.LayoutParams.WRAP_CONTENT,
        mMarginTop = 65,
        mMarginBottom = 50
    )
    // Manage mode doubles this size, 380 against 190, while the margins stay the same in both
    // modes.
    linPriceRebateGL.setLayoutParamsWithMargins(
        if (isManage) 380 else 190,
        mMarginBottom = 10,
        mMarginEnd = 10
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
        mHeight = 212,
        mMarginStart = 30,
        mMarginEnd = 30,
        mMarginTop = 15,
        mMarginBottom = 15,
    )
    coilStoreHead.setLayoutParamsWithMargins(
        mWidth = 160,
        mHeight = 160,
        mMarginStart = 34,
        mMarginEnd = 34
    )
    line1.setLayoutParamsWithMargins(
        mMarginTop = 47
    )
    setTextSize(tvStoreName, 50)
    tvStoreDes.setLayoutParamsWithMargins(
        mMarginBottom = 53
    )
    setTextSize(tvStoreDes, 35)
}
