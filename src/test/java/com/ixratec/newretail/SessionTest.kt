/*
 * Drives the login screen against the test server and checks what happens to the session after a
 * successful login. Each test starts from freshStart with notfirstLogin already stored. setUp
 * remembers the first account's password so that restoreOwner can write it back and re-enable the
 * account, because two tests change that shared server record. Tests get the screen through
 * loginScreen, sign in with login, then follow the activities the app starts with next and
 * started. Toasts, fragment changes and network replies arrive asynchronously, so every result is
 * polled with waitFor rather than read once.
 */
package com.ixratec.newretail

import android.app.Activity
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.ixratec.newretail.AppTestSupport.app
import com.ixratec.newretail.AppTestSupport.fragments
import com.ixratec.newretail.AppTestSupport.freshStart
import com.ixratec.newretail.AppTestSupport.latestToast
import com.ixratec.newretail.AppTestSupport.launch
import com.ixratec.newretail.AppTestSupport.next
import com.ixratec.newretail.AppTestSupport.server
import com.ixratec.newretail.AppTestSupport.settle
import com.ixratec.newretail.AppTestSupport.started
import com.ixratec.newretail.AppTestSupport.store
import com.ixratec.newretail.AppTestSupport.stored
import com.ixratec.newretail.AppTestSupport.texts
import com.ixratec.newretail.AppTestSupport.waitFor
import com.ixratec.newretail.ui.main.MainActivity
import com.ixratec.newretail.ui.validatelogon.ValidateLogonActivity
import com.ixratec.newretail.ui.validatelogon.forgetpassword.ForgetPasswordFragment
import com.ixratec.newretail.ui.validatelogon.login.LoginFragment
import com.ixratec.newretail.ui.validatelogon.login.item.accountlogin.LoginItemFragment
import com.norbenia.store.manage.baselibrary.views.dialog.DeactivateDialogActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** The session after login: forgotten password, token refresh, a disabled account, a later start. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    /**
     * This is re-read from server.state() on each access, and Gson hands back the stored
     * JsonObject itself, so addProperty calls on owner change the state the server holds. The
     * phone number typed in login() is expected to belong to this first account.
     */
    private val owner get() = server.state().getAsJsonArray("accounts")[0].asJsonObject

    /**
     * It is lateinit because it can only be read after freshStart in setUp.
     */
    private lateinit var ownerPassword: String

    @Before
    fun setUp() {
        // freshStart must run first, because the two lines after it depend on the state it
        // prepares.
        freshStart()
        // This must be stored before launch() runs, so the launch page reads it on its first pass.
        store("notfirstLogin", true)
        ownerPassword = owner.get("password").asString
    }

    @After
    fun restoreOwner() {
        // This undoes forgottenPasswordIsResetAndOnlyTheNewOneLogsIn. It runs after every test,
        // even a failed one, so the next test can sign in with Owner@2024.
        owner.addProperty("password", ownerPassword)
        // This undoes aDisabledAccountIsToldSoThenSentToLogin.
        owner.addProperty("userStatus", 1)
    }

    /**
     * next(launch()) steps from the launch activity to the screen it opens. checkBox_icon is
     * ticked here because login() never touches it, so every caller must get its screen through
     * this method.
     */
    private fun loginScreen(): Activity = next(launch()).also {
        it.requireViewById<CheckBox>(R.id.checkBox_icon).isChecked = true
    }

    private fun login(screen: Activity, password: String) {
        // The screen holds more than one LoginItemFragment, and only one has argKey set to true.
        // first throws NoSuchElementException if no fragment has it set.
        val tab = fragments(screen).filterIsInstance<LoginItemFragment>()
            .first { it.requireArguments().getBoolean(LoginItemFragment.argKey) }.requireView()
        tab.requireViewById<EditText>(R.id.et_loginNumber).setText("13800000001")
        tab.requireViewById<EditText>(R.id.et_login_pass).setText(password)
        // The click only sends the request. Callers wait for a toast or a started activity to see
        // the outcome.
        tab.requireViewById<TextView>(R.id.btnLogin).performClick()
    }

    @Test
    fun forgottenPasswordIsResetAndOnlyTheNewOneLogsIn() {
        val screen = loginScreen()
        screen.requireViewById<TextView>(R.id.tv_forgePass).performClick()
        // The fragment transaction is committed asynchronously, so the form is not visible right
        // after the click.
        waitFor("the forgotten-password form") { fragments(screen).any { it is ForgetPasswordFragment && it.isVisible } }
        val form = fragments(screen).first { it is ForgetPasswordFragment }.requireView()
        form.requireViewById<EditText>(R.id.etPhoneNumber).setText("13800000001")
        form.requireViewById<TextView>(R.id.sendPhoneCode).performClick()
        waitFor("the code") { latestToast() == "验证码发送成功" }
        // lastSmsCode returns the code the server recorded for this number. The !! fails here if
        // the send request never reached it.
        form.requireViewById<EditText>(R.id.etPhoneCode).setText(server.lastSmsCode("13800000001")!!)
        form.requireViewById<EditText>(R.id.etPassword).setText("Renewed@2025")
        form.requireViewById<EditText>(R.id.etNewPass).setText("Renewed@2025")
        form.requireViewById<TextView>(R.id.btnForgetPass).performClick()
        // Both conditions are required: the success toast alone can show before the form has
        // switched back to LoginFragment.
        waitFor("back on the login screen") {
            latestToast() == "重置密码成功，请重新登录" && fragments(screen).any { it is LoginFragment && it.isVisible }
        }
        // settle lets pending UI work finish before login() looks up the tab's views.
        settle()
        // Owner@2024 is the seeded password, which the reset just replaced.
        login(screen, "Owner@2024")
        waitFor("the old password to be refused") { latestToast() == "账号或密码错误" }
        login(screen, "Renewed@2025")
        started(screen, MainActivity::class.java)
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetried() {
        val screen = loginScreen()
        login(screen, "Owner@2024")
        next(screen)
        // The token and refresh token from this first login are kept so the test can show that
        // both change.
        val token = stored<String>("token")
        val refresh = stored<String>("refreshtoken")
        // This invalidates the tokens on the server side only. The app still holds the old ones in
        // storage.
        StandInServer.expireAllTokens()
        // A second launch makes the app call the server with the expired token, which should
        // trigger the refresh.
        next(launch())
        waitFor("a new token") { stored<String>("token") != token }
        assertNotEquals(refresh, stored<String>("refreshtoken"))
        // This takes the next started activity and passes only if it is not the login screen. It
        // also passes when nothing was started at all.
        assertEquals(null, shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ValidateLogonActivity::class.java.name })
    }

    @Test
    fun aFailedRefreshOpensTheLoginScreen() {
        val screen = loginScreen()
        login(screen, "Owner@2024")
        next(screen)
        // The stored refresh token is overwritten, so the server will refuse the refresh that the
        // expired token forces.
        store("refreshtoken", "no-longer-valid")
        StandInServer.expireAllTokens()
        // This drains the queue of started activities, so the started() call below only sees what
        // the following request causes.
        while (shadowOf(app).nextStartedActivity != null) continue
        // The request's own result does not matter and may be an exception, which runCatching
        // swallows. Only its side effect, opening the login screen, is checked. It runs on
        // Dispatchers.IO to keep the network call off the test's main thread.
        runBlocking(Dispatchers.IO) { runCatching { RetrofitManager.getService(ApiService::class.java).getManager("newshopApp") } }
        started(screen, ValidateLogonActivity::class.java)
    }

    @Test
    fun aDisabledAccountIsToldSoThenSentToLogin() {
        val screen = loginScreen()
        login(screen, "Owner@2024")
        next(screen)
        // The account is disabled on the server after login, so only the next request sees it.
        owner.addProperty("userStatus", 0)
        runBlocking(Dispatchers.IO) { runCatching { RetrofitManager.getService(ApiService::class.java).getManager("newshopApp") } }
        // started returns the intent that launched the notice activity. It is built from that
        // intent and driven through setup() so its dialog actually appears.
        val notice = Robolectric.buildActivity(DeactivateDialogActivity::class.java, started(screen, DeactivateDialogActivity::class.java)).setup().get()
        waitFor("the notice") { AppTestSupport.dialogWith("账号停用") != null }
        // The !! cannot fail here, because the waitFor above returned only once the dialog
        // existed.
        AppTestSupport.click(AppTestSupport.dialogWith("账号停用")!!.window!!.decorView, "确定")
        started(notice, ValidateLogonActivity::class.java)
    }

    @Test
    fun aLaterStartWhileLoggedInOpensHome() {
        // With IsLoggedIn stored and no login step, the launch page goes straight to MainActivity.
        store("IsLoggedIn", true)
        assertTrue(next(launch()) is MainActivity)
    }
}
