/*
 * Applies a light or night look to many screens by recolouring their generated view bindings. Each
 * extension function takes a Context and a MyAppTheme and copies theme lookups into that binding's
 * views: getMainBgColor(level) for backgrounds, getTextColor(level) for text and hints,
 * getDividerColor for dividers, and setBarBackground for bar widgets. Nothing is stored between
 * calls, so a later call with a different theme overwrites only the views that function lists. Any
 * view left out keeps whatever color it had before. A few functions branch on `is NightTheme` to
 * pick drawables, and the two goods detail screens make toolbar backgrounds transparent.
 */
package com.ixratec.newretail.viewext

import android.content.Context
import android.graphics.Color
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.themes.NightTheme
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.ActivityLiveStreamFinishBinding
import com.ixratec.newretail.databinding.ActivityProtocolActionBinding
import com.ixratec.newretail.databinding.ActivitySignInfoBinding
import com.ixratec.newretail.databinding.ActivityViewAgreementStatusBinding
import com.ixratec.newretail.databinding.FragmentAccountInfoBinding
import com.ixratec.newretail.databinding.FragmentAccountSecurityBinding
import com.ixratec.newretail.databinding.FragmentAddBankCardBinding
import com.ixratec.newretail.databinding.FragmentAddBankInfoBinding
import com.ixratec.newretail.databinding.FragmentAddGoodsIntroBinding
import com.ixratec.newretail.databinding.FragmentAfterSalesDetailsBinding
import com.ixratec.newretail.databinding.FragmentAftermarketBinding
import com.ixratec.newretail.databinding.FragmentAftermarketDetailBinding
import com.ixratec.newretail.databinding.FragmentAlipayAuthorizationBinding
import com.ixratec.newretail.databinding.FragmentAssistBinding
import com.ixratec.newretail.databinding.FragmentBindAccountBinding
import com.ixratec.newretail.databinding.FragmentCashOutAccountBinding
import com.ixratec.newretail.databinding.FragmentCashOutBinding
import com.ixratec.newretail.databinding.FragmentChangePasswordBinding
import com.ixratec.newretail.databinding.FragmentChooseCouponsBinding
import com.ixratec.newretail.databinding.FragmentChooseLbGoodsBinding
import com.ixratec.newretail.databinding.FragmentCreateDiscountBinding
import com.ixratec.newretail.databinding.FragmentCreateEditPlantBinding
import com.ixratec.newretail.databinding.FragmentCreateSelfEmpBinding
import com.ixratec.newretail.databinding.FragmentCreateStoreBinding
import com.ixratec.newretail.databinding.FragmentCustomerFundingBinding
import com.ixratec.newretail.databinding.FragmentCustomerFundingDetailsBinding
import com.ixratec.newretail.databinding.FragmentEditAddressBinding
import com.ixratec.newretail.databinding.FragmentForgetPasswordBinding
import com.ixratec.newretail.databinding.FragmentGiftOrderDetailsBinding
import com.ixratec.newretail.databinding.FragmentGoodsDetailsBinding
import com.ixratec.newretail.databinding.FragmentIDVerPhoneCodeBinding
import com.ixratec.newretail.databinding.FragmentIDVerificationBinding
import com.ixratec.newretail.databinding.FragmentInvoiceInformationBinding
import com.ixratec.newretail.databinding.FragmentLiveBroDataDetailsBinding
import com.ixratec.newretail.databinding.FragmentLiveBroadcastDataBinding
import com.ixratec.newretail.databinding.FragmentLoginBinding
import com.ixratec.newretail.databinding.FragmentLoginItemBinding
import com.ixratec.newretail.databinding.FragmentLogisticsDetailsBinding
import com.ixratec.newretail.databinding.FragmentMemberManageDetailBinding
import com.ixratec.newretail.databinding.FragmentMessageDetailsBinding
import com.ixratec.newretail.databinding.FragmentMineBinding
import com.ixratec.newretail.databinding.FragmentNameAuthenticationBinding
import com.ixratec.newretail.databinding.FragmentNotificationSetBinding
import com.ixratec.newretail.databinding.FragmentOfferDetailsBinding
import com.ixratec.newretail.databinding.FragmentOrderDetailsBinding
import com.ixratec.newretail.databinding.FragmentOrderManageBinding
import com.ixratec.newretail.databinding.FragmentPlantListBinding
import com.ixratec.newretail.databinding.FragmentReconciliationCheckDetailBinding
import com.ixratec.newretail.databinding.FragmentRecruitShopkeepersBinding
import com.ixratec.newretail.databinding.FragmentReturnLogisticsBinding
import com.ixratec.newretail.databinding.FragmentSearchOrdersBinding
import com.ixratec.newretail.databinding.FragmentSearchTripartiteGoodsBinding
import com.ixratec.newretail.databinding.FragmentSetAliAccountBinding
import com.ixratec.newretail.databinding.FragmentSetThemeBinding
import com.ixratec.newretail.databinding.FragmentSettingBinding
import com.ixratec.newretail.databinding.FragmentSurpriseListBinding
import com.ixratec.newretail.databinding.FragmentTripartiteGoodsDetailBinding
import com.ixratec.newretail.databinding.FragmentVerifyInfoBinding
import com.ixratec.newretail.databinding.FragmentWithdrawalAccountBinding
import com.ixratec.newretail.databinding.ItemAssistBroadcastBinding

/**
 * 编辑地址
 */
fun FragmentEditAddressBinding.applyThemeToEditAddress(mContext: Context, myAppTheme: MyAppTheme) {
    // The screen root is not recolored here, so it keeps its layout background. Only the line view
    // gets background level 1 and the card gets level 2. Switching themes therefore leaves the
    // root unchanged unless another caller sets it.
    line.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    cardView.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    // Labels and typed text all use text level 1. The three edit fields also get hint level 3
    // further down, so empty fields show their hints in a different shade from real input.
    tvName.setTextColor(myAppTheme.getTextColor(mContext,1))
    etName.setTextColor(myAppTheme.getTextColor(mContext,1))
    tvPhone.setTextColor(myAppTheme.getTextColor(mContext,1))
    tvArea.setTextColor(myAppTheme.getTextColor(mContext,1))
    tvChooseArea.setTextColor(myAppTheme.getTextColor(mContext,1))
    tvAddress.setTextColor(myAppTheme.getTextColor(mContext,1))
    // Hint color and text color are separate TextView properties. Setting the hint after the text
    // color does not change the text color, and the order of the two calls does not matter.
    etName.setHintTextColor(myAppTheme.getTextColor(mContext,3))
    etPhoneNumber.setTextColor(myAppTheme.getTextColor(mContext,1))
    etPhoneNumber.setHintTextColor(myAppTheme.getTextColor(mContext,3))
    etAddress.setTextColor(myAppTheme.getTextColor(mContext,1))
    etAddress.setHintTextColor(myAppTheme.getTextColor(mContext,3))

}


/**
 * 忘记密码
 */
fun FragmentForgetPasswordBinding.applyThemeToForgetPassword(mContext: Context, myAppTheme: MyAppTheme) {
   // No root or screen background is set here; only cardView gets level 2. The four edit fields
   // get text level 1, but their hint colors are not touched, so hints keep the color from the
   // layout in both themes.
   cardView.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
   etPhoneNumber.setTextColor(myAppTheme.getTextColor(mContext,1))
   etPhoneCode.setTextColor(myAppTheme.getTextColor(mContext, 1))
   etPassword.setTextColor(myAppTheme.getTextColor(mContext, 1))
   etNewPass.setTextColor(myAppTheme.getTextColor(mContext, 1))
   // Divider views take getDividerColor, a separate lookup from the numbered background levels. A
   // change to divider colors in the theme therefore reaches view1 to view4 without affecting any
   // card or root colors.
   view1.setBackgroundColor(myAppTheme.getDividerColor(mContext))
   view2.setBackgroundColor(myAppTheme.getDividerColor(mContext))
   view3.setBackgroundColor(myAppTheme.getDividerColor(mContext))
   view4.setBackgroundColor(myAppTheme.getDividerColor(mContext))
}

/**
 * 礼品订单详情
 */
fun FragmentGiftOrderDetailsBinding.applyThemeToGiftOrderDetails(mContext: Context, myAppTheme: MyAppTheme) {
    // The pattern is a root at level 1 with cards at level 2 layered on it. Main facts such as
    // logistics status, consignee, phone and product name use text level 1. Supporting text such
    // as detail, address, shop, variant, quantity, price and order id uses level 2.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    cardView.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvWLStatContent.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvWuLiuDetail.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvConsignee.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvPhone.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvAddress.setTextColor(myAppTheme.getTextColor(mContext, 2))
    // cardView1 takes the same level 2 as cardView, so both cards look the same against the level
    // 1 root in either theme.
    cardView1.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvShopName.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvProductName.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvVariantName.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvQuantity.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvPrice.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvOrderIdTip.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvOrderId.setTextColor(myAppTheme.getTextColor(mContext, 2))
}

