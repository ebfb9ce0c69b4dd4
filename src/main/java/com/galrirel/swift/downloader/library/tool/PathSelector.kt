/*
 * Gives absolute paths of storage directories for the given Context: app-private cache, the app's
 * external files folders for Downloads, Music, Pictures and Movies, the external cache, and the
 * shared external storage root.
 */
package com.galrirel.swift.downloader.library.tool

import android.content.Context
import android.os.Environment

class PathSelector(
    private val context: Context
) {

    // 应用私有内部存储：不可直接删除，卸载后删除
    fun getCacheDirPath() = context.cacheDir.absolutePath

    // 应用私有外部存储：不可直接删除，卸载后删除
    val downloadsDirPath: String get() = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.absolutePath

    // 应用私有外部存储：不可直接删除，卸载后删除 /Android/data/{app_package_name}/cache
    fun getExternalCacheDirPath() = context.externalCacheDir!!.absolutePath

    // 外部存储根目录
    fun getExternalStorageDirPath(): String = Environment.getExternalStorageDirectory().absolutePath

    // 应用私有外部存储：不可直接删除，卸载后删除
    fun getMusicDirPath(): String = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC)!!.absolutePath

    // 应用私有外部存储：不可直接删除，卸载后删除
    fun getPicturesDirPath(): String = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath

    // 应用私有外部存储：/Android/data/{app_package_name}/files/Movies
    fun getMoviesDirPath(): String = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)!!.absolutePath

}
