/*
 * Shows a bottom sheet grid of the entries in platforms, each with the framework's share icon and
 * the platform's content text. Tapping a cell dismisses the dialog and then passes that platform
 * to the listener, if one is set.
 */
package com.norbenia.store.manage.baselibrary.views.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norbenia.store.manage.baselibrary.action.AnimAction
import com.norbenia.store.manage.baselibrary.databinding.ShareDialogBinding
import com.norbenia.store.manage.baselibrary.databinding.ShareItemBinding
import com.norbenia.store.manage.baselibrary.viewext.Platform

/**
 *    desc   : 分享对话框，列出可分享的平台
 */
class ShareDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        /**
         * The order here is the order of the cells.
         */
        private val platforms = listOf(Platform.WECHAT, Platform.WW)
        private var listener: OnItemShareClickListener? = null

        init {
            val binding = ShareDialogBinding.inflate(LayoutInflater.from(context))
            // The span count equals the number of platforms, so all of them fit in a single row,
            // two cells side by side.
            binding.shareList.layoutManager = GridLayoutManager(context, platforms.size)
            binding.shareList.adapter = ShareAdapter()
            setContentView(binding.root)
            setAnimStyle(AnimAction.defaultAnim())
            setGravity(Gravity.BOTTOM)
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        }

        fun setOnItemShareClickListener(listener: OnItemShareClickListener?): Builder {
            this.listener = listener
            return this
        }

        private inner class ShareAdapter : RecyclerView.Adapter<ShareAdapter.Holder>() {
            inner class Holder(val binding: ShareItemBinding) : RecyclerView.ViewHolder(binding.root)

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(ShareItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun getItemCount() = platforms.size

            override fun onBindViewHolder(holder: Holder, position: Int) {
                val platform = platforms[position]
                // Every cell gets the same icon; only the text tells platforms apart.
                holder.binding.shareImage.setImageResource(android.R.drawable.ic_menu_share)
                holder.binding.shareText.text = platform.content
                holder.binding.root.setOnClickListener {
                    // The platform passed is never null here, though the listener type allows
                    // null.
                    dismiss()
                    listener?.onItemShareClick(platform)
                }
            }
        }

        /**
         * Called after the dialog is dismissed.
         */
        interface OnItemShareClickListener {
            /** 点击了分享平台 */
            fun onItemShareClick(platform: Platform?)
        }
    }
}
