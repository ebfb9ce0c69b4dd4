/*
 * Starts the activity's pusher when invoked, with no permission check here.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

internal class InitListener4OnConfirm1(private val activity: LiveStreamingPageActivity) :
    () -> Unit {
    override fun invoke() {
        activity.startPusher()

    }
}
