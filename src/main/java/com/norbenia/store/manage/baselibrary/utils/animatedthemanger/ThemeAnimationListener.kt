package com.norbenia.store.manage.baselibrary.utils.animatedthemanger

import android.animation.Animator

/**
 * 主题切换动画监听
 *
 */
interface ThemeAnimationListener {
    /**
     * 动画开始事件
     *
     * @param animation Animator
     */
    fun onAnimationStart(animation: Animator)

    /**
     * 动画结束事件
     *
     * @param animation Animator
     */
    fun onAnimationEnd(animation: Animator)

    /**
     * 动画重复
     *
     * @param animation Animator
     */
    fun onAnimationRepeat(animation: Animator)

    /**
     * 动画取消事件
     *
     * @param animation Animator
     */
    fun onAnimationCancel(animation: Animator)
}
