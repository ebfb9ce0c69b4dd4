/*
 * A square-or-rounded ImageView that loads pictures through Coil's shared image loader from a URL
 * string, a drawable resource id or a file path. Each loader builds an ImageRequest that targets
 * this view, sets the view's scale type, turns on crossfade and enqueues the request, so the image
 * arrives asynchronously. The URL loaders also use one placeholder for both loading and error. The
 * short helpers pass down to the rounded loaders with radius 0f, and loadUrlNoPlaceholder passes
 * down again with placeholder 0.
 */
package com.norbenia.store.manage.baselibrary.views.coil

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import java.io.File

/*
    CoilImageView 加载图片控件

    加载网络图： loadUrl()

    加载本地图片：loadResource()

 */
class CoilImageView @JvmOverloads constructor(mContext: Context,
                                              mAttributeSet: AttributeSet? = null,
                                              defStyle: Int = 0 ):

    AppCompatImageView(mContext,mAttributeSet,defStyle) {

    /**
     * 加载网络图片
     * @mScaleType [ImageView.ScaleType]
     */
    @SuppressLint("CheckResult")
    fun loadUrl(url: String?, @DrawableRes placeholder: Int, mScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_XY) {
        // A null url becomes an empty string, so a request is still built and enqueued instead of
        // returning early.
        val imageUrl: String = url ?: ""
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .target(this)
            .apply {
                // Inside apply this assigns the view's own scaleType, not a request option, so it
                // changes the view at once, before the image has loaded.
                scaleType = mScaleType
                crossfade(true)
                placeholder(placeholder)
                error(placeholder)
                // This loader always crops to a circle, unlike loadUrlRounded, which uses rounded
                // corners.
                transformations(CircleCropTransformation())
            }
            .build()
        imageLoader.enqueue(request)
    }

    /**
     * 加载本地图片
     * @radius 圆角
     * @mScaleType 缩放方式
     * [ImageView.ScaleType]
     */

    fun loadResourceRounded(@DrawableRes resId: Int, radius: Float, mScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_XY) {
        // Typed as Any so the Int resource id reaches data() as plain data.
        val data: Any = resId
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(data)
            .target(this)
            .apply {
                scaleType = mScaleType
                crossfade(true)
                // All four corners get the same radius; radius 0f from loadResource still applies
                // the transformation, but with square corners.
                transformations(RoundedCornersTransformation(radius, radius, radius, radius))
            }
            .build()
        imageLoader.enqueue(request)
    }

    /**
     * 加载本地文件
     * @radius 圆角
     * @mScaleType 缩放方式
     * [ImageView.ScaleType]
     */
    fun loadFileRounded(path: String, radius: Float, mScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_XY) {
        // The path is wrapped in a File without checking that it exists; the load happens later,
        // when the request runs.
        val data: Any = File(path)
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(data)
            .target(this)
            .apply {
                scaleType = mScaleType
                crossfade(true)
                transformations(RoundedCornersTransformation(radius, radius, radius, radius))
            }
            .build()
        imageLoader.enqueue(request)
    }

    fun loadUrlRounded(url: String?, @DrawableRes placeholder: Int, radius: Float, mScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_XY) {
        val imageUrl: String = url ?: ""
        val imageLoader = Coil.imageLoader(context)
        val request = ImageRequest.Builder(context)
            .data(imageUrl)
            .target(this)
            .apply {
                scaleType = mScaleType
                crossfade(true)
                placeholder(placeholder)
                error(placeholder)
                transformations(RoundedCornersTransformation(radius, radius, radius, radius))
            }
            .build()
        imageLoader.enqueue(request)
    }

    /**
     * Delegates with radius 0f.
     */
    fun loadResource(@DrawableRes resId: Int, mScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_XY) {
        loadResourceRounded(resId, 0f, mScaleType)
    }

    /**
     * Delegates with radius 0f.
     */
    fun loadFile(path: String, mScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_XY) {
        loadFileRounded(path, 0f, mScaleType)
    }

    /**
     * Same as loadUrlRounded with radius 0f.
     */
    fun loadUrlWithPlaceholder(url: String?, @DrawableRes placeholder: Int, mScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_XY) {
        loadUrlRounded(url, placeholder, 0f, mScaleType)
    }

    fun loadUrlNoPlaceholder(url: String?, mScaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_XY) {
        // Passes 0 as the placeholder resource id and reuses the placeholder path.
        loadUrlWithPlaceholder(url, 0, mScaleType)
    }

}
