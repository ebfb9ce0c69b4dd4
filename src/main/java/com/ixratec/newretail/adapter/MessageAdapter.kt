/*
 * Renders message rows from MessageResponseItem data: bindItem fills time, title, body and an
 * unread marker, then recolors text by read state. Colors come from a MyAppTheme given to
 * setAppTheme, which rebinds the rows; until then rows keep the layout's and styleMessageItem's
 * colors.
 */
package com.ixratec.newretail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.bean.MessageResponseItem
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DataUtils
import com.ixratec.newretail.databinding.ItemMessageBinding
import com.ixratec.newretail.viewext.styleMessageItem

class MessageAdapter(val mContext:Context): BaseAdapter<MessageResponseItem,BaseViewHolder<ItemMessageBinding>>(mContext){

    /**
     * Null until setAppTheme is called; applyReadStatusColors does nothing while it is null.
     */
    private var appTheme: MyAppTheme? = null

    fun setAppTheme(appTheme: MyAppTheme) {
        this.appTheme = appTheme
        notifyDataSetChanged()
    }

    private fun applyReadStatusColors(isRead: Boolean) {
        val theme = appTheme ?: return
        // Colors the adapter's own binding property, not a holder's binding, and returns early if
        // it is null.
        val view = (binding ?: return) as ItemMessageBinding
        view.cardView.setCardBackgroundColor(theme.getMainBgColor(mContext, 2))
        // Read messages use text level 3 and unread ones level 1, for title, time and body alike.
        view.tvTitle.setTextColor(theme.getTextColor(mContext, if (isRead) 3 else 1))
        view.tvTime.setTextColor(theme.getTextColor(mContext, if (isRead) 3 else 1))
        view.tvMessage.setTextColor(theme.getTextColor(mContext, if (isRead) 3 else 1))
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemMessageBinding>, position: Int) {
        val view = binding as ItemMessageBinding
        view.styleMessageItem(position)
        // A null ts is passed as 0; if describeElapsed returns null, the raw createTime string is
        // shown instead.
        view.tvTime.text = DataUtils.describeElapsed(dataList[position].ts?:0)?:dataList[position].createTime
        // Visibility is set in both cases because row views are reused.
        view.ivRedTip.visibility = if (dataList[position].isRead) View.GONE else View.VISIBLE
        view.tvTitle.text = dataList[position].titleContent
        view.tvMessage.text = dataList[position].content
        applyReadStatusColors(dataList[position].isRead)
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemMessageBinding> {
        val binding = ItemMessageBinding::class.java.getMethod("inflate",
            LayoutInflater::class.java, ViewGroup::class.java,Boolean::class.javaPrimitiveType).invoke(null,layoutInflater,parent,false) as ItemMessageBinding
       return BaseViewHolder(binding)
    }
}
