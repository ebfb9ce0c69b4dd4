/*
 * A RelativeLayout overlay that inflates loading_tip into itself and switches among three
 * exclusive states: a spinning indicator, a network-error panel and an empty panel. Every
 * constructor runs initViews, which caches the children and starts the overlay hidden. Each show
 * method makes the overlay visible and hides the other two panels, while hide stops the indicator
 * and hides the whole overlay.
 */
package com.norbenia.store.manage.baselibrary.views.loadingtip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.wang.avi.AVLoadingIndicatorView
import com.norbenia.store.manage.baselibrary.R

class LoadingTip : RelativeLayout {
    private var indicatorView: AVLoadingIndicatorView? = null
    private var llEmpty: LinearLayout? = null
    private var llInternetError: LinearLayout? = null
    private var tvNoData: TextView? = null
    private var tvContent: TextView? = null
    private var tvRefresh: TextView? = null
    private var root: RelativeLayout? = null


    constructor(context: Context) : super(context) {
        initViews(context)
    }


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }


    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews(context)
    }

    /**
     * Inflating with this as root attaches the children directly. Every child field is nullable
     * and used through ?., so an id missing from the layout only skips that panel. Starting GONE
     * keeps the overlay invisible until a show method runs.
     */
    fun initViews(context: Context) {
        val view = inflate(context, R.layout.loading_tip, this)
        root = view.findViewById(R.id.root)
        llEmpty = view.findViewById(R.id.llEmpty)
        tvNoData = view.findViewById(R.id.tvNoData)
        tvContent = view.findViewById(R.id.tvContent)
        tvRefresh = view.findViewById(R.id.tvRefresh)
        indicatorView = view.findViewById(R.id.indicatorView)
        llInternetError = view.findViewById(R.id.llInternetError)
        setVisibility(View.GONE)
    }

    fun hide() {
        indicatorView?.hide()
        setVisibility(View.GONE)
    }

    fun dismiss() = hide()

    fun hideLoading() = hide()

    fun showLoading() = show()

    fun show() {
        setVisibility(View.VISIBLE)
        indicatorView?.setVisibility(View.VISIBLE)
        indicatorView?.show()
        llInternetError?.setVisibility(View.GONE)
        llEmpty?.setVisibility(View.GONE)
    }

    /**
     * The default text applies only when the argument is omitted, and an explicit null still
     * reaches setText. The listener covers the whole error panel, and passing null clears an
     * earlier one.
     */
    fun showNetworkError(content: String? = "网络错误", onClickListener: OnClickListener?) {
        setVisibility(View.VISIBLE)
        llInternetError?.setVisibility(View.VISIBLE)
        llEmpty?.setVisibility(View.GONE)
        indicatorView?.setVisibility(View.GONE)
        tvContent?.setText(content)
        indicatorView?.hide()
        llInternetError?.setOnClickListener(onClickListener)
    }

    /**
     * The empty panel's text is left as laid out, and the listener is set on the empty panel, not
     * on the overlay.
     */
    fun showEmpty(onClickListener: OnClickListener?) {
        setVisibility(View.VISIBLE)
        llEmpty?.setVisibility(View.VISIBLE)
        indicatorView?.setVisibility(View.GONE)
        indicatorView?.hide()
        llInternetError?.setVisibility(View.GONE)
        llEmpty?.setOnClickListener(onClickListener)
    }
}
