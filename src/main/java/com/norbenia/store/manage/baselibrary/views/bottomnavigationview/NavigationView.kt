/*
 * A bottom tab bar: a horizontal LinearLayout of NavigationItemView children, with a one-pixel
 * divider line along its top edge. Colours and sizes are read once from XML attributes in init.
 * Items given to setItems only become views when refresh runs, which rebuilds the children and
 * selects a tab. selectTab tells the listener about selection changes, and counts repeated taps on
 * the current tab through a Handler to detect a double tap. setItems must come before refresh,
 * selectTab or setReminder, since those dereference items with !!.
 */
package com.norbenia.store.manage.baselibrary.views.bottomnavigationview

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.norbenia.store.manage.baselibrary.R
import com.norbenia.store.manage.baselibrary.viewext.dpToPx

class NavigationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    interface MyDoubleClickCallBack{
        fun onDoubleClick(index:Int)
    }

    /**
     * Runs clickInterval after a repeated tap. It fires the callback only if exactly two taps were
     * counted, then drops all pending checks and resets the count. Example: taps at 0 and 300 ms
     * set the count to 2 before the 400 ms check runs, so the callback fires and the second check
     * is removed. Three quick taps leave the count at 3, so no callback fires.
     */
    private fun handleClickTimeout(myNavView:NavigationView,position:Int){
        if(myNavView.clickCount == 2){
            myNavView.myDoubleClickCallBack?.onDoubleClick(position)
        }
        myNavView.mHandler.removeCallbacksAndMessages(null)
        myNavView.clickCount = 0
    }

    interface OnTabSelectedListener{
        fun onTabUnselected(index: Int, model: Model?)
        fun onTabSelected(index: Int, model: Model?)
    }

    private var items:List<Model>? = null
    private var tabSelectedListener:OnTabSelectedListener? = null
    private var itemContainer:LinearLayout? = null
    private var divider:View? = null

    var myDoubleClickCallBack:MyDoubleClickCallBack? = null

    private var clickCount = 0

    private val clickInterval = 400L
    /**
     * Created on the first repeated tap and bound to the calling thread's looper; myLooper()!!
     * throws on a thread without one.
     */
    private val mHandler:Handler by lazy {
        Handler(Looper.myLooper()!!)
    }

    private var activeTextColor:Int = Color.BLACK
    private var unactiveTextColor:Int = Color.GRAY
    private var activeIconColor:Int = 0
    private var unactiveIconColor:Int = 0
    /**
     * These dp-converted pixel values are only fallbacks for the styled attributes read in init.
     */
    private var iconMarginTop:Float = 5f.dpToPx()
    private var textMarginBottom:Float = 5f.dpToPx()
    private var textSize = 14f.dpToPx()
    private var iconSize = 25f.dpToPx()
    private var lineColor = Color.GRAY
    private var showLine = true

    init {
        // getDimensionPixelSize rounds each dimension to whole pixels before it is stored back as
        // Float. The array is recycled before initLayout, which needs lineColor already set.
        val t = context.obtainStyledAttributes(attrs, R.styleable.NavigationView)
        this.activeTextColor = t.getColor(R.styleable.NavigationView_activeTextColor, activeTextColor)
        this.unactiveTextColor = t.getColor(R.styleable.NavigationView_unactiveTextColor, unactiveTextColor)
        this.activeIconColor = t.getColor(R.styleable.NavigationView_activeIConColor, activeIconColor)
        this.unactiveIconColor = t.getColor(R.styleable.NavigationView_unactiveIConColor, unactiveIconColor)
        this.textSize = t.getDimensionPixelSize(R.styleable.NavigationView_textSize, textSize.toInt()).toFloat()
        this.textMarginBottom = t.getDimensionPixelSize(R.styleable.NavigationView_text_margin_bottom, textMarginBottom.toInt()).toFloat()
        this.iconMarginTop = t.getDimensionPixelSize(R.styleable.NavigationView_icon_margin_top, iconMarginTop.toInt()).toFloat()
        this.iconSize = t.getDimensionPixelSize(R.styleable.NavigationView_iconSize,iconSize.toInt()).toFloat()
        this.lineColor = t.getColor(R.styleable.NavigationView_lineColor,lineColor)
        this.showLine = t.getBoolean(R.styleable.NavigationView_showLine,showLine)
        t.recycle()
        initLayout()
    }

    /**
     * -1 means no tab is selected yet; selectTab then skips onTabUnselected.
     */
    private var selectedIndex = -1

    fun setItems(items: List<Model>?) {
        this.items = items
    }

    fun setOnTabSelectedListener(listener: OnTabSelectedListener?) {
        tabSelectedListener = listener
    }

    private fun addItemView(model: Model, index: Int){

        // Every setting is applied before initView, so the item is built with this bar's colours
        // and sizes.
        val itemView = NavigationItemView(context).apply {
            setActiveIcon(model.activeIcon)
            setUnactiveIcon(model.unactiveIcon)
            setTitle(model.title)
            setCheck(false)
            setReminderOptions(model.reminderEnabled,model.tag)
            setActiveTextColor(this@NavigationView.activeTextColor)
            setUnactiveTextColor(this@NavigationView.unactiveTextColor)
            setActiveIConColor(this@NavigationView.activeIconColor)
            setUnactiveIConColor(this@NavigationView.unactiveIconColor)
            setIconMarginTop(this@NavigationView.iconMarginTop.toInt())
            setTextMarginBottom(this@NavigationView.textMarginBottom.toInt())
            setTextSize(this@NavigationView.textSize)
            setIconSize(this@NavigationView.iconSize.toInt())
            initView()
        }

        // Zero width with weight 1 gives each item an equal share of the weightSum set in refresh.
        val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
        itemContainer!!.addView(itemView, lp)

        // The index captured here is the child position, so a click selects the matching item.
        itemView.setOnClickListener { onItemClick(this, index, it)}
    }


    /**
     * The container's top margin of 1 matches the 1-pixel divider height, so the divider sits
     * above the items.
     */
    private fun initLayout(){

        itemContainer = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
        }
        addView(itemContainer, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            topMargin = 1
        })

        divider = View(context)
        addView(divider, LayoutParams(LayoutParams.MATCH_PARENT,1))
        divider!!.setBackgroundColor(lineColor)
    }

    fun refresh(index:Int){
        // Rebuilds every child from items. weightSum equals the item count, so with 4 items each
        // one gets 25% of the width.
        itemContainer!!.removeAllViews()
        itemContainer!!.weightSum = items!!.size.toFloat()
        populateItems()
        // showLine only takes effect here; the divider is visible until the first refresh.
        if(!showLine) divider!!.visibility = View.INVISIBLE
        // The rebuilt views start unchecked, so the same index is selected again rather than
        // treated as a repeated tap.
        if(selectedIndex == index) selectedIndex = -1
        selectTab(index)
    }

    private fun populateItems(){
        // A null or empty list adds no views, and a later selectTab call would then fail its
        // bounds check.
        items?.takeIf {
            it.isNotEmpty()
        }?.let {
            for (i in 0 until it.size){
                addItemView(it[i],i)
            }
        }
    }

    private fun onItemClick(p:NavigationView,position: Int, view: View) {
        p.selectTab(position)
    }

    fun selectTab(index: Int) {
        // Valid indexes are 0 to items.size - 1; anything else throws before any state changes.
        if(index < 0 || index >= items!!.size){
            throw IllegalArgumentException("index should >=0 && <items.size")
        }

        // Repeated taps on the selected tab are counted; two taps before the delayed check trigger the double-click callback
        if(selectedIndex == index){
            clickCount += 1
            mHandler.postDelayed({handleClickTimeout(this,index)},clickInterval)
            return
        }

        // The new tab is reported as selected before the previous one is reported as unselected.
        tabSelectedListener?.let {
            it.onTabSelected(index, items!![index])
            if(selectedIndex!=-1) it.onTabUnselected(selectedIndex,items!![selectedIndex])
        }

        selectedIndex = index


        // Every child is updated, so only the new index shows as checked. Each child is cast to
        // NavigationItemView.
        for(i in 0 until itemContainer!!.childCount){
            val itemNow = itemContainer!!.getChildAt(i) as NavigationItemView
            itemNow.setCheck(i == selectedIndex)
            itemNow.refreshCheckState()
        }
    }

    fun setReminder(index:Int,show:Boolean,reminder:String?){
        // The bounds check uses items, but the lookup uses child views, so refresh must have built
        // them first.
        if (index < 0 || index >= items!!.size) {
            throw IllegalArgumentException("index should >=0 && <items.size")
        }
        (itemContainer!!.getChildAt(index) as NavigationItemView).showReminder(reminder, show)
    }

    class Model(){

        var reminderEnabled = false
        var title = ""
        val tag = ""

        /**
         * Both icons default to R.mipmap.ic_launch until the Builder overwrites them.
         */
        var activeIcon = R.mipmap.ic_launch
        var unactiveIcon = R.mipmap.ic_launch

        /**
         * If unactiveIcon is null, build uses activeIcon for both states. The title defaults to
         * empty and reminders default to off.
         */
        class Builder(private val activeIcon:Int,private val unactiveIcon:Int? = null) {
            private var reminderEnabled = false
            private var title = ""

            fun withTitle(title:String) = apply {
                this.title = title
            }

            fun enableReminder(enableReminder:Boolean) = apply {
                reminderEnabled = enableReminder
            }

            /**
             * Each call returns a new Model, so one Builder can produce several independent items.
             */
            fun build():Model{
                return Model().also {
                    it.activeIcon = activeIcon
                    it.unactiveIcon = unactiveIcon ?: activeIcon
                    it.title = title
                    it.reminderEnabled = reminderEnabled
                }
            }

        }
    }
}
