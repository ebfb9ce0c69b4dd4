/*
 * Moves a ProgressBar over 300 ms from its value to each new value, and hides it once it reaches
 * 100. Call onProgressStart per load, onProgressChange per update and destroy to stop it.
 */
package com.norbenia.store.manage.baselibrary.views.web

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

/**
 * Page-load bar that moves smoothly to each reported progress and hides itself at 100.
 */
class SlowlyProgressBar(private val progressBar: ProgressBar) {
    private var animator: ObjectAnimator? = null

    init {
        progressBar.max = 100
    }

    fun onProgressStart() {
        // Cancelling an animation toward 100 still fires its end listener and hides the bar, so
        // the bar is shown after the cancel.
        animator?.cancel()
        progressBar.progress = 0
        progressBar.visibility = View.VISIBLE
    }

    fun onProgressChange(newProgress: Int) {
        // Lower values are dropped, so the bar never moves back.
        if (newProgress < progressBar.progress) return
        animator?.cancel()
        animator = ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, newProgress).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
            if (newProgress >= 100) addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    progressBar.visibility = View.GONE
                }
            })
            start()
        }
    }

    fun destroy() {
        animator?.cancel()
        animator = null
    }
}
