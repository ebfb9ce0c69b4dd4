/*
 * Fixed sizes, margins and text sizes are applied to the views of several generated data-binding
 * classes, with one extension function per screen or list item. Each function reads no state of
 * its own, so calling it again just sets the same numbers again. The numbers go straight to the
 * databindinghelper functions (setLayoutDimensions, setLayoutDimensionsAndMargins, setLayoutBox,
 * setTextSize). Where a view exposes its own setters (setLeftTextSize, setRightTextSize,
 * setLineSize), the value is first passed through UIUtils.requireInstance().scaleHeight. Padding
 * in the details screen comes from dimension resources instead. The bindings must already be
 * inflated, and those singletons must be reachable when a function runs.
 */
package com.ixratec.newretail.viewext

import com.norbenia.store.manage.baselibrary.base.BasicLibApplication
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutBox
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutDimensions
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutDimensionsAndMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.FragmentCreateSelfEmpBinding
import com.ixratec.newretail.databinding.FragmentCreateStoreBinding
import com.ixratec.newretail.databinding.FragmentCustomerFundingBinding
import com.ixratec.newretail.databinding.FragmentCustomerFundingDetailsBinding
import com.ixratec.newretail.databinding.ItemIncomeDetailBinding
import com.ixratec.newretail.databinding.ItemKeZiDetailBinding
import com.ixratec.newretail.databinding.ItemLbCounponsBinding
import com.ixratec.newretail.databinding.ItemLiveDataBinding

/**
 * 创建自营
 */
fun FragmentCreateSelfEmpBinding.layoutCreateSelfEmp() {
    line1.setLayoutDimensions(height = -1, marginTop = 30, marginBottom = 30, marginStart = 30, marginEnd = 30)
    // relayout1 and relayout2 follow one pattern: a row 254 tall with 28 on each side, a 220 by
    // 220 image at the start, a label box 80 tall at the end, and a 47 by 47 icon. Only the label
    // box width (348 here, 465 for the WeChat row) and the top margin (45 versus 36) differ.
    relayout1.setLayoutDimensionsAndMargins(
        height = 254,
        marginTop = 45,
        marginStart = 28,
        marginEnd = 28
    )
    ivStoreLogo.setLayoutBox(width = 220, height = 220, marginStart = 15)
    linAddStoreLogo.setLayoutBox(width = 348, height = 80, marginEnd = 39)
    tvAddStoreLogo.setTextSize(size = 40)
    ivAdd.setLayoutDimensionsAndMargins(
        width = 47,
        height = 47,
        marginStart = 20
    )

    relayout2.setLayoutDimensionsAndMargins(
        height = 254,
        marginTop = 36,
        marginStart = 28,
        marginEnd = 28
    )
    ivWeChatQR.setLayoutBox(width = 220, height = 220, marginStart = 15)
    linWeChatQR.setLayoutBox(width = 465, height = 80, marginEnd = 39)
    tvWeChatQr.setTextSize(size = 40)
    ivAddWeChatQR.setLayoutDimensionsAndMargins(
        width = 47,
        height = 47,
        marginStart = 20
    )

    linStoreName.setLayoutDimensionsAndMargins(
        height = 206,
        marginStart = 28,
        marginEnd = 28
    )
    tvStoreName.setTextSize(size = 50)
    etStoreName.setTextSize(size = 50)

    tvStoreNameShip.setTextSize(size = 50)
    tvStoreNameShip.setLayoutDimensionsAndMargins(
        width = -2,
        marginTop = 100,
        marginBottom = 31,
        marginStart = 28
    )

    etCertificate.setLayoutDimensionsAndMargins(height = 267, marginStart = 28,marginEnd = 28)
    // linBQ and flowTagLayout both pass width = -1, the number Android's LayoutParams uses for
    // MATCH_PARENT.
    linBQ.setLayoutDimensionsAndMargins(width = -1, marginTop = 96,marginStart = 28)
    flowTagLayout.setLayoutDimensionsAndMargins(width = -1,  marginTop = 30)
    tvBQ.setTextSize(size = 50)

    // The side margins of 28 match the rows above, so the button lines up with them.
    btnCreate.setLayoutDimensionsAndMargins(
        height = 121,
        marginTop = 60,
        marginBottom = 50,
        marginStart = 28,
        marginEnd = 28
    )
    btnCreate.setTextSize(size = 50)
}

/**
 * 收入明细item适配
 */