/**
 * 商品详情
 */
fun FragmentGoodsDetailsBinding.applyThemeToGoodsDetails(mContext: Context, myAppTheme: MyAppTheme) {
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    line1.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    toolbarBinding.toolbarTitle.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    toolbarBinding.titleBarTitleTv.setTextColor(myAppTheme.getTextColor(mContext, 1))
    toolbarBinding.root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    // View.setBackgroundColor on the line above leaves toolbarBinding.root with a non-null color
    // drawable, which this line relies on. mutate() gives that view its own drawable state, so
    // setting alpha to 0 does not change other views that share the same drawable. The drawable
    // keeps the theme color at full transparency, so raising alpha later shows the theme color
    // without recoloring.
    toolbarBinding.root.background.mutate().alpha = 0
    // The same mutate-and-zero-alpha step is applied to toolbarTitle, whose background was also
    // set by setBackgroundColor earlier in this function, so background is non-null here too.
    toolbarBinding.toolbarTitle.background.mutate().alpha = 0
    goodsNameText.setTextColor(myAppTheme.getTextColor(mContext, 1))
    priceTipText.setTextColor(myAppTheme.getTextColor(mContext, 1))
    priceText.setTextColor(myAppTheme.getTextColor(mContext, 1))
    dzpjText.setTextColor(myAppTheme.getTextColor(mContext, 1))
    desText.setTextColor(myAppTheme.getTextColor(mContext, 1))
    desSelfAddText.setTextColor(myAppTheme.getTextColor(mContext, 2))
    // variantBinding is a nested binding inside this screen. All four of its text views use text
    // level 1, the same as the goods name and price above.
    variantBinding.tvVariantName.setTextColor(myAppTheme.getTextColor(mContext, 1))
    variantBinding.tvSPrice.setTextColor(myAppTheme.getTextColor(mContext, 1))
    variantBinding.tvTGSY.setTextColor(myAppTheme.getTextColor(mContext, 1))
    variantBinding.tvGLSY.setTextColor(myAppTheme.getTextColor(mContext, 1))
}

/**
 * 身份验证获取手机验证码界面
 */
fun FragmentIDVerPhoneCodeBinding.applyThemeToIdVerPhoneCode(mContext: Context, myAppTheme: MyAppTheme) {
    // Here the edit boxes themselves take background level 2 on a level 1 root, instead of sitting
    // inside a card. phoneEdit only gets text and hint colors, so its background comes from its
    // layout or container.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    cardNumberEdit.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    cardNumberEdit.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    cardNumberEdit.setTextColor(myAppTheme.getTextColor(mContext, 1))
    phoneCodeLayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    // phoneCodeEdit and its container phoneCodeLayout both get level 2, so the edit box blends
    // with its container rather than contrasting with it.
    phoneCodeEdit.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    phoneEdit.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    phoneEdit.setTextColor(myAppTheme.getTextColor(mContext, 1))
    phoneCodeEdit.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    phoneCodeEdit.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tipText.setTextColor(myAppTheme.getTextColor(mContext, 3))
}

/**
 * 身份验证
 */
fun FragmentIDVerificationBinding.applyThemeToIdVerification(mContext: Context, myAppTheme: MyAppTheme) {
    // Each bar on this screen gets three calls: title at text level 1, content at text level 3,
    // and setBarBackground. None of these bars gets setLineColor, unlike the bars on the Mine
    // screen, so any line inside them keeps its previous color.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    realNameBar.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    realNameBar.setContentColor(myAppTheme.getTextColor(mContext, 3))
    // setBarBackground receives the whole theme instead of a color int and no Context. The bar
    // therefore decides its own background from the theme, unlike every other call here, where the
    // color is resolved before it is passed in.
    realNameBar.setBarBackground(myAppTheme)

    idNumberBar.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    idNumberBar.setContentColor(myAppTheme.getTextColor(mContext, 3))
    idNumberBar.setBarBackground(myAppTheme)

    // These three plain text views use text level 1, the same as the bar titles around them.
    uploadIdText.setTextColor(myAppTheme.getTextColor(mContext, 1))
    rxmText.setTextColor(myAppTheme.getTextColor(mContext, 1))
    ghmText.setTextColor(myAppTheme.getTextColor(mContext, 1))

    idStartTimeBar.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    idStartTimeBar.setContentColor(myAppTheme.getTextColor(mContext, 3))
    idStartTimeBar.setBarBackground(myAppTheme)

    endTimeBar.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    endTimeBar.setContentColor(myAppTheme.getTextColor(mContext, 3))
    endTimeBar.setBarBackground(myAppTheme)
}

/**
 * 发票信息
 */
fun FragmentInvoiceInformationBinding.applyThemeToInvoiceInformation(mContext: Context, myAppTheme: MyAppTheme) {
    // Only cardView2 gets a background, and the root is left as laid out. Each label is paired
    // with a ...Content view, labels at text level 1 and values at level 3. tvEmailAddress,
    // tvEmailAddressTip and the tvInvoiceInfo heading all stay at level 1.
    cardView2.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvEmailAddress.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvEmailAddressTip.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvInvoiceInfo.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvInvoiceMoney.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvInvoiceMoneyContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvInvoiceSL.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvInvoiceSLContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvTT.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvTTContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvType.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvTypeContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvInvoiceType.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvInvoiceTypeContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvNumber.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvNumberContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvKHH.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvKHHContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvZH.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvZHContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvAddress.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvAddressContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvPhone.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvPhoneContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
}

/**
 * 直播数据详情
 */

 fun FragmentLiveBroDataDetailsBinding.applyThemeToLiveBroDataDetails(mContext: Context, myAppTheme: MyAppTheme) {
     // Seven bars each get title level 1, setBarBackground and content level 3. Unlike the bars in
     // applyThemeToLiveStreamFinish, none of them gets setLineColor, so any bar lines keep their
     // earlier color when the theme changes.
     root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
     barTime.setTitleColor(myAppTheme.getTextColor(mContext, 1))
     barTime.setBarBackground(myAppTheme)
     barTime.setContentColor(myAppTheme.getTextColor(mContext, 3))
     barZBSC.setTitleColor(myAppTheme.getTextColor(mContext, 1))
     barZBSC.setBarBackground(myAppTheme)
     barZBSC.setContentColor(myAppTheme.getTextColor(mContext, 3))
     barPeopleNum.setTitleColor(myAppTheme.getTextColor(mContext, 1))
     barPeopleNum.setBarBackground(myAppTheme)
     barPeopleNum.setContentColor(myAppTheme.getTextColor(mContext, 3))
     barPJZX.setTitleColor(myAppTheme.getTextColor(mContext, 1))
     barPJZX.setBarBackground(myAppTheme)
     barPJZX.setContentColor(myAppTheme.getTextColor(mContext, 3))
     barPJSZXSC.setTitleColor(myAppTheme.getTextColor(mContext, 1))
     barPJSZXSC.setBarBackground(myAppTheme)
     barPJSZXSC.setContentColor(myAppTheme.getTextColor(mContext, 3))
     barOrderNum.setTitleColor(myAppTheme.getTextColor(mContext, 1))
     barOrderNum.setBarBackground(myAppTheme)
     barOrderNum.setContentColor(myAppTheme.getTextColor(mContext, 3))
     barOrderPrice.setTitleColor(myAppTheme.getTextColor(mContext, 1))
     barOrderPrice.setBarBackground(myAppTheme)
     barOrderPrice.setContentColor(myAppTheme.getTextColor(mContext, 3))
 }


/**
 * 直播数据 历史直播
 */
fun FragmentLiveBroadcastDataBinding.applyThemeToLiveBroadcastData(mContext: Context, myAppTheme: MyAppTheme) {
    // Every background in this function uses level 1, including lineTime and linRootView, so no
    // container stands apart from the root. All five text views use text level 1.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    lineTime.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    tvTime.setTextColor(myAppTheme.getTextColor(mContext, 1))
    linRootView.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    tvZBStarTime.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvPeopleNum.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvOrderNumber.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvOrderPrice.setTextColor(myAppTheme.getTextColor(mContext, 1))
}

/**
 * 登录
 */
fun FragmentLoginBinding.applyThemeToLogin(mContext: Context, myAppTheme: MyAppTheme) {
    // Unlike most screens here, the login root takes background level 2 instead of level 1. tvRed
    // and tvAnd use text level 2. The input area is a separate binding and is themed by
    // applyThemeToLoginItem.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvRed.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvAnd.setTextColor(myAppTheme.getTextColor(mContext, 2))
}

