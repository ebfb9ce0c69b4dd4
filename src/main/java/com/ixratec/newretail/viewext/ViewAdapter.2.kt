package com.ixratec.newretail.viewext

import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutMarginsAlt
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutWithMargins
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.ixratec.newretail.databinding.FragmentAssistBroadcastBinding
import com.ixratec.newretail.databinding.FragmentChooseLbGoodsBinding
import com.ixratec.newretail.databinding.FragmentCreateDiscountBinding
import com.ixratec.newretail.databinding.FragmentCreateEditPlantBinding
import com.ixratec.newretail.databinding.ItemDiscountLbBinding
import com.ixratec.newretail.databinding.ItemForbiddenUserBinding
import com.ixratec.newretail.databinding.ItemGoodsManageBinding
import com.ixratec.newretail.databinding.ItemLiveDataDetailsBinding

fun FragmentChooseLbGoodsBinding.adjustChooseLbGoodsLayout() {
    //头部提示
    with(tvTip) {
        setLayoutMargins(top = 30, bottom = 30, left = 30, right = 30)
        setTextSize(50)
    }
    with(linRootView) {
        setLayoutMargins(height = 130)
    }
    with(checkBoxIcon) {
        setLayoutMargins(55, 49, left = 60)
    }
    with(tvGoodsName) {
        setTextSize(44)
    }
    with(tvPrice) {
        setTextSize(44)
    }
    with(btnCommit) {
        setLayoutMargins(height = 121, top = 30, bottom = 50, left = 30, right = 30)
    }
}


/**
 * The position argument is used only to pick the top margin of lineRoot.
 */
fun ItemDiscountLbBinding.adjustDiscountLbItemLayout(position: Int) {
    with(tvMoney) {
        setTextSize(120)
    }
    with(tvMoney) {
        setLayoutMarginsAlt(352)
    }
    with(linTip) {
        setLayoutMarginsAlt(500, bottom = 10, left = 402, right = 20)
    }
    with(checkBoxIcon) {
        setLayoutMargins(55, 50, left = 30, right = 30)
    }
    with(lineRoot) {
        // Only the first row (position 0) gets a top margin of 40. Every other row gets 30, so the
        // list's leading gap differs from the gap between rows.
        setLayoutMargins(height = 350, top = if (position == 0) 40 else 30, right = 30)
    }
}

/**
 * Every row container in this form takes height 174 with left and right 30, and every label and
 * field takes text size 40. Change them together to keep the rows uniform.
 */
fun FragmentCreateDiscountBinding.adjustCreateDiscountLayout() {
    with(cardView) {
        setLayoutMargins(top = 30, left = 30, right = 30)
    }
    with(lineCouponPrice) {
        setLayoutMargins(height = 174, left = 30, right = 30)
    }
    with(tvCouponMoney) {
        setTextSize(40)
    }
    with(etCouponMoney) {
        setTextSize(40)
    }
    with(tvCouponMoneyFW) {
        setTextSize(40)
    }
    with(lineYGSY) {
        setLayoutMargins(height = 174, left = 30, right = 30)
    }
    with(tvYGSY) {
        setTextSize(40)
    }
    with(tvYGSYContent) {
        setTextSize(40)
    }
    with(lineCouponCount) {
        setLayoutMargins(height = 174, left = 30, right = 30)
    }
    with(tvCouponCount) {
        setTextSize(40)
    }
    with(etCouponCount) {
        setTextSize(40)
    }

    with(lineBuyGoodsCount) {
        setLayoutMargins(height = 174, left = 30, right = 30)
    }

    with(tvBuyGoodsCount) {
        setTextSize(40)
    }
    with(etBuyGoodsCountMine) {
        setTextSize(40)
    }
    with(etBuyGoodsCountMax) {
        setTextSize(40)
    }
    with(tvGMFW) {
        setTextSize(40)
    }
    with(lineStartDate) {
        setLayoutMargins(height = 174, left = 30, right = 30)
    }

    with(tvStartTime) {
        setTextSize(40)
    }
    with(tvCouponStartTime) {
        setTextSize(40)
    }
    with(lineEndTime) {
        setLayoutMargins(height = 174, left = 30, right = 30)
    }
    with(tvEndTime) {
        setTextSize(40)
    }
    with(tvCouponEndTime) {
        setTextSize(40)
    }
}

/**
 * btnJY is adjusted twice, first for size and margins, then for text size.
 */
fun ItemForbiddenUserBinding.adjustForbiddenUserItemLayout() {
    with(line1) {
        setLayoutMargins(height = 120)
    }
    with(btnJY) {
        setLayoutMargins(200, 80, left = 30, right = 60)
    }
    with(tvUserName) {
        setTextSize(50)
    }
    with(tvPhone) {
        setTextSize(50)
    }
    with(btnJY) {
        setTextSize(40)
    }
}

