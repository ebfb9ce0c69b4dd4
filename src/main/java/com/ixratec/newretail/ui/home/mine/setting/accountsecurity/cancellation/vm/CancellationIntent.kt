/*
 * Wraps the raw cancellation response as the one intent the view model emits.
 */
package com.ixratec.newretail.ui.home.mine.setting.accountsecurity.cancellation.vm

sealed class CancellationIntent{
    data class CancellationAction(val response:Any?):CancellationIntent()
}
