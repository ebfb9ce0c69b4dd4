/*
 * Switches a screen between its content and status placeholders. A modal LoadingDialog shows
 * progress. For error and empty states, LoadingTip views are inserted into the content view's
 * parent at the content's own index while the content is set to GONE. showContent removes the
 * current placeholder and shows the content again. statusView tracks the single placeholder, so
 * each new error or empty view replaces the previous one.
 */
package com.norbenia.store.manage.baselibrary.views

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.norbenia.store.manage.baselibrary.utils.toast.ToastUtils
import com.norbenia.store.manage.baselibrary.views.loadingtip.LoadingTip

class StatusViewOwner @JvmOverloads  constructor(var activity: Activity,
                                                 var contentView: View? = null,
                                                 var clickListener: View.OnClickListener? = null) : IStatusView {
    /**
     * Created with the owner, so one dialog instance serves every showLoading call.
     */
    private val loadingDialog: LoadingDialog = LoadingDialog(activity)
    private var statusView: View? = null
    /**
     * Captured once in init and never recomputed, so later sibling changes do not move where
     * placeholders are inserted.
     */
    private var contentIndex: Int = 0

    init {
        if (contentView == null) {
            // Without an explicit view, the activity's android.R.id.content view becomes the
            // content, and placeholders go into its parent.
            contentView = activity.findViewById(android.R.id.content)
        }
        // Falls back to 0 when the content has no parent yet.
        contentIndex = contentView?.let { getParentGroup(it)?.indexOfChild(it) } ?: 0
    }


    override fun showLoading(isShow: Boolean) {
        if (isShow) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    override fun showError(errMsg: String) {
        // A new LoadingTip is built on each call, so the identity check in showStatusView never
        // skips it and the previous placeholder is replaced.
        val v = LoadingTip(activity)
        v.showNetworkError(errMsg, clickListener)
        showStatusView(v)

    }

    override fun showEmpty() {
        val v = LoadingTip(activity)
        v.showEmpty(clickListener)
        showStatusView(v)
    }

    override fun showContent() {
        statusView?.run {
            removeFromParent(this)
            statusView = null
        }
        // The content is made visible even when no placeholder existed.
        contentView?.visibility = View.VISIBLE
    }

    override fun showToast(errMsg: String) {
        ToastUtils.showUpperToast(errMsg)
    }

    /**
     * 将引view从其父view移除
     */
    private fun removeFromParent(childView: View?) {
        if (childView != null) {
            val curParent = childView.parent
            if (curParent is ViewGroup) {
                curParent.removeView(childView)
            }
        }
    }

    private fun showStatusView(incomeView: View) {
        if (incomeView == statusView) {
            return
        }
        //从父View中移除状态视图。
        if (statusView != null && statusView != contentView) {
            // A placeholder equal to contentView is never removed, since that would take the
            // content itself out of the hierarchy.
            removeFromParent(statusView)
            statusView = null
        }
        val isContent = incomeView == contentView
        if (!isContent) {
            // 隐藏内容，将状态视图添加到父 View 中
            contentView?.visibility = View.GONE
            val parent = contentView?.let { getParentGroup(it) }
            // When the content has no parent, it is still hidden and statusView is still recorded,
            // but nothing is added.
            if (parent != null && contentView != null) {
                //确保该视图没有父母
                detachIfAttached(incomeView)
                // Inside a ConstraintLayout, the placeholder gets wrap-content params constrained
                // to all four parent edges, which centers it; otherwise it is given the content
                // view's layout params.
                val childParams: ViewGroup.LayoutParams? =
                if (contentView?.layoutParams is ConstraintLayout.LayoutParams) {
                    ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                        rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                        topToTop = ConstraintLayout.LayoutParams.PARENT_ID

                    }
                } else {
                    contentView?.layoutParams
                }
                // Inserting at contentIndex puts the placeholder where the content sits among its
                // siblings; for example, index 2 shifts the hidden content to 3.
                parent.addView(incomeView, contentIndex, childParams)
            }
        } else {
            // 显示内容
            contentView?.visibility = View.VISIBLE
        }
        statusView = incomeView
    }

    /**
     * 在需要时将视图与父视图分离，这个想法是找到正确的父视图来附加一个视图，
     * 如果它已经有一个不同的父视图。
     *
     * @param childView 需要与父级分离的新视图
     */
    private fun detachIfAttached(childView: View) {
        if (childView.parent != null) {
            // 移除父对象
            removeFromParent(childView)
        }
    }


    /**
     * 找到给定视图的父类
     */
    private fun getParentGroup(childView: View): ViewGroup? {
        // Returns null for a view with no parent.
        return if (childView.parent != null) childView.parent as ViewGroup else null
    }


}