/**
 * 登录 切换
 */
fun FragmentLoginItemBinding.applyThemeToLoginItem(mContext: Context, myAppTheme: MyAppTheme) {
    // No background is set in this binding, so its views sit on whatever the enclosing login root
    // shows. Input text and loginCode use text level 1, tvForgePass uses level 2, and view1 and
    // view2 use the divider color.
    etLoginNumber.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etLoginPass.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvForgePass.setTextColor(myAppTheme.getTextColor(mContext, 2))
    loginCode.setTextColor(myAppTheme.getTextColor(mContext, 1))
    view1.setBackgroundColor(myAppTheme.getDividerColor(mContext))
    view2.setBackgroundColor(myAppTheme.getDividerColor(mContext))
}

/**
 * 物流详情
 */
fun FragmentLogisticsDetailsBinding.applyThemeToLogisticsDetails(mContext: Context, myAppTheme: MyAppTheme) {
    // Only tvWLStatContent uses text level 1. The tracking and company labels and their values all
    // use level 3, so labels and values look the same here, unlike the paired label/value screens.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    cardView.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvWLStatContent.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvYDID.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvTrackingNumber.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvWuLiuGS.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvWuLiuGSContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
}

/**
 * 会员管理详情
 */
fun FragmentMemberManageDetailBinding.applyThemeToMemberManageDetail(mContext: Context, myAppTheme: MyAppTheme) {
    // manageTitle is a nested binding whose six text views use text level 1 on a level 1 root,
    // with line1 at level 2 as the only contrasting background.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    line1.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    manageTitle.tvShopId.setTextColor(myAppTheme.getTextColor(mContext, 1))
    manageTitle.tvShopName.setTextColor(myAppTheme.getTextColor(mContext, 1))
    manageTitle.tvTGNumber.setTextColor(myAppTheme.getTextColor(mContext, 1))
    manageTitle.tvTGCount.setTextColor(myAppTheme.getTextColor(mContext, 1))
    manageTitle.tvLookNumber.setTextColor(myAppTheme.getTextColor(mContext, 1))
    manageTitle.tvCJCount.setTextColor(myAppTheme.getTextColor(mContext, 1))
    // The Int literal 30 cannot match TextView's Float setTextSize overload in Kotlin. These calls
    // therefore go to the imported databindinghelper setTextSize extension. Because they sit in a
    // theme function, every theme change also resets these six sizes to that value.
    manageTitle.tvShopId.setTextSize(30)
    manageTitle.tvShopName.setTextSize(30)
    manageTitle.tvTGNumber.setTextSize(30)
    manageTitle.tvTGCount.setTextSize(30)
    manageTitle.tvLookNumber.setTextSize(30)
    manageTitle.tvCJCount.setTextSize(30)
}

/**
 * 消息详情
 */
fun FragmentMessageDetailsBinding.applyThemeToMessageDetails(mContext: Context, myAppTheme: MyAppTheme) {
    // Only the title uses text level 1; message body and time use level 3, with the message card
    // at level 2 on a level 1 root.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    cardView.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvTitle.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvMessage.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvTime.setTextColor(myAppTheme.getTextColor(mContext, 3))
}
/**
 * 我的
 */
fun FragmentMineBinding.applyThemeToMine(mContext: Context, myAppTheme: MyAppTheme) {
    // All twelve bars on this screen get a title at text level 1, setBarBackground and
    // setLineColor with the divider color. Only six of them also get a content color at level 3:
    // barHzxy, barSmrz, barShareDzqd, barShareYqm, barLiveBroadcast and barAssistBroadcast. The
    // rest keep their earlier content color.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    cardView.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    cardView1.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    barHzxy.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barHzxy.setBarBackground(myAppTheme)
    barHzxy.setContentColor(myAppTheme.getTextColor(mContext, 3))
    // setLineColor takes the same getDividerColor value used for the plain divider views in other
    // functions, so bar lines and standalone dividers change together.
    barHzxy.setLineColor(myAppTheme.getDividerColor(mContext))

    barSmrz.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barSmrz.setBarBackground(myAppTheme)
    barSmrz.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barSmrz.setLineColor(myAppTheme.getDividerColor(mContext))

    barShareDzqd.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barShareDzqd.setBarBackground(myAppTheme)
    barShareDzqd.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barShareDzqd.setLineColor(myAppTheme.getDividerColor(mContext))

    barShareYqm.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barShareYqm.setBarBackground(myAppTheme)
    barShareYqm.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barShareYqm.setLineColor(myAppTheme.getDividerColor(mContext))

    // This bar and the five after it, up to barKzgl with the two broadcast bars excepted, get no
    // setContentColor call. Their content text is therefore not changed by a theme switch from
    // this function.
    barSymx.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barSymx.setLineColor(myAppTheme.getDividerColor(mContext))
    barSymx.setBarBackground(myAppTheme)

    barGlsy.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barGlsy.setLineColor(myAppTheme.getDividerColor(mContext))
    barGlsy.setBarBackground(myAppTheme)

    barYhqgl.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barYhqgl.setLineColor(myAppTheme.getDividerColor(mContext))
    barYhqgl.setBarBackground(myAppTheme)

    barMessage.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barMessage.setLineColor(myAppTheme.getDividerColor(mContext))
    barMessage.setBarBackground(myAppTheme)

    barWelcomeMessage.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barWelcomeMessage.setLineColor(myAppTheme.getDividerColor(mContext))
    barWelcomeMessage.setBarBackground(myAppTheme)

    barLiveBroadcast.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barLiveBroadcast.setBarBackground(myAppTheme)
    barLiveBroadcast.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barLiveBroadcast.setLineColor(myAppTheme.getDividerColor(mContext))

    barAssistBroadcast.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barAssistBroadcast.setBarBackground(myAppTheme)
    barAssistBroadcast.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barAssistBroadcast.setLineColor(myAppTheme.getDividerColor(mContext))

    barKzgl.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barKzgl.setLineColor(myAppTheme.getDividerColor(mContext))
    barKzgl.setBarBackground(myAppTheme)
}

/**
 * 实名认证
 */
fun FragmentNameAuthenticationBinding.applyThemeToNameAuthentication(mContext: Context, myAppTheme: MyAppTheme) {
    // The two edit fields follow the file's usual rule: typed text at level 1, hint at level 3.
    // tvLRInfo and tvTip sit at level 3 as secondary text, and line1 is the only level 2
    // background.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    line1.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvLRInfo.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvRealName.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etRealName.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etRealName.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    tvID.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etID.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etID.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    tvTip.setTextColor(myAppTheme.getTextColor(mContext, 3))
}

/**
 * 消息通知设置
 */
fun FragmentNotificationSetBinding.applyThemeToNotificationSet(mContext: Context, myAppTheme: MyAppTheme) {
    // linNotification takes level 2 on a level 1 root, and its single label tvNotification uses
    // text level 1.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    linNotification.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvNotification.setTextColor(myAppTheme.getTextColor(mContext, 1))
}

/**
 * 优惠详情
 */
fun FragmentOfferDetailsBinding.applyThemeToOfferDetails(mContext: Context, myAppTheme: MyAppTheme) {
    // lineOfferDetails takes the same level 2 as the card, so it blends with the card instead of
    // separating it from the root.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    cardView.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineOfferDetails.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))

    // Each label uses text level 1 and the value next to it uses level 3. The pairs are read as
    // the names stand, for example tvBytCount with tvBuyCountContent.
    tvOfferStyleTip.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvOfferStyle.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvDZMoney.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvDZMoneyContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvDZSY.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvDZSYContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCount.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvCountContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvBytCount.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvBuyCountContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvStartTimeCount.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvStartTimeContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvEndTimeCount.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvEndTimeContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
}

/**
 * 订单详情
 */
fun FragmentOrderDetailsBinding.applyThemeToOrderDetails(mContext: Context, myAppTheme: MyAppTheme) {

    // Three cards take level 2 on a level 1 root. In the price block, tvSFKContent is the only
    // text at level 1; the rest are level 2.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    cardView.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvWLStatContent.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvWuLiuDetail.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvConsignee.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvPhone.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvAddress.setTextColor(myAppTheme.getTextColor(mContext, 2))
    cardView1.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvShopName.setTextColor(myAppTheme.getTextColor(mContext, 2))

    tvProductName.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvVariantName.setTextColor(myAppTheme.getTextColor(mContext, 2))

    tvQuantity.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvPrice.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvSFKContent.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvOrderAllPrice.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvOrderAllPriceContent.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvYHQ.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvCoupon.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvOrderYF.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvFreight.setTextColor(myAppTheme.getTextColor(mContext, 2))
    // In the last card, the heading tvDetail uses text level 1, and the four order id, pay type
    // and time views after it use level 2.
    cardView4.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvDetail.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvOrderIdTip.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvOrderId.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvPayTypeTip.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvPayType.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvOrderTime.setTextColor(myAppTheme.getTextColor(mContext, 2))
    tvCreatedOnUtc.setTextColor(myAppTheme.getTextColor(mContext, 2))
}

