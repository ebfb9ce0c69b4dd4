/*
 * Renders each session message as one line, "nickname：description", tinting the nickname and the
 * full-width colon after it and making the nickname bold.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.bean.SessionNewsBean
import com.norbenia.store.manage.baselibrary.databindinghelper.setLayoutParamsWithMargins
import com.norbenia.store.manage.baselibrary.viewext.buildColorSpan
import com.ixratec.newretail.databinding.ItemChatBinding

class ChatAdapter (val mContext: Context) : BaseAdapter<SessionNewsBean, BaseViewHolder<ItemChatBinding>>(mContext) {


    override fun bindItem(vh: BaseViewHolder<ItemChatBinding>, position: Int) {
        val binding = vh.binding
        binding.apply {
            line1.setLayoutParamsWithMargins(-2, rightMargin = 10, bottomMargin = 30)
            val content = "${dataList[position].nickName}：${dataList[position].description}"
            // The colour span ends at nickName.length + 1 so that it covers the colon too: for
            // "Amy：hi" it spans indices 0 to 4. The bold span ends at the first full-width colon
            // in the whole string, so a nickname that contains one is only partly bold.
            tvNameAndContent.text = content.buildColorSpan(Color.parseColor("#91cedb"), startIndex = 0, endIndex = (dataList[position].nickName.length + 1), proportion = 1F).apply {
                setSpan(StyleSpan(Typeface.BOLD), 0, content.indexOf("：", 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemChatBinding> {
        val binding = ItemChatBinding.inflate(layoutInflater, parent, false)
        return BaseViewHolder(binding)
    }
}
