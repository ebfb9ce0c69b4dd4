/*
 * Gives dialogs a fluent, self-typed builder that collects content, placement, size, animation and
 * cancel behaviour. It then builds one BaseDialog with the ActionSheetDialogStyle theme from those
 * settings. Subclasses add their own views and override onClick, which addClickListeners wires to
 * the views they pass. show creates the dialog once and reuses it, so settings changed after the
 * first show do not reach the existing dialog.
 */
package com.norbenia.store.manage.baselibrary.views.dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import com.norbenia.store.manage.baselibrary.R

open class BaseDialog(context: Context) : AppCompatDialog(context, R.style.ActionSheetDialogStyle) {

    /**
     * Self-typed builder: the dialog is created on the first show(), with the content view,
     * gravity, size, animation and cancelable flag set so far.
     */
    open class Builder<B : Builder<B>>(val context: Context) : View.OnClickListener {
        /**
         * Null until the first create; dismiss keeps it, so a later show re-shows the same dialog.
         */
        var dialog: BaseDialog? = null
            private set
        private var contentView: View? = null
        private var animStyle = 0
        private var gravity = Gravity.CENTER
        private var width = ViewGroup.LayoutParams.WRAP_CONTENT
        private var height = ViewGroup.LayoutParams.WRAP_CONTENT
        private var cancelable = true

        val isShowing: Boolean get() = dialog?.isShowing == true

        /**
         * Inflating against a throwaway FrameLayout without attaching keeps the layout's root
         * params while leaving the view free to become dialog content.
         */
        fun setContentView(@LayoutRes id: Int): B =
            setContentView(LayoutInflater.from(context).inflate(id, FrameLayout(context), false))

        fun setContentView(view: View): B {
            contentView = view
            // The unchecked cast holds only when a subclass names itself as B, as in
            // Builder<Builder>.
            return this as B
        }

        fun setAnimStyle(id: Int): B {
            animStyle = id
            return this as B
        }

        fun setGravity(gravity: Int): B {
            this.gravity = gravity
            return this as B
        }

        fun setWidth(width: Int): B {
            this.width = width
            return this as B
        }

        fun setHeight(height: Int): B {
            this.height = height
            return this as B
        }

        fun setCancelable(cancelable: Boolean): B {
            this.cancelable = cancelable
            return this as B
        }

        /**
         * Returns null until a content view is set, or when the id is not in it.
         */
        fun <V : View> findViewById(@IdRes id: Int): V? = contentView?.findViewById(id)

        fun getString(@StringRes id: Int): String = context.getString(id)

        /**
         * Null views are skipped.
         */
        fun addClickListeners(vararg views: View?) {
            views.forEach { it?.setOnClickListener(this) }
        }

        override fun onClick(view: View) {}

        open fun create(): BaseDialog {
            val dialog = BaseDialog(context)
            contentView?.let { dialog.setContentView(it) }
            dialog.setCancelable(cancelable)
            // One flag governs both the back key and touches outside the window.
            dialog.setCanceledOnTouchOutside(cancelable)
            dialog.window?.let { window ->
                window.setGravity(gravity)
                // 0 keeps the window animations of the theme.
                if (animStyle != 0) window.setWindowAnimations(animStyle)
                window.setLayout(width, height)
            }
            this.dialog = dialog
            return dialog
        }

        fun show(): BaseDialog {
            val dialog = dialog ?: create()
            if (!dialog.isShowing) dialog.show()
            return dialog
        }

        fun dismiss() {
            dialog?.dismiss()
        }
    }
}
