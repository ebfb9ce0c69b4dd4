/*
 * Binds each AddGoodsRecord into a goods card row whose checkbox selects goods to add. Goods
 * already present (exist) get a locked, checked box, while the others write the user's toggle
 * straight into records.checked, so the caller reads the selection from dataList. setTheme stores
 * a MyAppTheme and rebinds every row. bindItem calls applyTheme last, so theme colors override
 * anything set earlier in the bind.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.databindinghelper.setTextSize
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.viewext.buildColorBoldSpan
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.networklibrary.bean.AddGoodsRecord
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.ItemGoodsManageBinding
import com.ixratec.newretail.viewext.adjustGoodsManageItemLayout

class AddSelfEmployedGoodsAdapter(val mContext: Context) : BaseAdapter<AddGoodsRecord, BaseViewHolder<ItemGoodsManageBinding>>(mContext) {

    /**
     * Null until setTheme is called; applyTheme does nothing while it is null.
     */
    private var theme: MyAppTheme? = null

    fun setTheme(appTheme: MyAppTheme) {
        theme = appTheme
        notifyDataSetChanged()
    }

    private fun applyTheme() {
        // This early return is what keeps the theme!! calls below from throwing.
        theme ?: return
        (binding as ItemGoodsManageBinding?)?.apply {
            goodsManageCard.setCardBackgroundColor(theme!!.getMainBgColor(mContext, 2))
            tvStoreName.setTextColor(theme!!.getTextColor(mContext, 5))
            tvStoreDes.setTextColor(theme!!.getTextColor(mContext, 3))
        }
    }

    override fun bindItem(vh: BaseViewHolder<ItemGoodsManageBinding>, position: Int) {
        vh.binding.apply {
            // 根据是否显示营销金额调整布局
            val showMoneyMarketing = ConstantObj.isShowMoneyMarketing.invoke()
            adjustGoodsManageItemLayout(showMoneyMarketing)
            tvPrice.setTextSize(40)
            val records = dataList[position]
            val exist = records.exist
            // Existing goods get the enabled-true icon and a disabled box, so they cannot be
            // unselected.
            checkBoxIcon.setBackgroundResource(if (exist) R.mipmap.icon_checkbox_enable_true else R.drawable.add_goods_checkbox_back)
            checkBoxIcon.isEnabled = !exist
            // The old listener is cleared first because it captured the record of whatever row
            // this view showed before. Setting isChecked with it still attached would write this
            // row's state into that other record.
            checkBoxIcon.setOnCheckedChangeListener(null)
            // A null checked counts as unchecked; exist forces the box on.
            checkBoxIcon.isChecked = exist || records.checked == true
            tvStoreName.text = records.name
            coilStoreHead.loadUrlRounded(records.cover, R.mipmap.product_default, 8f, ImageView.ScaleType.FIT_XY)
            // Missing prices fall back to "0", so minPrice 10 with maxPrice null shows "¥10-¥0".
            tvPrice.text = "¥" + (records.minPrice ?: "0") + "-¥" + (records.maxPrice ?: "0")

            val extensionRevenue = "推广收益约 \n¥${records.rebateAmount ?: "0"}"
            // The span runs from 0 to one before the "¥"; for this label that is index 6, covering
            // the label text before the amount.
            tvPriceRebate.text = extensionRevenue.buildColorBoldSpan(Color.WHITE, 0, extensionRevenue.indexOf("¥") - 1, 0.8f)

            if (ConstantObj.isShowMoneyMarketing.invoke()) {
                // 管理收益约（第二个文本框）的显示由 ConstantObj 控制
                tvPriceGL.showView()
            } else {
                tvPriceGL.hideView()
            }
            // The text is filled even when tvPriceGL is hidden, so it is correct if the flag later
            // turns on.
            val managementRevenue = "管理收益约 \n¥${records.managerRebate ?: "0"}"
            tvPriceGL.text = managementRevenue.buildColorBoldSpan(Color.WHITE, 0, managementRevenue.indexOf("¥") - 1, 0.8f)
            // Attached only after isChecked is set, so the initial state does not fire it. Toggles
            // on existing goods are ignored.
            checkBoxIcon.setOnCheckedChangeListener { _, isChecked ->
                if (!records.exist) {
                    records.checked = isChecked
                }
            }
            tvStoreDes.text = records.shortDescription
            if (records.activityInfo != null) {
                // activityType 1 shows one label; any other value, including null, shows the
                // red-packet label.
                tvShareYl.text = if (records.activityInfo?.activityType==1) "分享有礼" else "分享得红包"
                tvShareYl.showView()
            } else {
                tvShareYl.hideView()
            }
            applyTheme()
        }
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemGoodsManageBinding> {
        // Not attached to parent here; the list attaches the row itself.
        return BaseViewHolder(ItemGoodsManageBinding.inflate(layoutInflater, parent,false))
    }
}