/**
 * The title, time, remark and create-time rows share height 158, with labels at left 30 and text
 * size 50.
 */
fun FragmentCreateEditPlantBinding.adjustCreateEditPlantLayout() {
    with(lineLiveBroadcastTitle) {
        setLayoutMargins(height = 158)
    }
    with(tvLiveBroadcastTitle) {
        setLayoutMargins(-2, left = 30)
    }
    with(etLiveBroadcastTitle) {
        setLayoutMargins(-1, right = 30)
    }
    with(radiogroup1) {
        setLayoutMargins(-2, right = 30)
    }
    with(tvLiveBroadcastTitle) {
        setTextSize(50)
    }
    with(etLiveBroadcastTitle) {
        setTextSize(50)
    }
    with(line3) {
        setLayoutMargins(height = 10)
    }

    with(lineTime) {
        setLayoutMargins(height = 158)
    }

    with(tvTime) {
        setLayoutMargins(-2, left = 30)
    }
    with(tvTime) {
        setTextSize(50)
    }
    with(tvTimeContent) {
        setTextSize(50)
    }

    with(line1) {
        setLayoutMargins(height = 158)
    }

    with(tvRemark) {
        setLayoutMargins(-2, left = 30)
    }
    with(tvRemark) {
        setTextSize(50)
    }

    with(line2) {
        setLayoutMargins(height = 158)
    }
    with(tvCreateTime) {
        setLayoutMargins(-2, left = 30)
    }
    with(tvCreateTime) {
        setTextSize(50)
    }
    with(tvCreateTimeContent) {
        setTextSize(50)
    }

    // radiogroup1 was already adjusted above with right = 30. This second call passes only height
    // = 110, so what survives of the earlier call depends on setLayoutMargins.
    with(radiogroup1) {
        setLayoutMargins(height = 110)
    }
    with(tvNotice) {
        setLayoutMargins(-2, 110, left = 30)
    }
    with(tvNotice) {
        setTextSize(50)
    }
    with(tvTip) {
        setTextSize(38)
    }
    with(radiobutton2) {
        setLayoutMargins(-2, left = 30)
    }
    with(tvTip) {
        setLayoutMargins(-2, bottom = 30, right = 30)
    }
    with(radiobutton1) {
        setTextSize(50)
    }
    with(radiobutton2) {
        setTextSize(50)
    }

    with(lineBtn) {
        setLayoutMargins(height = 120, bottom = 100, left = 30, right = 30)
    }
    with(btnDelete) {
        setLayoutMargins(-2, -1, right = 100)
    }
    with(btnCommit) {
        setLayoutMargins(-2, -1)
    }
    with(btnCancel) {
        setLayoutMargins(-2, -1, right = 100)
    }
}

/**
 * isManage affects linPriceRebateGL alone. The card, image and text sizing are the same in both
 * modes.
 */
fun ItemGoodsManageBinding.adjustGoodsManageItemLayout(isManage: Boolean) {
    with(goodsManageCard) {
        setLayoutMargins(height = 350, top = 20, bottom = 20, left = 30, right = 30)
    }
    // This item uses setLayoutWithMargins throughout, while the other adjusters here use
    // setLayoutMargins. Mixing the two on one view may not give matching results.
    with(checkBoxIcon) {
        setLayoutWithMargins(55, 50, left = 30)
    }

    with(coilStoreHead) {
        setLayoutWithMargins(234, 234, left = 40, right = 20)
    }

    with(tvStoreName) {
        setLayoutWithMargins(top = 38, right = 10)
    }
    with(tvShareYl) {
        setLayoutWithMargins(-2, top = 35, right = 20)
    }

    with(tvPrice) {
        setLayoutWithMargins(-2, top = 65, bottom = 50)
    }

    with(linPriceRebateGL) {
        // This is the only value that depends on isManage. It is 360 in manage mode and 180
        // otherwise.
        setLayoutWithMargins(if (isManage) 360 else 180, bottom = 10, right = 10)
    }

    with(tvStoreName) {
        setTextSize(50)
    }
    with(tvPriceRebate) {
        setTextSize(40)
    }
    with(tvPriceGL) {
        setTextSize(40)
    }
    with(tvStoreDes) {
        setTextSize(45)
    }

    with(tvPrice) {
        setTextSize(40)
    }

    with(tvShareYl) {
        setTextSize(35)
    }
}

/**
 * Only tvName is adjusted here. Other views in this item are left untouched.
 */
fun ItemLiveDataDetailsBinding.adjustLiveDataDetailsLayout() {
    with(tvName) {
        setLayoutMargins(-2, top = 30, left = 15, right = 15)
    }
}

fun FragmentAssistBroadcastBinding.setupAssistBroadcastLayout() {

}
