/*
 * Resizes the views of seven data-binding layouts, list items and fragments, for a larger screen.
 * It passes design-unit sizes, margins, paddings and text sizes to the shared helpers
 * setLayoutBounds, setLayoutFrame, setLayoutSizeAndPadding and setTextSize. For the bar widgets'
 * own setters, each value is run through UIUtils.requireInstance().scaleHeight first. Each
 * extension function touches only its own binding and keeps no state. The three item functions
 * that take the adapter position use it only to give the first row a different top margin.
 */
package com.ixratec.newretail.viewext

import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutBounds
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutFrame
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndPadding
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.ixratec.newretail.databinding.FragmentIDVerificationBinding
import com.ixratec.newretail.databinding.FragmentInvoiceInformationBinding
import com.ixratec.newretail.databinding.FragmentLbAuthorizeBinding
import com.ixratec.newretail.databinding.ItemOrderManageChildBinding
import com.ixratec.newretail.databinding.ItemPayRecordBinding
import com.ixratec.newretail.databinding.ItemPlantListBinding
import com.ixratec.newretail.databinding.ItemReceivingAccountBinding

/**
 * 包含该文件的所有控件都适应Pad时，请修改此处
 */

/**
 * 仓库采购列表adapter
 */
fun ItemPlantListBinding.adaptPlantListItem(position:Int){
    // The first row gets a top margin of 36 and later rows get 15. With the 15 bottom margin, two
    // neighbouring cards sit 15 + 15 = 30 apart.
    setLayoutBounds(this.cardView,height = 160,marginTop = if(position == 0) 36 else 15,marginBottom = 15,marginLeft = 30,marginRight = 30)

    setTextSize(this.tvTitle,40)
    setTextSize(this.tvTime,40)
}

/**
 * 身份验证fragment
 */
fun FragmentIDVerificationBinding.adaptIdVerification(){
    setLayoutBounds(realNameBar,height = 150)
    // The bar setters are not the shared helpers, so each design size goes through scaleHeight
    // first. setLeftTextSize and setRightTextSize take a Float, hence toFloat, while setLineSize
    // receives the Int directly.
    realNameBar.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(45).toFloat())
    realNameBar.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    realNameBar.setLineSize(UIUtils.requireInstance().scaleHeight(1))


    // This repeats realNameBar's 150 height, 45/40 text and 1 line size. The four bars stay alike
    // only because these lines are repeated, so a change must be made in all four places.
    setLayoutBounds(idNumberBar,height = 150)
    idNumberBar.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(45).toFloat())
    idNumberBar.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    idNumberBar.setLineSize(UIUtils.requireInstance().scaleHeight(1))

    setLayoutBounds(uploadIdText,marginTop = 50,marginBottom = 40,marginLeft = 40)
    setTextSize(uploadIdText,46)

    // A width of -2 equals Android's ViewGroup.LayoutParams.WRAP_CONTENT value and is passed
    // instead of a design width, as with the other -2 widths in this file.
    setLayoutBounds(rxmText,marginBottom = 20, width = -2)
    // Both positional values are 240, so the image stays square whichever of width and height the
    // helper takes first.
    setLayoutBounds(rxmImage,240,240)
    setTextSize(rxmText,40)

    setLayoutBounds(ghmText,marginBottom = 20, width = -2)
    setLayoutBounds(ghmImage,240,240)
    setTextSize(ghmText,40)


    // Unlike the first two bars, this one adds a 50 top margin before the date bars.
    setLayoutBounds(idStartTimeBar,marginTop = 50,height = 150)
    idStartTimeBar.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(45).toFloat())
    idStartTimeBar.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    idStartTimeBar.setLineSize(UIUtils.requireInstance().scaleHeight(1))

    setLayoutBounds(endTimeBar,height = 150)
    endTimeBar.setLeftTextSize(size = UIUtils.requireInstance().scaleHeight(45).toFloat())
    endTimeBar.setRightTextSize(size = UIUtils.requireInstance().scaleHeight(40).toFloat())
    endTimeBar.setLineSize(UIUtils.requireInstance().scaleHeight(1))



    setTextSize(nextButton,44)
    setLayoutBounds(nextButton,height = 121,marginTop = 100,marginBottom = 42,marginLeft = 44,marginRight = 44)


}

/**
 * 支付记录adapter
 */
fun ItemPayRecordBinding.adaptPayRecordItem(){

    // minimumHeight is a floor, not a fixed height, so a row can still grow taller than the scaled
    // 120 when its text needs more room.
    layoutPayRecord.root.minimumHeight = UIUtils.requireInstance().scaleHeight(120)

    setTextSize(layoutPayRecord.tvPayJG,38)
    setTextSize(layoutPayRecord.tvPayAccount,38)
    setTextSize(layoutPayRecord.tvAccountName,38)
    setTextSize(layoutPayRecord.tvRemark,38)
    setTextSize(layoutPayRecord.tvPayTime,38)
    setTextSize(layoutPayRecord.tvPayStatus,38)
}

