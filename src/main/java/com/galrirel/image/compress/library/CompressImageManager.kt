/*
 * build creates an instance, and compress starts one background thread that walks the photos in
 * order. For each photo, compressPhoto either keeps the original, or decodes it subsampled and
 * scaled to maxPixel, rotates it by its EXIF orientation, and lowers JPEG quality toward maxSize.
 * The first exception stops the loop, so earlier photos keep their compressPath and later ones
 * keep it empty. Either way the listener is posted to the main looper with the same list.
 */
package com.galrirel.image.compress.library

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import androidx.exifinterface.media.ExifInterface
import com.galrirel.image.compress.library.bean.Photo
import com.galrirel.image.compress.library.config.CompressConfig
import com.galrirel.image.compress.library.core.CompressPathUtils
import com.galrirel.image.compress.library.listener.CompressImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlin.concurrent.thread
import kotlin.math.max

/**
 * 在工作线程里逐张压缩到 Pictures/Compress，结果写入 Photo.compressPath
 */
class CompressImageManager private constructor(
    private val context: Context,
    private val config: CompressConfig,
    private val photos: ArrayList<Photo>,
    private val listener: CompressImage.CompressListener,
) : CompressImage {

    override fun compress() {
        thread {
            // error is null when every photo succeeded; otherwise it is the exception's message,
            // or its toString when the message is null.
            val error = try {
                val dir = File(CompressPathUtils(context).getPicturesDirPathCompress()).apply { mkdirs() }
                // Time plus index keeps file names apart within one run.
                photos.forEachIndexed { index, photo ->
                    photo.compressPath = compressPhoto(photo.originalPath, File(dir, "${System.currentTimeMillis()}_$index.jpg"))
                }
                null
            } catch (e: Exception) {
                e.message ?: e.toString()
            }
            Handler(Looper.getMainLooper()).post {
                if (error == null) listener.onCompressSuccess(photos) else listener.onCompressFailed(photos, error)
            }
        }
    }

    private fun compressPhoto(path: String, target: File): String {
        val raw = File(path)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) throw IOException("无法读取图片：$path")
        val longSide = max(bounds.outWidth, bounds.outHeight)
        // Under both limits, the original path is returned and no file is written. With defaults,
        // a 1800 px, 80 KB photo stays as it is.
        if (longSide <= config.unCompressNormalPixel && raw.length() <= config.maxSize) return path

        // Scaling happens only when the long side exceeds both unCompressMinPixel and maxPixel.
        val scaleDown = config.enablePixelCompress && longSide > max(config.unCompressMinPixel, config.maxPixel)
        var sample = 1
        // Doubles the sample while the halved long side still reaches maxPixel. For 4000 px and
        // maxPixel 1000 this gives sample 4, a 1000 px decode; for 3000 px it gives 2, a 1500 px
        // decode.
        while (scaleDown && longSide / (sample * 2) >= config.maxPixel) sample *= 2
        var bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw IOException("无法读取图片：$path")
        val sampledLong = max(bitmap.width, bitmap.height)
        // Sampling only gets within 2x of maxPixel, so this exact scale brings the long side to
        // maxPixel while keeping the aspect ratio, at least 1 px per side.
        if (scaleDown && sampledLong > config.maxPixel) {
            val ratio = config.maxPixel.toFloat() / sampledLong
            val scaled = Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).toInt().coerceAtLeast(1), (bitmap.height * ratio).toInt().coerceAtLeast(1), true)
            if (scaled !== bitmap) bitmap.recycle()
            bitmap = scaled
        }
        // Camera photos often keep their orientation only in EXIF, which decoding ignores and the
        // new JPEG does not carry.
        val degrees = ExifInterface(path).rotationDegrees
        if (degrees != 0) {
            val turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
            if (turned !== bitmap) bitmap.recycle()
            bitmap = turned
        }

        var quality = 90
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        // Quality steps down by 10 from 90 until the JPEG fits maxSize; at 10 it is written even
        // if still larger, after at most 8 extra passes.
        while (config.enableQualityCompress && out.size() > config.maxSize && quality > 10) {
            quality -= 10
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        }
        bitmap.recycle()
        target.writeBytes(out.toByteArray())
        // With enableReserveRaw off, the original is deleted after the copy is written, so
        // originalPath then names no file.
        if (!config.enableReserveRaw) raw.delete()
        return target.absolutePath
    }

    companion object {
        fun build(
            context: Context,
            config: CompressConfig,
            photos: ArrayList<Photo>,
            listener: CompressImage.CompressListener,
        ) = CompressImageManager(context, config, photos, listener)
    }
}
