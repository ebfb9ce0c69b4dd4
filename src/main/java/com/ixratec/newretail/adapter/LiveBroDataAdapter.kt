/*
 * Renders a list of String items as themed live-data rows. createItemViewHolder inflates
 * ItemLiveDataBinding by reflection. bindItem runs layoutLiveDataItem on the holder's binding and
 * then calls applyTheme, without reading the String at that position. applyTheme recolors the
 * adapter's inherited `binding` rather than vh.binding, and does nothing until setAppTheme has
 * stored a theme. setAppTheme forces a rebind so the colors reach rows already on screen.
 */
package com.ixratec.newretail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norbenia.store.manage.baselibrary.adapter.BaseAdapter
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.ixratec.newretail.databinding.ItemLiveDataBinding
import com.ixratec.newretail.viewext.layoutLiveDataItem

/**
 * LiveBroDataAdapter 是一个用于LiveBro数据的适配器类
 * 继承自BaseAdapter，用于管理RecyclerView中的数据项
 *
 * @param mContext 上下文参数，用于访问应用资源
 */
class LiveBroDataAdapter(mContext: Context) : BaseAdapter<String, BaseViewHolder<ItemLiveDataBinding>>(mContext){

    // 保存上下文对象，用于访问资源和主题
    val context = mContext

    // 当前应用的主题对象，用于设置视图样式
    private var theme: MyAppTheme? = null

    /**
     * 设置应用主题
     *
     * @param appTheme 要设置的主题对象
     */
    fun setAppTheme(appTheme: MyAppTheme){
        // Overwrites any earlier theme; all rows share this one field, which applyTheme reads on
        // every bind.
        theme = appTheme
        // 通知适配器数据已更改，需要重新绑定视图
        notifyDataSetChanged()
    }

    /**
     * 应用当前主题到视图元素上
     */
    fun applyTheme(){
        // 如果主题为空，则不处理
        if (theme == null) return
        // 获取绑定的视图对象
        binding?.let {
            // 类型转换为特定的布局绑定类
            it as ItemLiveDataBinding
            // 设置名称文本的颜色
            it.tvName.setTextColor(theme!!.getTextColor(context, 1))
            // 设置名称内容文本的颜色
            it.tvNameContent.setTextColor(theme!!.getTextColor(context, 1))
        }
    }

    /**
     * 创建视图持有者（ViewHolder）
     *
     * @param parent 父容器视图
     * @param viewType 视图类型标识
     * @return 返回创建的BaseViewHolder实例
     */
    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<ItemLiveDataBinding> {
        // 通过反射调用ViewBinding的inflate方法膨胀布局文件
        val itemBinding = ItemLiveDataBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(
                null,
                layoutInflater,
                parent,
                false
            ) as ItemLiveDataBinding
        // Wraps the binding so bindItem can reach its views through vh.binding; attachToParent was
        // false because RecyclerView attaches item views itself.
        return BaseViewHolder(itemBinding)
    }

    /**
     * 绑定数据到视图持有者
     *
     * @param vh 视图持有者实例
     * @param position 数据项在列表中的位置
     */
    override fun bindItem(vh: BaseViewHolder<ItemLiveDataBinding>, position: Int) {
        // The layout step runs first and applyTheme second, so theme text colors are set after any
        // changes made here.
        vh.binding.layoutLiveDataItem()
        // 应用当前主题到视图
        applyTheme()
    }

}
