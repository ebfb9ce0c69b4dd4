/*
 * An abstract dialog list adapter over a private mutable list, with page and last properties for
 * callers that track paged loading, plus an arbitrary tag. Most mutators change the list and then
 * send the matching fine-grained notification (inserted, removed, changed or range inserted).
 * clearData and setData refresh everything instead. Holders extend the inner AppDialogViewHolder,
 * so each one is tied to the adapter instance that created it.
 */
package com.norbenia.store.manage.baselibrary.adapter

import android.content.Context
import android.view.View
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes

abstract class DialogAdapter<T>(context: Context) :
    DialogBaseAdapter<DialogAdapter<T>.AppDialogViewHolder>(context) {
    private var items: MutableList<T> = ArrayList()

    open var page = 1

    open var last = false

    private var tag: Any? = null

    open fun getItems(): MutableList<T> {
        return items
    }

    open fun getTag(): Any? {
        return tag
    }

    open fun setTag(tag: Any) {
        this.tag = tag
    }

    open fun clearData() {
        items.clear()
        notifyDataSetChanged()
    }

    open fun insertItem(@IntRange(from = 0) index: Int, item: T) {
        var newIndex = index
        // An index at or past the end appends instead. For example, with 3 items, index 7 adds at
        // the end and notifies position 3.
        if (newIndex < items.size) {
            items.add(newIndex, item)
        } else {
            items.add(item)
            newIndex = items.size - 1
        }
        notifyItemInserted(newIndex)
    }

    open fun addItem(item: T) {
        insertItem(items.size, item)
    }

    open fun hasItemAt(@IntRange(from = 0) index: Int): Boolean {
        return containsItem(getItem(index))
    }


    open fun removeItemAt(@IntRange(from = 0) index: Int) {
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    open fun removeItem(item: T) {
        // Only the first element equal to item is removed. With no match, the list and
        // notifications stay untouched.
        val index = items.indexOf(item)
        if (index != -1) {
            removeItemAt(index)
        }
    }

    open fun containsItem(item: T?): Boolean {
        // Null counts as absent without searching the list.
        return item != null && items.contains(item)
    }


    override fun getItemCount(): Int {
        return getSize()
    }

    open fun getSize(): Int {
        return items.size
    }

    open fun getItem(@IntRange(from = 0) index: Int): T {
        return items[index]
    }

    open fun appendItems(items: List<T>?) {
        if (!items.isNullOrEmpty()) {
            this.items.addAll(items)
            // The inserted range starts at the old size, so 5 items plus 2 new ones gives start 5
            // and count 2. Null or empty input sends no notification.
            notifyItemRangeInserted(this.items.size - items.size, items.size)
        }
    }

    open fun setItemAt(@IntRange(from = 0) index: Int, item: T) {
        items[index] = item
        notifyItemChanged(index)
    }

    inner class SimpleDialogViewHolder : AppDialogViewHolder {
        /**
         * 创建一个用来显示资源id对应的View的ViewHolder对象
         *
         * @param id The layout resource ID to inflate
         */
        constructor(@LayoutRes id: Int) : super(id)


        /**
         * 创建一个用来显示直接传递进来的View的ViewHolder对象
         *
         * @param itemView The view to show
         */
        constructor(itemView: View) : super(itemView)

        /**
         * There is nothing to bind, so the view is shown as it was inflated or passed in.
         */
        override fun onBindView(position: Int) {
        }
    }


    open fun setData(itemArray: MutableList<T>?) {
        if (itemArray == null) {
            this.items.clear()
        } else {
            // The caller's list object itself becomes the backing list, so the caller's later
            // edits to it change what the adapter holds. A null argument clears the current list
            // instead.
            this.items = itemArray
        }
        notifyDataSetChanged()
    }


    abstract inner class AppDialogViewHolder : BaseDialogViewHolder {
        /**
         * 创建一个用来显示资源id对应的View的ViewHolder对象
         *
         * @param id The layout resource ID to inflate
         */
        constructor(@LayoutRes id: Int) : super(id)

        /**
         * 创建一个用来显示直接传递进来的View的ViewHolder对象
         *
         * @param itemView The view to show
         */
        constructor(itemView: View) : super(itemView)
    }

}
