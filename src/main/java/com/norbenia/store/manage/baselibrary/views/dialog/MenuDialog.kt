/*
 * Shows a bottom sheet with a cancel button and a list of items drawn by their toString. Picking a
 * row or cancel first dismisses the dialog and then tells the listener. The listener gets the
 * builder's dialog, and for a row also its position and item.
 */
package com.norbenia.store.manage.baselibrary.views.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenia.store.manage.baselibrary.action.AnimAction
import com.norbenia.store.manage.baselibrary.databinding.MenuDialogBinding
import com.norbenia.store.manage.baselibrary.databinding.MenuItemBinding

/**
 *    desc   : 菜单选择框
 */
class MenuDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val binding = MenuDialogBinding.inflate(LayoutInflater.from(context))
        /**
         * Items are held as Any; onSelected receives list[position] as the listener's T.
         */
        private var list: List<Any> = emptyList()
        private var listener: OnListener<Any>? = null

        init {
            binding.rvMenuList.layoutManager = LinearLayoutManager(context)
            binding.rvMenuList.adapter = MenuAdapter()
            setContentView(binding.root)
            setAnimStyle(AnimAction.defaultAnim())
            setGravity(Gravity.BOTTOM)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            addClickListeners(binding.tvMenuCancel)
        }

        /**
         * Replaces the whole list and redraws every row.
         */
        fun setList(vararg items: Any): Builder {
            list = items.toList()
            binding.rvMenuList.adapter?.notifyDataSetChanged()
            return this
        }

        /**
         * The cast is unchecked, so the caller must ensure the items given to setList are of type
         * T.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> setListener(listener: OnListener<T>?): Builder {
            this.listener = listener as OnListener<Any>?
            return this
        }

        override fun onClick(view: View) {
            if (view === binding.tvMenuCancel) {
                dismiss()
                listener?.onCancel(dialog)
            }
        }

        private inner class MenuAdapter : RecyclerView.Adapter<MenuAdapter.Holder>() {
            inner class Holder(val binding: MenuItemBinding) : RecyclerView.ViewHolder(binding.root)

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(MenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            /**
             * With an empty list no rows are shown.
             */
            override fun getItemCount() = list.size

            override fun onBindViewHolder(holder: Holder, position: Int) {
                holder.binding.tvMenuText.text = list[position].toString()
                // The last row needs no divider under it.
                holder.binding.vMenuLine.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE
                // Dismiss runs before onSelected; the dialog passed to the listener is that same,
                // already dismissed instance.
                holder.binding.root.setOnClickListener {
                    dismiss()
                    listener?.onSelected(dialog, position, list[position])
                }
            }
        }
    }

    interface OnListener<T> {
        /** 选择了条目 */
        fun onSelected(dialog: BaseDialog?, position: Int, data: T)

        /** 点击取消时回调 */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
