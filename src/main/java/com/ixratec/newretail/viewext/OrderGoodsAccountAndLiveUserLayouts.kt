/*
 * Extension functions on the generated binding classes for several screens and list rows give each
 * named view fixed integer bounds and text sizes. All the work is done by the shared helpers
 * setLayoutBounds, setRelativeLayoutBounds, setTextLayoutBounds, setViewBounds and setTextSize,
 * which are called with constant numbers. No state is kept between calls, and no function reads
 * anything back from the views. Two of the row functions take the adapter position so that the
 * first row can be given a different third argument from the rows after it.
 */
package com.ixratec.newretail.viewext

import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutBounds
import com.norbenia.store.manage.baselibrary.databindinghelper.setRelativeLayoutBounds
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextLayoutBounds
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.databindinghelper.setViewBounds
import com.ixratec.newretail.databinding.FragmentEditAddressBinding
import com.ixratec.newretail.databinding.FragmentFeedbackBinding
import com.ixratec.newretail.databinding.FragmentForgetPasswordBinding
import com.ixratec.newretail.databinding.FragmentGiftOrderDetailsBinding
import com.ixratec.newretail.databinding.FragmentGoodsDetailsBinding
import com.ixratec.newretail.databinding.FragmentIDVerPhoneCodeBinding
import com.ixratec.newretail.databinding.ItemLiveOrderDataBinding
import com.ixratec.newretail.databinding.ItemLiveUserBinding
import com.ixratec.newretail.databinding.ItemMessageBinding
import com.ixratec.newretail.databinding.ItemNormalUserBinding

/**
 * The calls fall into a logistics and address block, which starts with cardView, and a shop,
 * product and order-number block, which starts with cardView1. The two cards differ only slightly,
 * with 499 against 500 as the second argument and 29 against 30 as the third.
 */
fun FragmentGiftOrderDetailsBinding.styleGiftOrderDetails() {
    setLayoutBounds(cardView,0,499,29,0,30,30)

    setRelativeLayoutBounds(reWuliu,0,0,20,0,21,0)
    setLayoutBounds(ivWuliu,64,53,0,0,0,21)
    setLayoutBounds(ivRight,17,30,0,0,0,21)
    setLayoutBounds(ivRight1,17,30,0,0,0,21)
    // The text views here go through setTextLayoutBounds rather than setLayoutBounds, and reWuliu
    // and relayoutAddress go through setRelativeLayoutBounds.
    setTextLayoutBounds(tvWuLiuDetail,0,0,20,0,107,20)

    setRelativeLayoutBounds(relayoutAddress,0,0,280,0,21,0)
    setLayoutBounds(ivLocal,42,58,0,0,0,25)
    // A -2 is passed here, while most other calls start with 0 or a positive size.
    setLayoutBounds(tvConsignee,-2,0,0,0,0,40)
    setTextLayoutBounds(tvAddress,0,0,20,0,80,0)

    // Text sizes are set separately from bounds, so tvAddress gets both a setTextLayoutBounds call
    // and a setTextSize call.
    tvPhone.setTextSize(40)
    tvAddress.setTextSize(40)
    tvWLStat.setTextSize(45)
    tvConsignee.setTextSize(50)
    tvWLStatContent.setTextSize(45)







    setLayoutBounds(cardView1,0,500,30,0,30,30)

    setLayoutBounds(linProNa,0,0,20,0,21,0)
    setLayoutBounds(coilImageView,38,37,0,0,0,9)
    setLayoutBounds(linPro,0,0,47,0,21,21)
    tvShopName.setTextSize(40)

    setLayoutBounds(coilProduct,197,197,0,0,0,22)
    setLayoutBounds(tvProductName,0,0,0,24,0,0)

    tvProductName.setTextSize(40)
    tvVariantName.setTextSize(40)
    tvPrice.setTextSize(40)
    tvQuantity.setTextSize(30)



    tvOrderIdTip.setTextSize(40)
    tvOrderId.setTextSize(40)


}

/**
 * priceText gets the largest text size in this function, 80, and qrImage gets the largest bounds,
 * 800 for each of the first two arguments.
 */
fun FragmentGoodsDetailsBinding.styleGoodsDetails(){

    setLayoutBounds(bannerImageView,0,1097,0,0,0,0)

    setLayoutBounds(titleLayout,0,0,68,68,0,0)

    priceTipText.setTextSize(40)
    priceText.setTextSize(80)
    setLayoutBounds(desText,0,0,30,10,0,0)
    setLayoutBounds(dzpjText,0,0,30,30,0,0)
    setLayoutBounds(desSelfAddText,0,0,0,30,0,0)

    dzpjText.setTextSize(50)
    desSelfAddText.setTextSize(40)
    desText.setTextSize(40)

    priceRebateText.setTextSize(50)
    priceGLText.setTextSize(50)
    goodsNameText.setTextSize(60)
    // priceGLText receives the same leading -2 as tvConsignee and tvTitle.
    setLayoutBounds(priceGLText,-2,0,0,0,10,0)

    setLayoutBounds(qrImage,800,800,100,50,0,0)
    setLayoutBounds(qrText,0,0,0,100,0,0)

    qrText.setTextSize(50)


}


