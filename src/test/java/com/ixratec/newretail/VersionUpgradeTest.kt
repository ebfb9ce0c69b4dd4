/*
 * Runs the version check that home triggers after login, then the APK download it starts and the
 * receivers the downloader reacts to. setUp copies the server's first version record and sets
 * upgradePolicy to 1. Tests then change that record (fileKey, buildNo), and restore writes every
 * copied property back along with a zero transfer delay. The downloaded file must match served
 * byte for byte. Stop and cancel tests slow the transfer with setTransferDelay so their broadcast
 * lands while the task is still running. Receivers are reached by explicit broadcasts to their
 * classes, and the downloader's stored tasks are queried directly.
 */
package com.ixratec.newretail

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.widget.TextView
import androidx.core.content.FileProvider
import com.galrirel.swift.downloader.library.core.SwiftDownloader
import com.galrirel.swift.downloader.library.receiver.CancelAllReceiver
import com.galrirel.swift.downloader.library.receiver.CancelReceiver
import com.galrirel.swift.downloader.library.receiver.EXTRA_PATH
import com.galrirel.swift.downloader.library.receiver.OpenFileReceiver
import com.galrirel.swift.downloader.library.receiver.ResumeReceiver
import com.galrirel.swift.downloader.library.receiver.StopReceiver
import com.google.gson.JsonObject
import com.ixratec.newretail.AppTestSupport.app
import com.ixratec.newretail.AppTestSupport.dialogWith
import com.ixratec.newretail.AppTestSupport.freshStart
import com.ixratec.newretail.AppTestSupport.latestToast
import com.ixratec.newretail.AppTestSupport.launch
import com.ixratec.newretail.AppTestSupport.next
import com.ixratec.newretail.AppTestSupport.server
import com.ixratec.newretail.AppTestSupport.settle
import com.ixratec.newretail.AppTestSupport.store
import com.ixratec.newretail.AppTestSupport.waitFor
import com.ixratec.newretail.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer
import java.io.File

/** Version upgrade from home: the update dialog, the APK download, and the downloader's receivers. */
@RunWith(RobolectricTestRunner::class)
class VersionUpgradeTest {

    /**
     * This is the live record from server.state(), so writes to it change what the server answers
     * with.
     */
    private val version get() = server.state().getAsJsonArray("versions")[0].asJsonObject
    private lateinit var seeded: JsonObject

