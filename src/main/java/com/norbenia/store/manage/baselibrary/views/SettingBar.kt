/*
 * A settings row built in code: a horizontal LinearLayout holds a weighted left TextView and a
 * wrap-content right TextView, and a FrameLayout stacks it with a divider View pinned to the
 * bottom. The init block sets fixed layout and padding, then reads the SettingBar styleable
 * attributes through the same chainable setters the public API offers. If the XML gave no
 * background, it installs one with pressed, selected and focused states. Each side keeps its last
 * drawable size and tint in fields, so setLeftDrawable and setRightDrawable can reapply them to a
 * newly set drawable, and a size or tint set before the drawable still takes effect.
 */
package com.norbenia.store.manage.baselibrary.views

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.norbenia.store.manage.baselibrary.R
import com.norbenia.store.manage.baselibrary.themes.MyAppTheme
import com.norbenia.store.manage.baselibrary.themes.NightTheme

/**
 * @Description     设置条目栏
 */
class SettingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
):FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    companion object{
        /**
         * Fallback for attribute reads and the "no value" marker: a tint of 0 means no color
         * filter, and a size of 0 means the drawable keeps its intrinsic bounds.
         */
        private const val DEFAULT_VALUE = 0
    }
    /**
     * Holds leftView and rightView side by side; it is added at child index 0, so the divider at
     * index 1 is drawn over it.
     */
    val mainLayout:LinearLayout = LinearLayout(context)
    /**
     * Divider whose background is the line drawable and whose height is the line size.
     */
    val lineView:View = View(context)
    val leftView:TextView = TextView(context)
    val rightView:TextView = TextView(context)

    /**
     * Slot 0 of compoundDrawables is the left slot, where setLeftDrawable puts the icon; this is
     * null when no icon is set.
     */
    val leftDrawable: Drawable? get() {return leftView.compoundDrawables[0]    }
    val leftText: CharSequence? get() { return leftView.text   }
    /**
     * Slot 2 is the right slot that setRightDrawable fills.
     */
    val rightDrawable: Drawable? get() {return rightView.compoundDrawables[2]    }
    val rightText: CharSequence? get() { return rightView.text }

    /**
     * Kept so a later setLeftDrawable can reapply it; a value of 0 or less means intrinsic size.
     */
    private var leftDrawableSize = 0
    /**
     * Kept for the next setLeftDrawable; 0 means no tint.
     */
    private var leftDrawableTint: Int = 0
    private var rightDrawableSize = 0
    private var rightDrawableTint: Int = 0

    init {
        // The divider is 1 px high unless setLeftLineSize is replaced by setLineSize through the
        // bar_lineSize attribute.
        lineView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM)
        mainLayout.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL)
        // Width 0 with weight 1 gives the left text all the space the right text leaves, so a long
        // title is ellipsized instead of pushing the right text out.
        leftView.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_VERTICAL
            weight = 1f
        }
        rightView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply{
            gravity = Gravity.CENTER_VERTICAL
        }
        rightView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply{
            gravity = Gravity.CENTER_VERTICAL
        }
        leftView.gravity = Gravity.CENTER_VERTICAL or Gravity.START
        rightView.gravity = Gravity.CENTER_VERTICAL or Gravity.END
        // Single line plus END ellipsis keeps each row one line high whatever the text length.
        leftView.isSingleLine = true
        rightView.isSingleLine = true
        leftView.ellipsize = TextUtils.TruncateAt.END
        rightView.ellipsize = TextUtils.TruncateAt.END
        // Adds the _5dp dimension as extra line spacing and keeps the current multiplier.
        leftView.setLineSpacing(resources.getDimension(R.dimen._5dp), leftView.lineSpacingMultiplier)
        rightView.setLineSpacing(resources.getDimension(R.dimen._5dp), rightView.lineSpacingMultiplier)
        // Both sides get the same padding: _15dp at start and end, _12dp at top and bottom.
        leftView.setPaddingRelative(
            resources.getDimension(R.dimen._15dp).toInt(),
            resources.getDimension(R.dimen._12dp).toInt(),
            resources.getDimension(R.dimen._15dp).toInt(),
            resources.getDimension(R.dimen._12dp).toInt()
        )
        rightView.setPaddingRelative(
            resources.getDimension(R.dimen._15dp).toInt(),
            resources.getDimension(R.dimen._12dp).toInt(),
            resources.getDimension(R.dimen._15dp).toInt(),
            resources.getDimension(R.dimen._12dp).toInt()
        )

        // Most setters run only when XML sets the attribute. Drawable padding, text color, text
        // size and line drawable always run, using library defaults when needed. Size and tint are
        // stored before the drawables are read, so the drawable setters apply them when the icon
        // arrives.
        context.obtainStyledAttributes(attrs, R.styleable.SettingBar).run {
            if (hasValue(R.styleable.SettingBar_bar_leftText))  setLeftText(getString(R.styleable.SettingBar_bar_leftText))
            if (hasValue(R.styleable.SettingBar_bar_rightText))  setRightText(getString(R.styleable.SettingBar_bar_rightText))
            if (hasValue(R.styleable.SettingBar_bar_leftTextHint))  setLeftTextHint(getString(R.styleable.SettingBar_bar_leftTextHint))
            if (hasValue(R.styleable.SettingBar_bar_rightTextHint))  setRightTextHint(getString(R.styleable.SettingBar_bar_rightTextHint))
            if (hasValue(R.styleable.SettingBar_bar_leftDrawableSize))  setLeftDrawableSize(getDimensionPixelSize(R.styleable.SettingBar_bar_leftDrawableSize, DEFAULT_VALUE))
            if (hasValue(R.styleable.SettingBar_bar_rightDrawableSize))  setRightDrawableSize(getDimensionPixelSize(R.styleable.SettingBar_bar_rightDrawableSize, DEFAULT_VALUE))
            if (hasValue(R.styleable.SettingBar_bar_leftDrawableTint))  setLeftDrawableTint(getColor(R.styleable.SettingBar_bar_leftDrawableTint, DEFAULT_VALUE))
            if (hasValue(R.styleable.SettingBar_bar_rightDrawableTint))  setRightDrawableTint(getColor(R.styleable.SettingBar_bar_rightDrawableTint, DEFAULT_VALUE))
            // When the attribute is absent, the gap between icon and text falls back to the _10dp
            // dimension.
            setLeftDrawablePadding(if (hasValue(R.styleable.SettingBar_bar_leftDrawablePadding)) getDimensionPixelSize(R.styleable.SettingBar_bar_leftDrawablePadding, DEFAULT_VALUE) else  resources.getDimension(R.dimen._10dp).toInt())
            setRightDrawablePadding(if (hasValue(R.styleable.SettingBar_bar_rightDrawablePadding)) getDimensionPixelSize(R.styleable.SettingBar_bar_rightDrawablePadding, DEFAULT_VALUE) else   resources.getDimension(R.dimen._10dp).toInt())
            if (hasValue(R.styleable.SettingBar_bar_leftDrawable))  setLeftDrawable(getDrawable(R.styleable.SettingBar_bar_leftDrawable))
            if (hasValue(R.styleable.SettingBar_bar_rightDrawable))  setRightDrawable(getDrawable(R.styleable.SettingBar_bar_rightDrawable))
            setLeftTextColor(getColor(R.styleable.SettingBar_bar_leftTextColor, ContextCompat.getColor(context, R.color.black80)))
            setRightTextColor(getColor(R.styleable.SettingBar_bar_rightTextColor,  ContextCompat.getColor(context, R.color.black60)))
            // Sizes are read as pixels and passed with COMPLEX_UNIT_PX, so the already-scaled
            // dimension is not scaled a second time.
            setLeftTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPixelSize(R.styleable.SettingBar_bar_leftTextSize, resources.getDimension(R.dimen._16sp).toInt()).toFloat())
            setRightTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPixelSize(R.styleable.SettingBar_bar_rightTextSize, resources.getDimension(R.dimen._14sp).toInt()).toFloat())
            // Without the attribute, the divider gets a ColorDrawable of a fixed color.
            if (hasValue(R.styleable.SettingBar_bar_lineDrawable))  setLineDrawable(getDrawable(R.styleable.SettingBar_bar_lineDrawable))
            else setLineDrawable(ColorDrawable(Color.parseColor("#ECECEC")))
            // Visibility, size and margin keep the init values unless their attribute is present.
            if (hasValue(R.styleable.SettingBar_bar_lineVisible))  setLineVisible(getBoolean(R.styleable.SettingBar_bar_lineVisible, true))
            if (hasValue(R.styleable.SettingBar_bar_lineSize))  setLineSize(getDimensionPixelSize(R.styleable.SettingBar_bar_lineSize, DEFAULT_VALUE))
            if (hasValue(R.styleable.SettingBar_bar_lineMargin))  setLineMargin(getDimensionPixelSize(R.styleable.SettingBar_bar_lineMargin, DEFAULT_VALUE))
            // Returns the TypedArray; it must not be read after this.
            recycle()
        }

        //设置背景，保证有焦点
        if(background == null){
            // Only reached when XML or style gave no background. The empty state set is added last
            // because StateListDrawable uses the first entry that matches, and the empty set
            // matches every state.
            val stateListDrawable = StateListDrawable()
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(ContextCompat.getColor(context, R.color.black5)))
            stateListDrawable.addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(ContextCompat.getColor(context, R.color.black5)))
            stateListDrawable.addState(intArrayOf(android.R.attr.state_focused), ColorDrawable(ContextCompat.getColor(context, R.color.black5)))
            stateListDrawable.addState(intArrayOf(), ColorDrawable(ContextCompat.getColor(context, R.color.white)))
            background = stateListDrawable
            // Focusable and clickable, so the pressed and focused states can occur and the row
            // reacts to touch.
            isFocusable = true
            isClickable = true
        }

        // The children are attached only now. The setters above changed the views while they were
        // still detached, which works because they only set properties.
        mainLayout.addView(leftView)
        mainLayout.addView(rightView)
        // mainLayout goes to index 0 and lineView to index 1, so the divider draws on top along
        // the bottom edge.
        addView(mainLayout, 0)
        addView(lineView, 1)
    }

    /**
     * Replaces any background with a two-state drawable chosen by theme: a NightTheme gets the
     * night colors, and any other MyAppTheme gets the day colors. This drawable has no selected or
     * focused entries, so only the pressed state differs from the default.
     */
    fun setBarBackground(myAppTheme: MyAppTheme) {
        //设置背景，保证有焦点
        val stateListDrawable = StateListDrawable()
        val isNight = myAppTheme is NightTheme
        stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), ColorDrawable(ContextCompat.getColor(context, if (isNight) R.color.white5 else R.color.black5)))
        stateListDrawable.addState(intArrayOf(), ColorDrawable(ContextCompat.getColor(context, if (isNight) R.color.night_main_bg_2 else R.color.white)))
        background = stateListDrawable
        isFocusable = true
        isClickable = true
    }

    /**
     * setCompoundDrawablesWithIntrinsicBounds first places the drawable at its intrinsic size,
     * then the stored size and tint are reapplied. Passing null clears the icon, and the follow-up
     * calls return early.
     */
    fun setLeftDrawable(drawable: Drawable?) = apply {
        leftView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        setLeftDrawableSize(leftDrawableSize)
        setLeftDrawableTint(leftDrawableTint)
    }

    /**
     * Example: size 48 gives bounds 0,0,48,48 whatever the aspect ratio, while size 0 restores
     * intrinsic width and height. setCompoundDrawables is called again so the TextView re-measures
     * with the new bounds.
     */
    fun setLeftDrawableSize(size: Int) = apply {
        leftDrawableSize = size
        // With no drawable, only the size is stored, for the next setLeftDrawable.
        val drawable = leftDrawable ?: return@apply
        if (leftDrawableSize > 0) {
            drawable.setBounds(0, 0, leftDrawableSize, leftDrawableSize)
        } else {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        leftView.setCompoundDrawables(drawable, null, null, null)
    }

    /**
     * mutate keeps the filter from reaching other drawables that share the same constant state.
     * SRC_IN paints the icon's opaque pixels in the color. A color of 0 skips tinting and leaves
     * any earlier filter in place.
     */
    fun setLeftDrawableTint(color: Int) = apply {
        leftDrawableTint = color
        leftDrawable?.let {
            if (color != DEFAULT_VALUE) {
                it.mutate()
                it.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * Gives the divider the same margin on left and right; for example, 15 px insets it 15 px from
     * both edges. The default params are used only if lineView has none.
     */
    fun setLineMargin(margin: Int) = apply {
        var layoutParams = lineView.layoutParams as LayoutParams?
        if (layoutParams == null) {
            layoutParams = generateDefaultLayoutParams()
        }
        layoutParams?.leftMargin = margin
        layoutParams?.rightMargin = margin
        lineView.layoutParams = layoutParams
    }

    /**
     * Sets the divider height in pixels and keeps the gravity and margins already in its params.
     */
    fun setLineSize(size: Int) = apply {
        var layoutParams = lineView.layoutParams as LayoutParams?
        if (layoutParams == null) {
            layoutParams = generateDefaultLayoutParams()
        }
        layoutParams?.height = size
        lineView.layoutParams = layoutParams
    }

    /**
     * Mirror of setLeftDrawable for the right slot: the icon is placed at intrinsic size, then the
     * stored right size and tint are reapplied.
     */
    fun setRightDrawable(drawable: Drawable?) = apply {
        rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        setRightDrawableSize(rightDrawableSize)
        setRightDrawableTint(rightDrawableTint)
    }

    /**
     * Same bounds rules as setLeftDrawableSize, applied to slot 2.
     */
    fun setRightDrawableSize(size: Int) = apply {
        rightDrawableSize = size
        val drawable = rightDrawable ?: return@apply
        if (rightDrawableSize > 0) {
            drawable.setBounds(0, 0, rightDrawableSize, rightDrawableSize)
        } else {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        rightView.setCompoundDrawables(null, null, drawable, null)
    }

    /**
     * Same rules as setLeftDrawableTint: 0 skips tinting, and any other color is applied with
     * SRC_IN on a mutated drawable.
     */
    fun setRightDrawableTint(color: Int) = apply {
        rightDrawableTint = color
        rightDrawable?.let {
            if (color != DEFAULT_VALUE) {
                it.mutate()
                it.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
    }

    /**
     * The Res variants resolve the resource with the view's context and delegate, so the stored
     * size and tint apply just as for a direct drawable.
     */
    fun setLeftDrawableRes(@DrawableRes id: Int) = apply { setLeftDrawable(ContextCompat.getDrawable(context, id)) }
    fun setLeftDrawablePadding(padding: Int) = apply { leftView.compoundDrawablePadding = padding }
    fun setLeftTextRes(@StringRes id: Int) = apply { setLeftText(resources.getString(id)) }
    fun setLeftText(text: CharSequence?) = apply { leftView.text = text }
    fun setLeftTextColor(@ColorInt color: Int) = apply { leftView.setTextColor(color) }
    /**
     * Alias for setLeftTextColor; setContentColor does the same for the right side.
     */
    fun setTitleColor(@ColorInt color: Int) = setLeftTextColor(color)
    fun setLeftTextHintRes(@StringRes id: Int) = apply { setLeftTextHint(resources.getString(id)) }
    fun setLeftTextHint(hint: CharSequence?) = apply { leftView.hint = hint }
    /**
     * The unit defaults to pixels, matching how init passes attribute sizes.
     */
    fun setLeftTextSize(unit: Int = TypedValue.COMPLEX_UNIT_PX, size: Float) = apply {
        leftView.setTextSize(unit, size)
    }
    /**
     * Color and drawable both end up as the divider's background; its size is left alone.
     */
    fun setLineColor(@ColorInt color: Int) = apply { setLineDrawable(ColorDrawable(color)) }
    fun setLineDrawable(drawable: Drawable?) = apply { lineView.background = drawable }
    /**
     * GONE takes the divider out of layout rather than only hiding it.
     */
    fun setLineVisible(show: Boolean) = apply { lineView.visibility = if (show) View.VISIBLE else View.GONE }
    fun setRightDrawableRes(@DrawableRes id: Int) = apply { setRightDrawable(ContextCompat.getDrawable(context, id)) }
    fun setRightDrawablePadding(padding: Int) = apply { rightView.compoundDrawablePadding = padding }
    fun setRightTextRes(@StringRes id: Int) = apply { setRightText(resources.getString(id)) }
    fun setRightText(text: CharSequence?) = apply { rightView.text = text }
    fun setRightTextColor(@ColorInt color: Int) = apply { rightView.setTextColor(color) }
    fun setContentColor(@ColorInt color: Int) = setRightTextColor(color)
    fun setRightTextHintRes(@StringRes id: Int) = apply { setRightTextHint(resources.getString(id)) }
    fun setRightTextHint(hint: CharSequence?) = apply { rightView.hint = hint }
    fun setRightTextSize(unit: Int = TypedValue.COMPLEX_UNIT_PX, size: Float) = apply {
        rightView.setTextSize(unit, size)
    }


}
