/*
 * Finishes the live streaming activity when invoked and keeps no state.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

internal class InitListener4OnConfirm2(private val activity: LiveStreamingPageActivity) :
    () -> Unit {
    override fun invoke() {
        activity.finish()

    }
}
