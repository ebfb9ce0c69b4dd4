/*
 * A RecyclerView adapter base that holds a mutable item list and leaves holder creation and row
 * binding to subclasses through createItemViewHolder and bindItem. onCreateViewHolder forwards to
 * createItemViewHolder. onBindViewHolder wires a row click, records the holder's binding and then
 * calls bindItem. setData replaces the list and appendItems extends it, and each then triggers a
 * full refresh.
 */
package com.norbenia.store.manage.baselibrary.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.norbenia.store.manage.baselibrary.base.BaseViewHolder

abstract class BaseAdapter<T : Any, VH : BaseViewHolder<out ViewBinding>>(mContext: Context) :
    RecyclerView.Adapter<VH>() {
    var layoutInflater: LayoutInflater = LayoutInflater.from(mContext)
    var items: MutableList<T> = ArrayList()

    // 点击事件回调
    lateinit var onItemClickListener: (View, Int) -> Unit

    // View Binding
    var binding: ViewBinding? = null
    /**
     * Every position shares this one view type, because getItemViewType ignores the position, so
     * setItemType changes it for all rows.
     */
    private var itemViewType: Int = 0

    abstract fun createItemViewHolder(parent: ViewGroup?, viewType: Int): VH

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return createItemViewHolder(parent, viewType)
    }

    /**
     * 内容转换，转换布局中对应的数据
     */
    abstract fun bindItem(holder: VH, position: Int)

    fun appendItems(items: List<T>?) {
        // A null list adds nothing but still triggers a full refresh.
        this.items.addAll(items ?: emptyList())
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The listener is attached again on each bind and captures the position at bind time. It
        // reports the index the row had when it was last bound.
        holder.itemView.setOnClickListener { view ->
            handleItemClick(holder, position, view)
        }

        // This holds the binding of the most recently bound holder only, since each bind
        // overwrites it.
        binding = holder.binding
        bindItem(holder, position)
    }

    fun setData(items: List<T>?) {
        this.items.clear()
        this.items.addAll(items ?: emptyList())
        notifyDataSetChanged()
    }

    val dataList: MutableList<T>
        get() = items

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemViewType
    }

    // 只有在点击回调函数被初始化之后才处理点击事件
    private fun handleItemClick(holder: VH, position: Int, view: View) {
        if (::onItemClickListener.isInitialized) {
            onItemClickListener.invoke(holder.itemView, position)
        }
    }

    // Kotlin callers use this name; the JVM name keeps it apart from the property's setter.
    @JvmName("setItemClickListener")
    fun setOnItemClickListener(listener: (View, Int) -> Unit) {
        onItemClickListener = listener
    }

    fun setItemType(type: Int) {
        itemViewType = type
    }
}