/**
 * 订单列表
 */
fun FragmentOrderManageBinding.applyThemeToOrderManage(mContext: Context, myAppTheme: MyAppTheme) {
    // toolbar is a nested binding. Its title uses text level 1, tipText level 3, and toolbarLayout
    // background level 2, so the bar stands out from the level 1 root set below.
    toolbar.titleBarTitleTv.setTextColor(myAppTheme.getTextColor(mContext, 1))
    toolbar.tipText.setTextColor(myAppTheme.getTextColor(mContext, 3))
    toolbar.toolbarLayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    // setBackgroundResource replaces the whole background drawable rather than recoloring it. With
    // a NightTheme instance the _night drawable is used, and with any other MyAppTheme the plain
    // one is used. The check is on the runtime type, not on a flag.
    toolbar.searchLayout.setBackgroundResource( if(myAppTheme is NightTheme) R.drawable.view_radius_circle_drugs_night else R.drawable.view_radius_circle_drugs)
    toolbar.firstSearchEdit.setTextColor(myAppTheme.getTextColor(mContext, 1))
    toolbar.firstSearchEdit.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    toolbar.secondSearchEdit.setTextColor(myAppTheme.getTextColor(mContext, 1))
    toolbar.secondSearchEdit.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    // The root is set after the toolbar views. These are different views, so the order of these
    // calls does not change the result.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    // The result depends on titleBarChoose.isSelected at the moment of the call. An unselected
    // view follows text level 1, and a selected one gets a fixed color parsed from a literal that
    // does not change with the theme. If selection changes later, this color is not updated until
    // the function runs again.
    if (!toolbar.titleBarChoose.isSelected) toolbar.titleBarChoose.setTextColor(myAppTheme.getTextColor(mContext, 1)) else  toolbar.titleBarChoose.setTextColor(Color.parseColor("#017BFF"))
}

/**
 * Recolors the plant list screen with a level 1 root and a level 2 linRootView, and gives tvTitle
 * and tvTime text level 1.
 */
fun FragmentPlantListBinding.applyThemeToPlantList(mContext: Context, myAppTheme: MyAppTheme) {
   root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
   linRootView.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
   tvTitle.setTextColor(myAppTheme.getTextColor(mContext,1))
   tvTime.setTextColor(myAppTheme.getTextColor(mContext,1))
}

/**
 * 对账核对明细
 */
fun FragmentReconciliationCheckDetailBinding.applyThemeToReconciliationCheckDetail(mContext: Context, myAppTheme: MyAppTheme) {
    // Four cards use level 2, but cardView3 uses level 1, the same as the root. In both themes,
    // cardView3 therefore blends with the screen background while the others stand out.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    cardView.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    cardView1.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    cardView4.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    cardView5.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    cardView3.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))

    // layoutCashOutRecord is a nested binding, and all three of its text views use text level 1.
    layoutCashOutRecord.tvCashOutCode.setTextColor(myAppTheme.getTextColor(mContext, 1))
    layoutCashOutRecord.tvCashOutTime.setTextColor(myAppTheme.getTextColor(mContext, 1))
    layoutCashOutRecord.tvCashOutMoney.setTextColor(myAppTheme.getTextColor(mContext, 1))

    // layoutPayRecord is another nested binding; its six text views, including tvRemark, all use
    // text level 1.
    layoutPayRecord.tvPayTime.setTextColor(myAppTheme.getTextColor(mContext, 1))
    layoutPayRecord.tvPayStatus.setTextColor(myAppTheme.getTextColor(mContext, 1))
    layoutPayRecord.tvPayJG.setTextColor(myAppTheme.getTextColor(mContext, 1))
    layoutPayRecord.tvPayAccount.setTextColor(myAppTheme.getTextColor(mContext, 1))
    layoutPayRecord.tvAccountName.setTextColor(myAppTheme.getTextColor(mContext, 1))
    layoutPayRecord.tvRemark.setTextColor(myAppTheme.getTextColor(mContext, 1))

    // From here on, labels use text level 1 and their ...Content values use level 3.
    // tvInvoiceInfoAc is a heading with no value partner and stays at level 1.
    tvSettlementTime.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvSettlementTimeContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvInvoiceInfoAc.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvReceivingAccount.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvReceivingAccountContent.setTextColor(myAppTheme.getTextColor(mContext, 3))

    tvReceivingAccount.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvReceivingAccountContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvTotalAmount.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvTotalAmountContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvValueAddedTax.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvValueAddedTaxContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvTotal.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvTotalContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvPayAmount.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvPayAmountContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvInvoiceStatus.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvInvoiceStatusContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    // tvTip is secondary text at level 3, while tvUploadInvoice uses level 1 like a label.
    tvTip.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvUploadInvoice.setTextColor(myAppTheme.getTextColor(mContext, 1))

    // The P-suffixed views follow the same label-1, value-3 pairing as the block above. tvGS with
    // tvGSContent takes the place the value added tax pair has above.
    tvSettlementTimeP.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvSettlementTimeContentP.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvTotalAmountP.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvTotalAmountContentP.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvGS.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvGSContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvTotalP.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvTotalContentP.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvPayAmountP.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvPayAmountContentP.setTextColor(myAppTheme.getTextColor(mContext, 3))
}

/**
 * 招募店主
 */
fun FragmentRecruitShopkeepersBinding.applyThemeToRecruitShopkeepers(mContext: Context, myAppTheme: MyAppTheme) {
    // barYqm gets the full set of four bar calls, including a line in the divider color.
    // tvShareTip is secondary text at level 3. The calls touch different views, so the order
    // between them does not matter.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    barYqm.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barYqm.setBarBackground(myAppTheme)
    barYqm.setContentColor(myAppTheme.getTextColor(mContext, 3))
    tvShareTip.setTextColor(myAppTheme.getTextColor(mContext, 3))
    barYqm.setLineColor(myAppTheme.getDividerColor(mContext))
}

/**
 * 退货退款提交物流
 */
fun FragmentReturnLogisticsBinding.applyThemeToReturnLogistics(mContext: Context, myAppTheme: MyAppTheme) {
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    // viewAftermarketDetail is a nested binding that gets the same six calls, with the same
    // levels, in applyThemeToAfterSalesDetails and applyThemeToAftermarketDetail. Changing one of
    // those blocks alone would make the screens differ.
    viewAftermarketDetail.cardViewYY.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    viewAftermarketDetail.tvTip.setTextColor(myAppTheme.getTextColor(mContext, 1))
    viewAftermarketDetail.tvChoose.setTextColor(myAppTheme.getTextColor(mContext, 3))
    viewAftermarketDetail.tvContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    viewAftermarketDetail.tvTKJE.setTextColor(myAppTheme.getTextColor(mContext, 1))
    viewAftermarketDetail.tvChengDan.setTextColor(myAppTheme.getTextColor(mContext, 1))

    cardViewLogistics.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvShipmentNumber.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etShipmentNumber.setTextColor(myAppTheme.getTextColor(mContext, 1))
    // Hints in this card use text level 2, while most edit fields in this file use level 3 for
    // hints.
    etShipmentNumber.setHintTextColor(myAppTheme.getTextColor(mContext, 2))
    tvLogisticsCompany.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etLogisticsCompany.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etLogisticsCompany.setHintTextColor(myAppTheme.getTextColor(mContext, 2))
}

/**
 * 订单列表搜索
 */

fun FragmentSearchOrdersBinding.applyThemeToSearchOrders(mContext: Context, myAppTheme: MyAppTheme) {
   // This is the same toolbar sequence as in applyThemeToSurpriseList and
   // applyThemeToSearchTripartiteGoods, reached through toolbarTitle. Unlike
   // applyThemeToOrderManage, it sets no title, tip or choose text colors.
   toolbarTitle.toolbarLayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
   // The NightTheme type check picks the _night search shape; any other theme gets the plain one,
   // and the call replaces the layout's previous search background drawable.
   toolbarTitle.searchLayout.setBackgroundResource( if(myAppTheme is NightTheme) R.drawable.view_radius_circle_drugs_night else R.drawable.view_radius_circle_drugs)
   toolbarTitle.firstSearchEdit.setTextColor(myAppTheme.getTextColor(mContext, 1))
   toolbarTitle.firstSearchEdit.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
   toolbarTitle.secondSearchEdit.setTextColor(myAppTheme.getTextColor(mContext, 1))
   toolbarTitle.secondSearchEdit.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
   root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))

}

/**
 * 三方搜索
 */
