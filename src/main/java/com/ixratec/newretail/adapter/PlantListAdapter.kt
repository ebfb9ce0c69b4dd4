/*
 * Shows PlantDetailResponse items as ItemPlantListBinding rows with a title, a start date and a
 * share button whose taps go to onShareClickListener. createItemViewHolder inflates each row
 * through reflection. bindItem runs adaptPlantListItem, fills the texts and ends with applyTheme.
 * setAppTheme stores a theme and calls notifyDataSetChanged so that bound rows are bound again and
 * take its colours.
 */
package com.ixratec.newretail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.networklibrary.bean.PlantDetailResponse
import com.ixratec.newretail.databinding.ItemPlantListBinding
import com.ixratec.newretail.viewext.adaptPlantListItem

class PlantListAdapter(val mContext: Context) :
    BaseAdapter<PlantDetailResponse, BaseViewHolder<ItemPlantListBinding>>(mContext) {
    interface OnShareClickListener {
        fun onShareClick(position: Int)
    }

    /**
     * While this is null, share taps do nothing.
     */
    var onShareClickListener: OnShareClickListener? = null
    /**
     * Null until setAppTheme is called, and applyTheme skips all colouring while it is null.
     */
    private var theme: MyAppTheme? = null

    fun setAppTheme(appTheme: MyAppTheme) {
        theme = appTheme
        notifyDataSetChanged()
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemPlantListBinding> {
        val type = ItemPlantListBinding::class.java
        // Looks up the static inflate(LayoutInflater, ViewGroup, boolean). javaPrimitiveType
        // supplies the primitive boolean so the signature matches, and a mismatch throws
        // NoSuchMethodException.
        val m1: java.lang.reflect.Method = type.getMethod(
            "inflate", LayoutInflater::class.java,
            ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        // The receiver is null because inflate is static, and false inflates the row without
        // attaching it to parent.
        val localViewBind = m1.invoke(null, layoutInflater, parent, false) as ItemPlantListBinding
        return BaseViewHolder(localViewBind)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemPlantListBinding>, position: Int) {
        val itemBinding = binding as ItemPlantListBinding
        // 使用通用 ItemView 适配函数
        itemBinding.adaptPlantListItem(position)
        
        // A new listener is set on each bind, so a recycled view reports the position bound here
        // and not its earlier one.
        itemBinding.shareButton.setOnClickListener {
            onShareClickListener?.onShareClick(position)
        }
        
        // 设置数据
        itemBinding.tvTitle.text = dataList[position].liveTitle
        itemBinding.tvTime.text = dataList[position].startDate

        // 应用主题
        applyTheme()
    }
    
    fun applyTheme() {
        val p = theme ?: return
        val b = (binding ?: return) as ItemPlantListBinding
        b.cardView.setCardBackgroundColor(p.getMainBgColor(mContext, 2))
        b.tvTitle.setTextColor(p.getTextColor(mContext, 1))
        b.tvTime.setTextColor(p.getTextColor(mContext, 2))
    }
}