fun ItemIncomeDetailBinding.layoutIncomeDetailItem(position: Int) {
    // The top margin depends on the adapter position. Position 0 gets 40, and any other position,
    // for example 3, gets 20. Each later card therefore sits 20 below the previous card's 27
    // bottom margin. Both branches set the margin, so calling this on every bind resets a recycled
    // view. Calling it only when the view is created would leave a view first used at position 0
    // with 40 when it is reused elsewhere.
    cardView.setLayoutDimensionsAndMargins(
        marginTop = if(position == 0) 40 else (20),
        marginBottom = 27,
        marginStart = 30,
        marginEnd = 30
    )
    tvUserName.setTextSize(size = 40)
    tvTime.setTextSize(size = 40)
    tvPriceRebate.setTextSize(size = 32)
    // Widths of -2 here, and for tvPriceRebate and tvUserName, pass the number Android's
    // LayoutParams uses for WRAP_CONTENT.
    tvTime.setLayoutDimensionsAndMargins(
        width = -2,
        marginStart = 13,
        marginEnd = 13
    )
    line2.setLayoutDimensionsAndMargins(
        height = 232,
        marginStart = 40,
        marginEnd = 40
    )
    tvPriceRebate.setLayoutDimensionsAndMargins(
        width = -2,
        marginEnd = 40
    )
    // The image is 232 by 232, the same as line2's height of 232.
    coilImageView.setLayoutDimensionsAndMargins(width = 232, height = 232, marginEnd = 32)
    tvProductName.setTextSize(size = 38)
    tvOrderId.setTextSize(size = 40)
    // tvOrderId and lineBottom are both 114 tall.
    tvOrderId.setLayoutDimensionsAndMargins(
        height = 114,
        marginStart = 40,
        marginEnd = 40
    )
    tvUserName.setLayoutDimensionsAndMargins(
        width = -2,
        marginStart = 40,
        marginEnd = 20
    )
    lineBottom.setLayoutDimensionsAndMargins(
        height = 114
    )
}

/**
 * Sizes the three store-type rows identically at 180 tall with 30 on each side. Only the first row
 * gets the larger top offset of 94; the next two get 49.
 */
fun FragmentCreateStoreBinding.layoutCreateStore(){
	createTripartiteShop.setLayoutDimensionsAndMargins(
			height = 180,
            marginTop = 94,
			marginStart = 30,
			marginEnd = 30
	)
    createSelfShop.setLayoutDimensionsAndMargins(
            height = 180,
            marginTop = 49,
            marginStart = 30,
            marginEnd = 30
    )
    createBranchShop.setLayoutDimensionsAndMargins(
            height = 180,
            marginTop = 49,
            marginStart = 30,
            marginEnd = 30
    )

    // Unlike the setTextSize helper calls elsewhere, these rows take a Float that is already
    // scaled. The size 50 is run through scaleHeight and converted to Float before it is passed
    // in.
    createTripartiteShop.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(50).toFloat())
    createSelfShop.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(50).toFloat())
    createBranchShop.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(50).toFloat())
}

fun ItemKeZiDetailBinding.layoutKeZiDetailItem(){
	// These values match layoutCustomerFunding's layoutKeZi.
	layoutKeZi.linRootView.setLayoutDimensionsAndMargins(
			height = 120
	)
	layoutKeZi.tvUserName.setTextSize(40)
	layoutKeZi.tvPhone.setTextSize(40)
	layoutKeZi.tvCity.setTextSize(40)
	layoutKeZi.tvTime.setTextSize(40)
	layoutKeZi.tvStatus.setTextSize(40)
	layoutKeZi.tvDetail.setTextSize(40)
}

/**
 * magicIndicator is reached through the included toolbar binding. It gets height 116 and a top
 * margin of 3.
 */
fun FragmentCustomerFundingBinding.layoutCustomerFunding(){
	toolbar.magicIndicator.setLayoutDimensionsAndMargins(
			height = 116,
            marginTop = 3
	)
	layoutKeZi.linRootView.setLayoutDimensionsAndMargins(
			height = 120
	)
	layoutKeZi.tvUserName.setTextSize(40)
	layoutKeZi.tvPhone.setTextSize(40)
	layoutKeZi.tvCity.setTextSize(40)
	layoutKeZi.tvTime.setTextSize(40)
	layoutKeZi.tvStatus.setTextSize(40)
	layoutKeZi.tvDetail.setTextSize(40)
}

/**
 * The coupon row is 130 tall. Its check box is 55 by 49 and sits 60 from the start, and all four
 * text views use size 40.
 */
fun ItemLbCounponsBinding.layoutCouponItem(){
	linRootView.setLayoutDimensionsAndMargins(
			height = 130
	)

    checkBoxIcon.setLayoutDimensionsAndMargins(width = 55, height = 49, marginStart = 60)

    tvGoodsName.setTextSize(size = 40)
    tvBianTi.setTextSize(size = 40)
    tvOldPrice.setTextSize(size = 40)
    tvPrice.setTextSize(size = 40)

}

