/*
 * Renders a logistics timeline from DataLogistics entries. The first entry is highlighted and each
 * entry's connector lines depend on whether it is first or last. Each entry's text shows its
 * context and ftime. Links in the text open LoadWebViewActivity, and phone numbers open the
 * dialer.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alex.textview.view.LinkTextView
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.databinding.ItemLogisticsBinding
import com.norbenia.store.manage.baselibrary.views.web.LoadWebViewActivity
import com.norbenia.store.manage.networklibrary.bean.DataLogistics

class LogisticsDetailsAdapter(val mContext: Context) : BaseAdapter<DataLogistics,
        BaseViewHolder<ItemLogisticsBinding>>(mContext) {

    override fun bindItem(vh: BaseViewHolder<ItemLogisticsBinding>, pos: Int) {
        val logistics = dataList[pos]
        vh.binding.apply {
            // Example with three items: row 0 shows ivNew with no short line above it, while rows
            // 1 and 2 show ivOld; the long and bottom lines show on rows 0 and 1 and are gone on
            // row 2. With a single item, both icons and both lines are gone, and the short line is
            // invisible.
            ivNew.visibility = if (pos == 0 && items.size > 1) View.VISIBLE else View.GONE
            ivOld.visibility = if (pos != 0 && items.size > 1) View.VISIBLE else View.GONE
            // INVISIBLE instead of GONE keeps the short line's space on the first row, so its icon
            // stays aligned with the rows below.
            vShortLine.visibility = if (pos != 0) View.VISIBLE else View.INVISIBLE
            vLongLine.visibility = if (pos != items.size - 1) View.VISIBLE else View.GONE
            vBottomLine.visibility = if (pos != items.size - 1) View.VISIBLE else View.GONE
            // Only the first entry gets the fixed accent color; all others are gray.
            tvInfo.setTextColor(if (pos == 0) Color.parseColor("#18c289") else Color.GRAY)
            tvDate.setTextColor(if (pos == 0) Color.parseColor("#18c289") else Color.GRAY)
            tvInfo.text = logistics.context
            tvDate.text = logistics.ftime
            tvInfo.setOnLinkClickListener(object :LinkTextView.OnLinkClickListener{
                override fun a(url: String?) {
                    // The url is forwarded as the webUrl extra, with a fixed title, to the in-app
                    // web page.
                    mContext.startActivity(Intent(mContext, LoadWebViewActivity::class.java).putExtras(
                        Bundle().apply {
                            putString("titleName","超链接")
                            putString("webUrl", url)
                        }))
                }

                override fun b(mailAddress: String?) {

                }

                override fun c(phoneNumber: String?) {
                    // Only opens the dialer with the number prefilled; ACTION_DIAL needs no call
                    // permission.
                    mContext.startActivity(Intent(Intent.ACTION_DIAL).apply {
                        data=Uri.parse("tel:${phoneNumber}")
                    })
                }

            })
        }
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemLogisticsBinding> {
        // Inflates through the static inflate method found by reflection, with attachToParent
        // false.
        return BaseViewHolder(ItemLogisticsBinding::class.java.getMethod("inflate",
            LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java).invoke(
            null,
            layoutInflater,
            parent,
            false
        ) as ItemLogisticsBinding)
    }
}
