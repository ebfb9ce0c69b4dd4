/*
 * Lists order records, each row showing the first product, payment amount, order number, buyer and
 * time, plus one action button labeled by orderStatusId and hidden by source, status or
 * settlementstatus. A long press copies the order number, and a tap on the button hands the row's
 * record to returnGoodsClickListener. Theme colors are applied last in each bind once setAppTheme
 * has supplied a theme.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import com.norbenia.store.manage.baselibrary.utils.PhoneUtils
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.viewext.buildColorBoldSpan
import com.norbenia.store.manage.baselibrary.viewext.isSystemNightMode
import com.norbenia.store.manage.baselibrary.viewext.makeViewInvisible
import com.norbenia.store.manage.networklibrary.bean.OrderManageChildRecord
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.ItemOrderManageChildBinding
import com.ixratec.newretail.utils.AppHelper
import com.ixratec.newretail.viewext.adaptOrderManageChildItem
import kotlinx.coroutines.runBlocking

class OrderManageChildAdapter(val mContext: Context) : BaseAdapter<OrderManageChildRecord, BaseViewHolder<ItemOrderManageChildBinding>>(mContext) {

    /**
     * Receives the tapped row's record; with no listener set, taps on the action button do
     * nothing.
     */
    var returnGoodsClickListener: ReturnGoodsClickListener? = null
    private var appTheme: MyAppTheme? = null

    fun setAppTheme(appTheme: MyAppTheme) {
        this.appTheme = appTheme
        notifyDataSetChanged()
    }

    private fun applyTheme() {
        val theme = appTheme ?: return
        // Reads the adapter's own binding property rather than the holder passed to bindItem;
        // returns if no theme or binding is present.
        val view = (binding ?: return) as ItemOrderManageChildBinding
        view.cardView.setCardBackgroundColor(theme.getMainBgColor(mContext, 2))
        view.tvOrderId.setTextColor(theme.getTextColor(mContext, 1))
        view.tvProductName.setTextColor(theme.getTextColor(mContext, 1))
        view.tvProductDes.setTextColor(theme.getTextColor(mContext, 3))
        view.tvProductPrice.setTextColor(theme.getTextColor(mContext, 1))
        view.tvName.setTextColor(theme.getTextColor(mContext, 2))
        view.tvTime.setTextColor(theme.getTextColor(mContext, 3))
        view.tvReturnGoods.setTextColor(theme.getTextColor(mContext, 3))
        // The action button's background drawable follows the system night mode, not the theme.
        view.tvReturnGoods.setBackgroundResource(if (isSystemNightMode(mContext)) R.drawable.view_shap_tk_night else R.drawable.view_shap_tk_light)
    }

    override fun bindItem(vh: BaseViewHolder<ItemOrderManageChildBinding>, position: Int) {
        val binding = vh.binding
        binding.adaptOrderManageChildItem(position)
        binding.tvOrderId.setOnLongClickListener {
            PhoneUtils.copyToClipboard(dataList[position].orderGuid)
            ToastUtils.showUpperToast("复制成功")
            true
        }
        binding.let {
            it.tvName.text = dataList[position].userName
            it.tvTime.text = dataList[position].createdOnUtc
            it.tvPriceRebate.text = AppHelper.getOrderStatusText(dataList[position].orderStatusId)
            // Only the first product is shown; a null or empty product list leaves cover, name and
            // variant null.
            it.coilImageView.loadUrlRounded(dataList[position].products?.getOrNull(0)?.cover, R.mipmap.product_default, 8f)
            it.tvProductName.text = dataList[position].products?.getOrNull(0)?.productName
            it.tvProductDes.text = dataList[position].products?.getOrNull(0)?.variantName
            // Next, the price text gets a span over its label only: endIndex is the index of ¥, so
            // for amountactually 12.5 the text 付款金额：¥12.5 spans indices 0 to 5, gray by night
            // mode, with proportion 0.7f.
            it.tvProductNum.text = "x" + dataList[position].products?.getOrNull(0)?.quantity
            "付款金额：¥${dataList[position].amountactually}".buildColorBoldSpan(
                Color.parseColor(if (isSystemNightMode(mContext)) "#939393" else "#838383"),
                startIndex = 0, endIndex = "付款金额：¥${dataList[position].amountactually}".indexOf("¥"), proportion = 0.7f
            ).let { text -> it.tvProductPrice.text = text }
            it.tvOrderId.text = "订单编号：${dataList[position].orderGuid}"
            // Visibility is reset on every bind because rows are reused; the status branches and
            // the settlementstatus check below may still hide it.
            it.tvReturnGoods.visibility = if (dataList[position].source == 1) View.GONE else View.VISIBLE
            // Labels by status: 0 and 1 cancel the order, 2 and 3 offer a return, 4, 5 and 8 lead
            // to a return or after-sales details, and any other status hides the button.
            when(dataList[position].orderStatusId) {
                0, 1-> {
                    it.tvReturnGoods.text = "取消订单"
                }
                2, 3 -> {
                    it.tvReturnGoods.text = "退货"
                }
                4,5,8-> {
                    // Status 4 offers a return only while returnRequest or its shipMentId is null;
                    // for example status 4 with a shipMentId shows 售后详情, as 5 and 8 always do.
                    if(dataList[position].orderStatusId== 4) {
                        if (dataList[position].returnRequest?.shipMentId==null) {
                            it.tvReturnGoods.text = "退货"
                        }else {
                            it.tvReturnGoods.text = "售后详情"
                        }
                    }else {
                        it.tvReturnGoods.text = "售后详情"
                    }
                }
                else -> {
                    it.tvReturnGoods.makeViewInvisible()
                    it.tvReturnGoods.text = "退货"
                }
            }

            // Checked after the status branches so a settled order hides the button whatever its
            // status.
            if (dataList[position].settlementstatus) {
                it.tvReturnGoods.makeViewInvisible()
            }

            if (dataList[position].orderStatusId != 1) {
                // Stores an empty value under this order's id
                runBlocking {
                    DataStoreUtils.put(mContext, dataList[position].orderGuid?:"", "")
                }
            }

        }
        // position is captured at bind time, and onReturnGoodsClick reads dataList at that index.
        binding.tvReturnGoods.setOnClickListener { onReturnGoodsClick(position, it) }
        applyTheme()
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemOrderManageChildBinding> {
        // Calls the generated binding's static inflate(LayoutInflater, ViewGroup, boolean) through
        // reflection, with false so the row is not attached to parent here.
        val binding = ItemOrderManageChildBinding::class.java.getMethod("inflate",
            LayoutInflater::class.java, ViewGroup::class.java,Boolean::class.javaPrimitiveType).invoke(null,layoutInflater,parent,false) as ItemOrderManageChildBinding
        return BaseViewHolder(binding)
    }

    private fun onReturnGoodsClick(position: Int, v: View) {
        returnGoodsClickListener?.onReturnGoods(dataList[position])
    }

    interface ReturnGoodsClickListener {
        fun onReturnGoods(responseItem: OrderManageChildRecord)
    }

}