/**
 * Sizes the funding-details form in three steps. Fixed heights and text sizes are applied through
 * the helpers first, then the three bars get scaled text and line sizes, and finally several text
 * views get padding from dimension resources.
 */
fun FragmentCustomerFundingDetailsBinding.layoutCustomerFundingDetails(){
	linUserName.setLayoutDimensionsAndMargins(
			height = 158
	)

	line1.setLayoutDimensionsAndMargins(
			height = 130
	)

	line3.setLayoutDimensionsAndMargins(
			height = 10
	)

	line2.setLayoutDimensionsAndMargins(
			height = 158
	)

    // The four labels wrap their width and are 120 tall. The outer two carry 30 at the row edges
    // and the inner gaps use 2. tvYYX passes no margins, so its margins are whatever the helper
    // applies when none are given.
    tvDGT.setLayoutDimensionsAndMargins(width = -2, height = 120, marginStart = 30,marginEnd = 2)
    tvYYX.setLayoutDimensionsAndMargins(width = -2, height = 120)
    tvWYY.setLayoutDimensionsAndMargins(width = -2, height = 120,marginStart = 2,marginEnd = 2)
    tvWXXX.setLayoutDimensionsAndMargins(width = -2, height = 120, marginEnd = 30)

    tvDGT.setTextSize(size = 48)
    tvYYX.setTextSize(size = 48)
    tvWYY.setTextSize(size = 48)
    tvWXXX.setTextSize(size = 48)

    tvStatus.setTextSize(size = 50)
    tvUserName.setTextSize(size = 50)
    etUserName.setTextSize(size = 50)

	tvUserName.setTextSize(size = 50)
	etUserName.setTextSize(size = 50)

    barPhone.setLayoutDimensionsAndMargins(height = 158)
    // For each bar, the left text is 50 and the right text is 48, both scaled. The line size is
    // scaleHeight(1), and it is passed without the Float conversion the text sizes use.
    barPhone.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(50).toFloat())
    barPhone.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(48).toFloat())
    barPhone.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barCity.setLayoutDimensionsAndMargins(height = 158)
    barCity.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(50).toFloat())
    barCity.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(48).toFloat())
    barCity.setLineSize(UIUtils.requireInstance().scaleHeight(1))
    barTime.setLayoutDimensionsAndMargins(height = 158)
    barTime.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(50).toFloat())
    barTime.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(48).toFloat())
    barTime.setLineSize(UIUtils.requireInstance().scaleHeight(1))

    // View.setPadding takes left, top, right, bottom. R.dimen._15dp is used for left and right,
    // and R.dimen._12dp for top and bottom. Resources.getDimension returns pixels as a Float, and
    // toInt drops any fraction, so 18.75 becomes 18.
    tvRemark.setPadding(BasicLibApplication.requireInstance().resources.getDimension(R.dimen._15dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._12dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._15dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._12dp).toInt()   )
    tvRecord.setPadding(BasicLibApplication.requireInstance().resources.getDimension(R.dimen._15dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._12dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._15dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._12dp).toInt()   )
    tvRemarkNum.setPadding(BasicLibApplication.requireInstance().resources.getDimension(R.dimen._15dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._12dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._15dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._12dp).toInt()   )
    tvUserName.setPadding(BasicLibApplication.requireInstance().resources.getDimension(R.dimen._15dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._12dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._15dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._12dp).toInt()   )
    etUserName.setPadding(BasicLibApplication.requireInstance().resources.getDimension(R.dimen._15dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._12dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._15dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._12dp).toInt()   )
    tvRemark.setPadding(BasicLibApplication.requireInstance().resources.getDimension(R.dimen._15dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._12dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._15dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._12dp).toInt()   )
    tvStatus.setPadding(BasicLibApplication.requireInstance().resources.getDimension(R.dimen._15dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._12dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._15dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._12dp).toInt()   )
    tvRecord.setPadding(BasicLibApplication.requireInstance().resources.getDimension(R.dimen._15dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._12dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._15dp).toInt(),BasicLibApplication.requireInstance().resources.getDimension(R.dimen._12dp).toInt()   )
}

/**
 * Both labels wrap their width with 30 above and 15 on each side. Only tvNameContent also gets 30
 * below.
 */
fun ItemLiveDataBinding.layoutLiveDataItem(){
	tvName.setLayoutDimensionsAndMargins(
			width = -2,
            marginTop = 30,
			marginStart = 15,
			marginEnd = 15
	)
	tvNameContent.setLayoutDimensionsAndMargins(
			width = -2,
			marginTop = 30,
			marginBottom = 30,
			marginStart = 15,
			marginEnd = 15
	)
}
