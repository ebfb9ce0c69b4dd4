/*
 * Builds a centered dialog from R.layout.ui_dialog, with a title, cancel and confirm buttons, a
 * divider line and a container for custom content. Subclasses pass their own type as B, so every
 * setter returns the concrete builder for chaining. The init block must set the content view
 * before any lazy view field is read. The dialog width is set to 70% of the screen width.
 */
package com.norbenia.store.manage.baselibrary.views.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.norbenia.store.manage.baselibrary.R
import com.norbenia.store.manage.baselibrary.action.AnimAction
import com.norbenia.store.manage.baselibrary.viewext.hideView

/**
 *    desc   : 通用对话框
 */
class CommonDialog {
    open class Builder<B : Builder<B>>(context: Context) :
        BaseDialog.Builder<B>(context) {
         var autoDismiss = true
        /**
         * Each lazy lookup runs on first access; init calls setContentView first, so these fields
         * resolve against ui_dialog.
         */
        val containerLayout: ViewGroup? by lazy { findViewById<ViewGroup>(R.id.ll_ui_container) }
         val titleView: TextView? by lazy { findViewById<TextView>(R.id.tv_ui_title) }
         val cancelView: TextView? by lazy { findViewById<TextView>(R.id.tv_ui_cancel) }
        private val lineView: View? by lazy { findViewById<View>(R.id.v_ui_line) }
         val confirmView: TextView? by lazy { findViewById<TextView>(R.id.tv_ui_confirm) }
        /**
         * Click handlers call this so that setAutoDismiss(false) keeps the dialog open after a
         * button press.
         */
        fun dismissIfEnabled() {
            if (autoDismiss) {
                dismiss()
            }
        }

        /**
         * 设置是否点击就自动关闭对话框
         */
        fun setAutoDismiss(dismiss: Boolean): B {
            autoDismiss = dismiss
            // This unchecked cast only holds when B is the concrete subclass.
            return this as B
        }

        /**
         * 设置取消按钮的文本
         */
        fun setCancelText(text: CharSequence?): B {
            cancelView?.text = text
            // A null or empty cancel text hides the divider, for example setCancelText("").
            lineView?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            return this as B
        }

        /**
         * 设置取消按钮的文本
         */
        fun setCancelText(@StringRes id: Int): B {
            return setCancelText(getString(id))
        }

        /**
         * 设置确定按钮的文本
         */
        fun setConfirmText(text: CharSequence?): B {
            confirmView?.text = text
            return this as B
        }

        /**
         * 设置确定按钮的文本
         */
        fun setConfirmText(@StringRes id: Int): B {
            return setConfirmText(getString(id))
        }

        fun setContentLayout(@LayoutRes layoutRes: Int): B {
            // The container is passed as the parent only to give the view its layout params;
            // attachToRoot is false, so addContentView does the actual adding.
            val view = LayoutInflater.from(context).inflate(
                layoutRes, containerLayout, false
            )
            return addContentView(view)
        }

        fun addContentView(v: View?): B {
            // Inserts at index 1, after the container's first child; ViewGroup throws if the
            // container has no children yet.
            containerLayout?.addView(v, 1)
            return this as B
        }

        /**
         * 设置标题文本
         */
        fun setTitleText(text: CharSequence?): B {
            titleView?.text = text
            return this as B
        }

        /**
         * 设置标题文本
         */
        fun setTitleText(@StringRes id: Int): B {
            return setTitleText(getString(id))
        }

        fun setTitle(text: CharSequence?): B = setTitleText(text)
        fun applyTitleStyle(): B {
            titleView?.hideView()
            return this as B
        }

        init {
            // This must run first, because the lazy view fields and the click listeners below
            // depend on this layout.
            setContentView(R.layout.ui_dialog)
            setAnimStyle(AnimAction.defaultAnim())
            setGravity(Gravity.CENTER)
            // Example: a 1080 px wide screen gives (1080 × 0.7).toInt() = 756 px.
            val screenWidth = context.resources.displayMetrics.widthPixels
            val width = (screenWidth * 0.7f).toInt()
            setWidth(width)
            addClickListeners(cancelView, confirmView)
        }
    }
}