fun FragmentSearchTripartiteGoodsBinding.applyThemeToSearchTripartiteGoods(mContext: Context, myAppTheme: MyAppTheme) {
    toolbarTitle.toolbarLayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    toolbarTitle.searchLayout.setBackgroundResource( if(myAppTheme is NightTheme) R.drawable.view_radius_circle_drugs_night else R.drawable.view_radius_circle_drugs)
    toolbarTitle.firstSearchEdit.setTextColor(myAppTheme.getTextColor(mContext, 1))
    toolbarTitle.firstSearchEdit.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    toolbarTitle.secondSearchEdit.setTextColor(myAppTheme.getTextColor(mContext, 1))
    toolbarTitle.secondSearchEdit.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
}


/**
 * 结束直播
 */
fun ActivityLiveStreamFinishBinding.applyThemeToLiveStreamFinish(mContext: Context, myAppTheme: MyAppTheme) {
    // Each of the six bars gets all four bar calls: title level 1, setBarBackground, content level
    // 3 and a line in the divider color. The line call is what separates these bars from the live
    // data detail screen.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    barTime.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barTime.setBarBackground(myAppTheme)
    barTime.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barTime.setLineColor(myAppTheme.getDividerColor(mContext))

    barPeopleNum.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barPeopleNum.setBarBackground(myAppTheme)
    barPeopleNum.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barPeopleNum.setLineColor(myAppTheme.getDividerColor(mContext))

    barPJPeople.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barPJPeople.setBarBackground(myAppTheme)
    barPJPeople.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barPJPeople.setLineColor(myAppTheme.getDividerColor(mContext))

    barPJTime.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barPJTime.setBarBackground(myAppTheme)
    barPJTime.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barPJTime.setLineColor(myAppTheme.getDividerColor(mContext))

    barOrderNum.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barOrderNum.setBarBackground(myAppTheme)
    barOrderNum.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barOrderNum.setLineColor(myAppTheme.getDividerColor(mContext))

    barOrderPrice.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barOrderPrice.setBarBackground(myAppTheme)
    barOrderPrice.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barOrderPrice.setLineColor(myAppTheme.getDividerColor(mContext))

}

/**
 * 设置支付宝
 */
fun FragmentSetAliAccountBinding.applyThemeToSetAliAccount(mContext: Context, myAppTheme: MyAppTheme) {
     // Both edit fields follow text level 1 with hint level 3, and their labels use level 1,
     // inside a level 2 card.
     root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
     cardView.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
     tvName.setTextColor(myAppTheme.getTextColor(mContext, 1))
     etName.setTextColor(myAppTheme.getTextColor(mContext, 1))
     etName.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
     tvAliCount.setTextColor(myAppTheme.getTextColor(mContext, 1))
     etAliCount.setTextColor(myAppTheme.getTextColor(mContext, 1))
     etAliCount.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
}

/**
 * 服务协议
 */

fun ActivityProtocolActionBinding.applyThemeToProtocolAction(mContext: Context, myAppTheme: MyAppTheme) {
   // xyTip, title and tip use text level 1 as headings. The numbered title1 to title4 views use
   // level 3.
   root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
   xyTip.setTextColor(myAppTheme.getTextColor(mContext, 1))
   title.setTextColor(myAppTheme.getTextColor(mContext, 1))
   tip.setTextColor(myAppTheme.getTextColor(mContext, 1))
   title1.setTextColor(myAppTheme.getTextColor(mContext, 3))
   title2.setTextColor(myAppTheme.getTextColor(mContext, 3))
   title3.setTextColor(myAppTheme.getTextColor(mContext, 3))
   title4.setTextColor(myAppTheme.getTextColor(mContext, 3))
}

/**
 * 主题设置
 */
fun FragmentSetThemeBinding.applyThemeToSetTheme(mContext: Context, myAppTheme: MyAppTheme) {
    // followSystemText and both mode labels use text level 1, and the two explanatory texts use
    // level 3. line1 and both mode layouts take level 2, and view1 to view4 use the divider color.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    followSystemText.setTextColor(myAppTheme.getTextColor(mContext, 1))
    themeTipText.setTextColor(myAppTheme.getTextColor(mContext, 3))
    manualSelectionText.setTextColor(myAppTheme.getTextColor(mContext, 3))
    normalModeText.setTextColor(myAppTheme.getTextColor(mContext, 1))
    darkModeText.setTextColor(myAppTheme.getTextColor(mContext, 1))
    line1.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    dayModelLayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    nightModelLayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    view1.setBackgroundColor(myAppTheme.getDividerColor(mContext))
    view2.setBackgroundColor(myAppTheme.getDividerColor(mContext))
    view3.setBackgroundColor(myAppTheme.getDividerColor(mContext))
    view4.setBackgroundColor(myAppTheme.getDividerColor(mContext))

}

/**
 * 签字
 */
fun ActivitySignInfoBinding.applyThemeToSignInfo(mContext: Context, myAppTheme: MyAppTheme) {
   // These six calls match the first six in applyThemeToViewAgreementStatus view for view, so the
   // two screens share the same levels for xyText, time, ztText and gsText.
   root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
   rootLine.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
   xyText.setTextColor(myAppTheme.getTextColor(mContext, 1))
   time.setTextColor(myAppTheme.getTextColor(mContext, 3))
   ztText.setTextColor(myAppTheme.getTextColor(mContext, 3))
   gsText.setTextColor(myAppTheme.getTextColor(mContext, 1))
}

/**
 * 设置界面
 */
fun FragmentSettingBinding.applyThemeToSetting(mContext: Context, myAppTheme: MyAppTheme) {
    // All five cards take level 2 on a level 1 root. barDarkModel is the only bar here with a
    // content color at level 3.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    cardView1.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    cardView2.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    cardView3.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    cardView4.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    cardView5.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))

    barDarkModel.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barDarkModel.setBarBackground(myAppTheme)
    barDarkModel.setContentColor(myAppTheme.getTextColor(mContext, 3))

    // setBarBackground runs for ten bars before their titles are set. Each call works on a
    // separate bar, so running these steps before the title steps does not change any result.
    barAccountSecurity.setBarBackground(myAppTheme)
    barNotification.setBarBackground(myAppTheme)
    barUserAgreement.setBarBackground(myAppTheme)
    barPrivacyPolicy.setBarBackground(myAppTheme)
    barDescriptionPermissions.setBarBackground(myAppTheme)
    barThirdPartySdk.setBarBackground(myAppTheme)
    barFeedback.setBarBackground(myAppTheme)
    barContactCustomerService.setBarBackground(myAppTheme)
    barAboutUs.setBarBackground(myAppTheme)
    barLoginOut.setBarBackground(myAppTheme)


    // Only six bars get setLineColor: account security, user agreement, privacy policy,
    // permissions description, feedback and customer service. Notification, third party SDK, about
    // us, login out and dark mode keep their earlier line color.
    barAccountSecurity.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barAccountSecurity.setLineColor(myAppTheme.getDividerColor(mContext))
    barNotification.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barUserAgreement.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barUserAgreement.setLineColor(myAppTheme.getDividerColor(mContext))
    barPrivacyPolicy.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barPrivacyPolicy.setLineColor(myAppTheme.getDividerColor(mContext))
    barDescriptionPermissions.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barDescriptionPermissions.setLineColor(myAppTheme.getDividerColor(mContext))
    barThirdPartySdk.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barFeedback.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barFeedback.setLineColor(myAppTheme.getDividerColor(mContext))
    barContactCustomerService.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barContactCustomerService.setLineColor(myAppTheme.getDividerColor(mContext))
    barAboutUs.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barLoginOut.setTitleColor(myAppTheme.getTextColor(mContext, 1))
}

/**
 * 查看签署状态
 */
fun ActivityViewAgreementStatusBinding.applyThemeToViewAgreementStatus(mContext: Context, myAppTheme: MyAppTheme) {

    // The first six calls repeat applyThemeToSignInfo. qsTimeText uses level 3 as a value, and
    // qsrqText uses level 1 as a label.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    rootLine.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    xyText.setTextColor(myAppTheme.getTextColor(mContext, 1))
    time.setTextColor(myAppTheme.getTextColor(mContext, 3))
    ztText.setTextColor(myAppTheme.getTextColor(mContext, 3))
    gsText.setTextColor(myAppTheme.getTextColor(mContext, 1))
    qsTimeText.setTextColor(myAppTheme.getTextColor(mContext, 3))
    qsrqText.setTextColor(myAppTheme.getTextColor(mContext, 1))
    // dcqxBar and jcxyBar each get title level 1, content level 3 and setBarBackground, with no
    // setLineColor call.
    dcqxBar.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    dcqxBar.setContentColor(myAppTheme.getTextColor(mContext, 3))
    dcqxBar.setBarBackground(myAppTheme)

    jcxyBar.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    jcxyBar.setContentColor(myAppTheme.getTextColor(mContext, 3))
    jcxyBar.setBarBackground(myAppTheme)

}

