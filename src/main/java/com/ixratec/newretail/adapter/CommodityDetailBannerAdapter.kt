/*
 * Binds a banner of product media from plain string items, switching each page between a video
 * player and a rounded image depending on whether the string contains ".mp4". A video item holds
 * two comma-separated parts. The first part is loaded as the player's thumbnail, and the second is
 * handed to the player as its source. Mute state lives in the shared GSYVideoManager instance, so
 * every video bind and every click on the mute icon read and write the same process-wide flag.
 * releasePlayer tears down all GSY players at once.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.view.ViewGroup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutSizeAndMarginsWithDefaults
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.ItemBannerImageAdapterBinding

class CommodityDetailBannerAdapter(mContext: Context) : BaseAdapter<String, BaseViewHolder<ItemBannerImageAdapterBinding>>(mContext) {
    val context = mContext
    override fun bindItem(
        holder: BaseViewHolder<ItemBannerImageAdapterBinding>, position: Int
    ) {
        holder.binding.apply {
            ivNeedMute.setLayoutSizeAndMarginsWithDefaults(114, 72, 0, 50, 0, 50)
            // This is a substring check, so any string containing ".mp4" anywhere, such as one
            // with query text after the extension, takes the video branch.
            if (items[position].contains(".mp4")) {
                standardGsYVideo.showView()
                coilImage.hideView()
                ivNeedMute.showView()
                standardGsYVideo.apply {
                    titleTextView.hideView()
                    backButton.hideView()
                    fullscreenButton.hideView()
                    isReleaseWhenLossAudio = false
                    isShowFullAnimation = true
                    setNeedOrientationUtils(false)
                    setAutoFullWithSize(true)
                    setIsTouchWiget(true)
                    setLockLand(true)
                    // Runs on every video bind, so each newly bound video starts muted, and its
                    // icon shows that.
                    GSYVideoManager.instance().setNeedMute(true)
                    ivNeedMute.setBackgroundResource(R.mipmap.wuyin_icon_video)
                    fullscreenButton.setOnClickListener {
                        startWindowFullscreen(
                            this@CommodityDetailBannerAdapter.context, false, false
                        )
                    }
                    val imageView = CoilImageView(this@CommodityDetailBannerAdapter.context)
                    // A video item must carry both parts: for "a.jpg,b.mp4" the thumbnail here is
                    // a.jpg, and the source passed to setUp below is b.mp4.
                    imageView.loadUrl(items[position].split(",")[0],R.mipmap.product_default)

                    // 设置缩略图，这样在视频开始前和全屏返回都看到缩略图而不是黑屏
                    setThumbImageView(imageView)
                    // true turns on caching while playing. The title argument does not matter for
                    // display, since the title view was hidden above.
                    setUp(
                        items[position].split(",")[1], true, ""
                    )
                }
            } else {
                // Image items hide the player and the mute icon, so only the picture with 8f
                // rounding shows.
                standardGsYVideo.hideView()
                coilImage.showView()
                ivNeedMute.hideView()
                coilImage.loadUrlRounded(items[position],
                    R.mipmap.product_default, 8f)
            }

            // Set on every bind, image items included. The background icon is swapped in step with
            // the value passed to setNeedMute(), which is chosen from isNeedMute().
            ivNeedMute.setOnClickListener {
                if (GSYVideoManager.instance().isNeedMute()) {
                    GSYVideoManager.instance().setNeedMute(false)
                    ivNeedMute.setBackgroundResource(R.mipmap.youyin_icon_video)
                } else {
                    GSYVideoManager.instance().setNeedMute(true)
                    ivNeedMute.setBackgroundResource(R.mipmap.wuyin_icon_video)
                }
            }

        }
    }

    fun releasePlayer() {
        // Releases every GSY player in the process, not only those this adapter bound.
        GSYVideoManager.releaseAllVideos()
    }

    override fun createItemViewHolder(
        parent: ViewGroup?, viewType: Int
    ): BaseViewHolder<ItemBannerImageAdapterBinding> {
        val binding = ItemBannerImageAdapterBinding.inflate(layoutInflater, parent, false)
        return BaseViewHolder(binding)
    }

}
