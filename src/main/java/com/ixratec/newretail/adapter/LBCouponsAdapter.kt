/*
 * Shows coupon rows whose list items are Strings, but bindItem reads no item text. It runs
 * layoutCouponItem on the adapter's inherited binding and then applyTheme. Rows come from
 * reflective inflation in createItemViewHolder, and the nullable theme set by setAppTheme takes
 * effect only on the next bind.
 */
package com.ixratec.newretail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.ixratec.newretail.databinding.ItemLbCounponsBinding
import com.ixratec.newretail.viewext.layoutCouponItem

class LBCouponsAdapter(mContext: Context) : BaseAdapter<String, BaseViewHolder<ItemLbCounponsBinding>>(mContext){
    val context = mContext

    /**
     * Null until setAppTheme is called; while null, applyTheme returns early and rows keep their
     * layout colors.
     */
    private var theme: MyAppTheme? = null
    fun setAppTheme(appTheme: MyAppTheme){
        theme = appTheme
        // Colors are applied only from bindItem, so this rebind is what carries a new theme to
        // rows already shown.
        notifyDataSetChanged()
    }

    fun applyTheme(){
        if (theme == null) return
        // Colors the `binding` inherited from BaseAdapter, not a holder passed in; the cast throws
        // if that field holds a different binding type.
        binding?.let {
            it as ItemLbCounponsBinding
            it.linRootView.setBackgroundColor(theme!!.getMainBgColor(context, 2))
            it.tvGoodsName.setTextColor(theme!!.getTextColor(context, 1))
            it.tvBianTi.setTextColor(theme!!.getTextColor(context, 1))
            it.tvOldPrice.setTextColor(theme!!.getTextColor(context, 1))
            it.tvPrice.setTextColor(theme!!.getTextColor(context, 1))
        }
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemLbCounponsBinding> {
        // 通过反射调用 ViewBinding 的 inflate 方法
        val itemBinding = ItemLbCounponsBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, layoutInflater, parent, false) as ItemLbCounponsBinding
        // The holder keeps a binding inflated with attachToParent false, since RecyclerView
        // attaches item views itself.
        return BaseViewHolder(itemBinding)
    }

    /**
     * Both steps below use the adapter's `binding` rather than vh.binding, and position is not
     * read.
     */
    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemLbCounponsBinding>, position: Int) {
        (binding as ItemLbCounponsBinding).layoutCouponItem()
        applyTheme()
    }
}