/**
 * 惊喜权益列表
 */
fun FragmentSurpriseListBinding.applyThemeToSurpriseList(mContext: Context, myAppTheme: MyAppTheme) {
    // The search toolbar sequence here is the same as in applyThemeToSearchOrders, down to the
    // drawable choice and the hint levels.
    toolbarTitle.toolbarLayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    toolbarTitle.searchLayout.setBackgroundResource( if(myAppTheme is NightTheme) R.drawable.view_radius_circle_drugs_night else R.drawable.view_radius_circle_drugs)
    toolbarTitle.firstSearchEdit.setTextColor(myAppTheme.getTextColor(mContext, 1))
    toolbarTitle.firstSearchEdit.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    toolbarTitle.secondSearchEdit.setTextColor(myAppTheme.getTextColor(mContext, 1))
    toolbarTitle.secondSearchEdit.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
}

/**
* 账户信息
**/
fun FragmentAccountInfoBinding.applyThemeToAccountInfo(mContext: Context, myAppTheme: MyAppTheme) {
    // The root uses level 2 here instead of level 1. The four bars each get title level 1, content
    // level 3 and setBarBackground, with no line color.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    barBankName.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barBankName.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barBankName.setBarBackground(myAppTheme)

    barRealName.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barRealName.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barRealName.setBarBackground(myAppTheme)

    barAliAccount.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barAliAccount.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barAliAccount.setBarBackground(myAppTheme)

    barZTStyle.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barZTStyle.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barZTStyle.setBarBackground(myAppTheme)
}

/**
 *三方商品详情
 */
fun FragmentTripartiteGoodsDetailBinding.applyThemeToTripartiteGoodsDetail(mContext: Context, myAppTheme: MyAppTheme) {
    // The toolbar title strip and the scroll view both take level 2, so the content area matches
    // the toolbar color instead of sitting on a level 1 root.
    toolbar.toolbarTitle.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    scrollView.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    toolbar.titleBarTitleTv.setTextColor(myAppTheme.getTextColor(mContext, 1))
    // This reads toolbar.root's existing background, which this function never sets. The toolbar
    // root must therefore already have a background from its layout; a null background would throw
    // here. mutate() keeps the zero alpha on this view only.
    toolbar.root.background.mutate().alpha = 0
    // toolbarTitle received a color drawable from setBackgroundColor at the start of this
    // function, so background is non-null here.
    toolbar.toolbarTitle.background.mutate().alpha = 0
    // View alpha hides the whole title view, text included. Drawable alpha hides only a
    // background. The level 1 text color set above stays in place and appears if the view alpha is
    // raised later.
    toolbar.titleBarTitleTv.alpha = 0F
    tvGoodsName.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvDes.setTextColor(myAppTheme.getTextColor(mContext, 3))
}


/**
 * 账号安全
 */
fun FragmentAccountSecurityBinding.applyThemeToAccountSecurity(mContext: Context, myAppTheme: MyAppTheme) {
    // Both bars get only a title color and setBarBackground, with no content or line colors set
    // here.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    barChangePassword.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barChangePassword.setBarBackground(myAppTheme)

    barAccountLogout.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barAccountLogout.setBarBackground(myAppTheme)
}

/**
 * 验证实名信息
 */
fun FragmentVerifyInfoBinding.applyThemeToVerifyInfo(mContext: Context, myAppTheme: MyAppTheme) {
    // The root uses level 2, like applyThemeToAccountInfo. Both bars get title level 1, content
    // level 3 and setBarBackground.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    barRealName.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barRealName.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barRealName.setBarBackground(myAppTheme)

    barIDCardNumber.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barIDCardNumber.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barIDCardNumber.setBarBackground(myAppTheme)
}

/**
* 添加银行卡
**/
fun FragmentAddBankCardBinding.applyThemeToAddBankCard(mContext: Context, myAppTheme: MyAppTheme) {

    // Only the root, at level 2, and one label, at text level 1, are themed; every other view on
    // this screen keeps its layout colors.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvChooseCard.setTextColor(myAppTheme.getTextColor(mContext, 1))

}

/**
 * Recolors the add bank info screen on a level 2 root. It sets the labels, the bank number edit
 * with hint level 3, and three bars with title, content and bar background.
 */
fun FragmentAddBankInfoBinding.applyThemeToAddBankInfo(mContext: Context, myAppTheme: MyAppTheme) {
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvBankName.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvBankNumber.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etBankNumber.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etBankNumber.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    // tvAccountTip gets only a hint color at level 3; its text color is not set by this function.
    tvAccountTip.setHintTextColor(myAppTheme.getTextColor(mContext, 3))

    barRealName.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barRealName.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barRealName.setBarBackground(myAppTheme)

    // lineBankNumber takes level 2, the same as this screen's root, so the line blends with the
    // root instead of contrasting with it.
    lineBankNumber.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))

    barIdContent.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barIdContent.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barIdContent.setBarBackground(myAppTheme)

    barIdNumber.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barIdNumber.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barIdNumber.setBarBackground(myAppTheme)
}

/**
*  助理直播列表
**/
fun ItemAssistBroadcastBinding.applyThemeToAssistBroadcast(mContext: Context, myAppTheme: MyAppTheme) {

    // The function works on a single list item binding, so each inflated item needs its own call
    // to change color. The item root is level 1, its card level 2, and all three texts use text
    // level 1.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    cardView.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvTitle.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvStatus.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvMessage.setTextColor(myAppTheme.getTextColor(mContext, 1))
}

/**
 *  添加商品介绍
 **/
fun FragmentAddGoodsIntroBinding.applyThemeToAddGoodsIntro(mContext: Context, myAppTheme: MyAppTheme) {
    // lineAddGoodsIntro takes level 2. The content edit sets typed text to level 1 and hint to level 3.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
   // The three section labels use text level 1, matching the typed text in etContent.
   tvAddIntro.setTextColor(myAppTheme.getTextColor(mContext, 1))
   tvVideoIntro.setTextColor(myAppTheme.getTextColor(mContext, 1))
   tvImageIntro.setTextColor(myAppTheme.getTextColor(mContext, 1))
   lineAddGoodsIntro.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
   etContent.setTextColor(myAppTheme.getTextColor(mContext, 1))
   etContent.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
}

/**
 * 售后详情
 */
fun FragmentAfterSalesDetailsBinding.applyThemeToAfterSalesDetails(mContext: Context, myAppTheme: MyAppTheme) {
    // Apart from the shared viewAftermarketDetail block, this screen has two more cards at level
    // 2. tvTime uses level 3, and tvShippingDetails uses level 1.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    viewAftermarketDetail.cardViewYY.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    viewAftermarketDetail.tvTip.setTextColor(myAppTheme.getTextColor(mContext, 1))
    viewAftermarketDetail.tvChoose.setTextColor(myAppTheme.getTextColor(mContext, 3))
    viewAftermarketDetail.tvContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    viewAftermarketDetail.tvTKJE.setTextColor(myAppTheme.getTextColor(mContext, 1))
    viewAftermarketDetail.tvChengDan.setTextColor(myAppTheme.getTextColor(mContext, 1))

    cardViewStatus.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvTime.setTextColor(myAppTheme.getTextColor(mContext, 3))

    cardViewShippingDetails.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvShippingDetails.setTextColor(myAppTheme.getTextColor(mContext, 1))
}


/**
 * 售后订单
 */
fun FragmentAftermarketBinding.applyThemeToAftermarket(mContext: Context, myAppTheme: MyAppTheme) {
        // Three cards take level 2. Each card has one or more level 1 labels, while tvOrderId and
        // the ...Content values use level 3.
        root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
        cardView.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
        tvTip.setTextColor(myAppTheme.getTextColor(mContext, 1))
        tvProductName.setTextColor(myAppTheme.getTextColor(mContext, 1))
        tvPriceTip.setTextColor(myAppTheme.getTextColor(mContext, 1))
        tvOrderId.setTextColor(myAppTheme.getTextColor(mContext, 3))

        cardView1.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
        tvType.setTextColor(myAppTheme.getTextColor(mContext, 1))
        tvTHTK.setTextColor(myAppTheme.getTextColor(mContext, 1))
        // tvTHContent is the level 3 value for the tvTHTK label above it, following the label-1,
        // value-3 pairing used in this function.
        tvTHContent.setTextColor(myAppTheme.getTextColor(mContext, 3))

        cardView2.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
        tvReturnGoodsSH.setTextColor(myAppTheme.getTextColor(mContext, 1))
        tvshTime.setTextColor(myAppTheme.getTextColor(mContext, 1))
        tvshTimeContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
        tvshJG.setTextColor(myAppTheme.getTextColor(mContext, 1))
        tvshJGContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
        tvslyj.setTextColor(myAppTheme.getTextColor(mContext, 1))
        tvslyjContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
}

