/*
 * Two distinct integer codes, inlined at each use as compile-time constants.
 */
package com.galrirel.image.compress.library.utils

object Constants {
    const val ALBUM_CODE = 1002
    const val CAMERA_CODE = 1001
}
