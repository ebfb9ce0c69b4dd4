package com.ixratec.newretail

import android.app.Activity
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.google.gson.JsonObject
import com.ixratec.newretail.AppTestSupport.click
import com.ixratec.newretail.AppTestSupport.fragments
import com.ixratec.newretail.AppTestSupport.freshStart
import com.ixratec.newretail.AppTestSupport.latestDialog
import com.ixratec.newretail.AppTestSupport.latestToast
import com.ixratec.newretail.AppTestSupport.launch
import com.ixratec.newretail.AppTestSupport.logIn
import com.ixratec.newretail.AppTestSupport.next
import com.ixratec.newretail.AppTestSupport.server
import com.ixratec.newretail.AppTestSupport.settle
import com.ixratec.newretail.AppTestSupport.started
import com.ixratec.newretail.AppTestSupport.store
import com.ixratec.newretail.AppTestSupport.texts
import com.ixratec.newretail.AppTestSupport.waitFor
import com.ixratec.newretail.ui.home.membermanage.membermanagedetail.MemberManageDetailFragment
import com.ixratec.newretail.ui.home.mine.message.details.MessageDetailsFragment
import com.ixratec.newretail.utils.room.MessageDataBase
import com.norbenia.store.manage.baselibrary.navigation.setLastNavigateTime
import com.norbenia.store.manage.baselibrary.views.web.LoadWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Members, the Mine tab, messages, settings and real-name verification, from the owner's home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class MineTest {

    private lateinit var saved: JsonObject

    @Before
    fun setUp() {
        freshStart()
        store("notfirstLogin", true)
        store("IsClearRoom", true)
        saved = server.state().deepCopy()
        // The latest partner agreement is signed and no newer build is published, so no dialog covers home.
        server.state().getAsJsonArray("agreementSigns").add(JsonObject().apply {
            addProperty("userId", 1001); addProperty("agreementItemId", 2); addProperty("signTime", "2024-01-01 00:00:00")
        })
        server.state().getAsJsonArray("versions").forEach { it.asJsonObject.addProperty("isPublish", false) }
    }

    @After
    fun restoreServer() = saved.entrySet().forEach { (k, v) -> server.state().add(k, v) }

    private fun home(phone: String = "13800000001", pw: String = "Owner@2024"): Activity =
        logIn(next(launch()), phone, pw).also { settle() }

    private fun shows(a: Activity, vararg wanted: String) =
        try { waitFor("${wanted.toList()}") { texts(a.window.decorView).containsAll(wanted.toList()) } }
        catch (e: AssertionError) { throw AssertionError("${e.message} in ${texts(a.window.decorView)}") }

    private fun tab(a: Activity, name: String) = click(a.requireViewById(R.id.mainNavigation), name)

    /** A tap that navigates, at least half a second after the last one, as a user's taps are. */
    private fun tap(v: View) { setLastNavigateTime(0); v.performClick() }

    private fun tap(root: View, text: String) { setLastNavigateTime(0); click(root, text) }

    private fun account(id: Int) = server.state().getAsJsonArray("accounts").map { it.asJsonObject }.first { it["userId"].asInt == id }

    /** Turns the date picker's year wheel one year back, as a fling would, and confirms. */
    private fun pickAYearBack() {
        waitFor("the date picker") { latestDialog() != null }
        val root = latestDialog()!!.window!!.decorView
        fun wheel(v: View): NumberPicker? = v as? NumberPicker ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { wheel(g.getChildAt(it)) } }
        val year = wheel(root)!!
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(year, year.value - 1, true)
        click(root, "确定")
    }

    @Test
    fun memberStatisticsFollowTheDateRangeAndOpenOneMembersGoods() {
        val home = home()
        tab(home, "会员管理")
        shows(home, "王*明", "李*华")
        assertFalse(texts(home.window.decorView).contains("赵*"))
        home.requireViewById<View>(R.id.tvStartTime).performClick()
        pickAYearBack()
        home.requireViewById<View>(R.id.tvCommit).performClick()
        shows(home, "赵*", "王*明", "5")
        tap(home.requireViewById(R.id.recycleView), "王*明")
        waitFor("the member's goods") { fragments(home).any { it is MemberManageDetailFragment && it.isVisible } }
        shows(home, "高山绿茶 250g", "植萃洗发露 500ml")
    }

    @Test
    fun anEndDateBeforeTheStartIsRefused() {
        val home = home()
        tab(home, "会员管理")
        shows(home, "王*明")
        home.requireViewById<View>(R.id.tvEndTime).performClick()
        pickAYearBack()
        assertEquals("开始时间不能大于结束时间", latestToast())
        assertEquals("开始时间", home.requireViewById<TextView>(R.id.tvStartTime).text.toString())
        home.requireViewById<View>(R.id.tvCommit).performClick()
        assertEquals("请选择开始时间", latestToast())
    }

    @Test
    fun mineShowsProfileBalanceVerificationAndOpensThePartnerAgreement() {
        val home = home()
        tab(home, "我的")
        shows(home, "城南生活馆", "¥ 6.00", "已认证")
        waitFor("助播 hidden for an owner who assists no live") { !home.requireViewById<View>(R.id.bar_assistBroadcast).isShown }
        home.requireViewById<View>(R.id.bar_hzxy).performClick()
        val web = started(home, LoadWebViewActivity::class.java)
        assertEquals("渠道推广合伙人合作协议", web.getStringExtra("titleName"))
        assertTrue(web.getStringExtra("webUrl")!!.contains("合作协议（1.1）"))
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
        fun unread() = (0 until list.childCount).count { list.getChildAt(it).findViewById<View>(R.id.ivRedTip)!!.isShown }
        assertEquals(4, unread())
        tap(list, "发货提醒")
        waitFor("the message") { fragments(home).any { it is MessageDetailsFragment && it.isVisible } }
        shows(home, "消息详情", "订单 NR202401050002 已付款，请尽快发货。")
        (home as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        shows(home, "新订单提醒")
        settle()
        assertEquals(3, unread())
        val dao = MessageDataBase.getInstance().messageDao()
        assertEquals(1, dao.findAllByPhone("13800000001")!!.count { it.ts > it.dataTs })
        click(list.getChildAt(0), "删除")
        waitFor("the deletion") { latestToast() == "删除消息成功" }
        assertFalse(server.state().getAsJsonArray("messages").any { it.asJsonObject["id"].asInt == 7001 })
        assertFalse(texts(list).contains("新订单提醒"))
        assertEquals(3, dao.findAllByPhone("13800000001")!!.size)
    }
}
