/*
 * Shows AssistBroadcastResponseItem rows with user name, live title and a live-status label. Each
 * row's manage button reports its row index through an optional OnClickListener. setTheme stores
 * the theme and rebinds all rows, and applyTheme runs at the end of every bind.
 */
package com.ixratec.newretail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.networklibrary.bean.AssistBroadcastResponseItem
import com.ixratec.newretail.databinding.ItemAssistBroadcastBinding
import com.ixratec.newretail.viewext.applyThemeToAssistBroadcast
import com.ixratec.newretail.viewext.bindAssistBroadcastLayout

class AssistBroadcastAdapter(val mContext: Context) :
    BaseAdapter<AssistBroadcastResponseItem, BaseViewHolder<ItemAssistBroadcastBinding>>(mContext) {
    /**
     * Null until setTheme; applyTheme skips theming while null.
     */
    private var theme: MyAppTheme? = null
    /**
     * Optional; while null, manage-button clicks do nothing.
     */
    private var clickListener: AssistBroadcastAdapter.OnClickListener? = null

    fun setTheme(appTheme: MyAppTheme) {
        theme = appTheme
        notifyDataSetChanged()
    }

    private fun applyTheme() {
        theme ?: return
        (binding as ItemAssistBroadcastBinding?)?.apply {
            // The actual colors are set by applyThemeToAssistBroadcast with the non-null theme.
            applyThemeToAssistBroadcast(mContext, theme!!)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemAssistBroadcastBinding>, position: Int) {
        (binding as ItemAssistBroadcastBinding).apply {
            bindAssistBroadcastLayout()
            tvTitle.text = dataList[position].userName
            tvMessage.text = dataList[position].liveTitle
            // Only liveStatus 1 reads as live; any other value, including null, shows not-live.
            tvStatus.text = if (dataList[position].liveStatus ==1) "正在直播" else "未直播"
            // Captures the position from bind time, which the listener uses as an index into
            // dataList.
            btnAssistManage.setOnClickListener {
                clickListener?.onClick(position)
            }
            applyTheme()
        }
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemAssistBroadcastBinding> {
        return BaseViewHolder(ItemAssistBroadcastBinding.inflate(layoutInflater, parent, false))
    }



    fun getOnClickListener(): AssistBroadcastAdapter.OnClickListener? {
        return clickListener
    }

    fun setOnClickListener(listener: AssistBroadcastAdapter.OnClickListener?) {
        clickListener = listener
    }

    /**
     * Receives the clicked row's index in dataList.
     */
    interface OnClickListener {
        fun onClick(position: Int)
    }
}
