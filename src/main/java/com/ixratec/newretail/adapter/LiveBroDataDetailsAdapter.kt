/*
 * Shows String items as rows with one themed name label. createItemViewHolder inflates
 * ItemLiveDataDetailsBinding by reflection. bindItem applies adjustLiveDataDetailsLayout to the
 * holder's binding without reading the item, then calls applyTheme. Colors appear only once
 * setAppTheme has stored a theme and triggered a rebind.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.ixratec.newretail.databinding.ItemLiveDataDetailsBinding
import com.ixratec.newretail.viewext.adjustLiveDataDetailsLayout

class LiveBroDataDetailsAdapter(mContext: Context) : BaseAdapter<String, BaseViewHolder<ItemLiveDataDetailsBinding>>(mContext){

    val context = mContext
    /**
     * Null until setAppTheme is called; while null, applyTheme returns without touching any view.
     */
    private var theme: MyAppTheme? = null

    fun setAppTheme(appTheme: MyAppTheme){
        theme = appTheme
        notifyDataSetChanged()
    }

    fun applyTheme(){
        if (theme == null) return
        // Recolors the adapter's inherited `binding`, not vh.binding; the cast throws if that
        // field holds another binding type.
        binding?.let {
            it as ItemLiveDataDetailsBinding
            it.tvName.setTextColor(theme!!.getTextColor(context, 1))
        }
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemLiveDataDetailsBinding> {
        // 通过反射调用 ViewBinding 的 inflate 方法
        val itemBinding = ItemLiveDataDetailsBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, layoutInflater, parent, false) as ItemLiveDataDetailsBinding
        // attachToParent was false because RecyclerView attaches item views itself.
        return BaseViewHolder(itemBinding)
    }

    override fun bindItem(vh: BaseViewHolder<ItemLiveDataDetailsBinding>, position: Int) {
        vh.binding.adjustLiveDataDetailsLayout()
        applyTheme()
    }
}
