/*
 * Two result events, each carrying an untyped, possibly null response.
 */
package com.ixratec.newretail.ui.home.home.addgoodsintro.vm

sealed class AddGoodsIntroIntent {
    data class AddGoodsIntro(val response: Any?) : AddGoodsIntroIntent()
    data class DeleteGoodsIntro(val response: Any?) : AddGoodsIntroIntent()
}