/**
 * 售后详情
 */
fun FragmentAftermarketDetailBinding.applyThemeToAftermarketDetail(mContext: Context, myAppTheme: MyAppTheme) {
    // cardViewPZ is colored with setBackgroundColor at level 2, while the relayout holding the
    // certificate edit takes level 1. The hint and counter use level 2.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    // The same six nested calls as in the other after-sale screens come first, so those shared
    // views keep matching across the three screens.
    viewAftermarketDetail.cardViewYY.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    viewAftermarketDetail.tvTip.setTextColor(myAppTheme.getTextColor(mContext, 1))
    viewAftermarketDetail.tvChoose.setTextColor(myAppTheme.getTextColor(mContext, 3))
    viewAftermarketDetail.tvContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    viewAftermarketDetail.tvTKJE.setTextColor(myAppTheme.getTextColor(mContext, 1))
    viewAftermarketDetail.tvChengDan.setTextColor(myAppTheme.getTextColor(mContext, 1))

    cardViewPZ.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvPZTip.setTextColor(myAppTheme.getTextColor(mContext, 1))
    relayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    etCertificate.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etCertificate.setHintTextColor(myAppTheme.getTextColor(mContext, 2))
    tvCertificateNum.setTextColor(myAppTheme.getTextColor(mContext, 2))
}

/**
 * 支付宝授权
 */

fun FragmentAlipayAuthorizationBinding.applyThemeToAlipayAuthorization(mContext: Context, myAppTheme: MyAppTheme) {
   // Only tvQXTip uses text level 3; every other text on this screen, including tvQXContent, uses
   // level 1.
   root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
   tvTip.setTextColor(myAppTheme.getTextColor(mContext, 1))
   tvQX.setTextColor(myAppTheme.getTextColor(mContext, 1))
   tvQXTip.setTextColor(myAppTheme.getTextColor(mContext, 3))
   tvQXContent.setTextColor(myAppTheme.getTextColor(mContext, 1))
   tvQXXY.setTextColor(myAppTheme.getTextColor(mContext, 1))
}


/**
 * 助理
 */
fun FragmentAssistBinding.applyThemeToAssist(mContext: Context, myAppTheme: MyAppTheme) {
    // cardView uses level 1 here, the same as the root, unlike most functions where cards take
    // level 2. barAssistBroadcast gets the same four calls as the bar of the same name in
    // applyThemeToMine.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    cardView.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    barAssistBroadcast.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barAssistBroadcast.setBarBackground(myAppTheme)
    barAssistBroadcast.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barAssistBroadcast.setLineColor(myAppTheme.getDividerColor(mContext))
}

/**
 * 绑定账号
 */
fun FragmentBindAccountBinding.applyThemeToBindAccount(mContext: Context, myAppTheme: MyAppTheme) {
   // No root background is set. Six separator views take level 2: these four, plus view and
   // lineYYZZ below.
   lineNSLX.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
   lineZTName.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
   lineZZNumber.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
   lineAliName.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))

   tvZTName.setTextColor(myAppTheme.getTextColor(mContext, 1))
   // Value texts here use text level 2, not the level 3 used for values in most paired screens.
   tvZTNameContent.setTextColor(myAppTheme.getTextColor(mContext, 2))

   tvZZNumber.setTextColor(myAppTheme.getTextColor(mContext, 1))
   tvZZNumberContent.setTextColor(myAppTheme.getTextColor(mContext, 2))

   tvAliAccount.setTextColor(myAppTheme.getTextColor(mContext, 1))
   etAliAccountContent.setTextColor(myAppTheme.getTextColor(mContext, 2))
   // This is the only place in the file that asks getTextColor for level 4; every other text
   // lookup uses levels 1 to 3.
   etAliAccountContent.setHintTextColor(myAppTheme.getTextColor(mContext, 4))

   barZtlx.setTitleColor(myAppTheme.getTextColor(mContext, 1))
   barZtlx.setContentColor(myAppTheme.getTextColor(mContext, 3))
   barZtlx.setBarBackground(myAppTheme)

   tvNSLX.setTextColor(myAppTheme.getTextColor(mContext, 1))
   // Both radio buttons use text level 3. The same choice appears in applyThemeToCashOutAccount
   // and applyThemeToCreateEditPlant.
   radiobutton1.setTextColor(myAppTheme.getTextColor(mContext, 3))
   radiobutton2.setTextColor(myAppTheme.getTextColor(mContext, 3))

   view.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
   lineYYZZ.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
   tvYYZZ.setTextColor(myAppTheme.getTextColor(mContext, 1))
   // tvCheckAliAccountName gets both a level 3 text color and a level 2 background, so it reads as
   // a tinted block.
   tvCheckAliAccountName.setTextColor(myAppTheme.getTextColor(mContext, 3))
   tvCheckAliAccountName.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
}


/**
 *提现账户
 */
fun FragmentCashOutAccountBinding.applyThemeToCashOutAccount(mContext: Context, myAppTheme: MyAppTheme) {

    // Apart from the level 1 root, these calls repeat the bar, radio button, lineNSLX, lineYYZZ
    // and tvYYZZ steps of applyThemeToBindAccount with the same levels.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    barZtlx.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barZtlx.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barZtlx.setBarBackground(myAppTheme)
    tvNSLX.setTextColor(myAppTheme.getTextColor(mContext, 1))
    radiobutton1.setTextColor(myAppTheme.getTextColor(mContext, 3))
    radiobutton2.setTextColor(myAppTheme.getTextColor(mContext, 3))
    lineNSLX.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineYYZZ.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvYYZZ.setTextColor(myAppTheme.getTextColor(mContext, 1))
}


/**
 * 现金提现
 */
fun FragmentCashOutBinding.applyThemeToCashOut(mContext: Context, myAppTheme: MyAppTheme) {

    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
   // Both cards take level 2. Account details use text level 1, and the tip texts tvQTip,
   // tvAliAccountTip and tvCashOutTip use level 3.
   cardViewQY.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
   cardViewYY.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
   tvCashOutAliPay.setTextColor(myAppTheme.getTextColor(mContext, 1))
   tvQYStatus.setTextColor(myAppTheme.getTextColor(mContext, 1))
   tvGRZHStatus.setTextColor(myAppTheme.getTextColor(mContext, 1))
   tvAliName.setTextColor(myAppTheme.getTextColor(mContext, 1))
   tvAliAccount.setTextColor(myAppTheme.getTextColor(mContext, 1))
   tvAliType.setTextColor(myAppTheme.getTextColor(mContext, 1))
   tvQTip.setTextColor(myAppTheme.getTextColor(mContext, 3))
   tvAliAccountTip.setTextColor(myAppTheme.getTextColor(mContext, 3))
   tvJinE.setTextColor(myAppTheme.getTextColor(mContext, 1))
   tvMoneyUnit.setTextColor(myAppTheme.getTextColor(mContext, 1))
   etMoney.setTextColor(myAppTheme.getTextColor(mContext, 1))
   etMoney.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
   tvCashOutTip.setTextColor(myAppTheme.getTextColor(mContext, 3))
}

/**
 * 修改密码
 */
fun FragmentChangePasswordBinding.applyThemeToChangePassword(mContext: Context, myAppTheme: MyAppTheme) {
   // No root is set; only the card uses level 2. barPhoneNumber shows its content at text level 1
   // instead of 3 and gets a divider line, but no setBarBackground call.
   cardView.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
   barPhoneNumber.setTitleColor(myAppTheme.getTextColor(mContext, 1))
   barPhoneNumber.setContentColor(myAppTheme.getTextColor(mContext, 1))
   barPhoneNumber.setLineColor(myAppTheme.getDividerColor(mContext))

   // The three edit fields each get typed text at level 1 and hint at level 3.
   etPhoneCode.setTextColor(myAppTheme.getTextColor(mContext, 1))
   etPhoneCode.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
   etPassword.setTextColor(myAppTheme.getTextColor(mContext, 1))
   etPassword.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
   etNewPass.setTextColor(myAppTheme.getTextColor(mContext, 1))
   etNewPass.setHintTextColor(myAppTheme.getTextColor(mContext, 3))

   view2.setBackgroundColor(myAppTheme.getDividerColor(mContext))
   view3.setBackgroundColor(myAppTheme.getDividerColor(mContext))
   view4.setBackgroundColor(myAppTheme.getDividerColor(mContext))
}

/**
 * 选择优惠券
 */
