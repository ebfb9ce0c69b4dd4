package com.ixratec.newretail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.base.ConstantObj
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.viewext.hideView
import com.norbenia.store.manage.baselibrary.viewext.showView
import com.norbenia.store.manage.networklibrary.bean.TaxPayResponseItem
import com.ixratec.newretail.databinding.ItemReceivingAccountBinding
import com.ixratec.newretail.viewext.adaptReceivingAccountItem

class ReceivingAccountAdapter(val mContext: Context) :
    BaseAdapter<TaxPayResponseItem, BaseViewHolder<ItemReceivingAccountBinding>>(mContext) {

    /**
     * Optional. When it is null, taps on imgBtn are ignored.
     */
    var editAccountListener: EditAccountListener? = null

    interface EditAccountListener {
        fun onEditClick(position: Int)
    }

    /**
     * Stays null until setAppTheme is called, and applyTheme returns early while it is.
     */
    private var theme: MyAppTheme? = null

    fun setAppTheme(appTheme: MyAppTheme) {
        theme = appTheme
        notifyDataSetChanged()
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemReceivingAccountBinding> {
        val type = ItemReceivingAccountBinding::class.java
        // Uses reflection to call the binding's static inflate with the primitive boolean
        // parameter type. A wrong signature fails at runtime with NoSuchMethodException.
        val m1: java.lang.reflect.Method = type.getMethod(
            "inflate", LayoutInflater::class.java,
            ViewGroup::class.java, Boolean::class.javaPrimitiveType
        )
        // localViewBind 就是 ItemReceivingAccountBinding.inflate(layoutInflater, parent, false)
        val localViewBind = m1.invoke(null, layoutInflater, parent, false) as ItemReceivingAccountBinding
        return BaseViewHolder(localViewBind)
    }

    override fun bindItem(vh: BaseViewHolder<ItemReceivingAccountBinding>, position: Int) {
        // 使用通用 ItemView 适配函数
        vh.binding.adaptReceivingAccountItem(position)
        
        val item = dataList[position]
        vh.binding.tvAliName.text = item.payAccountName
        // The label comes from enterpriseTypeMap keyed by enterpriseType and is joined to the
        // account by one space. For example, a mapped label "X" and the account "123" give "X
        // 123".
        vh.binding.tvAccount.text = ConstantObj.enterpriseTypeMap.get(item.enterpriseType) + " " + item.payAccount
        
        // 显示/隐藏默认标签
        if (item.enable == true) {
            // Only an enable value of exactly true shows the tag. False and null both take the
            // hideView branch.
            vh.binding.tvMRAliAccount.showView()
        } else {
            vh.binding.tvMRAliAccount.hideView()
        }
        
        // 设置编辑按钮点击事件
        vh.binding.imgBtn.setOnClickListener {
            // Because the listener is replaced on every bind, the position passed is the one this
            // view was last bound to.
            editAccountListener?.onEditClick(position)
        }
        
        // 应用主题
        applyTheme()
    }
    
    fun applyTheme() {
        // Returns early if no theme is set or binding is null. The account number and the name
        // both use text colour level 1.
        val p = theme ?: return
        val b = (binding ?: return) as ItemReceivingAccountBinding
        b.cardView.setCardBackgroundColor(p.getMainBgColor(mContext, 2))
        b.tvAccount.setTextColor(p.getTextColor(mContext, 1))
        b.tvAliName.setTextColor(p.getTextColor(mContext, 1))
    }
}
