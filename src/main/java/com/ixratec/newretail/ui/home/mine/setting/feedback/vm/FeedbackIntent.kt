/*
 * Wraps the feedback submission response that the view model sends back as a result.
 */
package com.ixratec.newretail.ui.home.mine.setting.feedback.vm

/**
 * MVI意图
 */
sealed class FeedbackIntent {
    data class Feedback(val response: Any?) : FeedbackIntent()

}