fun FragmentChooseCouponsBinding.applyThemeToChooseCoupons(mContext: Context, myAppTheme: MyAppTheme) {
    // linZD takes level 2 on a level 1 root. Every text uses level 1 except tvZDTip, which uses
    // level 3.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    linZD.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvTip.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvZDGoods.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvZDTip.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvGoodsName.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvBianTi.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvOldPrice.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvPrice.setTextColor(myAppTheme.getTextColor(mContext, 1))
}

/**
 * 选择礼包商品
 */
fun FragmentChooseLbGoodsBinding.applyThemeToChooseLbGoods(mContext: Context, myAppTheme: MyAppTheme) {
    // linRootView takes level 2 on a level 1 root, and all four texts use text level 1.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    linRootView.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvTip.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvGoodsName.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvPrice.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvDiscountEnable.setTextColor(myAppTheme.getTextColor(mContext, 1))
}


/**
 * 创建优惠券
 */
fun FragmentCreateDiscountBinding.applyThemeToCreateDiscount(mContext: Context, myAppTheme: MyAppTheme) {
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    cardView.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    // Labels and typed values use text level 1, and the two range texts tvCouponMoneyFW and tvGMFW
    // use level 3. Each of the four edit fields gets hint level 3.
    tvCouponMoney.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etCouponMoney.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etCouponMoney.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    tvYGSY.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvYGSYContent.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvCouponMoneyFW.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCouponCount.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etCouponCount.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etCouponCount.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    tvBuyGoodsCount.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvMineMax.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etBuyGoodsCountMine.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etBuyGoodsCountMine.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    etBuyGoodsCountMax.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etBuyGoodsCountMax.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    tvGMFW.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvStartTime.setTextColor(myAppTheme.getTextColor(mContext, 1))

    // A TextView shows its hint while its text is empty. This time view needs both the hint color
    // and the text color, so it looks right before and after a time is chosen.
    tvCouponStartTime.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCouponStartTime.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvEndTime.setTextColor(myAppTheme.getTextColor(mContext, 1))

    tvCouponEndTime.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    tvCouponEndTime.setTextColor(myAppTheme.getTextColor(mContext, 1))

}


/**
 * Recolors the create or edit plant screen. Six separator views take level 2 on a level 1 root,
 * labels use text level 1, and the remark box uses background level 5. The cancel button drawable
 * is chosen by the theme type.
 */
fun FragmentCreateEditPlantBinding.applyThemeToCreateEditPlant(mContext: Context, myAppTheme: MyAppTheme) {

    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    lineLiveBroadcastTitle.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    line3.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineTime.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    lineNotice.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    line1.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    line2.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))

    tvLiveBroadcastTitle.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etLiveBroadcastTitle.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvTip.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvRemark.setTextColor(myAppTheme.getTextColor(mContext, 1))

    tvCreateTime.setTextColor(myAppTheme.getTextColor(mContext, 1))
    // tvCreateTimeContent is the only value text here at level 3; tvTimeContent uses level 1.
    tvCreateTimeContent.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvTimeContent.setTextColor(myAppTheme.getTextColor(mContext, 1))

    tvNotice.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvTimeContent.setTextColor(myAppTheme.getTextColor(mContext, 1))
    radiobutton1.setTextColor(myAppTheme.getTextColor(mContext, 3))
    radiobutton2.setTextColor(myAppTheme.getTextColor(mContext, 3))

    // Background level 5 appears only here and in applyThemeToCustomerFundingDetails, each time
    // for a relayout that holds a remark edit and a counter.
    relayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 5))
    etRemark.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etRemark.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    tvRemarkNum.setTextColor(myAppTheme.getTextColor(mContext, 2))


    // setBackgroundResource replaces the button's whole background. A NightTheme gets
    // btn_cancel_shap_light, and any other theme gets btn_cancel_shap_gray. The text then uses
    // level 3 in both cases.
    btnCancel.setBackgroundResource(if(myAppTheme is NightTheme) R.drawable.btn_cancel_shap_light else R.drawable.btn_cancel_shap_gray)
    btnCancel.setTextColor(myAppTheme.getTextColor(mContext, 3))
}

/**
 * 创建自营店铺
 */
fun FragmentCreateSelfEmpBinding.applyThemeToCreateSelfEmp(mContext: Context, myAppTheme: MyAppTheme) {

    // relayout1 and relayout2 take level 1, the same as the root. line1 is the only level 2
    // separator on this screen.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    relayout1.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    relayout2.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    // Both add areas pick their shape drawable from the theme type.
    linAddStoreLogo.setBackgroundResource(if(myAppTheme is NightTheme) R.drawable.shap_create_store_add_night else R.drawable.shap_create_store_add)
    // The `!is` check with swapped branches gives the same result as the line above: a NightTheme
    // gets shap_create_store_add_night, and any other theme gets shap_create_store_add.
    linWeChatQR.setBackgroundResource(if(myAppTheme !is NightTheme) R.drawable.shap_create_store_add else R.drawable.shap_create_store_add_night)
    line1.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    tvStoreName.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvWeChatQr.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvAddStoreLogo.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etStoreName.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etStoreName.setHintTextColor(myAppTheme.getTextColor(mContext, 3))

    tvStoreNameShip.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etCertificate.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etCertificate.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    tvBQ.setTextColor(myAppTheme.getTextColor(mContext, 1))
}

/**
 * 创建店铺
 */
fun FragmentCreateStoreBinding.applyThemeToCreateStore(mContext: Context, myAppTheme: MyAppTheme) {
    // The three shop entries get only a plain level 2 background and a title color, with no
    // setBarBackground or content color.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))

    createTripartiteShop.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    createSelfShop.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    createBranchShop.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))

    createTripartiteShop.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    createSelfShop.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    createBranchShop.setTitleColor(myAppTheme.getTextColor(mContext, 1))
}

/**
 * 客户资金
 */
fun FragmentCustomerFundingBinding.applyThemeToCustomerFunding(mContext: Context, myAppTheme: MyAppTheme) {
   // This toolbar uses toolbarSearch, linSearch and a single searchEdit, not the two-edit
   // toolbarTitle layout. titleBarMoreTv uses level 3, and the search shape comes from the
   // NightTheme check.
   toolbar.titleBarTitleTv.setTextColor(myAppTheme.getTextColor(mContext, 1))
   toolbar.titleBarMoreTv.setTextColor(myAppTheme.getTextColor(mContext, 3))
   toolbar.toolbarSearch.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
   toolbar.linSearch.setBackgroundResource( if(myAppTheme is NightTheme) R.drawable.view_radius_circle_drugs_night else R.drawable.view_radius_circle_drugs)
   toolbar.searchEdit.setTextColor(myAppTheme.getTextColor(mContext, 1))
   toolbar.searchEdit.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
   root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
}

/**
 * 客户资金详情
 */
fun FragmentCustomerFundingDetailsBinding.applyThemeToCustomerFundingDetails(mContext: Context, myAppTheme: MyAppTheme) {
    // Phone and city bars get a plain level 2 color and then setBarBackground. barTime gets only
    // the plain color.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))
    // linUserName, line1 and line2 take level 2. etUserName shows its text at level 3 rather than
    // the level 1 used by most edit fields.
    linUserName.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    line1.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    line2.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))

    tvUserName.setTextColor(myAppTheme.getTextColor(mContext, 1))
    tvRemark.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etUserName.setTextColor(myAppTheme.getTextColor(mContext, 3))
    tvStatus.setTextColor(myAppTheme.getTextColor(mContext, 1))


    barPhone.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    barPhone.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barPhone.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barPhone.setBarBackground(myAppTheme)

    barCity.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    barCity.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barCity.setContentColor(myAppTheme.getTextColor(mContext, 3))
    barCity.setBarBackground(myAppTheme)

    barTime.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    barTime.setTitleColor(myAppTheme.getTextColor(mContext, 1))
    barTime.setContentColor(myAppTheme.getTextColor(mContext, 3))

    cardView1.setCardBackgroundColor(myAppTheme.getMainBgColor(mContext, 2))
    // The remark container uses level 5, matching the remark box in applyThemeToCreateEditPlant.
    // The remark edit gets text 1 and hint 3, and the counter tvRemarkNum uses level 2.
    relayout.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 5))
    tvRemark.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etRemark.setTextColor(myAppTheme.getTextColor(mContext, 1))
    etRemark.setHintTextColor(myAppTheme.getTextColor(mContext, 3))
    tvRemarkNum.setTextColor(myAppTheme.getTextColor(mContext, 2))
}

/**
 * 提现账户
 */
fun FragmentWithdrawalAccountBinding.applyThemeToWithdrawalAccount(mContext: Context, myAppTheme: MyAppTheme) {
    // Only the root is recolored, at level 1. Every other view in this binding keeps the colors
    // from its layout or from earlier calls.
    root.setBackgroundColor(myAppTheme.getMainBgColor(mContext, 1))


}
