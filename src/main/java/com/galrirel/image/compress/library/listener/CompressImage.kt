/*
 * compress starts the work, and the nested listener receives its outcome together with the photo
 * list.
 */
package com.galrirel.image.compress.library.listener

import com.galrirel.image.compress.library.bean.Photo

interface CompressImage {

    fun compress()

    /**
     * 在主线程回调；失败时列表里已压缩的图片带有 compressPath
     */
    interface CompressListener {
        fun onCompressSuccess(photoList: ArrayList<Photo>?)

        fun onCompressFailed(photoList: ArrayList<Photo>?, msg: String?)
    }
}
