/*
 * Checks the app's start under Robolectric. With notfirstLogin unset, the launch page shows the
 * service rules dialog: confirm records the flag and opens ValidateLogonActivity, while cancel
 * closes the app. With the flag set, the login screen comes straight away. One test follows a link
 * inside the rules, and another follows a saved theme key across two starts in one process.
 */
package com.ixratec.newretail

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.ixratec.newretail.AppTestSupport.freshStart
import com.ixratec.newretail.AppTestSupport.latestDialog
import com.ixratec.newretail.AppTestSupport.launch
import com.ixratec.newretail.AppTestSupport.next
import com.ixratec.newretail.AppTestSupport.store
import com.ixratec.newretail.AppTestSupport.stored
import com.ixratec.newretail.AppTestSupport.texts
import com.ixratec.newretail.AppTestSupport.waitFor
import com.ixratec.newretail.ui.validatelogon.ValidateLogonActivity
import com.norbenia.store.manage.baselibrary.views.web.LoadWebViewActivity
import com.norbenia.store.manage.baselibrary.themes.LightTheme
import com.norbenia.store.manage.baselibrary.themes.NightTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.ThemeManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start: the service rules on first start, then the login screen. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    /**
     * Tests that want a later start store notfirstLogin themselves.
     */
    @Before
    fun setUp() = freshStart()

    @Test
    fun firstStartAcceptingTheRulesOpensTheLoginScreen() {
        val launchPage = launch()
        waitFor("the service rules") { latestDialog() != null }
        latestDialog()!!.requireViewById<TextView>(R.id.base_dialog_confirm_btn).performClick()
        // The flag is written when confirm is tapped; the next activity is read only once the flag
        // is stored.
        waitFor("the rules to be recorded as accepted") { stored<Boolean>("notfirstLogin") }
        val login = next(launchPage)
        assertTrue(login is ValidateLogonActivity)
        waitFor("the two login tabs") {
            texts(login.window.decorView).containsAll(listOf("账号登录", "手机验证码登录"))
        }
    }

    @Test
    fun refusingTheRulesClosesTheApp() {
        val launchPage = launch()
        waitFor("the service rules") { latestDialog() != null }
        latestDialog()!!.requireViewById<TextView>(R.id.base_dialog_cancel_btn).performClick()
        // Cancel finishes the launch page and leaves notfirstLogin false, so the rules would show
        // again on the next start.
        assertTrue(launchPage.isFinishing)
        assertFalse(stored<Boolean>("notfirstLogin"))
    }

    @Test
    fun laterStartGoesToLoginWithoutTheRules() {
        store("notfirstLogin", true)
        val launchPage = launch()
        assertTrue(next(launchPage) is ValidateLogonActivity)
        // No dialog was shown at all on a later start.
        assertNull(latestDialog())
    }

    @Test
    fun aLinkInTheRulesOpensItsPage() {
        val launchPage = launch()
        waitFor("the service rules") { latestDialog() != null }
        val content = latestDialog()!!.requireViewById<TextView>(R.id.alert_content)
        val text = content.text as Spanned
        // The rules text is a Spanned whose ClickableSpans are its links; calling onClick on the
        // first one does what tapping it does.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).first()
        link.onClick(content)
        val page = next(launchPage)
        assertTrue(page is LoadWebViewActivity)
        // The link opens LoadWebViewActivity, with its address in the webUrl extra.
        assertEquals("https://policy.example/agreement/clause.html", page.intent.extras!!.getString("webUrl"))
    }

    @Test
    fun aStartWithASavedThemeOtherThanTheCurrentOneReachesLoginInIt() {
        store("notfirstLogin", true)
        // spThemeKey 2 leads to LightTheme, as the next assertion shows.
        store("spThemeKey", 2)
        next(launch())
        assertEquals(LightTheme::class.java, ThemeManager.getInstance().currentTheme!!.javaClass)
        // 深色模式 saved while the process still shows the light theme
        store("spThemeKey", 1)
        // The second start runs in the same process, where ThemeManager still holds LightTheme.
        // spThemeKey 1 must switch it to NightTheme, and the login's root must be painted with
        // night_main_bg_1.
        val login = next(launch())
        assertEquals(NightTheme::class.java, ThemeManager.getInstance().currentTheme!!.javaClass)
        val root = login.requireViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        // The first child of android.R.id.content is the layout root. Its background must be a
        // ColorDrawable, or the cast throws.
        assertEquals(login.getColor(R.color.night_main_bg_1), (root.background as android.graphics.drawable.ColorDrawable).color)
    }
}
