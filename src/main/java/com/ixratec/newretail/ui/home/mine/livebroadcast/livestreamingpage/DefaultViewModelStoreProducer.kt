/*
 * Returns the activity's ViewModelStore on each call, so view models obtained through it are
 * scoped to that activity.
 */
package com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DefaultViewModelStoreProducer constructor(
    private val viewModelsOwner: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModelsOwner.viewModelStore
    }
}
