/*
 * Holds the thresholds CompressImageManager reads, set only through Builder. create returns the
 * same instance the builder mutates, so later setter calls on that builder still change it.
 */
package com.galrirel.image.compress.library.config

class CompressConfig private constructor() {

    var unCompressMinPixel = 1000 // 长边不超过它的图片不做像素压缩
        private set
    var unCompressNormalPixel = 2000 // 长边不超过它且大小不超过 maxSize 的图片原样使用
        private set
    var maxPixel = 1000 // 像素压缩后的长边
        private set
    /**
     * Also the size limit for keeping a file unchanged: with defaults, a file over 102400 bytes is
     * recompressed even under 2000 px.
     */
    var maxSize = 100 * 1024 // 质量压缩的目标大小（字节）
        private set
    var enablePixelCompress = true
        private set
    var enableQualityCompress = true
        private set
    var enableReserveRaw = true // 是否保留原图
        private set
    var showCompressDialog = false
        private set

    class Builder {
        private val config = CompressConfig()

        fun setUnCompressMinPixel(pixel: Int) = apply { config.unCompressMinPixel = pixel }
        fun setUnCompressNormalPixel(pixel: Int) = apply { config.unCompressNormalPixel = pixel }
        fun setMaxPixel(pixel: Int) = apply { config.maxPixel = pixel }
        fun setMaxSize(size: Int) = apply { config.maxSize = size }
        fun enablePixelCompress(enable: Boolean) = apply { config.enablePixelCompress = enable }
        fun enableQualityCompress(enable: Boolean) = apply { config.enableQualityCompress = enable }
        fun enableReserveRaw(enable: Boolean) = apply { config.enableReserveRaw = enable }
        fun setShowCompressDialog(show: Boolean) = apply { config.showCompressDialog = show }
        fun create() = config
    }

    companion object {
        fun builder() = Builder()
    }
}
