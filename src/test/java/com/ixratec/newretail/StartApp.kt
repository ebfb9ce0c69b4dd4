/*
 * Starts the app through its launch activity on a fixed 360x800dp xxhdpi screen, using native
 * graphics so views really draw, and reports the screen it reaches. Because freshStart runs
 * without notfirstLogin, the first-start dialog appears and its confirm button is tapped. The test
 * prints the server URL, the resulting activity, its visible fragments and its texts, then renders
 * the decor view into a PNG. It asserts nothing beyond each waitFor succeeding.
 */
package com.ixratec.newretail

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.TextView
import com.ixratec.newretail.AppTestSupport.fragments
import com.ixratec.newretail.AppTestSupport.freshStart
import com.ixratec.newretail.AppTestSupport.latestDialog
import com.ixratec.newretail.AppTestSupport.launch
import com.ixratec.newretail.AppTestSupport.next
import com.ixratec.newretail.AppTestSupport.server
import com.ixratec.newretail.AppTestSupport.texts
import com.ixratec.newretail.AppTestSupport.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: the app started through its launcher intent against the backend
 * stand-in; the service rules accepted as on a first start; the screen it reaches printed and
 * saved as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        freshStart()
        println("backend stand-in: ${server.url()}")
        val launchPage = launch()
        // The dialog is opened asynchronously after launch, so it is polled for rather than read
        // right away.
        waitFor("the service rules") { latestDialog() != null }
        latestDialog()!!.requireViewById<TextView>(R.id.base_dialog_confirm_btn).performClick()
        val screen = next(launchPage)
        // This waits until at least one text is shown, so the printout and image are not of an
        // empty frame.
        waitFor("the screen to settle") { texts(screen.window.decorView).isNotEmpty() }
        val root = screen.window.decorView
        println("activity: ${screen.javaClass.name}")
        println("fragments: ${fragments(screen).filter { it.isVisible }.joinToString { it.javaClass.simpleName }}")
        println("texts: ${texts(root)}")
        // The size is taken from the laid-out root view. A width or height of zero would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the working directory, and the target directory must
        // already exist or opening the stream throws.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved: target/start-screen.png")
    }
}
