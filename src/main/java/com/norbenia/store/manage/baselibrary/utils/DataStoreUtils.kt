package com.norbenia.store.manage.baselibrary.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

/**
 * DataStore allows one instance per file, so all access to "data" must go through this single
 * delegate.
 */
val dataStoreDelegate: ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore("data")

val Context.dataStore: DataStore<Preferences> by dataStoreDelegate
