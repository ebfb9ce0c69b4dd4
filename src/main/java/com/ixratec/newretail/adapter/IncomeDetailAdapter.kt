/*
 * Lists income records as themed cards. createItemViewHolder inflates each row's binding through
 * reflection. bindItem fills the row from the IncomeDetailResponseItem at that position and then
 * calls applyTheme. applyTheme recolors the adapter's `binding` inherited from BaseAdapter rather
 * than vh.binding, and it does nothing until a theme has been stored. The single nullable theme
 * field is shared by all rows and takes effect only on a bind, so setAppTheme forces a full
 * rebind. A long press on the order id copies it using the position captured when the row was
 * bound.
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
import com.norbenia.store.manage.networklibrary.bean.IncomeDetailResponseItem
import com.ixratec.newretail.R
import com.ixratec.newretail.databinding.ItemIncomeDetailBinding
import com.ixratec.newretail.utils.AppHelper
import com.ixratec.newretail.viewext.layoutIncomeDetailItem

/**
 * 收益明细适配器
 * 该适配器用于在RecyclerView中管理收益明细数据项
 * @param mContext 上下文对象
 */
class IncomeDetailAdapter(mContext: Context) : BaseAdapter<IncomeDetailResponseItem, BaseViewHolder<ItemIncomeDetailBinding>>(mContext) {

    // 保存上下文对象
    val context = mContext
    // 当前应用主题
    private var theme: MyAppTheme? = null

    /**
     * 设置应用主题
     * @param appTheme 应用主题对象
     */
    fun setAppTheme(appTheme: MyAppTheme){
        // Replaces any earlier theme; every row then uses this same object, because applyTheme
        // reads this single field.
        theme = appTheme
        // Colors are applied only from bindItem, so without this full rebind, rows already on
        // screen would keep the old theme until they scroll off and are bound again.
        notifyDataSetChanged()
    }

    /**
     * 应用主题样式到列表项视图
     * 根据当前主题设置视图的背景色和文字颜色
     */
    fun applyTheme(){
        // 如果主题对象为空，则不进行主题应用
        if (theme == null) return
        // 获取绑定的UI组件
        binding?.let {
            // 转换为具体的ViewBinding类型
            it as ItemIncomeDetailBinding
            // 设置卡片视图的背景色
            it.cardView.setCardBackgroundColor(theme!!.getMainBgColor(context, 2))
            // 设置用户名的文字颜色
            it.tvUserName.setTextColor(theme!!.getTextColor(context, 1))
            // 设置时间的文字颜色
            it.tvTime.setTextColor(theme!!.getTextColor(context, 3))
            // 设置产品信息的文字颜色
            it.tvProductName.setTextColor(theme!!.getTextColor(context, 1))
            // 设置价格信息的文字颜色
            it.tvPriceTip.setTextColor(theme!!.getTextColor(context, 3))
            // 设置收入信息的文字颜色
            it.tvIncome.setTextColor(theme!!.getTextColor(context, 3))
            // 设置订单ID的文字颜色
            it.tvOrderId.setTextColor(theme!!.getTextColor(context, 3))
            // 设置分隔线的颜色
            it.view1.setBackgroundColor(theme!!.getDividerColor(context))
        }
    }

    /**
     * 绑定数据到列表项视图
     * @param vh ViewHolder对象，包含需要绑定数据的视图
     * @param position 数据项在列表中的位置
     */
    override fun bindItem(vh: BaseViewHolder<ItemIncomeDetailBinding>, position: Int) {
        // 获取绑定的UI组件
        val binding = vh.binding
        // 调用视图扩展函数来适配列表项布局
        binding.layoutIncomeDetailItem(position)
        // 获取指定位置的数据项
        val item = dataList[position]

        // 加载图片，带圆角处理
        binding.coilImageView.loadUrlRounded(
            url = item.photo,
            placeholder = R.mipmap.product_default,
            radius = 8f)
        // 设置店铺名
        binding.tvUserName.text = item.shopName
        // 设置时间
        binding.tvTime.text = item.createdOnUtc
        // 设置收入状态文本
        binding.tvPriceRebate.text = AppHelper.getIncomeStatusText(item.status)
        // 设置产品名称
        binding.tvProductName.text = item.productName
        // 设置价格信息
        binding.tvPrice.text = item.price
        // 设置收入金额
        binding.tvRebateAmount.text = item.rebateAmount.toString()
        // 设置订单ID
        binding.tvOrderId.text = "订单编号："+item.orderId
        // 设置订单ID长按复制功能
        binding.tvOrderId.setOnLongClickListener {
            // 复制订单ID到剪贴板
            PhoneUtils.copy(dataList[position].orderId)
            // 显示复制成功提示
            ToastUtils.showLowerToast("复制成功")
            // Returning true marks the long press as handled, so the view does not go on to treat
            // it as a click.
            true
        }
        // 应用主题样式
        applyTheme()
    }

    /**
     * 创建列表项视图的ViewHolder
     * @param parent 父容器视图
     * @param viewType 视图类型
     * @return ViewHolder对象
     */
    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemIncomeDetailBinding> {
        // 通过反射调用ViewBinding的inflate方法加载布局并创建ViewHolder
        val itemBinding = ItemIncomeDetailBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, layoutInflater, parent, false) as ItemIncomeDetailBinding
        // The binding was inflated with attachToParent false because RecyclerView attaches item
        // views itself; the holder keeps the binding so bindItem can reach its views through
        // vh.binding.
        return BaseViewHolder(itemBinding)
    }
}
