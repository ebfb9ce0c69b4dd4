/*
 * Shows certificate attachments given as path strings, drawing paths ending in ".mp4" as a video
 * player with a grabbed frame for its thumbnail and all other paths as images. getItemCount adds
 * one extra slot while the list holds five or fewer paths, and bindItem draws that slot as an add
 * tile with its delete icon hidden. A delete tap only reports the bound position to
 * onItemDeleteClickListener; the adapter itself changes no data on that tap.
 */
package com.ixratec.newretail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaMetadataRetriever
import android.view.ViewGroup
import coil.Coil
import coil.request.ImageRequest
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.baselibrary.views.coil.CoilImageView
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.ItemCertificateBinding
import com.ixratec.newretail.viewext.styleCertificate

class CertificateAdapter(val mContext:Context) : BaseAdapter<String, BaseViewHolder<ItemCertificateBinding>>(mContext) {

    /**
     * Null by default, in which case delete taps do nothing.
     */
    var onItemDeleteClickListener: OnItemDeleteClickListener? = null


    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemCertificateBinding>, position: Int) {
        val binding = vh.binding
        binding.apply {
            styleCertificate()
            // Only the extra slot from getItemCount reaches the else branch: with three paths,
            // position 3 is the add tile.
            if (position < dataList.size) {
                // The check is a case-sensitive suffix match, so a path ending in ".MP4" takes the
                // image branch.
                if (dataList[position].endsWith(".mp4")) {
                    videoPlayer.showView()
                    deleteIcon.showView()
                    val imageView = CoilImageView(mContext)
                    // The frame is read synchronously during bind, and the retriever is released
                    // right after, so its resources are not held for each row.
                    val retriever = MediaMetadataRetriever()
                    //在获取前，设置文件路径（应该只能是本地路径）
                    retriever.setDataSource(dataList[position])
                    val videoImage = retriever.frameAtTime
                    retriever.release()
                    imageView.setImageBitmap(videoImage)
                    videoPlayer.setThumbImageView(imageView)
                    videoPlayer.setUp(dataList[position], true, "")
                    videoPlayer.backButton.hideView()
                    videoPlayer.fullscreenButton.hideView()

                } else {
                    certificateImage.showView()
                    deleteIcon.showView()
                    videoPlayer.hideView()
                    certificateImage.loadUrlNoPlaceholder(dataList[position])
                }
            } else {
                certificateImage.showView()
                videoPlayer.hideView()
                deleteIcon.hideView()
                Coil.imageLoader(certificateImage.context).enqueue(
                    ImageRequest.Builder(certificateImage.context)
                        .data(R.mipmap.icon_add_cer)
                        .target(certificateImage)
                        .build()
                )
            }

            // Set on every bind so the captured position matches the row the holder now shows.
            deleteIcon.setOnClickListener {
                onItemDeleteClickListener?.onDeleteClick(position)
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemCertificateBinding> {
        val binding = ItemCertificateBinding.inflate(layoutInflater, parent, false)
        return BaseViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // With 5 paths, 5 + 1 = 6 is not over 6, so there are 6 rows including the add tile; with
        // 6 paths the count stays 6 and the add tile disappears.
        return if (dataList.size + 1 > 6) {
            dataList.size
        } else {
            dataList.size + 1
        }
    }

    interface OnItemDeleteClickListener {
        fun onDeleteClick(position: Int)
    }

}
