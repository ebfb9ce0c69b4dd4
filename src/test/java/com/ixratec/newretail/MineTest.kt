/*
 * Robolectric tests that log in as the owner account, open the home tabs and the Mine sub-screens,
 * and check the screens, stored preferences, the local message database and the server's JSON
 * state. setUp snapshots server.state() with deepCopy before changing it, and restoreServer hands
 * the copy to restoreTables after each test, so agreement signing, unpublished versions, added
 * members and account edits do not carry over into later tests. The helpers build on one another:
 * home logs in, mine opens the Mine tab, and settings taps the settings icon on Mine. shows,
 * screen and confirm poll with waitFor until texts, a visible fragment or a dialog appear, and tap
 * clears the last navigation time so quick successive taps still navigate. The class-wide Config
 * qualifiers give every test a 411 by 2000 dp screen.
 */
package com.ixratec.newretail

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.ixratec.newretail.AppTestSupport.signLatestAgreement
import com.ixratec.newretail.AppTestSupport.restoreTables
import com.ixratec.newretail.AppTestSupport.click
import com.ixratec.newretail.AppTestSupport.drag
import com.ixratec.newretail.AppTestSupport.turn
import com.ixratec.newretail.AppTestSupport.wheels
import com.ixratec.newretail.AppTestSupport.fragments
import com.ixratec.newretail.AppTestSupport.freshStart
import com.ixratec.newretail.AppTestSupport.latestDialog
import com.ixratec.newretail.AppTestSupport.latestToast
import com.ixratec.newretail.AppTestSupport.launch
import com.ixratec.newretail.AppTestSupport.logIn
import com.ixratec.newretail.AppTestSupport.submitLogIn
import com.ixratec.newretail.AppTestSupport.next
import com.ixratec.newretail.AppTestSupport.server
import com.ixratec.newretail.AppTestSupport.settle
import com.ixratec.newretail.AppTestSupport.started
import com.ixratec.newretail.AppTestSupport.store
import com.ixratec.newretail.AppTestSupport.texts
import com.ixratec.newretail.AppTestSupport.waitFor
import com.ixratec.newretail.AppTestSupport.dialogWith
import com.ixratec.newretail.AppTestSupport.stored
import com.ixratec.newretail.ui.home.membermanage.membermanagedetail.MemberManageDetailFragment
import com.ixratec.newretail.ui.home.mine.authentication.success.AuthenticationSuccessFragment
import com.ixratec.newretail.ui.home.mine.authentication.NameAuthenticationFragment
import com.ixratec.newretail.ui.home.mine.setting.SettingFragment
import com.ixratec.newretail.ui.home.mine.setting.accountsecurity.AccountSecurityFragment
import com.ixratec.newretail.ui.home.mine.setting.notificationset.NotificationSetFragment
import com.ixratec.newretail.ui.home.mine.setting.aboutus.AboutUsFragment
import com.ixratec.newretail.ui.home.mine.setting.feedback.FeedbackFragment
import com.ixratec.newretail.ui.home.mine.setting.settheme.SetThemeFragment
import com.ixratec.newretail.ui.validatelogon.ValidateLogonActivity
import com.ixratec.newretail.ui.main.MainActivity
import com.norbenia.store.manage.baselibrary.themes.LightTheme
import com.norbenia.store.manage.baselibrary.themes.NightTheme
import com.norbenia.store.manage.baselibrary.utils.animatedthemanger.ThemeManager
import com.norbenia.store.manage.baselibrary.views.SwitchView
import android.widget.EditText
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.ixratec.newretail.ui.home.mine.message.details.MessageDetailsFragment
import com.ixratec.newretail.utils.room.MessageDataBase
import com.norbenia.store.manage.baselibrary.navigation.setLastNavigateTime
import com.norbenia.store.manage.baselibrary.views.web.LoadWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowToast
import com.ixratec.newretail.ui.home.membermanage.MemberManageFragment
import com.ixratec.newretail.ui.home.mine.cashout.cashout.CashOutFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Members, the Mine tab, messages, settings and real-name verification, from the owner's home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class MineTest {

    /**
     * Taken before setUp's own edits, so restoring it also undoes the agreement signing and the
     * unpublished versions.
     */
    private lateinit var saved: JsonObject

    @Before
    fun setUp() {
        freshStart()
        store("notfirstLogin", true)
        store("IsClearRoom", true)
        // deepCopy keeps the snapshot apart from the live state that tests and setUp go on to
        // edit.
        saved = server.state().deepCopy()
        // The latest partner agreement is signed and no newer build is published, so no dialog covers home.
        signLatestAgreement()
        // Sets isPublish to false on each entry of the versions array.
        server.state().getAsJsonArray("versions").forEach { it.asJsonObject.addProperty("isPublish", false) }
    }

    @After
    fun restoreServer() = restoreTables(saved)

    /**
     * logIn goes from the login screen, which is the activity started after launch, to the owner's
     * home; settle then lets pending work finish before the caller looks at views.
     */
    private fun home(): Activity = logIn(next(launch()), "13800000001", "Owner@2024").also { settle() }

    /**
     * Passes once every wanted text is among the texts under the decor view; on a timeout it
     * rethrows with all the texts it did see, so a failure shows what was on screen.
     */
    private fun shows(a: Activity, vararg wanted: String) =
        try { waitFor("${wanted.toList()}") { texts(a.window.decorView).containsAll(wanted.toList()) } }
        catch (e: AssertionError) { throw AssertionError("${e.message} in ${texts(a.window.decorView)}") }

    /**
     * Clicks the bottom-navigation item whose text is name.
     */
    private fun tab(a: Activity, name: String) = click(a.requireViewById(R.id.mainNavigation), name)

    /** A tap that navigates, at least half a second after the last one, as a user's taps are. */
    private fun tap(v: View) { setLastNavigateTime(0); v.performClick() }

    /**
     * Same as the tap above, for a view found by its text under root.
     */
    private fun tap(root: View, text: String) { setLastNavigateTime(0); click(root, text) }

    /**
     * Waits for a fragment of that type that is also visible, since fragments can stay attached
     * while hidden; simpleName labels the wait.
     */
    private fun screen(a: Activity, type: Class<out Fragment>) =
        waitFor(type.simpleName) { fragments(a).any { type.isInstance(it) && it.isVisible } }

    private fun type(a: Activity, id: Int, text: String) = a.requireViewById<EditText>(id).setText(text)

    /** Logs in and opens Mine, then [bar] on it. */
    private fun mine(bar: Int? = null): Activity =
        home().also { tab(it, "我的"); shows(it, "城南生活馆"); bar?.let { b -> tap(it.requireViewById(b)) } }

    /**
     * The settings icon on Mine opens SettingFragment, and the helper waits until it is visible.
     */
    private fun settings(): Activity =
        mine(R.id.iconSetting).also { screen(it, SettingFragment::class.java) }

    /**
     * dialogWith is called again after the wait because the first call only sits inside the polled
     * condition; tv_ui_confirm is the dialog's confirm button.
     */
    private fun confirm(message: String) {
        waitFor(message) { dialogWith(message) != null }
        dialogWith(message)!!.requireViewById<View>(R.id.tv_ui_confirm).performClick()
    }

    /** The owner has not verified a real name yet and also assists the lives of the shop's live room. */
    private fun unverifiedAssistant() = account(1001).run { remove("realName"); remove("idCard"); addProperty("assistantOf", 1001) }

    /**
     * Returns the live JsonObject inside server.state(), so changes to it change what the server
     * serves; first throws if no account has that id.
     */
    private fun account(id: Int) = server.state().getAsJsonArray("accounts").map { it.asJsonObject }.first { it["userId"].asInt == id }

    /** Turns the date picker's year wheel one year back, as a fling would, and confirms. */
    private fun pickAYearBack() {
        // Settle after the dialog shows so that the wheels are laid out before they are read;
        // wheels(root)[0] is taken as the year wheel.
        waitFor("the date picker") { latestDialog() != null }
        settle()
        val root = latestDialog()!!.window!!.decorView
        val year = wheels(root)[0]
        turn(year, year.value - 1)
        click(root, "确定")
    }

    @Test
    fun memberStatisticsFollowTheDateRangeAndOpenOneMembersGoods() {
        // The default range hides 赵*; moving the start a year back and committing widens the range
        // so that 赵* appears together with a 5.
        val home = home()
        tab(home, "会员管理")
        shows(home, "王*明", "李*华")
        assertFalse(texts(home.window.decorView).contains("赵*"))
        home.requireViewById<View>(R.id.tvStartTime).performClick()
        pickAYearBack()
        home.requireViewById<View>(R.id.tvCommit).performClick()
        shows(home, "赵*", "王*明", "5")
        // tap clears the last navigation time, so tapping the member row right after the commit
        // still opens the detail screen.
        tap(home.requireViewById(R.id.recycleView), "王*明")
        waitFor("the member's goods") { fragments(home).any { it is MemberManageDetailFragment && it.isVisible } }
        shows(home, "高山绿茶 250g", "植萃洗发露 500ml")
    }

    @Test
    fun theMemberListShowsItsFirstPageOfTwentyAndPullingUpLoadsTheRest() {
        // Adds 22 activity rows for owner 1001, dated today, from users 3000 to 3021 named 会员0 to
        // 会员21, each with 1 in every count field.
        repeat(22) { i ->
            server.state().getAsJsonArray("memberActivity").add(JsonObject().apply {
                addProperty("ownerId", 1001); addProperty("fromUser", 3000 + i); addProperty("userName", "会员$i")
                addProperty("productId", 1); addProperty("productName", "高山绿茶 250g"); addProperty("date", java.time.LocalDate.now().toString())
                listOf("shareNum", "orderNum", "validNum", "productNum").forEach { addProperty(it, 1) }
            })
        }
        val home = home()
        tab(home, "会员管理")
        shows(home, "王*明")
        val list = home.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleView)
        // The first page holds 20 rows, so 22 new members and the earlier ones cannot all fit on
        // it.
        waitFor("the first page") { list.adapter?.itemCount == 20 }
        settle()
        assertEquals(20, list.adapter!!.itemCount)
        // A finger at the end of the list drags up, through the window, as a person asks for the next page.
        list.scrollToPosition(19)
        settle()
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        // x is the list's horizontal middle and y lies 20 px above its bottom edge, both in window
        // coordinates because the events go to the decor view.
        val (x, y) = at[0] + list.width / 2f to at[1] + list.height - 20f
        val t = android.os.SystemClock.uptimeMillis()
        // Down, a 100 px move and a 600 px move upward, then up, all with the same downTime t,
        // sent through the window so the refresh layout handles them as a real drag.
        listOf(android.view.MotionEvent.ACTION_DOWN to y, android.view.MotionEvent.ACTION_MOVE to y - 100, android.view.MotionEvent.ACTION_MOVE to y - 600, android.view.MotionEvent.ACTION_UP to y - 600)
            .forEach { (action, to) -> home.window.decorView.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, to, 0)) }
        // 24 is the 20 already shown plus 4 more, which means 2 rows beyond the 22 added ones.
        waitFor("the second page") { list.adapter?.itemCount == 24 }
        // Scrolling to the last row binds 会员21 to a view so that shows can find its text.
        list.scrollToPosition(23)
        shows(home, "会员21")
    }

    @Test
    fun anEndDateBeforeTheStartIsRefused() {
        val home = home()
        tab(home, "会员管理")
        shows(home, "王*明")
        // With no start chosen, setting the end a year back is refused, and the start label stays
        // at its placeholder.
        home.requireViewById<View>(R.id.tvEndTime).performClick()
        pickAYearBack()
        assertEquals("开始时间不能大于结束时间", latestToast())
        assertEquals("开始时间", home.requireViewById<TextView>(R.id.tvStartTime).text.toString())
        // Pulling the refresh layout of the topmost member fragment must prompt for a start time,
        // as committing does.
        drag(fragments(home).last { it is MemberManageFragment }.requireView().requireViewById(R.id.smartRefresh), 50f, 300f)
        waitFor("the prompt on a pull") { latestToast() == "请选择开始时间" }
        // Clearing the recorded toasts makes the next check see only the commit's own toast and
        // not the one the pull left.
        ShadowToast.reset()
        home.requireViewById<View>(R.id.tvCommit).performClick()
        assertEquals("请选择开始时间", latestToast())
    }

    @Test
    fun mineShowsProfileBalanceVerificationAndOpensThePartnerAgreement() {
        val home = home()
        tab(home, "我的")
        // The owner is already verified in the server data, so the balance and 已认证 appear without
        // any setup.
        shows(home, "城南生活馆", "¥ 6.00", "已认证")
        waitFor("助播 hidden for an owner who assists no live") { !home.requireViewById<View>(R.id.bar_assistBroadcast).isShown }
        home.requireViewById<View>(R.id.bar_hzxy).performClick()
        val web = started(home, LoadWebViewActivity::class.java)
        assertEquals("渠道推广合伙人合作协议", web.getStringExtra("titleName"))
        assertTrue(web.getStringExtra("webUrl")!!.contains("合作协议（1.1）"))
        // isUrl 1 is the extra passed with the agreement page, alongside its title and a webUrl
        // that contains the agreement's version title.
        assertEquals(1, web.getIntExtra("isUrl", 0))
    }

    @Test
    fun readingAMessageClearsItsUnreadMarkAndDeletingOneRemovesIt() {
        val home = home()
        tab(home, "我的")
        shows(home, "城南生活馆")
        tap(home.requireViewById(R.id.bar_message))
        shows(home, "新订单提醒", "发货提醒", "收益到账", "系统通知")
        val list = home.requireViewById<android.view.ViewGroup>(R.id.recycleView)
        // Counts the bound rows whose red dot is shown; !! fails the test if a row has no
        // ivRedTip.
        fun unread() = (0 until list.childCount).count { list.getChildAt(it).findViewById<View>(R.id.ivRedTip)!!.isShown }
        // All four messages start unread; opening 发货提醒 and going back must leave 3.
        assertEquals(4, unread())
        tap(list, "发货提醒")
        waitFor("the message") { fragments(home).any { it is MessageDetailsFragment && it.isVisible } }
        shows(home, "消息详情", "订单 NR202401050002 已付款，请尽快发货。")
        (home as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        shows(home, "新订单提醒")
        settle()
        assertEquals(3, unread())
        val dao = MessageDataBase.getInstance().messageDao()
        // Exactly one of the owner's rows in the local database must have ts later than dataTs
        // after the message has been read.
        assertEquals(1, dao.findAllByPhone("13800000001")!!.count { it.ts > it.dataTs })
        // Deletes the first row, 新订单提醒, whose server id 7001 must be gone, leaving three rows in
        // the local database.
        click(list.getChildAt(0), "删除")
        waitFor("the deletion") { latestToast() == "删除消息成功" }
        assertFalse(server.state().getAsJsonArray("messages").any { it.asJsonObject["id"].asInt == 7001 })
        assertFalse(texts(list).contains("新订单提醒"))
        assertEquals(3, dao.findAllByPhone("13800000001")!!.size)
    }

    @Test
    fun settingsOpenTheFourDocumentsAndAboutShowsTheVersion() {
        val home = settings()
        // Each settings bar maps to the page title it passes and the file name in the URL it
        // builds; for example barPrivacyPolicy leads to 隐私政策 and clause.html.
        mapOf(R.id.barUserAgreement to ("服务协议" to "treaty"), R.id.barPrivacyPolicy to ("隐私政策" to "clause"),
            R.id.barDescriptionPermissions to ("应用权限说明" to "descriptionofpermissions"),
            R.id.barThirdPartySdk to ("第三方共享个人信息清单" to "thirdpartysdk")).forEach { (bar, doc) ->
            home.requireViewById<View>(bar).performClick()
            val web = started(home, LoadWebViewActivity::class.java)
            assertEquals(doc.first, web.getStringExtra("titleName"))
            assertEquals("https://agreements.example/agreement/${doc.second}.html", web.getStringExtra("webUrl"))
        }
        tap(home.requireViewById(R.id.barAboutUs))
        screen(home, AboutUsFragment::class.java)
        // About shows the version name and build number.
        shows(home, "关于我们", "V2.14.0 build31")
    }

    @Test
    fun darkModeFollowsTheSystemOrIsSetDarkOrLight() {
        val home = settings()
        shows(home, "跟随系统")
        // Three rounds, each reopening the theme screen: dark, then light, then follow-system,
        // each checked on the settings row, in ThemeManager and in spThemeKey.
        for ((option, label) in listOf(R.id.linNightModel to "已开启", R.id.linDayModel to "已关闭", R.id.switchView to "跟随系统")) {
            tap(home.requireViewById(R.id.barDarkModel))
            screen(home, SetThemeFragment::class.java)
            settle()
            // The switch is turned off if it is on, so that the day or night option can be chosen;
            // in the last round the option is the switch itself, and the click turns it back on.
            if (home.requireViewById<SwitchView>(R.id.switchView).isOpened) home.requireViewById<View>(R.id.switchView).performClick()
            home.requireViewById<View>(option).performClick()
            click(home.window.decorView, "保存")
            waitFor("切换成功") { latestToast() == "切换成功" }
            screen(home, SettingFragment::class.java)
            shows(home, label)
            val dark = label == "已开启"
            // Only 已开启 expects NightTheme; both 已关闭 and 跟随系统 expect LightTheme here.
            assertEquals(if (dark) NightTheme::class.java else LightTheme::class.java, ThemeManager.getInstance().currentTheme!!.javaClass)
            // spThemeKey holds 1 for dark, 2 for light and 0 for follow-system.
            assertEquals(mapOf("已开启" to 1, "已关闭" to 2, "跟随系统" to 0)[label], stored<Int>("spThemeKey"))
        }
    }

    @Test
    fun theNotificationSwitchTurnsOnAndOff() {
        val home = settings()
        tap(home.requireViewById(R.id.barNotification))
        screen(home, NotificationSetFragment::class.java)
        val switch = home.requireViewById<SwitchView>(R.id.switchView)
        // The starting state is read rather than assumed, so the two clicks check both directions
        // whatever the switch starts at.
        val before = switch.isOpened
        switch.performClick()
        assertEquals(!before, switch.isOpened)
        switch.performClick()
        assertEquals(before, switch.isOpened)
    }

    @Test
    fun loggingOutOpensTheLoginScreenAndClearsTheSession() {
        val home = settings()
        home.requireViewById<View>(R.id.barLoginOut).performClick()
        confirm("您确定要退出登录吗?")
        // Logging out finishes home, and the next activity started must be the login screen.
        assertTrue(home.isFinishing)
        val login = next(home)
        assertTrue(login is ValidateLogonActivity)
        waitFor("the login tabs") { texts(login.window.decorView).containsAll(listOf("账号登录", "手机验证码登录")) }
        waitFor("the session cleared") { stored<String>("token").isEmpty() }
        settle()
        assertFalse(stored<Boolean>("IsLoggedIn"))
        // The session is cleared, but notfirstLogin is kept.
        assertTrue(stored<Boolean>("notfirstLogin"))
    }

    /**
     * Needs the settings screen open; it sends an SMS code, reads it back from the server and
     * fills in the code, the old password and the new one before submitting.
     */
    private fun changePassword(home: Activity, old: String, new: String) {
        tap(home.requireViewById(R.id.barAccountSecurity))
        screen(home, AccountSecurityFragment::class.java)
        tap(home.requireViewById(R.id.barChangePassword))
        shows(home, "修改登录密码", "13800000001")
        home.requireViewById<View>(R.id.sendPhoneCode).performClick()
        waitFor("发送成功") { latestToast() == "发送成功" }
        type(home, R.id.etPhoneCode, server.lastSmsCode("13800000001"))
        type(home, R.id.etPassword, old)
        type(home, R.id.etNewPass, new)
        home.requireViewById<View>(R.id.btnChangePass).performClick()
    }

    @Test
    fun changingThePasswordAsksToLogInAgainWithTheNewOne() {
        val home = settings()
        changePassword(home, "Owner@2024", "Owner@2025")
        waitFor("密码修改成功") { latestToast() == "密码修改成功，请重新登录" }
        assertTrue(home.isFinishing)
        val login = next(home)
        // The new password is now the account's password on the server, so the old one is refused
        // and the new one logs in.
        submitLogIn(login, "13800000001", "Owner@2024")
        waitFor("the old password refused") { latestToast() == "账号或密码错误" }
        assertTrue(logIn(login, "13800000001", "Owner@2025") is MainActivity)
    }

    @Test
    fun aWrongOldPasswordIsRefusedAndTheOldOneStays() {
        val home = settings()
        // The stored password is read before the attempt, so the check holds whatever form the
        // server keeps it in.
        val before = account(1001)["password"].asString
        changePassword(home, "Wrong@2024", "Owner@2025")
        waitFor("the refusal") { latestToast() == "原密码错误" }
        assertFalse(home.isFinishing)
        assertEquals(before, account(1001)["password"].asString)
    }

    @Test
    fun cancellingTheAccountReturnsToLoginAndItCanNoLongerLogIn() {
        val home = settings()
        tap(home.requireViewById(R.id.barAccountSecurity))
        screen(home, AccountSecurityFragment::class.java)
        tap(home.requireViewById(R.id.barAccountLogout))
        waitFor("the cancellation screen") { home.findViewById<View>(R.id.btnCancellation)?.isShown == true }
        home.requireViewById<View>(R.id.btnCancellation).performClick()
        confirm("您确定要注销账号吗？")
        waitFor("注销成功") { latestToast() == "注销成功" }
        // After cancellation the next activity is the login screen, and the same credentials must
        // now be refused.
        submitLogIn(next(home), "13800000001", "Owner@2024")
        waitFor("the cancelled account refused") { latestToast() == "账号或密码错误" }
    }

    /** Picks [file] in the system picker the feedback screen opens. */
    private fun pickImage(home: Activity, file: File) {
        // Takes the activity that the add tile started for a result and answers it with RESULT_OK
        // and the file's Uri, as the system picker would; it must run after that tile was clicked.
        val picker = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun feedbackWithTextAndAPhotoIsSent() {
        val home = settings()
        tap(home.requireViewById(R.id.barFeedback))
        screen(home, FeedbackFragment::class.java)
        type(home, R.id.etCertificate, "希望增加按日导出订单的功能")
        // The counter reads 13/200 because the typed text has 13 characters.
        shows(home, "13/200")
        // The Base64 text is decoded with flags 0 and written to shot.png in the cache dir, which
        // is then handed to the picker.
        val photo = File(home.cacheDir, "shot.png").apply { writeBytes(android.util.Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mP4v4ABK2IYWhIAyeBnwXyeEDwAAAAASUVORK5CYII=", 0)) }
        val grid = home.requireViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycleView)
        // Before a photo is picked, the grid holds only the add tile.
        waitFor("the add tile") { grid.childCount == 1 }
        grid.getChildAt(0).performClick()
        pickImage(home, photo)
        waitFor("the photo and the add tile") { grid.adapter!!.itemCount == 2 }
        home.requireViewById<View>(R.id.btnCommit).performClick()
        waitFor("反馈成功") { latestToast() == "反馈成功" }
        // single() fails unless exactly one feedback reached the server; imgs starting with the
        // server's URL shows the photo was uploaded there first.
        val sent = server.state().getAsJsonArray("feedbacks").single().asJsonObject
        assertEquals("希望增加按日导出订单的功能", sent["word"].asString)
        assertTrue(sent["imgs"].asString.startsWith(server.url()))
        screen(home, SettingFragment::class.java)
    }

    @Test
    fun feedbackNeedsTextAndKeepsTo200Characters() {
        val home = settings()
        tap(home.requireViewById(R.id.barFeedback))
        screen(home, FeedbackFragment::class.java)
        home.requireViewById<View>(R.id.btnCommit).performClick()
        assertEquals("请输入反馈意见", latestToast())
        // 250 characters are typed, but the field keeps 200 and the counter stops at 200/200.
        type(home, R.id.etCertificate, "好".repeat(250))
        assertEquals(200, home.requireViewById<EditText>(R.id.etCertificate).length())
        shows(home, "200/200")
        // Neither the empty submit nor the long text sent any feedback to the server.
        assertEquals(0, server.state().getAsJsonArray("feedbacks").size())
    }

    @Test
    fun theWelcomeMessageIsReadChangedAndUsedForSharing() {
        val home = mine(bar = R.id.bar_welcomeMessage)
        shows(home, "配置欢迎语", "欢迎光临城南生活馆！")
        type(home, R.id.etCertificate, "新品上架，欢迎选购！")
        home.requireViewById<View>(R.id.btnCommit).performClick()
        waitFor("配置成功") { latestToast() == "配置成功" }
        assertEquals("新品上架，欢迎选购！", account(1001)["welcomeMessage"].asString)
        // The new message is saved on the server and also kept by ConstantObj for sharing.
        assertEquals("新品上架，欢迎选购！", com.norbenia.store.manage.baselibrary.base.ConstantObj.welcomeMessage())
    }

    @Test
    fun realNameVerificationSucceedsAndTheIdentityIsStoredMasked() {
        // It edits the server data, so it must run before mine() logs in and loads the profile.
        unverifiedAssistant()
        val home = mine()
        shows(home, "尚未认证")
        waitFor("助播 for an owner who assists a live") { home.requireViewById<View>(R.id.bar_assistBroadcast).isShown }
        tap(home.requireViewById(R.id.bar_smrz))
        screen(home, NameAuthenticationFragment::class.java)
        type(home, R.id.etRealName, "李娜")
        type(home, R.id.etID, "11010519491231002X")
        tap(home.requireViewById(R.id.btnNext))
        screen(home, AuthenticationSuccessFragment::class.java)
        (home as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        settle()
        // Going back must leave the success screen showing.
        screen(home, AuthenticationSuccessFragment::class.java)
        assertEquals("李娜", account(1001)["realName"].asString)
        // The 18-character ID is stored masked: its first 4 and last 4 characters with 10
        // asterisks between them.
        assertEquals("1101**********002X", account(1001)["idCard"].asString)
        tap(home.requireViewById(R.id.btnCommit))
        waitFor("the verification closed") { fragments(home).none { it is AuthenticationSuccessFragment } }
        settle()
        // Closing the success screen must not open the cash-out screen.
        assertTrue(fragments(home).none { it is CashOutFragment })
    }

    @Test
    fun aWrongIdNumberIsRefused() {
        unverifiedAssistant()
        val home = mine(bar = R.id.bar_smrz)
        screen(home, NameAuthenticationFragment::class.java)
        type(home, R.id.etRealName, "李娜")
        // Only the last character differs from the accepted number, which ends in X, and the
        // server refuses it.
        type(home, R.id.etID, "110105194912310021")
        home.requireViewById<View>(R.id.btnNext).performClick()
        waitFor("the refusal") { dialogWith("认证信息有误，请核对") != null }
        assertFalse(account(1001).has("realName"))
    }

    @Test
    fun theVerifiedIdentityIsShownMasked() {
        val home = mine()
        shows(home, "已认证")
        tap(home.requireViewById(R.id.bar_smrz))
        // The verified ID is shown just as it is stored, in the 4, 10 and 4 masked form.
        shows(home, "实名认证", "张明", "1101**********1234")
    }
}
