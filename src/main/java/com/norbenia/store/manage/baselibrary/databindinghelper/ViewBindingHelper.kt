/*
 * Data-binding adapters and plain Kotlin helpers that load images into CoilImageView with a
 * placeholder, set text size, and size and margin views. The annotated adapters forward their
 * arguments to ViewCalculateUtil, one adapter per parent layout type. Binding attributes map to
 * parameters by position, and when an attribute is absent, data binding passes 0 or false rather
 * than the Kotlin defaults. Most unannotated helpers below funnel into the private
 * applyLayoutBounds, which scales design values through the shared UIUtils instance. The view must
 * already have layout params when any of these run.
 */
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
import com.norbenia.store.manage.baselibrary.utils.UIUtils
import com.norbenia.store.manage.baselibrary.utils.ViewCalculateUtil
import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView

// 加载头像
@BindingAdapter("loadHeadPic")
fun CoilImageView.loadHeadPic(imageUrl:String?){
    loadUrlWithPlaceholder(imageUrl, placeholder = R.mipmap.head_pic)
}

// 加载商品图片，可设置圆角
@BindingAdapter("loadProductPic",  "productPicCol2", requireAll = false)
fun CoilImageView.loadProductPic(imageUrl:String?,  radius: Float = 0F) {
    // The productPicCol2 attribute feeds radius, and 0F is passed through when it is absent.
    loadUrlRounded(imageUrl, placeholder = R.mipmap.product_default, radius = radius)
}

// 设置字体大小
@BindingAdapter("textSize")
fun TextView.setTextSize(size: Int){
    ViewCalculateUtil.applyTextSize(this,size)
}

/**
 * The extension above also compiles to a static setTextSize(TextView, int), so this wrapper needs
 * another JVM name to avoid a signature clash. Inside it, view.setTextSize(size) resolves to the
 * extension, because TextView's own setTextSize takes a Float.
 */
@JvmName("setTextSizeOf")
fun setTextSize(view: TextView, size: Int) = view.setTextSize(size)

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

// 以下同属“设计稿像素的宽高与外边距”一族，只是调用处所用的参数名不同。它们按屏宽换算，
// 适用于任何 MarginLayoutParams 的父布局；负值（MATCH_PARENT、WRAP_CONTENT）原样使用，0 保留布局里的宽高。
private const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
private const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT

/**
 * The cast throws unless layoutParams is a MarginLayoutParams. The arguments arrive as top,
 * bottom, left, right. For width, -1 stays MATCH_PARENT, while 200 becomes scaleWidth(200).
 */
private fun View.applyLayoutBounds(width: Int, height: Int, top: Int, bottom: Int, left: Int, right: Int, minWidth: Int = 0, minHeight: Int = 0) {
    val ui = UIUtils.requireInstance()
    val params = layoutParams as ViewGroup.MarginLayoutParams
    // 0 keeps the layout's own size.
    params.width = if (width < 0) width else if (width == 0) params.width else ui.scaleWidth(width)
    // Height also uses scaleWidth, so both axes share one factor and a 100 by 100 design box stays
    // square.
    params.height = if (height < 0) height else if (height == 0) params.height else ui.scaleWidth(height)
    // setMargins takes left, top, right, bottom, so the arguments are reordered here. Margins are
    // always overwritten, so an omitted margin becomes scaleWidth(0), not the layout's own margin.
    params.setMargins(ui.scaleWidth(left), ui.scaleWidth(top), ui.scaleWidth(right), ui.scaleWidth(bottom))
    // Assigning the params back through setLayoutParams requests a new layout pass, which mutating
    // them alone would not do.
    layoutParams = params
    // Minimums are applied only when positive, so 0 keeps any existing minimum.
    if (minWidth > 0) minimumWidth = ui.scaleWidth(minWidth)
    if (minHeight > 0) minimumHeight = ui.scaleWidth(minHeight)
}

/**
 * Replaces the left and right padding with scaled values and keeps the current top and bottom
 * padding.
 */
private fun View.applyHorizontalPadding(left: Int, right: Int) =
    setPadding(UIUtils.requireInstance().scaleWidth(left), paddingTop, UIUtils.requireInstance().scaleWidth(right), paddingBottom)

/**
 * Together with setLayoutBoundsAlt, this is one of only two entries that forward minimum sizes.
 */
