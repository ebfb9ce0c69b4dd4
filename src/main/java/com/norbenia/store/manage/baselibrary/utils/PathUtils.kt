/*
 * Turns the held Context's cache and external storage folders into absolute path strings, one
 * getter per folder, without creating or checking them; getStorageDirectory instead joins the
 * shared storage root with a folder chosen by a numeric code.
 */
package com.norbenia.store.manage.baselibrary.utils

import android.content.Context
import android.os.Environment

class PathUtils(val context: Context) {

    fun getCacheDirPath(): String = context.cacheDir.absolutePath

    /**
     * getExternalFilesDir may return null, and the !! then throws NullPointerException instead of
     * giving a path; the external cache, music, pictures and movies getters below behave the same
     * way.
     */
    fun getDownloadDirPath(): String =
        context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath

    fun getExternalCacheDirPath(): String = context.externalCacheDir!!.absolutePath

    fun getMusicDirPath(): String =
        context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!.absolutePath

    fun getPicturesDirPath(): String =
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath

    fun getMoviesDirPath(): String =
        context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!.absolutePath

    /**
     * @return SD卡公用（共享）目录
     */
    fun getStorageDirectory(type: Int): String {
        val builder = Environment.getExternalStorageDirectory().absolutePath + '/'
        // Codes 1 to 6 map to music, podcasts, ringtones, alarms, notifications and pictures; any
        // other code, 0 or negative included, gives movies. For example, 3 yields the storage
        // root, a slash, then DIRECTORY_RINGTONES.
        val envStr: String = when(type) {
            1 -> Environment.DIRECTORY_MUSIC
            2 -> Environment.DIRECTORY_PODCASTS
            3 -> Environment.DIRECTORY_RINGTONES
            4 -> Environment.DIRECTORY_ALARMS
            5 -> Environment.DIRECTORY_NOTIFICATIONS
            6 -> Environment.DIRECTORY_PICTURES
            else -> Environment.DIRECTORY_MOVIES
        }
        return builder +envStr
    }
}