    /**
     * This is the path the test expects the download to be written to. Its existence and length
     * are polled to follow progress.
     */
    private val apk get() = File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "YSZJSM.apk")
    /**
     * These are the expected bytes. Byte i is (i * 31 + buildNo) truncated to a byte, so with
     * buildNo b, byte 2 is (62 + b).toByte(). Its length is apkSize.
     */
    private val served get() = ByteArray(version.get("apkSize").asInt) { (it * 31 + version.get("buildNo").asInt).toByte() }

    @Before
    fun setUp() {
        freshStart()
        // FileProvider keeps each authority's roots process-wide; this test's app has its own files.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        store("notfirstLogin", true)
        // The copy is taken before upgradePolicy is changed, so restore also resets that field.
        seeded = version.deepCopy()
        // With this policy, the first test expects the update dialog to hide its cancel button.
        version.addProperty("upgradePolicy", 1)
    }

    @After
    fun restore() {
        // The delay is reset first, so a slowed transfer does not affect the next test.
        StandInServer.setTransferDelay(0)
        // Each copied property is written back over whatever the test set. A property the copy did
        // not contain is left as it is.
        seeded.entrySet().forEach { (k, v) -> version.add(k, v) }
    }

    /** Logs the owner in through the login screen and returns home. */
    private fun home(): Activity = AppTestSupport.logIn(next(launch()), "13800000001", "Owner@2024").also { assertTrue(it is MainActivity) }

    private fun updateDialog() = run {
        // The dialog shows asynchronously after home opens, and is found by its title for V2.15.0.
        waitFor("the update dialog") { dialogWith("发现新版本 V2.15.0") != null }
        dialogWith("发现新版本 V2.15.0")!!
    }

    /** Confirms the update on home and waits until the download has begun. */
    private fun startDownload(): Activity {
        val main = home()
        updateDialog().requireViewById<TextView>(R.id.tvUp).performClick()
        // A file that exists and is non-empty is taken to mean the transfer has started.
        waitFor("the download to begin") { apk.exists() && apk.length() > 0 }
        return main
    }

    /**
     * runBlocking turns the downloader's suspending query into a plain call that waitFor can poll.
     */
    private fun tasks() = runBlocking { SwiftDownloader.queryAllFinishedTaskInfo() }

    private fun broadcast(receiver: Class<*>, extras: Intent.() -> Unit = {}) {
        // The intent names the receiver class explicitly, and settle lets its onReceive run before
        // the caller goes on.
        app.sendBroadcast(Intent(app, receiver).apply(extras))
        settle()
    }

    @Test
    fun aNewerBuildIsDownloadedWithProgressThenInstalled() {
        val main = home()
        val dialog = updateDialog()
        assertFalse(dialog.requireViewById<TextView>(R.id.tvCancel).isShown)
        dialog.requireViewById<TextView>(R.id.tvUp).performClick()
        waitFor("the download to finish") { latestToast() == "下载完成" }
        // After completion, the dialog's progress text must still have the 已下载<number>% form.
        assertTrue(dialog.requireViewById<TextView>(R.id.tv_progress).text.matches(Regex("已下载\\d+%")))
        // This is the activity main started after the download, expected to be the package
        // installer view served through the app's FileProvider.
        val install = AppTestSupport.started(main)
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("${app.packageName}.fileprovider", install.data!!.authority)
        // The completion toast can come before the last bytes are on disk, so the full length is
        // awaited before comparing contents.
        waitFor("the whole file") { apk.length() == served.size.toLong() }
        assertArrayEquals(served, apk.readBytes())
    }

    @Test
    fun aFailedDownloadIsReported() {
        // This points the version at a file the server cannot serve, so the download fails.
        version.addProperty("fileKey", "files/apk/gone.apk")
        home()
        updateDialog().requireViewById<TextView>(R.id.tvUp).performClick()
        waitFor("the failure") { latestToast() == "下载失败" }
    }

    @Test
    fun theSameBuildShowsNoDialog() {
        // With this build number, the test expects no update dialog at home.
        version.addProperty("buildNo", 31)
        home()
        // Absence cannot be awaited, so three rounds of 300 ms plus settle give a dialog time to
        // appear before checking.
        repeat(3) { Thread.sleep(300); settle() }
        assertTrue(ShadowDialog.getShownDialogs().none { AppTestSupport.texts(it.window!!.decorView).any { t -> t.startsWith("发现新版本") } })
    }

    @Test
    fun stopPausesAndResumeCompletesTheDownload() {
        // The delay keeps the transfer running long enough for the broadcast to find it
        // mid-download.
        StandInServer.setTransferDelay(300)
        startDownload()
        broadcast(StopReceiver::class.java)
        // singleOrNull also requires exactly one task. Status 1 is what this wait treats as
        // paused.
        waitFor("the task to be paused") { tasks().singleOrNull()?.status == 1 }
        val paused = apk.length()
        // If the file has not grown after 700 ms, the transfer really stopped rather than just
        // slowing down.
        Thread.sleep(700)
        assertEquals(paused, apk.length())
        assertTrue(paused < served.size)
        // The delay is removed before resuming, so the rest of the file arrives quickly.
        StandInServer.setTransferDelay(0)
        broadcast(ResumeReceiver::class.java)
        waitFor("the rest of the file") { latestToast() == "下载完成" && apk.length() == served.size.toLong() }
        assertArrayEquals(served, apk.readBytes())
    }

    @Test
    fun cancelDropsTheRunningTaskAndItsFile() {
        StandInServer.setTransferDelay(300)
        startDownload()
        broadcast(CancelReceiver::class.java)
        // Both the task record and the partial file must be gone.
        waitFor("the task and file to go") { tasks().isEmpty() && !apk.exists() }
    }

    @Test
    fun cancelAllDropsEveryTaskAndItsFile() {
        StandInServer.setTransferDelay(300)
        startDownload()
        broadcast(CancelAllReceiver::class.java)
        waitFor("the tasks and file to go") { tasks().isEmpty() && !apk.exists() }
    }

    @Test
    fun openFileOpensTheFileAtItsPath() {
        // The file is written directly, with no download, so only the receiver's handling of
        // EXTRA_PATH is tested.
        apk.parentFile!!.mkdirs()
        apk.writeBytes(served)
        broadcast(OpenFileReceiver::class.java) { putExtra(EXTRA_PATH, apk.path) }
        // The !! fails if the receiver started no activity.
        val view = shadowOf(app).nextStartedActivity!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("${app.packageName}.fileprovider", view.data!!.authority)
        assertEquals("YSZJSM.apk", view.data!!.lastPathSegment)
    }
}