fun View.setLayoutBounds(width: Int = MATCH, height: Int = WRAP, marginTop: Int = 0, marginBottom: Int = 0, marginLeft: Int = 0, marginRight: Int = 0, minWidth: Int = 0, minHeight: Int = 0) =
    applyLayoutBounds(width, height, marginTop, marginBottom, marginLeft, marginRight, minWidth, minHeight)

/**
 * This is the non-extension form, which takes the view as an argument and has no minimum-size
 * parameters.
 */
fun setLayoutBounds(view: View, width: Int = MATCH, height: Int = WRAP, marginTop: Int = 0, marginBottom: Int = 0, marginLeft: Int = 0, marginRight: Int = 0) =
    view.applyLayoutBounds(width, height, marginTop, marginBottom, marginLeft, marginRight)

/**
 * Fills the width, wraps the height and zeroes the margins. For example, minHeight = 88 sets
 * minimumHeight to scaleWidth(88).
 */
fun View.setLayoutBoundsAlt(minHeight: Int) = applyLayoutBounds(MATCH, WRAP, 0, 0, 0, 0, minHeight = minHeight)

/**
 * This and the next two functions take every value positionally, have no defaults, and behave
 * identically.
 */
fun setRelativeLayoutBounds(view: View, width: Int, height: Int, top: Int, bottom: Int, left: Int, right: Int) = view.applyLayoutBounds(width, height, top, bottom, left, right)

fun setTextLayoutBounds(view: View, width: Int, height: Int, top: Int, bottom: Int, left: Int, right: Int) = view.applyLayoutBounds(width, height, top, bottom, left, right)

fun setViewBounds(view: View, width: Int, height: Int, top: Int, bottom: Int, left: Int, right: Int) = view.applyLayoutBounds(width, height, top, bottom, left, right)

/**
 * This and the six following extensions use the names top, bottom, left and right, and they
 * delegate unchanged.
 */
fun View.setLayoutMarginsAndSize(width: Int = MATCH, height: Int = WRAP, top: Int = 0, bottom: Int = 0, left: Int = 0, right: Int = 0) = applyLayoutBounds(width, height, top, bottom, left, right)

fun View.setLayoutMarginsWithDefaults(width: Int = MATCH, height: Int = WRAP, top: Int = 0, bottom: Int = 0, left: Int = 0, right: Int = 0) = applyLayoutBounds(width, height, top, bottom, left, right)

fun View.setLayoutSizeAndMarginsDefault(width: Int = MATCH, height: Int = WRAP, top: Int = 0, bottom: Int = 0, left: Int = 0, right: Int = 0) = applyLayoutBounds(width, height, top, bottom, left, right)

fun View.setLayoutSizeAndMarginsWithDefaults(width: Int = MATCH, height: Int = WRAP, top: Int = 0, bottom: Int = 0, left: Int = 0, right: Int = 0) = applyLayoutBounds(width, height, top, bottom, left, right)

fun View.setTextLayoutMargins(width: Int = MATCH, height: Int = WRAP, top: Int = 0, bottom: Int = 0, left: Int = 0, right: Int = 0) = applyLayoutBounds(width, height, top, bottom, left, right)

fun View.setLayoutMarginsAlt(width: Int = MATCH, height: Int = WRAP, top: Int = 0, bottom: Int = 0, left: Int = 0, right: Int = 0) = applyLayoutBounds(width, height, top, bottom, left, right)

fun View.setSizeAndMargins(width: Int = MATCH, height: Int = WRAP, top: Int = 0, bottom: Int = 0, left: Int = 0, right: Int = 0) = applyLayoutBounds(width, height, top, bottom, left, right)

/**
 * Each margin* parameter defaults to its short name, and an explicit margin* value wins. For
 * example, top = 10 with marginTop = 24 applies scaleWidth(24).
 */
fun View.setLayoutWithMargins(width: Int = MATCH, height: Int = WRAP, top: Int = 0, bottom: Int = 0, left: Int = 0, right: Int = 0, marginTop: Int = top, marginBottom: Int = bottom, marginStart: Int = left, marginEnd: Int = right) =
    applyLayoutBounds(width, height, marginTop, marginBottom, marginStart, marginEnd)

/**
 * This and the six following extensions take marginStart and marginEnd, which are written as the
 * absolute left and right margins.
 */
fun View.setLayoutBox(width: Int = MATCH, height: Int = WRAP, marginTop: Int = 0, marginBottom: Int = 0, marginStart: Int = 0, marginEnd: Int = 0) = applyLayoutBounds(width, height, marginTop, marginBottom, marginStart, marginEnd)

