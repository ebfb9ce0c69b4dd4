/*
 * Lists products with a name, minimum price, status label and checkbox, and mirrors each checkbox
 * into its item's sign field, where 1 means checked and 0 means unchecked. A toggle stores sign
 * and then posts a refresh that notifies the row and then notifyDataListener. Tapping the status
 * label reports the position to chooseQuanListener. selectAll and removeItem change the list
 * directly and then notify the adapter themselves.
 */
package com.ixratec.newretail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.networklibrary.bean.ProductLiveBefterResponseItem
import com.ixratec.newretail.databinding.ItemChooseLbGoodsBinding
import com.ixratec.newretail.viewext.setupChooseLbGoodsItemLayout

class ChooseLbGoodsAdapter(val mContext: Context) : BaseAdapter<ProductLiveBefterResponseItem, BaseViewHolder<ItemChooseLbGoodsBinding>>(mContext) {

    /**
     * Receives the row position when a status label is tapped.
     */
    var chooseQuanListener: ChooseQuanListener? = null
    /**
     * Called after a checkbox toggle has been stored and its row refreshed; selectAll does not
     * call it.
     */
    var notifyDataListener: NotifyDataListener? = null

    // Check changes are ignored until the first bind has set the checkbox state
    private var ignoreCheckChanges = true

    override fun getItemId(position: Int): Long {
        return items[position].id?.toLong() ?: Math.random().toLong()
    }

    private var theme: MyAppTheme? = null

    fun setTheme(appTheme: MyAppTheme) {
        this.theme = appTheme
        notifyDataSetChanged()
    }
    fun applyTheme() {
        if (theme == null) return
        if (binding != null) {
            (binding as ItemChooseLbGoodsBinding).apply {
                linRootView.setBackgroundColor(theme!!.getMainBgColor(mContext,2))
                tvGoodsName.setTextColor(theme!!.getTextColor(mContext,1))
                tvPrice.setTextColor(theme!!.getTextColor(mContext,1))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemChooseLbGoodsBinding>, position: Int) {
        (binding as ItemChooseLbGoodsBinding).apply {
            setupChooseLbGoodsItemLayout()
            tvGoodsName.text = dataList[position].productName
            tvPrice.text = dataList[position].minPrice

            // A discountEnable value other than 1 decides the label whatever enable holds; only
            // when discountEnable is 1 does enable choose between the other two labels.
            if (dataList[position].discountEnable != 1) {
                tvGoodsQ.text = "未适用"
            }else{
                if (dataList[position].enable != 1) {
                    tvGoodsQ.text = "未使用"
                }else{
                    tvGoodsQ.text = "已使用"
                }
            }
            // The listener is attached before isChecked is set, so once ignoreCheckChanges is
            // false, a rebind that flips the box writes the same sign value back and schedules a
            // refresh.
            checkBoxIcon.setOnCheckedChangeListener { _, isChecked ->
                onCheckChanged(position, this, isChecked)
            }
            checkBoxIcon.isChecked = dataList[position].sign == 1
            // This class only ever sets the flag to false, so only the first bound row's initial
            // isChecked assignment is skipped.
            ignoreCheckChanges = false

            tvGoodsQ.setOnClickListener {
                dispatchChooseClick(position)
            }
        }
        applyTheme()
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemChooseLbGoodsBinding> {
        val binding = ItemChooseLbGoodsBinding.inflate(layoutInflater, parent, false)
        return BaseViewHolder(binding)
    }

    private fun onCheckChanged(position: Int, binding: ItemChooseLbGoodsBinding, isChecked: Boolean) {
        if (ignoreCheckChanges) return
        dataList[position].sign = if (isChecked) 1 else 0

        // Posting moves the notification out of the checkbox callback, which can run during a
        // bind, when RecyclerView rejects adapter notifications.
        binding.checkBoxIcon.post { refreshItem(position) }
    }

    private fun refreshItem(position: Int) {
        notifyItemChanged(position)
        notifyDataListener?.onDataChanged()
    }

    /**
     * For example, when itemCount drops from 5 to 4 after removing index 1, rows 1 to 3 are
     * rebound (4 - 1 = 3).
     */
    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
        // The rows below were bound with their old positions; rebinding gives their listeners
        // the new ones.
        notifyItemRangeChanged(position, itemCount - position)
    }

    private fun dispatchChooseClick(position: Int) {
        chooseQuanListener?.onQuanChosen(position)
    }

    /**
     * Writes sign straight to every item and rebinds all rows, and each bind then sets its
     * checkbox from sign.
     */
    fun selectAll(allSelected: Boolean) {
        for (item in items) {
            item.sign = if (allSelected) 1 else 0
        }
        notifyDataSetChanged()
    }

    interface ChooseQuanListener {
        fun onQuanChosen(position: Int)
    }

    interface NotifyDataListener {
        fun onDataChanged()
    }
}
