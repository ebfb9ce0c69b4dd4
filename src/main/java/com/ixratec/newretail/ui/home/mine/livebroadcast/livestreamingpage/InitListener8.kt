/*
 * Watches the layouts of a view to tell whether the soft keyboard is open by comparing the visible
 * window frame with the root view height. It acts only when that computed height changes between
 * callbacks. When the keyboard is judged closed, it shows the activity's line2 view after a short
 * delay.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import com.norbenia.store.manage.baselibrary.viewext.showView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InitListener8(
    private val view: View,
    private val activity: LiveStreamingPageActivity
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * A value of -1 marks that no height has been recorded yet.
     */
    private var previousHeight = -1

    override fun onGlobalLayout() {
        val rect = Rect()
        // 获取当前应用窗口的可视区域
        view.getWindowVisibleDisplayFrame(rect)

        // 计算键盘高度
        val screenHeight = view.rootView.height
        val keyboardHeight = screenHeight - rect.bottom

        // 检测键盘是隐藏还是显示
        if (keyboardHeight != previousHeight) {
            // The keyboard counts as open above 15% of the root height; with a 2000 px root, a 301
            // px gap is open and a 300 px gap is closed.
            if (keyboardHeight > screenHeight * 0.15) {

            } else {
                // 键盘隐藏后延迟显示
                activity.lifecycleScope.launch {
                    delay(100) // 延迟100毫秒
                    activity.binding.line2.showView()
                }
            }

            // 更新键盘高度
            previousHeight = keyboardHeight
        }
    }
}
