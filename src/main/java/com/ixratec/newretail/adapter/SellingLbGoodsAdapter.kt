/*
 * Binds each product row of a checkable list: name, minimum price, a three-way label from
 * discountEnable and enable, and a checkbox that mirrors the item's sign field (1 checked, 0 not).
 * A checkbox change writes sign back into dataList, then posts a row refresh and a
 * NotifyDataListener callback. Tapping the label reports the row position to ChooseQuanListener,
 * and selectAll sets sign on every item at once. ignoreCheck starts true and is cleared at the end
 * of the first bindItem, so only check changes before then are dropped.
 */
package com.ixratec.newretail.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.networklibrary.bean.ProductLiveBefterResponseItem
import com.ixratec.newretail.databinding.ItemSellingLbGoodsBinding
import com.ixratec.newretail.viewext.initgoodsItemInfo

class SellingLbGoodsAdapter(val mContext: Context) :
    BaseAdapter<ProductLiveBefterResponseItem, BaseViewHolder<ItemSellingLbGoodsBinding>>(mContext) {

    // Check changes are ignored until the first item has been bound
    var ignoreCheck = true

    var upDataListener: UpDataListener? = null

    fun interface UpDataListener {
        fun onItemChecked(position: Int, isChecked: Boolean)
    }

    var notifyDataListener: NotifyDataListener? = null

    fun interface NotifyDataListener {
        fun onDataChanged()
    }

    var chooseQuanListener: ChooseQuanListener?=null

    fun interface ChooseQuanListener{
        fun onChooseQuan(position: Int)
    }

    @SuppressLint("SetTextI18n")
    override fun bindItem(vh: BaseViewHolder<ItemSellingLbGoodsBinding>, position: Int) {
        // Uses the adapter's current binding, not the holder's
        val binding = this.binding as ItemSellingLbGoodsBinding
        binding.initgoodsItemInfo()

        binding.tvGoodsName.text = dataList[position].productName
        binding.tvPrice.text = dataList[position].minPrice

        // When discountEnable is 1, the label depends on enable (1 or any other value); any other
        // discountEnable value gives the third label whatever enable holds.
        if (dataList[position].discountEnable==1){
            if (dataList[position].enable==1){
                binding.tvGoodsQ.text = "已使用"
            }else{
                binding.tvGoodsQ.text = "未使用"
            }
        }else{
            binding.tvGoodsQ.text = "未适用"
        }

        // The listener is attached before isChecked is restored from sign, so restoring a
        // different state fires it; position is captured at bind time.
        binding.checkBoxIcon.setOnCheckedChangeListener { _, isChecked ->

            if (ignoreCheck) return@setOnCheckedChangeListener

            dataList[position].sign = if (isChecked) 1 else 0
            // Posting defers the row refresh and the callback to the checkbox's message queue
            // instead of notifying from inside the listener, which can run during a bind.
            binding.checkBoxIcon.post {
                notifyItemChanged(position)
                notifyDataListener?.onDataChanged()
            }

        }
        binding.checkBoxIcon.isChecked = dataList[position].sign == 1

        ignoreCheck = false

        binding.tvGoodsQ.setOnClickListener {
            chooseQuanListener?.onChooseQuan(position)
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<ItemSellingLbGoodsBinding> =
        BaseViewHolder(
            ItemSellingLbGoodsBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            )
                .invoke(null, layoutInflater, parent, false) as ItemSellingLbGoodsBinding
        )

    /**
     * Writes sign for every item, then rebinds all rows so the checkboxes follow;
     * NotifyDataListener is not called on this path.
     */
    fun selectAll(allSelected: Boolean) {
        for (item in items) {
            item.sign = if (allSelected) 1 else 0
        }
        notifyDataSetChanged()
    }

}
