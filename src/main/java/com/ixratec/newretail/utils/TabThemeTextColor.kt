/*
 * Chooses a tab text color from the stored theme preference and the system night-mode flag,
 * returning one of two fixed colors.
 */
package com.ixratec.newretail.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import androidx.datastore.preferences.core.intPreferencesKey
import com.norbenia.store.manage.baselibrary.utils.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

object TabThemeTextColor {

    fun setTextColor(mContext: Context): Int {
        // Blocks the caller until DataStore emits its first snapshot.
        val theme = runBlocking {
            // A missing key reads as 0, so the color follows night mode.
            mContext.dataStore.data.map { it[intPreferencesKey("spThemeKey")] ?: 0 }.first()
        }
        // Theme 0 follows the system night mode, theme 1 always uses the dark-mode color
        return if (theme == 0 && (mContext.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        ) {
            Color.parseColor("#939393")
        } else if (theme == 1) {
            Color.parseColor("#939393")
        } else {
            // Also reached for any stored value other than 0 or 1, e.g. 2.
            Color.parseColor("#666666")
        }
    }
}
