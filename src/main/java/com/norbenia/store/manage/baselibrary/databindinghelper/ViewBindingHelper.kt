package com.norbenia.store.manage.baselibrary.databindinghelper

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

import com.norbenia.store.manage.baselibrary.R
import com.norbenia.store.manage.baselibrary.utils.ViewCalculateUtil
import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView

// 加载头像
@BindingAdapter("loadHeadPic")
fun CoilImageView.loadHeadPic(imageUrl:String?){
    // The URL may be null; what happens then is up to loadUrlWithPlaceholder, which is given
    // head_pic as the placeholder.
    loadUrlWithPlaceholder(imageUrl, placeholder = R.mipmap.head_pic)
}

// 加载商品图片，可设置圆角
@BindingAdapter("loadProductPic",  "productPicCol2", requireAll = false)
fun CoilImageView.loadProductPic(imageUrl:String?,  radius: Float = 0F) {
    // With requireAll false, generated binding code passes 0F when productPicCol2 is unset, not
    // the Kotlin default. The layout adapters below work the same way: unset attributes arrive as
    // 0 and false, not MATCH_PARENT, WRAP_CONTENT or true.
    loadUrlRounded(imageUrl, placeholder = R.mipmap.product_default, cornerRadius = radius)
}

// 设置字体大小
@BindingAdapter("textSize")
fun TextView.setTextSize(size: Int){
    // size is an Int handed to ViewCalculateUtil.applyTextSize rather than
    // TextView.setTextSize(float), so the unit and any scaling come from that helper.
    ViewCalculateUtil.applyTextSize(this,size)
}

//生成控件大小尺寸和外边距 ConstraintLayout.LayoutParams
@BindingAdapter("layoutWidth", "layoutHeight", "topMargin", "bottomMargin", "letfMargin","rightMargin", "isPercentW", requireAll = false)
fun View.setLayoutSizeAndMargins(
    width: Int = ConstraintLayout.LayoutParams.MATCH_PARENT,
    height: Int = ConstraintLayout.LayoutParams.WRAP_CONTENT,
    topMargin: Int = 0,
    bottomMargin: Int = 0,
    lefMargin: Int = 0,
    rightMargin: Int = 0,
    asWidth: Boolean = true
) =
    ViewCalculateUtil.applyConstraintLayoutParams(this,width,height,topMargin,bottomMargin,lefMargin,rightMargin,asWidth)

//生成控件大小尺寸和外边距 FrameLayout.LayoutParams
@BindingAdapter("frameWidth", "frameHeight", "frameTopMargin", "frameBottomMargin", "frameLetfMargin","frameRightMargin","frameIsPercentW", requireAll = false)
fun View.setLayoutSizeAndMarginsAlt(
    width: Int = FrameLayout.LayoutParams.MATCH_PARENT,
    height: Int = FrameLayout.LayoutParams.WRAP_CONTENT,
    topMargin: Int = 0,
    bottomMargin: Int = 0,
    lefMargin: Int = 0,
    rightMargin: Int = 0,
    asWidth: Boolean = true
) =
    ViewCalculateUtil.applyFrameLayoutParams(this,width,height,topMargin,bottomMargin,lefMargin,rightMargin,asWidth)

//生成控件大小尺寸  ViewGroup.LayoutParams
@BindingAdapter("laWidth", "laHeight", "laIsPercentW", requireAll = false)
fun View.setLayoutSize(
    width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
    height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    asWidth: Boolean = true
) =
    ViewCalculateUtil.applyLayoutParams(this,width,height,asWidth)

//生成控件大小尺寸和外边距  LinearLayout.LayoutParams
@BindingAdapter("fixWidth", "fixHeight", "fixTopMargin", "fixBottomMargin", "fixLetfMargin","fixRightMargin", "fixIsPercentW", requireAll = false)
fun View.setLayoutMargins(
    width: Int = LinearLayout.LayoutParams.MATCH_PARENT,
    height: Int = LinearLayout.LayoutParams.WRAP_CONTENT,
    topMargin: Int = 0,
    bottomMargin: Int = 0,
    lefMargin: Int = 0,
    rightMargin: Int = 0,
    asWidth: Boolean = true
) =
    ViewCalculateUtil.applyLinearLayoutParams(this,width,height,topMargin,bottomMargin,lefMargin,rightMargin,asWidth)

//生成控件大小尺寸和外边距 RelativeLayout.LayoutParams
@BindingAdapter("relaWidth", "relaHeight", "relaTopMargin", "relaBottomMargin", "relaLetfMargin","relaRightMargin", "relaIsPercentW", requireAll = false)
fun View.setLayoutParamsWithMargins(
    width: Int = RelativeLayout.LayoutParams.MATCH_PARENT,
    height: Int = RelativeLayout.LayoutParams.WRAP_CONTENT,
    topMargin: Int = 0,
    bottomMargin: Int = 0,
    lefMargin: Int = 0,
    rightMargin: Int = 0,
    asWidth: Boolean = true
) =
    ViewCalculateUtil.applyRelativeLayoutParams(this,width,height,topMargin,bottomMargin,lefMargin,rightMargin,asWidth)
