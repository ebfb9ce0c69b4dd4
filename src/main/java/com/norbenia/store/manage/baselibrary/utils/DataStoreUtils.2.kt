package com.norbenia.store.manage.baselibrary.utils

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

object DataStoreUtils {

    /**
     * T must be Int, Long, Double, Float, Boolean or String, else this throws; first() reads one
     * snapshot without observing later changes.
     */
    suspend inline fun <reified T> get(context: Context, key: String): T {
        val data = context.getDataStore().data
        return when (T::class) {
            // A missing key yields 0, false or "", indistinguishable from a stored default.
            Int::class -> data.map { it[PreferencesKeys.intKey(key)] ?: 0 }.first() as T
            Long::class -> data.map { it[PreferencesKeys.longKey(key)] ?: 0L }.first() as T
            Double::class -> data.map { it[PreferencesKeys.doubleKey(key)] ?: 0.0 }.first() as T
            Float::class -> data.map { it[PreferencesKeys.floatKey(key)] ?: 0.0f }.first() as T
            Boolean::class -> data.map { it[PreferencesKeys.booleanKey(key)] ?: false }.first() as T
            String::class -> data.map { it[PreferencesKeys.stringKey(key)] ?: "" }.first() as T
            else -> throw IllegalArgumentException("This type can be get into DataStore")
        }
    }

    suspend fun clearAllData(context: Context) {
        // Wipes every key in this store.
        context.getDataStore().edit {
            it.clear()
        }
    }

    suspend fun <T : Any> put(context: Context, key: String, value: T) {
        context.getDataStore().edit {
            // An unsupported type throws inside edit, so nothing is written.
            when (value) {
                is Int -> it[PreferencesKeys.intKey(key)] = value
                is Long -> it[PreferencesKeys.longKey(key)] = value
                is Double -> it[PreferencesKeys.doubleKey(key)] = value
                is Float -> it[PreferencesKeys.floatKey(key)] = value
                is Boolean -> it[PreferencesKeys.booleanKey(key)] = value
                is String -> it[PreferencesKeys.stringKey(key)] = value
                else -> throw IllegalArgumentException("This type can be saved into DataStore")
            }
        }
    }

    /**
     * Takes a typed key rather than a String name.
     */
    suspend inline fun <T> remove(context: Context, key: Preferences.Key<T>) {
        context.getDataStore().edit {
            it.remove(key)
        }
    }
}
