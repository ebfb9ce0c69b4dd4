/*
 * Shows gift orders as themed cards in a list. createItemViewHolder inflates each row's binding
 * through reflection, and bindItem fills it from the GiftOrderResponseItem at that position before
 * calling applyTheme. All rows share one nullable theme field. setAppTheme stores the theme and
 * rebinds every row, so colors appear only after a theme is set and a bind has run. Until then
 * applyTheme returns at once and rows keep their layout colors.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.PhoneUtils
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.networklibrary.bean.GiftOrderResponseItem
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.ItemOrderManageChildBinding
import com.ixratec.newretail.utils.AppHelper
import com.ixratec.newretail.viewext.adaptOrderManageChildItem

class GiftOrderAdapter(mContext: Context) : BaseAdapter<GiftOrderResponseItem, BaseViewHolder<ItemOrderManageChildBinding>>(mContext) {

    val context = mContext
    /**
     * Null until setAppTheme is called; applyTheme reads it with !! only after its own null check.
     */
    private var theme: MyAppTheme? = null
    fun setAppTheme(appTheme: MyAppTheme){
        theme = appTheme
        // Colors are applied only from bindItem, so rebinding every visible row is what makes the
        // new theme show.
        notifyDataSetChanged()
    }

    fun applyTheme(){
        if (theme == null) return
        // Colors the adapter's `binding` inherited from BaseAdapter, not the holder passed to
        // bindItem; the cast to ItemOrderManageChildBinding throws if it holds another type.
        binding?.let {
            it as ItemOrderManageChildBinding
            it.cardView.setCardBackgroundColor(theme!!.getMainBgColor(context, 2))
            it.tvOrderId.setTextColor(theme!!.getTextColor(context, 1))
            it.tvProductName.setTextColor(theme!!.getTextColor(context, 1))
            it.tvProductDes.setTextColor(theme!!.getTextColor(context, 3))
            it.tvProductPrice.setTextColor(theme!!.getTextColor(context, 1))
            it.tvName.setTextColor(theme!!.getTextColor(context, 2))
            it.tvTime.setTextColor(theme!!.getTextColor(context, 3))
        }
    }

    override fun bindItem(vh: BaseViewHolder<ItemOrderManageChildBinding>, position: Int) {
        val binding = vh.binding
        // Inside apply, bare names such as userName, createTime, cover, name and no resolve to the
        // item at position.
        dataList[position].apply {
            // Runs before any text is set, so the texts below are written after this layout step.
            binding.adaptOrderManageChildItem(position)
            binding.tvOrderId.setOnLongClickListener {
                // Reads dataList at click time with the position captured at bind, so the copied
                // number is whatever item sits there then; returning true consumes the long press.
                PhoneUtils.copy(dataList[position].no)
                ToastUtils.showLowerToast("复制成功")
                true
            }
            binding.tvName.setText(userName)
            binding.tvTime.setText(createTime)
            // A null orderStatusId falls back to 1, so an item with no status shows the same text
            // as getOrderStatusText(1).
            binding.tvPriceRebate.setText(AppHelper.getOrderStatusText(orderStatusId?:1))
            binding.coilImageView.loadUrlRounded(cover, R.mipmap.product_default, 8f)
            binding.tvProductName.setText(name)
            binding.tvOrderId.setText("礼品编号："+no)
            // Called after the layout step and texts, so theme colors are set last.
            applyTheme()
        }
    }

    /**
     * Looks up the generated static inflate(LayoutInflater, ViewGroup, boolean) and invokes it
     * with a null receiver; Boolean::class.java is the primitive boolean, and false leaves
     * attaching the row to the RecyclerView itself.
     */
    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemOrderManageChildBinding> {
        // 通过反射调用 ViewBinding 的 inflate 方法
        val itemBinding = ItemOrderManageChildBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, layoutInflater, parent, false) as ItemOrderManageChildBinding
        return BaseViewHolder(itemBinding)
    }
}
