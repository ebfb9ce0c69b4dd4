/*
 * Shows a list of media URLs as fixed 400 by 400 tiles, one per String item. It uses a muted GSY
 * video player for URLs containing ".mp4" and a rounded image otherwise. Video rows get a cover
 * that Glide loads from a frame of the same URL, plus a fullscreen button that opens the window
 * fullscreen. Image taps open ImageViewerHelper's viewer, and setTheme stores a theme and rebinds
 * every row.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.draggable.library.extension.ImageViewerHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMargins
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.ItemShopOwnerEvaluationBinding

class ShopOwnerEvaluationAdapter(val mContext: Context) :
    BaseAdapter<String, BaseViewHolder<ItemShopOwnerEvaluationBinding>>(mContext) {

    private var theme: MyAppTheme? = null

    fun setTheme(appTheme: MyAppTheme) {
        this.theme = appTheme
        notifyDataSetChanged()
    }

    fun refreshTheme() {
        if (this.theme == null) return
        (this.binding as ItemShopOwnerEvaluationBinding?)?.run {
        }
    }

    override fun bindItem(vh: BaseViewHolder<ItemShopOwnerEvaluationBinding>, position: Int) {
        val binding = vh.binding
        // Only the last row drops its bottom margin; with 5 items, position 4 gets 0 and positions
        // 0 to 3 get 10.
        val bottomMargin = if (position == items.size - 1) {
            0
        } else {
            10
        }

        // Both views get the same size and margin because either one may be the visible view,
        // depending on the URL.
        binding.coilImage.setLayoutSizeAndMargins(
            400,
            400,
            bottomMargin = bottomMargin
        )

        binding.standardGsYVideo.setLayoutSizeAndMargins(
            400,
            400,
            bottomMargin = bottomMargin
        )

        // This is a substring test, so a URL with ".mp4" anywhere in it, such as in its query, is
        // treated as video and the image view is hidden.
        if (items[position].contains(".mp4")) {
            binding.standardGsYVideo.showView()
            binding.coilImage.hideView()
            binding.standardGsYVideo.apply {
                titleTextView.hideView()
                backButton.hideView()
                setReleaseWhenLossAudio(false)
                setShowFullAnimation(true)
                setNeedOrientationUtils(false)
                setAutoFullWithSize(true)
                setIsTouchWiget(true)
                setLockLand(true)
                // Muting goes through the shared GSYVideoManager instance, so it applies beyond
                // this one player.
                GSYVideoManager.instance().setNeedMute(true)
                fullscreenButton.setOnClickListener {
                    //直接横屏
                    startWindowFullscreen(mContext, false, false)
                }
                //增加封面
                val imageView = CoilImageView(mContext)
                // frame(100L) makes Glide decode the frame at 100 microseconds of the same URL,
                // center-cropped, into a new CoilImageView that becomes the player's cover.
                Glide.with(
                    mContext
                )
                    .applyDefaultRequestOptions(RequestOptions().frame(100L).centerCrop())
                    .load(
                        dataList[position]
                    )
                    .into(imageView)//通过图片加载库或本地资源加载一张图片作为封面
                setThumbImageView(imageView)

            }.setUp(dataList[position], true, "")

        } else {
            binding.coilImage.loadUrlRounded(
                dataList[position], R.mipmap.product_default, 8f
            )

        }
        // Opens the viewer with items[position] and passes coilImage as the source view.
        binding.coilImage.setOnClickListener {
            ImageViewerHelper.showSimpleImage(
                mContext,
                ImageViewerHelper.ImageInfo(
                    items[position]
                ),
                binding.coilImage, false
            )
        }
        refreshTheme()
    }

    /**
     * Calls the generated binding's static inflate(LayoutInflater, ViewGroup, Boolean) by
     * reflection with false, so the row is inflated against parent but not attached to it.
     */
    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemShopOwnerEvaluationBinding> = BaseViewHolder(
        ItemShopOwnerEvaluationBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
            .invoke(null, layoutInflater, parent, false) as ItemShopOwnerEvaluationBinding
    )

}
