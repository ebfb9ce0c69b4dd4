/*
 * A mutable holder that CompressImageManager fills in place as each photo finishes.
 */
package com.galrirel.image.compress.library.bean

/**
 * originalPath 原图；compressPath 压缩结果，未压缩时为空
 */
class Photo(var originalPath: String) {
    var compressPath: String = ""
}
