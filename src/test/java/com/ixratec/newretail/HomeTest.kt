/*
 * Checks what the owner (13800000001) and the assistant (13800000002) reach after logging in,
 * against the shared test server: the four bottom tabs, the red dot for messages, double back to
 * exit, the welcome message fetch and the partner agreement dialog. setUp only skips the
 * first-start service rules and does not sign the newest agreement, so the 合作协议 dialog follows the
 * owner's login. withdrawNewSignatures takes any new signature off the server after each test, so
 * the next test meets the dialog again.
 */
package com.ixratec.newretail

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.ixratec.newretail.AppTestSupport.click
import com.ixratec.newretail.AppTestSupport.dialogContaining
import com.ixratec.newretail.AppTestSupport.fragments
import com.ixratec.newretail.AppTestSupport.freshStart
import com.ixratec.newretail.AppTestSupport.latestToast
import com.ixratec.newretail.AppTestSupport.launch
import com.ixratec.newretail.AppTestSupport.logIn
import com.ixratec.newretail.AppTestSupport.next
import com.ixratec.newretail.AppTestSupport.server
import com.ixratec.newretail.AppTestSupport.settle
import com.ixratec.newretail.AppTestSupport.store
import com.ixratec.newretail.AppTestSupport.stored
import com.ixratec.newretail.AppTestSupport.texts
import com.ixratec.newretail.AppTestSupport.waitFor
import com.ixratec.newretail.ui.home.membermanage.MemberManageFragment
import com.ixratec.newretail.ui.home.mine.assist.AssistFragment
import com.ixratec.newretail.ui.main.AssistMainActivity
import com.ixratec.newretail.utils.room.MessageDataBase
import com.ixratec.newretail.viewext.extendMessageTs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home screens the shop owner and the assistant reach after logging in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() {
        freshStart()
        store("notfirstLogin", true)
    }

    @After
    fun withdrawNewSignatures() {
        val signs = server.state().getAsJsonArray("agreementSigns")
        // Only the signs for item 1 stay; the sign for item 2 made by
        // aNewerPartnerAgreementMustBeAcceptedOnce is removed.
        signs.filter { it.asJsonObject["agreementItemId"].asInt != 1 }.forEach { signs.remove(it) }
    }

    /**
     * Goes from the launch page to the login screen, logs the owner in, then settles so the home's
     * first loads are done.
     */
    private fun ownerHome(): Activity = logIn(next(launch()), "13800000001", "Owner@2024").also { settle() }

    private fun shows(home: Activity, vararg wanted: String) =
        waitFor("${wanted.toList()}") { texts(home.window.decorView).containsAll(wanted.toList()) }

    @Test
    fun theFourTabsShowTheirScreensWithTheStandInsData() {
        val home = ownerHome()
        shows(home, "店铺管理", "订单管理", "会员管理", "我的", "直营店铺", "食品饮料")
        // Tabs are switched by clicking the label text inside mainNavigation.
        click(home.requireViewById(R.id.mainNavigation), "订单管理")
        shows(home, "待付款", "待发货", "已发货", "已完成", "订单编号：NR202401050001")
        click(home.requireViewById(R.id.mainNavigation), "会员管理")
        // Member management is checked by its fragment becoming visible, not by its texts.
        waitFor("member statistics") { fragments(home).any { it is MemberManageFragment && it.isVisible } }
        click(home.requireViewById(R.id.mainNavigation), "我的")
        shows(home, "城南生活馆", "¥ 6.00")
    }

    @Test
    fun newMessagesShowTheRedDotAndReadOnesDoNot() {
        store("IsClearRoom", true)
        val home = ownerHome()
        click(home.requireViewById(R.id.mainNavigation), "我的")
        // findViewById may return null until the 我的 screen has inflated, hence the safe call
        // compared with true.
        waitFor("the red dot") { home.findViewById<View>(R.id.ivTip)?.isShown == true }
        val dao = MessageDataBase.getInstance().messageDao()
        // The owner's four messages sit in the local Room table under the owner's phone.
        val rows = dao.findAllByPhone("13800000001")!!
        assertEquals(4, rows.size)
        // extendMessageTs is applied to each row's dataTs; after that, the next start must not
        // show the dot.
        rows.forEach { extendMessageTs(it.dataTs) }
        // Stored as logged in, the next launch goes straight to home, with no login step.
        store("IsLoggedIn", true)
        val again = next(launch())
        click(again.requireViewById(R.id.mainNavigation), "我的")
        shows(again, "城南生活馆")
        // settle lets any late message check finish, so an absent dot is not just a screen that
        // has not loaded yet.
        settle()
        assertFalse(again.requireViewById<View>(R.id.ivTip).isShown)
    }

    @Test
    fun backOnHomeWarnsOnceThenExits() {
        val home = ownerHome() as ComponentActivity
        // The first back only shows the exit tip and keeps the activity; only the second back
        // finishes it.
        home.onBackPressedDispatcher.onBackPressed()
        assertEquals(home.getString(R.string.main_exit_tips), latestToast())
        assertFalse(home.isFinishing)
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun aMissingWelcomeMessageIsFetchedAndTheMessageTableClearedOnce() {
        ownerHome()
        // An empty stored welcome message makes the next logged-in start fetch it again;
        // afterwards the stored value is the shop's greeting and IsClearRoom is true.
        store("welcomeMessage", "")
        store("IsLoggedIn", true)
        next(launch())
        waitFor("the welcome message") { stored<String>("welcomeMessage") == "欢迎光临城南生活馆！" }
        assertTrue(stored<Boolean>("IsClearRoom"))
    }

    @Test
    fun aNewerPartnerAgreementMustBeAcceptedOnce() {
        val home = ownerHome()
        waitFor("the agreement") { dialogContaining("合作协议") != null }
        // Confirming signs agreement item 2 on the server; the wait polls the server state until
        // that sign appears.
        dialogContaining("合作协议")!!.requireViewById<TextView>(R.id.base_dialog_confirm_btn).performClick()
        waitFor("the signature") {
            server.state().getAsJsonArray("agreementSigns").any { it.asJsonObject["agreementItemId"].asInt == 2 }
        }
        store("IsLoggedIn", true)
        next(launch())
        // Three settles give a late dialog time to show before its absence is asserted.
        repeat(3) { settle() }
        assertNull(dialogContaining("合作协议"))
        // home is the first activity here, and accepting must not close it.
        assertFalse(home.isFinishing)
    }

    @Test
    fun refusingThePartnerAgreementClosesHome() {
        val home = ownerHome()
        waitFor("the agreement") { dialogContaining("合作协议") != null }
        dialogContaining("合作协议")!!.requireViewById<TextView>(R.id.base_dialog_cancel_btn).performClick()
        // Cancel finishes home at once, with no wait.
        assertTrue(home.isFinishing)
    }

    @Test
    fun theAssistantsHomeLeadsToSettingsAndTheLivesTheyAssist() {
        val home = logIn(next(launch()), "13800000002", "Assist@2024")
        // The assistant's account opens AssistMainActivity instead of the owner's home.
        assertTrue(home is AssistMainActivity)
        waitFor("the assistant's screen") { fragments(home).any { it is AssistFragment && it.isVisible } }
        shows(home, "助播小林")
    }
}