fun View.setLayoutDimensions(width: Int = MATCH, height: Int = WRAP, marginTop: Int = 0, marginBottom: Int = 0, marginStart: Int = 0, marginEnd: Int = 0) = applyLayoutBounds(width, height, marginTop, marginBottom, marginStart, marginEnd)

fun View.setLayoutDimensionsAndMargins(width: Int = MATCH, height: Int = WRAP, marginTop: Int = 0, marginBottom: Int = 0, marginStart: Int = 0, marginEnd: Int = 0) = applyLayoutBounds(width, height, marginTop, marginBottom, marginStart, marginEnd)

fun View.setRecyclerLayout(width: Int = MATCH, height: Int = WRAP, marginTop: Int = 0, marginBottom: Int = 0, marginStart: Int = 0, marginEnd: Int = 0) = applyLayoutBounds(width, height, marginTop, marginBottom, marginStart, marginEnd)

fun View.setViewLayoutAlt(width: Int = MATCH, height: Int = WRAP, marginTop: Int = 0, marginBottom: Int = 0, marginStart: Int = 0, marginEnd: Int = 0) = applyLayoutBounds(width, height, marginTop, marginBottom, marginStart, marginEnd)

fun View.setViewMargins(width: Int = MATCH, height: Int = WRAP, marginTop: Int = 0, marginBottom: Int = 0, marginStart: Int = 0, marginEnd: Int = 0) = applyLayoutBounds(width, height, marginTop, marginBottom, marginStart, marginEnd)

fun View.setViewSizeAndMargins(width: Int = MATCH, height: Int = WRAP, marginTop: Int = 0, marginBottom: Int = 0, marginStart: Int = 0, marginEnd: Int = 0) = applyLayoutBounds(width, height, marginTop, marginBottom, marginStart, marginEnd)

/**
 * Width, height, top, bottom and end follow the same override scheme as setLayoutWithMargins.
 * However, start has no long form and goes straight in as the left margin.
 */
fun View.setViewLayout(w: Int = MATCH, h: Int = WRAP, top: Int = 0, bottom: Int = 0, start: Int = 0, end: Int = 0, width: Int = w, height: Int = h, marginTop: Int = top, marginBottom: Int = bottom, marginEnd: Int = end) =
    applyLayoutBounds(width, height, marginTop, marginBottom, start, marginEnd)

/**
 * Only the size and margins are applied.
 */
fun View.setViewLayoutWithGravity(w: Int = MATCH, h: Int = WRAP, top: Int = 0, bottom: Int = 0, start: Int = 0, end: Int = 0) = applyLayoutBounds(w, h, top, bottom, start, end)

/**
 * Only the size and margins are applied, and the padding is untouched.
 */
fun View.setViewLayoutWithPadding(w: Int = MATCH, h: Int = WRAP, top: Int = 0, bottom: Int = 0, start: Int = 0, end: Int = 0) = applyLayoutBounds(w, h, top, bottom, start, end)

/**
 * Sets the size and top margin, forces the other margins to scaleWidth(0), then replaces the
 * horizontal padding.
 */
fun setLayoutFrame(view: View, width: Int = MATCH, height: Int = WRAP, marginTop: Int = 0, paddingLeft: Int = 0, paddingRight: Int = 0) {
    view.applyLayoutBounds(width, height, marginTop, 0, 0, 0)
    view.applyHorizontalPadding(paddingLeft, paddingRight)
}

/**
 * Behaves like setLayoutFrame with a top margin of 0.
 */
fun setLayoutSizeAndPadding(view: View, width: Int = MATCH, height: Int = WRAP, paddingLeft: Int = 0, paddingRight: Int = 0) = setLayoutFrame(view, width, height, 0, paddingLeft, paddingRight)

// 只改宽度
fun View.setViewWidth(width: Int) {
    // There is no cast, so this works with any LayoutParams. Only negative widths skip scaling,
    // and unlike applyLayoutBounds, 0 is scaled rather than keeping the layout's width.
    val params = layoutParams
    params.width = if (width < 0) width else UIUtils.requireInstance().scaleWidth(width)
    layoutParams = params
}

// 只改上边距
fun View.updateMargin(top: Int) {
    // Needs MarginLayoutParams, and only topMargin changes.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.topMargin = UIUtils.requireInstance().scaleWidth(top)
    layoutParams = params
}
