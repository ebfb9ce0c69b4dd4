/*
 * Chained setters store the options on the single shared instance, and startImagePicker copies
 * them into locals, builds a content chooser (with a camera capture entry writing to a prepared
 * file when possible) and launches it through the StartActivityLauncher set beforehand. When the
 * result arrives, returned content URIs are copied into new files, or the camera file is used when
 * no URI came back. When cropping applies, the first image is then replaced by a cropped copy and
 * the listener gets the items. newFile, copyToFile and cropFile all write into the ImagePicker
 * folder under the external pictures directory, or under internal files when that is unavailable.
 */
package com.galrirel.android.imagepickerlibrary.imagepicker

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.galrirel.activityresultlauncher.launcher.StartActivityLauncher
import com.galrirel.android.imagepickerlibrary.imagepicker.bean.ImageItem
import com.galrirel.android.imagepickerlibrary.imagepicker.view.CropImageView
import java.io.File
import java.io.FileOutputStream

/**
 * Picks images through the system picker (and the camera, when allowed) and hands back copies of
 * them under the app's pictures folder, in ImagePicker/. The instance is shared, so callers set
 * every option before each startImagePicker.
 */
class ImagePicker private constructor() {

    /**
     * The shown caller passes a non-empty list and skips the call when nothing could be copied.
     */
    interface OnSelectedListener {
        fun onImageSelected(imageItems: List<ImageItem>?)
    }

    /**
     * Must be set through activityResultCaller before startImagePicker, which throws a
     * NullPointerException at the !! otherwise.
     */
    private var launcher: StartActivityLauncher? = null
    private var multiMode = true
    private var showCamera = true
    /**
     * Takes effect only when multiMode is on and the value is above 1; otherwise one image is
     * kept.
     */
    private var selectLimit = 9
    /**
     * Applied only to a single pick; in multiple mode no crop happens.
     */
    private var crop = false
    private var appName: String? = null
    /**
     * outPutX and outPutY are the pixel size of the cropped image.
     */
    private var outPutX = 800
    private var outPutY = 800
    /**
     * focusWidth and focusHeight only set the aspect ratio of the cut, not its size in pixels.
     */
    private var focusWidth = 280
    private var focusHeight = 280
    private var style = CropImageView.Style.RECTANGLE
    private var listener: OnSelectedListener? = null

    /**
     * Each setter returns this instance so calls chain; a value stays on the shared instance until
     * set again.
     */
    fun activityResultCaller(launcher: StartActivityLauncher) = apply { this.launcher = launcher }
    fun multiMode(multiMode: Boolean) = apply { this.multiMode = multiMode }
    fun showCamera(showCamera: Boolean) = apply { this.showCamera = showCamera }
    fun selectLimit(limit: Int) = apply { selectLimit = limit }
    fun crop(crop: Boolean) = apply { this.crop = crop }
    fun appName(name: String) = apply { appName = name }
    fun outPutX(x: Int) = apply { outPutX = x }
    fun outPutY(y: Int) = apply { outPutY = y }
    fun focusWidth(width: Int) = apply { focusWidth = width }
    fun focusHeight(height: Int) = apply { focusHeight = height }
    fun style(style: CropImageView.Style) = apply { this.style = style }
    fun selectedListener(listener: OnSelectedListener) = apply { this.listener = listener }

    /**
     * Opens the picker; the listener hears only of a pick that returned images (not of a cancel).
     */
    fun startImagePicker() {
        // The options are copied to locals so the result callback uses the values at launch, even
        // if the shared instance is reconfigured before the result returns.
        val launcher = launcher!!
        val context = launcher.context
        val listener = listener
        // Example: multiMode on with selectLimit 9 gives multiple true, limit 9 and no crop;
        // selectLimit 1 gives multiple false, limit 1, and the crop flag then decides.
        val multiple = multiMode && selectLimit > 1
        val limit = if (multiple) selectLimit else 1
        val doCrop = crop && !multiple
        val cropStyle = style
        val cropSize = intArrayOf(outPutX, outPutY, focusWidth, focusHeight)

        // OPENABLE limits the picker to items that can be opened as streams, which copyToFile
        // needs.
        val pick = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        val chooser = Intent.createChooser(pick, appName)
        var cameraFile: File? = null
        // Camera permission is only checked here, never requested, so without it the chooser
        // offers the picker alone. The file exists before launch because the camera app writes
        // into it through a FileProvider URI, which needs a provider with authority packageName +
        // ".fileprovider" covering this folder.
        if (showCamera && ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraFile = newFile(context, "jpg")
            val output = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", cameraFile)
            val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // Shows the capture intent next to the picker's targets in the one chooser.
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(capture))
        }