/**
 * The edit fields, phoneCodeLayout and phoneCodeEdit all share 146 as their second argument.
 */
fun FragmentIDVerPhoneCodeBinding.styleIdVerPhoneCode() {


    setLayoutBounds(cardNumberEdit,0,146,6,0,0,0)
    cardNumberEdit.setTextSize(44)
    setLayoutBounds(phoneCodeLayout,0,146,0,0,0,0)
    setLayoutBounds(getPhoneCodeView,251,83,0,0,0,5)
    phoneEdit.setTextSize(44)
    setLayoutBounds(phoneCodeEdit,0,146,0,0,0,0)
    phoneCodeEdit.setTextSize(44)
    setLayoutBounds(tipText,0,0,30,0,30,30)
    tipText.setTextSize(38)
    nextButton.setTextSize(44)
    setLayoutBounds(nextButton,0,121,100,42,44,44)

}


/**
 * The position only changes the third argument of cardView. For example, position 0 passes 36 and
 * position 3 passes 15, so only the first row differs.
 */
fun ItemMessageBinding.styleMessageItem(position: Int) {

    if (position==0){
        setLayoutBounds(cardView,0,256,36,15,30,30)
    }else{
        setLayoutBounds(cardView,0,256,15,15,30,30)
    }
    // These row views are sized with setViewBounds, not setLayoutBounds.
    setViewBounds(ivRedTip, 30, 30, 30, 0, 30, 0)
    setViewBounds(tvTitle, -2, 0, 38, 0, 40, 0)
    setViewBounds(tvMessage, 940, 0, 20, 0, 40, 0)
    setViewBounds(tvTime, -2, 0, 0, 0, 0, 40)
    tvTitle.setTextSize(40)
    tvTime.setTextSize(40)
    tvMessage.setTextSize(40)

}
/**
 * The input rows repeat 146 as the second argument and 44, 44 as the last two, which matches the
 * ID-verification screen above.
 */
fun FragmentForgetPasswordBinding.styleForgetPassword(){

    setLayoutBounds(etPhoneNumber,0,146,44,0,44,44)
    setLayoutBounds(linSendPhoneCode,0,146,0,0,44,44)
    setLayoutBounds(sendPhoneCode,251,83,0,0,0,5)

    setLayoutBounds(etPassword,0,146,0,0,44,44)

    setLayoutBounds(etNewPass,0,146,0,0,44,44)

    setLayoutBounds(btnForgetPass,0,121,50,0,44,44)
    btnForgetPass.setTextSize(50)
}

/**
 * The rows share 130 as the second argument, while linAddress gets 300.
 */
fun FragmentEditAddressBinding.styleEditAddress(){

    setLayoutBounds(rootView,0,0,30,0,30,30)

    setLayoutBounds(linName,0,130,0,0,0,0)
    setLayoutBounds(linPhone,0,130,0,0,0,0)
    setLayoutBounds(linAddress,0,300,0,0,0,0)
    setLayoutBounds(linArea,0,130,0,0,0,0)

    setLayoutBounds(btnOk,0,121,100,0,44,44)
    btnOk.setTextSize(50)
    tvName.setTextSize(40)
    etName.setTextSize(40)
    tvPhone.setTextSize(40)
    tvArea.setTextSize(40)
    tvChooseArea.setTextSize(40)
    etPhoneNumber.setTextSize(40)
    tvAddress.setTextSize(40)
    etAddress.setTextSize(40)


}

/**
 * line1 receives 80 here, compared with 120 in the normal-user row below.
 */
fun ItemLiveUserBinding.styleLiveUser() {

    setLayoutBounds(line1,0,80,0,0,0,0)

    setLayoutBounds(ivUser,60,60,0,0,30,30)

    tvUserName.setTextSize(50)
    tvPhone.setTextSize(50)
}

/**
 * Position 0 passes 0 as the third argument of cardView1, and every other position passes 30.
 */
fun ItemLiveOrderDataBinding.styleLiveOrderData(position: Int) {

    if (position==0){
        setLayoutBounds(cardView1,0,158,0,10,30,30)
    }else{
        setLayoutBounds(cardView1,0,158,30,10,30,30)
    }
    tvZBStarTime.setTextSize(40)
    tvPeopleNum.setTextSize(40)
    tvOrderNumber.setTextSize(40)
    tvOrderPrice.setTextSize(40)

}

fun ItemNormalUserBinding.styleNormalUser() {

    setLayoutBounds(line1,0,120,0,0,0,0)

    setLayoutBounds(btnJY,200,80,0,0,0,60)

    tvUserName.setTextSize(50)
    tvPhone.setTextSize(50)
    btnJY.setTextSize(40)

}

/**
 * btnCommit uses 121 as its second argument, the same value as the other form buttons in this
 * file.
 */
fun FragmentFeedbackBinding.styleFeedback() {

    setLayoutBounds(cardViewFeedback,0,0,50,10,30,30)

    setLayoutBounds(btnCommit,0,121,50,50,44,44)
    btnCommit.setTextSize(50)
}
