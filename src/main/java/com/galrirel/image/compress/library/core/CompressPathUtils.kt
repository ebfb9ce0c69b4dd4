/*
 * Builds the Compress folder path inside the app's external Pictures directory, throwing if that
 * directory is unavailable.
 */
package com.galrirel.image.compress.library.core

import android.content.Context
import android.os.Environment
import java.io.File

class CompressPathUtils(private val context: Context) {
    fun getPicturesDirPathCompress(): String {
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath!! + "/Compress"
    }
}
