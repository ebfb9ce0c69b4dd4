/*
 * Shows logistics company names in a list, one binding-backed row per item, and passes a tapped
 * name to an optional listener.
 */
package com.norbenia.store.manage.baselibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.bean.LogisticsCompanyResponseItem
import com.norbenia.store.manage.baselibrary.databinding.ItemLogisticsCompanyBinding

class LogisticsCompanyAdapter(mContext: Context) :
    BaseAdapter<LogisticsCompanyResponseItem,  BaseViewHolder<ItemLogisticsCompanyBinding>>(
        mContext
    ) {
    /**
     * When this is null, taps on a name are ignored.
     */
    var listener: OnItemClickView? = null

    /**
     * The generated static inflate(LayoutInflater, ViewGroup, boolean) is looked up by reflection
     * and invoked with a null receiver. Passing false leaves attaching the row to the
     * RecyclerView.
     */
    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemLogisticsCompanyBinding> {
        // 通过反射调用生成的 inflate 方法创建绑定
        val binding = ItemLogisticsCompanyBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, layoutInflater, parent, false) as ItemLogisticsCompanyBinding
        return BaseViewHolder(binding)
    }

    override fun bindItem(holder: BaseViewHolder<ItemLogisticsCompanyBinding>, position: Int) {
        holder.binding.baseLoName.text = dataList[position].name
        holder.binding.baseLoName.setOnClickListener {
           // The name is read at the bind-time position when the tap happens, and a null name is
           // sent as an empty string.
           listener?.onItemClick(dataList[position].name ?:"")
        }
    }

    fun interface OnItemClickView {
        fun onItemClick(response: String)
    }
}
