/*
 * Puts a message text into the common dialog frame and reports confirm and cancel clicks to an
 * optional listener. Both listener callbacks default to doing nothing.
 */
package com.norbenia.store.manage.baselibrary.views.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.norbenia.store.manage.baselibrary.databinding.MessageDialogBinding

/**
 *    desc   : 消息对话框
 */
class MessageDialog {

    class Builder(context: Context) : CommonDialog.Builder<Builder>(context) {
        private var listener: OnListener? = null
        /**
         * Inflated against containerLayout without attaching; addContentView in init adds it.
         */
        private val binding = MessageDialogBinding.inflate(LayoutInflater.from(context), containerLayout, false)

        init {
            addContentView(binding.root)
        }

        fun setMessage(text: CharSequence?): Builder {
            binding.contentView.text = text
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onClick(view: View) {
            when (view) {
                // dismissIfEnabled runs before the listener in both branches, and clicks on any
                // other view are ignored here.
                confirmView -> {
                    dismissIfEnabled()
                    listener?.onConfirm(dialog)
                }
                cancelView -> {
                    dismissIfEnabled()
                    listener?.onCancel(dialog)
                }
            }
        }
    }

    interface OnListener {
        /** 点击确定时回调 */
        fun onConfirm(dialog: BaseDialog?) {}

        /** 点击取消时回调 */
        fun onCancel(dialog: BaseDialog?) {}
    }
}
