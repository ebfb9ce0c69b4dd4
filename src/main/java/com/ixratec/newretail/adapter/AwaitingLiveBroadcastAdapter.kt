/*
 * Shows AwaitingLiveDataResponse rows with title, start date, remark and live status. Each row has
 * a watch button and a share button. The share button is either plain share or share-with-gift,
 * chosen by whether the item has an activityId. Each button forwards the row index to its own
 * optional listener. setTheme stores the theme and rebinds, and applyTheme colors each row at the
 * end of its bind.
 */
package com.ixratec.newretail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.networklibrary.bean.AwaitingLiveDataResponse
import com.ixratec.newretail.databinding.ItemAwaitingLiveBroadcastBinding
import com.ixratec.newretail.viewext.bindAwaitingLiveBroadcastLayout

class AwaitingLiveBroadcastAdapter(val mContext: Context) : BaseAdapter<AwaitingLiveDataResponse, BaseViewHolder<ItemAwaitingLiveBroadcastBinding>>(mContext) {
    /**
     * Null until setTheme; applyTheme does nothing while null.
     */
    private var theme: MyAppTheme? = null
    /**
     * All three callbacks start null and are set only through their setters. A click whose
     * listener is null is ignored.
     */
    private var watchLiveStreamListener: AwaitingLiveBroadcastAdapter.OnWatchLiveStreamClickListener? = null
    private var shareListener: AwaitingLiveBroadcastAdapter.OnShareClickListener? = null
    private var shareGiftListener: AwaitingLiveBroadcastAdapter.OnShareGiftClickListener? = null



    fun setTheme(appTheme: MyAppTheme) {
        theme = appTheme
        notifyDataSetChanged()
    }

    private fun applyTheme() {
        theme ?: return
        (binding as ItemAwaitingLiveBroadcastBinding?)?.apply {
            // The card uses background index 2, and all four text views share text color index 1.
            cardView.setCardBackgroundColor(theme!!.getMainBgColor(mContext, 2))
            tvTitle.setTextColor(theme!!.getTextColor(mContext, 1))
            tvStatus.setTextColor(theme!!.getTextColor(mContext, 1))
            tvTime.setTextColor(theme!!.getTextColor(mContext, 1))
            tvMessage.setTextColor(theme!!.getTextColor(mContext, 1))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemAwaitingLiveBroadcastBinding>, position: Int) {
        (binding as ItemAwaitingLiveBroadcastBinding).apply {
            // The layout helper receives the row position, so row-dependent layout is applied
            // before the texts are set.
            bindAwaitingLiveBroadcastLayout(position)
            tvTitle.text = dataList[position].liveTitle
            tvTime.text = dataList[position].startDate
            tvMessage.text = dataList[position].remark
            // Only liveStatus 1 reads as live; other values, including null, show not-live.
            tvStatus.text = if (dataList[position].liveStatus ==1) "正在直播" else "未直播"

            // Exactly one share button is visible: a null activityId shows btnShare, and any value
            // shows btnShareYL. Both branches set both views, so a recycled row never keeps the
            // previous row's choice.
            when (dataList[position].activityId) {
                null -> {
                    btnShare.showView()
                    btnShareYL.hideView()
                }
                else -> {
                    btnShare.hideView()
                    btnShareYL.showView()
                }
            }
            // Every handler is re-set on each bind and captures the current position as the index
            // into dataList.
            btnSee.setOnClickListener {
                watchLiveStreamListener?.onClick(position)
            }

            btnShare.setOnClickListener {
                shareListener?.onClick(position)
            }

            btnShareYL.setOnClickListener {
                shareGiftListener?.onClick(position)
            }
            // Runs last so the theme colors win over anything set by the layout helper.
            applyTheme()
        }
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemAwaitingLiveBroadcastBinding> {
        return BaseViewHolder(ItemAwaitingLiveBroadcastBinding.inflate(layoutInflater, parent, false))
    }

    fun getShareClickListener(): AwaitingLiveBroadcastAdapter.OnShareClickListener? {
        return shareListener
    }

    fun getShareGiftClickListener(): AwaitingLiveBroadcastAdapter.OnShareGiftClickListener? {
        return shareGiftListener
    }

    fun getWatchLiveStreamClickListener(): AwaitingLiveBroadcastAdapter.OnWatchLiveStreamClickListener? {
        return watchLiveStreamListener
    }


    /**
     * Each of the three callbacks receives the clicked row's index in dataList.
     */
    interface OnShareClickListener {
        fun onClick(position: Int)
    }

    interface OnShareGiftClickListener {
        fun onClick(position: Int)
    }

    interface OnWatchLiveStreamClickListener {
        fun onClick(position: Int)
    }

    /**
     * Passing null turns the matching button's clicks off.
     */
    fun setOnShareClickListener(listener: AwaitingLiveBroadcastAdapter.OnShareClickListener?) {
        shareListener = listener
    }

    fun setOnShareGiftClickListener(listener: AwaitingLiveBroadcastAdapter.OnShareGiftClickListener?) {
        shareGiftListener = listener
    }

    fun setOnWatchLiveStreamClickListener(listener: AwaitingLiveBroadcastAdapter.OnWatchLiveStreamClickListener?) {
        watchLiveStreamListener = listener
    }
}
