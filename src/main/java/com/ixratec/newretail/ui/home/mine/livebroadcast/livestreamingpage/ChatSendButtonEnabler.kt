/*
 * Enables the chat send button whenever the passed text is non-empty and disables it for an empty
 * string.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

import com.ixratec.newretail.databinding.ActivityLiveStreamingPageBinding

internal class ChatSendButtonEnabler(private val binding: ActivityLiveStreamingPageBinding) :
    (String) -> Unit {
    override fun invoke(text: String) {
        binding.chatSend.isEnabled = text.isNotEmpty()
    }
}
