/*
 * Base Activity for animated theme switching. onCreate registers it and its start theme with
 * ThemeManager and passes themes emitted by themeLiveData to syncTheme; onResume attaches it
 * again. changeTheme draws the current decor view into an ImageView and runs a circular reveal,
 * either on the content root over the snapshot or on the snapshot itself. The snapshot is removed
 * when the animation ends; the theme itself is applied only through syncTheme.
 */
package com.norbenia.store.manage.baselibrary.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.norbenia.store.manage.baselibrary.bean.Coordinate
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.AppTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.ThemeManager
import kotlin.math.hypot

/**
 * 主题切换的 Activity 基类：新主题由 themeLiveData 的观察者同步到界面，再以圆形揭示动画从旧界面的截图过渡过去
 */
abstract class ThemeActivity : AppCompatActivity() {

    /**
     * Last animator started by changeTheme; isAnimating reports whether it is still running.
     */
    private var anim: Animator? = null

    /**
     * 把主题应用到界面
     */
    abstract fun syncTheme(appTheme: AppTheme)

    /**
     * 启动时使用的主题
     */
    abstract fun getStartTheme(): AppTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeManager.getInstance().init(this, getStartTheme())
        ThemeManager.getInstance().themeLiveData.observe(this) { syncTheme(it) }
    }

    override fun onResume() {
        super.onResume()
        // 动画总在当前可见的 Activity 上执行
        ThemeManager.getInstance().attachActivity(this)
    }

    fun isAnimating(): Boolean = anim?.isRunning == true

    fun changeTheme(newTheme: AppTheme, sourceCoordinate: Coordinate, duration: Long, isReverse: Boolean) {
        val decorView = window.decorView as ViewGroup
        val root = findViewById<View>(getRootViewId())
        val w = decorView.width
        val h = decorView.height
        // Before first layout the decor view has no size, and createBitmap throws on a zero
        // dimension, so the switch is skipped.
        if (w == 0 || h == 0) return
        // 先截取旧主题界面；ThemeManager 记下新主题后，观察者再同步新主题
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        decorView.draw(Canvas(bitmap))
        val fake = ImageView(this).apply { setImageBitmap(bitmap) }
        // The diagonal reaches every corner from any centre inside the view; for example,
        // 1080x1920 gives about 2203 px.
        val radius = hypot(w.toFloat(), h.toFloat())
        // 正向：旧界面截图垫在下面，新界面从圆心展开；反向：旧界面截图盖在上面并向圆心收拢
        anim = if (isReverse) {
            decorView.addView(fake, ViewGroup.LayoutParams(w, h))
            ViewAnimationUtils.createCircularReveal(fake, sourceCoordinate.x, sourceCoordinate.y, radius, 0f)
        } else {
            // Index 0 puts the snapshot behind the existing children, so the content root being
            // revealed draws over it.
            decorView.addView(fake, 0, ViewGroup.LayoutParams(w, h))
            ViewAnimationUtils.createCircularReveal(root, sourceCoordinate.x, sourceCoordinate.y, 0f, radius)
        }.apply {
            this.duration = duration
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    decorView.removeView(fake)
                }
            })
            start()
        }
    }

    companion object {
        fun getRootViewId(): Int = android.R.id.content
    }
}