/**
 * 发票信息
 */
fun FragmentInvoiceInformationBinding.adaptInvoiceInformation(){

    setLayoutBounds(cardView1,marginTop = 50,marginLeft = 30,marginRight = 30)
    setLayoutBounds(cardView2,marginTop = 50,marginLeft = 30,marginRight = 30)

    // Labels use 42 and their values use 40. The email tip and address pair both use 40, and the
    // tvInvoiceInfo heading uses 50.
    setTextSize(tvEmailAddressTip,40)
    setTextSize(tvEmailAddress,40)
    setTextSize(tvInvoiceInfo,50)
    setTextSize(tvInvoiceMoney,42)
    setTextSize(tvInvoiceMoneyContent,40)
    setTextSize(tvInvoiceSL,42)
    setTextSize(tvInvoiceSLContent,40)
    setTextSize(tvTT,42)
    setTextSize(tvTTContent,40)
    setTextSize(tvType,42)
    setTextSize(tvTypeContent,40)
    setTextSize(tvInvoiceType,42)
    setTextSize(tvInvoiceTypeContent,40)
    setTextSize(tvNumber,42)
    setTextSize(tvNumberContent,40)
    setTextSize(tvKHH,42)
    setTextSize(tvKHHContent,40)
    setTextSize(tvZH,42)
    setTextSize(tvZHContent,40)
    setTextSize(tvAddress,42)
    setTextSize(tvAddressContent,40)
    setTextSize(tvPhone,42)
    setTextSize(tvPhoneContent,40)

}

/**
 * 收款账户
 */
fun ItemReceivingAccountBinding.adaptReceivingAccountItem(position: Int){
    // The first card gets 50 + 4 = 54 on top. Later cards get 27 on top plus the previous card's
    // 27 bottom margin, also 54, so the space above the first card matches the gap between cards.
    setLayoutBounds(cardView,marginTop = if (position == 0) 50+4 else 27,marginBottom = 27,marginLeft = 30,marginRight = 30)
    setLayoutBounds(tvMRAliAccount,width = -2,marginLeft = 30)
    // This helper takes padding, so the 30 on the right is space inside lineRecord rather than a
    // margin around it.
    setLayoutSizeAndPadding(lineRecord,height = 200,paddingRight = 30)
    setLayoutBounds(lineAccount,width = -2,marginLeft = 20,marginRight = 20)
    setLayoutBounds(tvAccount,width = -2,marginTop = 10)
    setLayoutBounds(imgBtn,width = 132,height = 90,marginRight = 30)
    setTextSize(tvAccount,45)
    setTextSize(tvAliName,45)
    setTextSize(tvMRAliAccount,30)
}


fun FragmentLbAuthorizeBinding.adaptLbAuthorize(){
    setLayoutBounds(cardView,height = 256 ,marginTop = 36,marginLeft = 30,marginRight = 30,)
    setLayoutFrame(tvTitle,width = -2 )
    // A fixed 640 width rather than -2 keeps longer messages inside a bounded width within the
    // 256-high card.
    setLayoutFrame(tvMessage,width = 640,marginTop = 20)
    setLayoutFrame(btnAssistManage,width = -2,paddingRight = 30)
    setTextSize(btnAssistManage,40)
    setLayoutFrame(btnAssistManageDelete,width = -2, paddingRight = 30)
    setTextSize(btnAssistManageDelete,40)
    setTextSize(tvMessage,40)
}


/**
 * 订单详情子项 adapter
 */
fun ItemOrderManageChildBinding.adaptOrderManageChildItem(position:Int){
    // The first card sits 40 from the top and later ones sit 30. There is no bottom margin, so
    // neighbouring cards are 30 apart.
    setLayoutBounds(cardView,height = 546,marginTop = if (position==0) 40 else 30,marginLeft = 30,marginRight = 30)
    setLayoutBounds(tvOrderId,height = 114)
    setLayoutSizeAndPadding(line1,paddingLeft = 20,paddingRight = 20)
    setLayoutBounds(coilImageView,width = 240,height = 240,marginRight = 21)
    // The 240 height equals coilImageView's 240 height, and -1 equals Android's MATCH_PARENT
    // value.
    setLayoutBounds(line2,width = -1,marginTop = 20,height = 240)
    setLayoutBounds(line4,marginTop = 16)
    setLayoutBounds(tvName,marginRight = 12, width = -2)
    setLayoutBounds(tvProductPrice,marginBottom = 16,width = -2)

    setTextSize(tvOrderId,40)
    setTextSize(tvPriceRebate,40)
    setTextSize(tvProductName,43)
    setTextSize(tvProductDes,35)
    setTextSize(tvProductNum,35)
    setTextSize(tvName,35)
    setTextSize(tvTime,35)
    setTextSize(tvReturnGoods,38)
    setTextSize(tvProductPrice,50)
}
