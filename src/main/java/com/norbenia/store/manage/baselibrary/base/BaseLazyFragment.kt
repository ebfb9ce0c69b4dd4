/*
 * Calls onLazyLoad once, on the first onResume, so loading waits until the fragment first resumes.
 */
package com.norbenia.store.manage.baselibrary.base

import androidx.viewbinding.ViewBinding

abstract class BaseLazyFragment<DB : ViewBinding> : BaseFragment<DB>() {

    var isLoaded = false

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            onLazyLoad()
        }
    }

    abstract fun onLazyLoad()
}
