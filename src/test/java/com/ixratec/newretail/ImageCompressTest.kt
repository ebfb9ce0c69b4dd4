/*
 * Runs the image compression library with the settings shared by the upload screens. It uses
 * Robolectric's native graphics, so bitmaps are really encoded and decoded and the file sizes are
 * real. compress wraps the library's callback into a pair of photo list and failure message, and
 * waits until one of the two callbacks has run. The tests check the size cap, the pixel cap, EXIF
 * rotation and a missing file.
 */
package com.ixratec.newretail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import com.galrirel.image.compress.library.CompressImageManager
import com.galrirel.image.compress.library.bean.Photo
import com.galrirel.image.compress.library.config.CompressConfig
import com.galrirel.image.compress.library.listener.CompressImage
import com.ixratec.newretail.AppTestSupport.app
import com.ixratec.newretail.AppTestSupport.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.random.Random

/** Photos the screens upload are first compressed with the settings they all use. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCompressTest {

    /**
     * At most 1000 px on the long side and 100 KiB per file, with pixel and quality compression
     * both on and the raw file kept; the tests hold the library to these numbers.
     */
    private val config = CompressConfig.builder().setUnCompressMinPixel(1000).setUnCompressNormalPixel(2000)
        .setMaxPixel(1000).setMaxSize(100 * 1024).enablePixelCompress(true).enableQualityCompress(true)
        .enableReserveRaw(true).setShowCompressDialog(true).create()

    private fun compress(vararg paths: String): Pair<ArrayList<Photo>?, String?> {
        var result: Pair<ArrayList<Photo>?, String?>? = null
        // Whichever callback runs sets result. A success pairs the list with a null message.
        CompressImageManager.build(app, config, arrayListOf(*paths.map { Photo(it) }.toTypedArray()), object : CompressImage.CompressListener {
            override fun onCompressSuccess(photoList: ArrayList<Photo>?) { result = photoList to null }
            override fun onCompressFailed(photoList: ArrayList<Photo>?, msg: String?) { result = photoList to msg }
        }).compress()
        // Polled, because the callback need not have run by the time compress returns.
        waitFor("the compression") { result != null }
        return result!!
    }

    @Test
    fun aLargePhotoComesOutUnderTheMaxSizeAndTheRawFileStays() {
        val random = Random(7)
        // Seeded random pixels with alpha forced to 0xFF: noise barely compresses, so the PNG
        // lands well above the 100 KiB cap. Seed 7 makes the same image on every run.
        val bitmap = Bitmap.createBitmap(IntArray(2400 * 1600) { random.nextInt() or (0xFF shl 24) }, 2400, 1600, Bitmap.Config.ARGB_8888)
        val raw = File(app.cacheDir, "shelf.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Guards the premise: a raw file already under the cap would not exercise size
        // compression.
        assertTrue(raw.length() > 100 * 1024)

        val (photos, error) = compress(raw.path)
        assertEquals(null, error)
        val out = File(photos!!.single().compressPath)
        // Output goes to the Compress folder under the app's external Pictures directory.
        assertEquals(File(app.getExternalFilesDir("Pictures"), "Compress"), out.parentFile)
        assertTrue("${out.length()} bytes", out.length() <= 100 * 1024)
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(out.path, it) }
        // Scaling 2400 × 1600 so that the long side is 1000 gives 1600 × 1000 / 2400 = 666.7,
        // which comes out as 666.
        assertEquals(1000 to 666, size.outWidth to size.outHeight)
        // enableReserveRaw(true) leaves the source file in place.
        assertTrue(raw.exists())
    }

    @Test
    fun aPortraitCameraPhotoTurnedOnlyInItsExifComesOutUpright() {
        val random = Random(7)
        val bitmap = Bitmap.createBitmap(IntArray(2400 * 1600) { random.nextInt() or (0xFF shl 24) }, 2400, 1600, Bitmap.Config.ARGB_8888)
        val raw = File(app.cacheDir, "portrait.jpg").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } }
        // The pixels stay landscape, 2400 × 1600; only the EXIF tag says to rotate by 90.
        ExifInterface(raw.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString()) }.saveAttributes()

        val out = compress(raw.path).first!!.single().compressPath
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeFile(out, it) }
        // Upright means the pixels themselves were turned: the 1000 × 666 result is now 666 wide
        // and 1000 tall.
        assertEquals(666 to 1000, size.outWidth to size.outHeight)
    }

    @Test
    fun aMissingPhotoReportsTheFailure() {
        // The file was never written, and the failure callback's message names its path.
        val (_, error) = compress(File(app.cacheDir, "gone.jpg").path)
        assertTrue(error!!.contains("gone.jpg"))
    }
}
