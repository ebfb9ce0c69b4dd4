package com.ixratec.newretail.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.viewext.buildColorBoldSpan
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.networklibrary.bean.RecordData
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.ItemGoodsManageBinding
import com.ixratec.newretail.viewext.adjustGoodsManageItemLayout

/**
 * 1 hides linPriceRebateGL on every card, and any other value, including the default 0, shows it.
 */
class SelfEmployedGoodsAdapter(val mContext: Context,
    val chooseGoodsAction: Int = 0
) :
    BaseAdapter<RecordData, BaseViewHolder<ItemGoodsManageBinding>>(mContext) {

    private var theme: MyAppTheme? = null

    fun setAppTheme(appTheme: MyAppTheme) {
        theme = appTheme
        notifyDataSetChanged()
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemGoodsManageBinding> {
        val type = ItemGoodsManageBinding::class.java
        val m1: java.lang.reflect.Method = type.getMethod(
            "inflate", LayoutInflater::class.java,
            ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        // localViewBind 就是 ItemGoodsManageBinding.inflate(layoutInflater, parent, false)
        val localViewBind = m1.invoke(null, layoutInflater, parent, false) as ItemGoodsManageBinding
        return BaseViewHolder(localViewBind)
    }

    override fun bindItem(vh: BaseViewHolder<ItemGoodsManageBinding>, position: Int) {
        // 统一在 Adapter 中处理布局逻辑
        vh.binding.adjustGoodsManageItemLayout(ConstantObj.isManager.invoke())
        
        // The checked state is restored from the record on each bind, so recycled views do not
        // keep another item's state.
        vh.binding.checkBoxIcon.isChecked = dataList[position].checked
        if (dataList[position].showCheckBox){
            vh.binding.checkBoxIcon.showView()
        }else{
            vh.binding.checkBoxIcon.hideView()
        }
        // isManager is called again here, so its current value decides whether tvPriceGL is
        // visible.
        if (ConstantObj.isManager.invoke()){
            vh.binding.tvPriceGL.showView()
        }else{
            vh.binding.tvPriceGL.hideView()
        }
        // A non-null cover is used as is. Otherwise the first comma-separated part of imgs is
        // used, so "a.jpg,b.jpg" gives "a.jpg". If both are null, an empty string is passed.
        val img = dataList[position].cover?:dataList[position].imgs?.split(",")?.get(0)?:""
        vh.binding.coilStoreHead.loadUrlRounded(img, R.mipmap.product_default,8f)
        vh.binding.tvStoreName.text = dataList[position].name
        val pric = StringBuilder()
        // Taobao goods show a single price, and other goods show a range. For example, minPrice 10
        // and maxPrice 20 give "¥10-¥20".
        if (dataList[position].isTaoBao) {
            pric.append("¥").append(dataList[position].price)
        } else {
            pric.append("¥").append(dataList[position].minPrice).append("-¥")
                .append(dataList[position].maxPrice)
        }
        vh.binding.tvPrice.text = pric.toString()
        val managementIncomeText = "管理收益约 \n¥" + dataList[position].managerRebate
        // In this text "¥" sits at index 7 after the five-character label, a space and a newline,
        // so the span covers 0 to 6.
        vh.binding.tvPriceGL.text = managementIncomeText.buildColorBoldSpan(
            Color.WHITE, 0, managementIncomeText.indexOf("¥") - 1, 0.8F
        )
        vh.binding.tvStoreDes.text = dataList[position].fullDescription
        val activityInfo = dataList[position].activityInfo
        if (activityInfo!=null){
            // An activityType of 1 picks the first badge text, and any other type picks the
            // second. A null activityInfo hides the badge.
            if (activityInfo.activityType==1){
                vh.binding.tvShareYl.text = "分享有礼"
            }else{
                vh.binding.tvShareYl.text = "分享得红包"
            }
            vh.binding.tvShareYl.showView()
        }else{
            vh.binding.tvShareYl.hideView()
        }
        val promotionIncomeText = "推广收益约 \n¥" + dataList[position].rebateAmount
        // Built like the management line: the label is the same length, so the span again ends at
        // 6.
        vh.binding.tvPriceRebate.text = promotionIncomeText.buildColorBoldSpan(
            Color.WHITE, 0, promotionIncomeText.indexOf("¥") - 1, 0.8F
        )
        if (chooseGoodsAction==1){
            vh.binding.linPriceRebateGL.visibility = View.GONE
        }else{
            vh.binding.linPriceRebateGL.visibility = View.VISIBLE
        }
        applyTheme()
    }
    
    fun applyTheme() {
        val p = theme ?: return
        // Returns early with no theme or binding, and otherwise colours the card, the name (level
        // 5) and the description (level 3).
        val b = (binding ?: return) as ItemGoodsManageBinding
        b.goodsManageCard.setCardBackgroundColor(p.getMainBgColor(mContext, 2))
        b.tvStoreName.setTextColor(p.getTextColor(mContext, 5))
        b.tvStoreDes.setTextColor(p.getTextColor(mContext, 3))
    }
}