        // Any result other than RESULT_OK ends here, so the listener is not called.
        launcher.launch(chooser) { resultCode, data ->
            if (resultCode != Activity.RESULT_OK) return@launch
            val uris = mutableListOf<Uri>()
            // Multiple picks come back in clipData, and a single pick may come only as data, so
            // clipData is checked first.
            val clip = data?.clipData
            if (clip != null) {
                for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
            } else if (data?.data != null) {
                uris.add(data.data!!)
            }
            // A capture returns no URI, so an empty URI list with a non-empty camera file means a
            // photo was taken; its item points at that file through a file: URI.
            val items = if (uris.isEmpty() && cameraFile != null && cameraFile.length() > 0) {
                listOf(ImageItem(cameraFile.absolutePath, Uri.fromFile(cameraFile)))
            } else {
                // The unused camera file is deleted. Picks beyond limit are dropped: 12 picks with
                // limit 9 keep the first 9, and a URI that gives no stream is skipped.
                cameraFile?.delete()
                uris.take(limit).mapNotNull { uri -> copyToFile(context, uri)?.let { ImageItem(it.absolutePath, uri) } }
            }
            if (items.isEmpty()) return@launch
            if (doCrop) {
                // Only imageUrl moves to the cropped file, and uri still names the source. If
                // decoding fails, the uncropped copy stays.
                cropFile(File(items[0].imageUrl), cropStyle, cropSize)?.let { items[0].imageUrl = it.absolutePath }
            }
            listener?.onImageSelected(items)
        }
    }

    companion object {
        /**
         * lazy creates the one instance on the first getInstance call.
         */
        private val shared by lazy { ImagePicker() }

        @JvmStatic
        fun getInstance(): ImagePicker = shared

        private fun newFile(context: Context, ext: String): File {
            // getExternalFilesDir returns null when external storage is unavailable, so internal
            // filesDir is used. The nanoTime suffix keeps names apart between calls.
            val dir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir, "ImagePicker")
            dir.mkdirs()
            return File(dir, "IMG_" + System.nanoTime() + "." + ext)
        }

        private fun copyToFile(context: Context, uri: Uri): File? {
            // A null stream gives null, so the caller drops that URI.
            val input = context.contentResolver.openInputStream(uri) ?: return null
            val type = context.contentResolver.getType(uri)
            // Bytes are copied unchanged, so the extension follows the MIME type: png only for
            // image/png, jpg otherwise.
            val file = newFile(context, if (type == "image/png") "png" else "jpg")
            input.use { i -> FileOutputStream(file).use { i.copyTo(it) } }
            return file
        }

        /**
         * Cuts the centre of the image in the focus frame's aspect ratio and scales it to the output
         * size (outPutX x outPutY); a CIRCLE crop keeps only the inscribed circle, as PNG.
         */
        private fun cropFile(source: File, style: CropImageView.Style, size: IntArray): File? {
            val bitmap = BitmapFactory.decodeFile(source.absolutePath) ?: return null
            // The order matches cropSize in startImagePicker: outPutX, outPutY, focusWidth,
            // focusHeight.
            val (outX, outY, focusW, focusH) = size.toList()
            // Example: focus 280x280 gives ratio 1. A 4000x3000 photo first tries w=4000 and
            // h=4000, which exceeds 3000, so h=3000 and w=3000, with left=500 and top=0. That
            // square is then drawn at 800x800.
            val ratio = focusW.toFloat() / focusH
            var w = bitmap.width
            var h = (w / ratio).toInt()
            if (h > bitmap.height) {
                h = bitmap.height
                w = (h * ratio).toInt()
            }
            val left = (bitmap.width - w) / 2
            val top = (bitmap.height - h) / 2
            // The cut is drawn into exactly outX by outY, so when that ratio differs from the
            // focus ratio the image is stretched to fit.
            val out = Bitmap.createBitmap(outX, outY, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(out)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            val dst = Rect(0, 0, outX, outY)
            if (style == CropImageView.Style.CIRCLE) {
                // The oval is drawn first, and SRC_IN then keeps the bitmap only where the oval
                // has pixels, leaving the corners transparent; that is why CIRCLE output is PNG.
                canvas.drawOval(0f, 0f, outX.toFloat(), outY.toFloat(), paint)
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            }
            canvas.drawBitmap(bitmap, Rect(left, top, left + w, top + h), dst, paint)
            bitmap.recycle()
            val circle = style == CropImageView.Style.CIRCLE
            val file = File(source.parentFile, "CROP_" + System.nanoTime() + if (circle) ".png" else ".jpg")
            FileOutputStream(file).use {
                out.compress(if (circle) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 90, it)
            }
            out.recycle()
            // The uncropped copy is removed after the crop is written, so only the CROP_ file
            // remains in the folder.
            source.delete()
            return file
        }
    }
}
