/*
 * Page load states as a sealed hierarchy, so a when over them can cover every case. Loading
 * carries a show flag, Error and ShowToast carry a message, and ShowMainView and ShowEmpty carry
 * nothing.
 */
package com.norbenia.store.manage.baselibrary.base

/**
 * 页面加载状态，由BaseViewModel.sendLoadUiState发出
 */
sealed class LoadUiState {

    /**
     * The extra getters all return msg, giving the same flag under several names.
     */
    data class Loading(val msg: Boolean) : LoadUiState() {
        val message get() = msg
        val text get() = msg
        val value get() = msg
        val loading get() = msg
        val isLoading get() = msg
        val isShow get() = msg
    }

    data class Error(val msg: String) : LoadUiState() {
        val message get() = msg
        val text get() = msg
        val value get() = msg
        val error get() = msg
        val errorMsg get() = msg
        val errorMessage get() = msg
    }

    data class ShowToast(val msg: String) : LoadUiState() {
        val message get() = msg
        val text get() = msg
        val value get() = msg
    }

    object ShowMainView : LoadUiState()

    object ShowEmpty : LoadUiState()
}
