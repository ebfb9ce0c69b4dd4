/*
 * Keeps app settings in one preferences DataStore named "data", with typed reads and writes. The
 * preference key type is chosen from the Kotlin type of the value. Reads return zero, false or an
 * empty string for missing keys, and writes and clears run on the IO dispatcher.
 */
package com.norbenia.store.manage.baselibrary.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.norbenia.store.manage.baselibrary.base.BasicLibApplication

/**
 * Top-level, so every Context shares one DataStore for the file. DataStore allows only one active
 * instance per file.
 */
val dataStoreDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore("data")

val Context.dataStore: DataStore<Preferences> by dataStoreDelegate

object DataStoreUtils {

    /**
     * The reified T selects the key type. first() takes the current snapshot rather than listening
     * for changes, and types other than the six listed throw.
     */
    suspend inline fun <reified T> get(context: Context, key: String): T {
        val data = context.dataStore.data
        return when (T::class) {
            // A missing key yields 0. For example, get<Int>(ctx, "count") returns 0 before
            // anything has been stored.
            Int::class -> data.map { it[intPreferencesKey(key)] ?: 0 }.first() as T
            Long::class -> data.map { it[longPreferencesKey(key)] ?: 0L }.first() as T
            Double::class -> data.map { it[doublePreferencesKey(key)] ?: 0.0 }.first() as T
            Float::class -> data.map { it[floatPreferencesKey(key)] ?: 0.0f }.first() as T
            Boolean::class -> data.map { it[booleanPreferencesKey(key)] ?: false }.first() as T
            String::class -> data.map { it[stringPreferencesKey(key)] ?: "" }.first() as T
            else -> throw IllegalArgumentException("This type can be get into DataStore")
        }
    }

    /** Reads from the app's own store. */
    suspend inline fun <reified T> get(key: String): T = get(BasicLibApplication.initCore(), key)

    /**
     * Removes every key in the store in one edit.
     */
    suspend fun clearAllData(context: Context) = withContext(Dispatchers.IO) {
        context.dataStore.edit {
            it.clear()
        }
    }

    /**
     * Edits run on the IO dispatcher, so an edit never waits for the main thread, which the
     * blocking setters in ConstantObj may hold.
     */
    suspend fun <T : Any> put(context: Context, key: String, value: T) = withContext(Dispatchers.IO) {
        context.dataStore.edit {
            // The runtime type of value picks the key type, so put(ctx, "count", 3) writes an Int
            // key. Any other type throws inside the edit, so nothing is written.
            when (value) {
                is Int -> it[intPreferencesKey(key)] = value
                is Long -> it[longPreferencesKey(key)] = value
                is Double -> it[doublePreferencesKey(key)] = value
                is Float -> it[floatPreferencesKey(key)] = value
                is Boolean -> it[booleanPreferencesKey(key)] = value
                is String -> it[stringPreferencesKey(key)] = value
                else -> throw IllegalArgumentException("This type can be saved into DataStore")
            }
        }
    }

    /**
     * Takes a typed key instead of a name, and runs on the caller's dispatcher because there is no
     * IO switch here.
     */
    suspend inline fun <T> remove(context: Context, key: Preferences.Key<T>) {
        context.dataStore.edit {
            it.remove(key)
        }
    }
}
