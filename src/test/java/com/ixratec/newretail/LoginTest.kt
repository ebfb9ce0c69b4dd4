/*
 * Robolectric tests that drive the login screen from a cold launch through the AppTestSupport
 * helpers, then read the outcome from stored preferences, toasts, dialogs and the activity that
 * opens next. Before each test, openLoginScreen calls freshStart, stores notfirstLogin as true,
 * launches the app and keeps the activity started next as the login screen. A test then either
 * goes through submitLogIn or works one LoginItemFragment tab by hand. The phone number picks the
 * account, and the server's reply decides which home opens or which notice appears.
 */
package com.ixratec.newretail

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.ixratec.newretail.AppTestSupport.click
import com.ixratec.newretail.AppTestSupport.fragments
import com.ixratec.newretail.AppTestSupport.freshStart
import com.ixratec.newretail.AppTestSupport.latestDialog
import com.ixratec.newretail.AppTestSupport.latestToast
import com.ixratec.newretail.AppTestSupport.launch
import com.ixratec.newretail.AppTestSupport.next
import com.ixratec.newretail.AppTestSupport.server
import com.ixratec.newretail.AppTestSupport.settle
import com.ixratec.newretail.AppTestSupport.started
import com.ixratec.newretail.AppTestSupport.store
import com.ixratec.newretail.AppTestSupport.stored
import com.ixratec.newretail.AppTestSupport.submitLogIn
import com.ixratec.newretail.AppTestSupport.texts
import com.ixratec.newretail.AppTestSupport.waitFor
import com.ixratec.newretail.ui.main.AssistMainActivity
import com.ixratec.newretail.ui.main.MainActivity
import com.ixratec.newretail.ui.validatelogon.login.item.accountlogin.LoginItemFragment
import com.norbenia.store.manage.baselibrary.views.web.LoadWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logging in from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Set only in openLoginScreen, so every helper and test may read it; tab, type and press all
     * find their views through it or its fragments.
     */
    private lateinit var login: Activity

    @Before
    fun openLoginScreen() {
        freshStart()
        // Stored before launch() so that the launch already sees the flag.
        store("notfirstLogin", true)
        login = next(launch())
    }

    /** The password tab (true) or the SMS-code tab (false), with the agreement ticked. */
    private fun tab(password: Boolean): LoginItemFragment {
        // With the agreement ticked, a tab returned here passes the agreement check; the
        // empty-fields test unticks it again to reach that check.
        login.requireViewById<CheckBox>(R.id.checkBox_icon).isChecked = true
        click(login.window.decorView, if (password) "账号登录" else "手机验证码登录")
        settle()
        // Both tabs are LoginItemFragment instances, told apart only by the boolean argument under
        // argKey; first picks the one whose flag equals password and throws if none is attached.
        return fragments(login).filterIsInstance<LoginItemFragment>()
            .first { it.requireArguments().getBoolean(LoginItemFragment.argKey) == password }
    }

    /**
     * setText fills the field without key events, but the field's text watchers still fire as they
     * would for typing.
     */
    private fun LoginItemFragment.type(id: Int, text: String) =
        requireView().requireViewById<EditText>(id).setText(text)

    private fun LoginItemFragment.press(id: Int) = requireView().requireViewById<TextView>(id).performClick()

    @Test
    fun passwordLoginStoresTheSessionAndOpensHome() {
        // The owner account, 13800000001; a successful login must open MainActivity and leave the
        // session keys below in preferences.
        submitLogIn(login, "13800000001", "Owner@2024")
        assertTrue(next(login) is MainActivity)
        assertTrue(stored<Boolean>("IsLoggedIn"))
        assertTrue(stored<String>("token").isNotEmpty())
        assertTrue(stored<String>("refreshtoken").isNotEmpty())
        // Name and id are the values the login stored from the server's reply, not values set by
        // the test.
        assertEquals("城南生活馆", stored<String>("userName"))
        assertEquals(1001, stored<Int>("userId"))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        submitLogIn(login, "13800000001", "Wrong@2024")
        // The reply comes back asynchronously, so waitFor polls until the toast carries the
        // server's error text.
        waitFor("the server's message") { latestToast() == "账号或密码错误" }
        assertFalse(stored<Boolean>("IsLoggedIn"))
    }

    @Test
    fun emptyFieldsAndUntickedAgreementAreRefusedByTheApp() {
        val tab = tab(true)
        login.requireViewById<CheckBox>(R.id.checkBox_icon).isChecked = false
        // The agreement is checked before the phone number, so the first press reports the
        // agreement, and only after re-ticking does the empty-number prompt appear.
        tab.press(R.id.btnLogin)
        assertEquals("请同意服务协议和隐私协议", latestToast())
        login.requireViewById<CheckBox>(R.id.checkBox_icon).isChecked = true
        tab.press(R.id.btnLogin)
        assertEquals("请输入手机号", latestToast())
    }

    @Test
    fun smsCodeLoginWithTheIssuedCode() {
        val tab = tab(false)
        tab.type(R.id.et_loginNumber, "13800000001")
        tab.press(R.id.tvGetPhoneCode)
        // lastSmsCode reads the server's record of the code last sent to that number and is null
        // until the send request arrives.
        waitFor("the code to be sent") { server.lastSmsCode("13800000001") != null }
        // Waiting for the button to disable shows that the send reply was handled and the
        // countdown began before the code is typed.
        waitFor("the countdown") { !tab.requireView().requireViewById<TextView>(R.id.tvGetPhoneCode).isEnabled }
        tab.type(R.id.loginCode, server.lastSmsCode("13800000001")!!)
        tab.press(R.id.btnLogin)
        assertTrue(next(login) is MainActivity)
    }

    @Test
    fun assistantWithLivesOpensTheAssistantHome() {
        // Account 13800000002 logs in as an assistant and must land on AssistMainActivity rather
        // than MainActivity.
        submitLogIn(login, "13800000002", "Assist@2024")
        assertTrue(next(login) is AssistMainActivity)
    }

    @Test
    fun assistantWithoutLivesIsToldSoAndNotLoggedIn() {
        submitLogIn(login, "13800000003", "Assist@2024")
        // Account 13800000003 is an assistant with no lives, so a dialog appears and the token is
        // later cleared; both are polled for.
        waitFor("the no-lives dialog") { AppTestSupport.dialogWith("暂无助播直播内容") != null }
        waitFor("the stored data to be cleared") { stored<String>("token").isEmpty() }
    }

    @Test
    fun aDisabledAccountIsToldSoAndNotLoggedIn() {
        submitLogIn(login, "13800000004", "Closed@2024")
        waitFor("the notice") { AppTestSupport.dialogContaining("无法使用应用及提现收款") != null }
        assertFalse(stored<Boolean>("IsLoggedIn"))
    }

    @Test
    fun agreementLinksOpenTheirPages() {
        login.requireViewById<TextView>(R.id.tvServiceAgreement).performClick()
        // next returns the activity that the service-agreement tap started, whose webUrl extra
        // names the page it loads.
        val page = next(login)
        assertTrue(page is LoadWebViewActivity)
        assertEquals("https://docs.example/agreement/treaty.html", page.intent.getStringExtra("webUrl"))
        login.requireViewById<TextView>(R.id.tvPrivacyPolicy).performClick()
        // started looks up the next launch of LoadWebViewActivity from login, here the one the
        // privacy tap opened.
        assertEquals("https://docs.example/agreement/clause.html", started(login, LoadWebViewActivity::class.java).getStringExtra("webUrl"))
    }
}
