package com.galrirel.android.imagepickerlibrary.imagepicker.bean

import android.net.Uri

/**
 * A picked image: imageUrl is the path of its copy in the app's pictures folder, uri where it was
 * picked from.
 */
data class ImageItem(var imageUrl: String = "", var uri: Uri? = null)
