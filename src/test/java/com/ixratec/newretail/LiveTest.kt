/*
 * Walks the owner's live-selling screens and the assistant's under Robolectric, with native
 * graphics on a 411 × 2000 dp screen, against the test server's JSON state. hub logs the owner in
 * and opens the live hub from 我的. screen and row find the visible fragment and a laid-out list
 * row, and tap resets the navigation guard instead of sleeping. Tests act on views, then check
 * toasts, started activities and the server tables they changed: livePlans, accounts, lives and
 * liveProducts. setUp saves a deep copy of the whole state, and restoreServer hands it to
 * restoreTables after each test.
 */
package com.ixratec.newretail

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixratec.newretail.AppTestSupport.signLatestAgreement
import com.ixratec.newretail.AppTestSupport.restoreTables
import com.ixratec.newretail.AppTestSupport.click
import com.ixratec.newretail.AppTestSupport.dialogContaining
import com.ixratec.newretail.AppTestSupport.dialogWith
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
import com.ixratec.newretail.ui.home.mine.MineFragment
import com.ixratec.newretail.ui.home.mine.assistbroadcast.AssistBroadcastFragment
import com.ixratec.newretail.ui.home.mine.assistbroadcast.AssistStreamingPageActivity
import com.ixratec.newretail.ui.home.mine.livebroadcast.authorize.LBAuthorizeFragment
import com.ixratec.newretail.ui.home.mine.livebroadcast.awaitinglivebroadcast.AwaitingLiveBroadcastFragment
import com.ixratec.newretail.ui.home.mine.livebroadcast.choosegoods.ChooseLBGoodsFragment
import com.ixratec.newretail.ui.home.mine.livebroadcast.data.LiveBroadcastDataFragment
import com.ixratec.newretail.ui.home.mine.livebroadcast.data.datils.LiveBroDataDetailsFragment
import com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage.LiveStreamingPageActivity
import com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage.user.ForbiddenUserFragment
import com.ixratec.newretail.ui.home.mine.livebroadcast.livestreamingpage.user.NormalUserFragment
import com.ixratec.newretail.ui.home.mine.livebroadcast.createEditplant.CreateEditPlantFragment
import com.ixratec.newretail.ui.home.mine.livebroadcast.plant.PlantListFragment
import com.norbenia.store.manage.baselibrary.navigation.setLastNavigateTime
import com.norbenia.store.manage.baselibrary.views.web.H5LiveBroadcastActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Live selling and the assistant, from the owner's Mine tab, drawn as on a device. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h2000dp", instrumentedPackages = ["com.tencent.mm.opensdk"])
class LiveTest {

    /**
     * Taken in setUp before its own changes, so restoring it undoes those together with whatever
     * the test changed.
     */
    private lateinit var saved: JsonObject

    @Before
    fun setUp() {
        freshStart()
        store("notfirstLogin", true)
        store("IsClearRoom", true)
        saved = server.state().deepCopy()
        signLatestAgreement()
        // Every entry in versions is set unpublished for the test; restoreServer puts the saved
        // values back.
        server.state().getAsJsonArray("versions").forEach { it.asJsonObject.addProperty("isPublish", false) }
    }

    /**
     * restoreTables receives the copy taken in setUp.
     */
    @After
    fun restoreServer() = restoreTables(saved)

    /**
     * Waits for all wanted texts. On failure, the error is rethrown with the texts then on screen
     * appended to its message.
     */
    private fun shows(a: Activity, vararg wanted: String) =
        try { waitFor("${wanted.toList()}") { texts(a.window.decorView).containsAll(wanted.toList()) } }
        catch (e: AssertionError) { throw AssertionError("${e.message} in ${texts(a.window.decorView)}") }

    /** A tap that navigates, at least half a second after the last one, as a user's taps are. */
    private fun tap(v: View) { setLastNavigateTime(0); v.performClick() }

    /**
     * Polls until a visible fragment of that type exists, then returns the last such fragment in
     * fragments(a), the newest when several are visible.
     */
    private fun screen(a: Activity, type: Class<out Fragment>): Fragment {
        waitFor(type.simpleName) { fragments(a).any { type.isInstance(it) && it.isVisible } }
        return fragments(a).last { type.isInstance(it) && it.isVisible }
    }

    /**
     * Compares against the latest toast only.
     */
    private fun toast(text: String) = waitFor("toast $text") { latestToast() == text }

    /**
     * Reads the server's livePlans as JSON objects, in stored order, afresh at each call.
     */
    private fun plans() = server.state().getAsJsonArray("livePlans").map { it.asJsonObject }

    /** Logs in as the owner and opens the live hub from Mine once the owner's live permission has loaded. */
    private fun hub(): Activity {
        // The settle after login lets the 我的 tab's data requests run.
        val a = logIn(next(launch()), "13800000001", "Owner@2024").also { settle() }
        click(a.requireViewById(R.id.mainNavigation), "我的")
        // liveEnable is private in MineFragment, so it is read by reflection; getBoolean throws
        // unless the field is a boolean.
        val mine = MineFragment::class.java.getDeclaredField("liveEnable").apply { isAccessible = true }
        waitFor("live permission") { fragments(a).filterIsInstance<MineFragment>().any { mine.getBoolean(it) } }
        tap(a.requireViewById(R.id.bar_liveBroadcast))
        screen(a, AwaitingLiveBroadcastFragment::class.java)
        return a
    }

    /** The [n]th row of the list on the visible [type] screen. */
    private fun row(a: Activity, type: Class<out Fragment>, n: Int = 0): View {
        // The list is looked up by the id recyclerView inside the screen's view; the !! throws if
        // that screen has none.
        val list = screen(a, type).requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
        // childCount counts only laid-out rows, which the tall h2000dp screen leaves room for. n
        // is a child index, not an adapter position.
        waitFor("a row") { list.childCount > n }
        return list.getChildAt(n)
    }

    @Test
    fun ownerSeesTheNextPlanItsRewardAndWatchesIt() {
        val a = hub()
        shows(a, "周末生鲜特惠专场", "未直播", "新鲜果蔬限时秒杀")
        // 分享有礼 on the first awaiting plan opens a reward dialog, recognised by its 分享 text.
        click(row(a, AwaitingLiveBroadcastFragment::class.java), "分享有礼")
        waitFor("reward dialog") { dialogWith("分享") != null }
        // A single text of the dialog must name both 被20人查看 and 高山绿茶 250g.
        assertTrue(texts(dialogWith("分享")!!.window!!.decorView).any { it.contains("被20人查看") && it.contains("高山绿茶 250g") })
        dialogWith("分享")!!.dismiss()
        click(row(a, AwaitingLiveBroadcastFragment::class.java), "观看")
        // 观看 starts H5LiveBroadcastActivity, with the plan's title in liveTitle.
        val watch = started(a, H5LiveBroadcastActivity::class.java)
        assertEquals("周末生鲜特惠专场", watch.getStringExtra("liveTitle"))
        // webUrl must begin with the play page's address followed by the same token the intent
        // carries.
        assertTrue(watch.getStringExtra("webUrl")!!.startsWith("https://web.shop.example/#/Playlive?token=" + watch.getStringExtra("token")))
    }

    @Test
    fun ownerCreatesAPlan() {
        val a = hub()
        tap(a.requireViewById(R.id.btnCreateLB))
        screen(a, CreateEditPlantFragment::class.java)
        a.requireViewById<EditText>(R.id.etLiveBroadcastTitle).setText("周三茶叶专场")
        a.requireViewById<EditText>(R.id.etRemark).setText("新茶试饮")
        // lineTime opens a time picker dialog, and its 确定 is clicked only once the dialog's window
        // is laid out.
        a.requireViewById<View>(R.id.lineTime).performClick()
        waitFor("the time picker") { latestDialog()?.window?.decorView?.isLaidOut == true }
        click(latestDialog()!!.window!!.decorView, "确定")
        waitFor("a time") { a.requireViewById<TextView>(R.id.tvTimeContent).text.isNotBlank() }
        // What was entered reads in the labels' text colour, not the hints' grey.
        val label = a.requireViewById<TextView>(R.id.tvLiveBroadcastTitle).currentTextColor
        assertEquals(listOf(label, label), listOf(R.id.etLiveBroadcastTitle, R.id.tvTimeContent).map { a.requireViewById<TextView>(it).currentTextColor })
        a.requireViewById<View>(R.id.btnCommit).performClick()
        toast("创建成功")
        // The new plan is added at the end of livePlans.
        val p = plans().last()
        assertEquals("周三茶叶专场", p["liveTitle"].asString)
        assertEquals("新茶试饮", p["remark"].asString)
    }

    @Test
    fun aPlanWithoutTitleOrTimeIsRefused() {
        val a = hub()
        tap(a.requireViewById(R.id.btnCreateLB))
        screen(a, CreateEditPlantFragment::class.java)
        a.requireViewById<View>(R.id.btnCommit).performClick()
        // The device checks in order: title first, then time.
        toast("请输入直播标题")
        a.requireViewById<EditText>(R.id.etLiveBroadcastTitle).setText("周三茶叶专场")
        a.requireViewById<View>(R.id.btnCommit).performClick()
        toast("请选择计划开播时间")
        // Still only the two seeded plans; neither refused commit reached the server.
        assertEquals(2, plans().size)
    }

    @Test
    fun ownerListsPlansSharesOneAndEditsIt() {
        val a = hub()
        tap(a.requireViewById(R.id.btnMyPlant))
        screen(a, PlantListFragment::class.java)
        shows(a, "周末生鲜特惠专场", "日用百货上新")
        // Sharing from the list opens the share dialog, recognised by 微信, which is dismissed
        // without choosing a target.
        row(a, PlantListFragment::class.java).requireViewById<View>(R.id.shareButton).performClick()
        waitFor("the share dialog") { dialogContaining("微信") != null }
        dialogContaining("微信")!!.dismiss()
        // Reset so the row tap is not dropped as too soon after the last navigation.
        setLastNavigateTime(0)
        // Tapping the first row, plan 901, opens it in the edit screen.
        row(a, PlantListFragment::class.java).performClick()
        screen(a, CreateEditPlantFragment::class.java)
        assertEquals("周末生鲜特惠专场", a.requireViewById<EditText>(R.id.etLiveBroadcastTitle).text.toString())
        a.requireViewById<EditText>(R.id.etLiveBroadcastTitle).setText("周末生鲜专场（改）")
        a.requireViewById<View>(R.id.btnCommit).performClick()
        toast("编辑成功")
        // The server's plan 901 now holds the new title.
        assertEquals("周末生鲜专场（改）", plans().first { it["id"].asInt == 901 }["liveTitle"].asString)
        // After the edit, the list screen is back and shows the new title.
        screen(a, PlantListFragment::class.java)
        shows(a, "周末生鲜专场（改）")
    }

    @Test
    fun ownerDeletesAPlan() {
        val a = hub()
        tap(a.requireViewById(R.id.btnMyPlant))
        screen(a, PlantListFragment::class.java)
        shows(a, "日用百货上新")
        setLastNavigateTime(0)
        // Row 1 is the second plan, 日用百货上新.
        row(a, PlantListFragment::class.java, 1).performClick()
        screen(a, CreateEditPlantFragment::class.java)
        a.requireViewById<View>(R.id.btnDelete).performClick()
        waitFor("confirm") { dialogWith("您确定要删除该直播计划吗?") != null }
        dialogWith("您确定要删除该直播计划吗?")!!.requireViewById<View>(R.id.tv_ui_confirm).performClick()
        toast("删除成功")
        // Only plan 901 remains.
        assertEquals(listOf(901), plans().map { it["id"].asInt })
    }

    /**
     * first throws if no account has that userId.
     */
    private fun account(id: Int) = server.state().getAsJsonArray("accounts").map { it.asJsonObject }.first { it["userId"].asInt == id }

    /** The assistant dialog's phone, typed and committed. */
    private fun authorize(phone: String) {
        // The dialog is taken as the latest one shown, and etPhone and btnCommit are looked up in
        // its window.
        waitFor("the phone dialog") { latestDialog() != null }
        val d = latestDialog()!!.window!!.decorView
        d.requireViewById<EditText>(R.id.etPhone).setText(phone)
        d.requireViewById<View>(R.id.btnCommit).performClick()
    }

    @Test
    fun ownerRemovesTheAssistantAndAuthorizesAnotherByPhone() {
        val a = hub()
        tap(a.requireViewById(R.id.btnZBSQ))
        screen(a, LBAuthorizeFragment::class.java)
        // The seeded assistant is account 1002, with phone 13800000002.
        shows(a, "姓名：助播小林", "手机号：13800000002")
        click(a.window.decorView, "删除")
        waitFor("confirm") { dialogWith("确定要删除该主播吗") != null }
        dialogWith("确定要删除该主播吗")!!.requireViewById<View>(R.id.tv_ui_confirm).performClick()
        toast("删除成功")
        // With no assistant, the screen shows the empty state and its hint.
        shows(a, "助播", "授权后助播可管理直播中商品上下架等操作。")
        a.requireViewById<View>(R.id.btnAssistManage).performClick()
        // 13800000003 belongs to account 1003, 助播小周.
        authorize("13800000003")
        toast("添加成功")
        shows(a, "姓名：助播小周", "手机号：13800000003")
        // The new assistant points at the owner, user 1001, and the removed one no longer has
        // assistantOf.
        assertEquals(1001, account(1003)["assistantOf"].asInt)
        assertTrue(!account(1002).has("assistantOf"))
    }

    @Test
    fun anUnregisteredPhoneIsNotAuthorized() {
        // Edited before login, so the authorize screen opens empty, with no assistant to delete
        // first.
        account(1002).remove("assistantOf")
        val a = hub()
        tap(a.requireViewById(R.id.btnZBSQ))
        screen(a, LBAuthorizeFragment::class.java)
        shows(a, "授权后助播可管理直播中商品上下架等操作。")
        a.requireViewById<View>(R.id.btnAssistManage).performClick()
        // A phone that no account holds is refused with 该手机号未注册, and no account gains assistantOf.
        authorize("13900009999")
        toast("该手机号未注册")
        assertTrue(server.state().getAsJsonArray("accounts").none { it.asJsonObject.has("assistantOf") })
    }

    @Test
    fun assistantSeesTheLivesTheyAssistAndOpensTheRunningOne() {
        val a = logIn(next(launch()), "13800000002", "Assist@2024").also { settle() }
        // The assistant's home has its own bottom item, bar_assistBroadcast.
        tap(a.requireViewById(R.id.bar_assistBroadcast))
        screen(a, AssistBroadcastFragment::class.java)
        shows(a, "城南生活馆", "周末生鲜特惠专场", "正在直播", "日用百货上新", "未直播")
        // lives[0], drawn as 正在直播, is set to 0 on the server after the list has loaded. The button
        // still answers 当前未直播, so its check follows the server, not the row's text.
        val running = server.state().getAsJsonArray("lives")[0].asJsonObject.apply { addProperty("liveStatus", 0) }
        row(a, AssistBroadcastFragment::class.java).requireViewById<View>(R.id.btnAssistManage).performClick()
        toast("当前未直播")
        // Back at 1, the same button opens AssistStreamingPageActivity with the live's IM group
        // and the owner's id 1001.
        running.addProperty("liveStatus", 1)
        row(a, AssistBroadcastFragment::class.java).requireViewById<View>(R.id.btnAssistManage).performClick()
        val live = started(a, AssistStreamingPageActivity::class.java)
        assertEquals("live-hg-1001", live.getStringExtra("imGroupId"))
        assertEquals(1001, live.getIntExtra("userId", 0))
    }

    @Test
    fun ownerChoosesGoodsWithACouponAndStartsTheLive() {
        val a = hub()
        tap(a.requireViewById(R.id.btnTurnOnLB))
        // The goods screen's view is kept for its own btnCommit, which is tapped after the coupon
        // screen has come and gone.
        val goods = screen(a, ChooseLBGoodsFragment::class.java).requireView()
        shows(a, "手工挂面 1kg", "高山绿茶 250g", "竹纤维抹布 10 片装", "未使用", "未适用")
        // Child 1 is the tea row; its name is checked first, so the coupon lands on the intended
        // goods.
        val tea = row(a, ChooseLBGoodsFragment::class.java, 1)
        assertEquals("高山绿茶 250g", tea.requireViewById<TextView>(R.id.tvGoodsName).text.toString())
        tea.requireViewById<View>(R.id.tvGoodsQ).performClick()
        // The coupon list opens as a new activity.
        val coupons = next(a)
        waitFor("the coupon") { coupons.requireViewById<RecyclerView>(R.id.recycleView).childCount > 0 }
        coupons.requireViewById<RecyclerView>(R.id.recycleView).getChildAt(0).performClick()
        coupons.requireViewById<View>(R.id.btnCommit).performClick()
        // The tea row reads 已使用 once the chosen coupon is applied.
        waitFor("the coupon in use") { tea.requireViewById<TextView>(R.id.tvGoodsQ).text == "已使用" }
        tea.requireViewById<View>(R.id.checkBox_icon).performClick()
        goods.requireViewById<View>(R.id.btnCommit).performClick()
        started(a, LiveStreamingPageActivity::class.java)
        val live = server.state().getAsJsonArray("liveProducts").map { it.asJsonObject }
        // Product 2 comes first with orderBy 1, product 1 comes second with orderBy 2, and the
        // second entry carries discountId 1.
        assertEquals(listOf(2, 1), live.map { it["productId"].asInt })
        assertEquals(listOf(1, 2), live.map { it["orderBy"].asInt })
        assertEquals(1, live[1]["discountId"].asInt)
    }

    @Test
    fun ownerOpensLiveDataAndADetail() {
        val a = hub()
        tap(a.requireViewById(R.id.btnLBData))
        val data = screen(a, LiveBroadcastDataFragment::class.java).requireView()
        shows(a, "直播数据")
        // rvOrderData is looked up by its own id, not through row.
        val orders = data.requireViewById<RecyclerView>(R.id.rvOrderData)
        waitFor("order rows") { orders.childCount > 0 }
        // Reset so the row click is not dropped by the navigation guard.
        setLastNavigateTime(0)
        orders.getChildAt(0).performClick()
        screen(a, LiveBroDataDetailsFragment::class.java)
        shows(a, "详情")
    }

    @Test
    fun theH5LivePageLoadsAndItsBridgeSharesAndOpensMiniPrograms() {
        val a = hub()
        row(a, AwaitingLiveBroadcastFragment::class.java).requireViewById<View>(R.id.btnSee).performClick()
        val h5 = next(a)
        shows(h5, "周末生鲜特惠专场")
        val web = h5.requireViewById<android.webkit.WebView>(R.id.webview)
        // Robolectric's shadow records the URL the WebView last loaded.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://web.shop.example/#/Playlive?token="))
        // The page's JavaScript bridge is the object registered as androidCallback; calling
        // SendDataToApp on it does what a call from the page's script does.
        val bridge = shadowOf(web).getJavascriptInterface("androidCallback") as H5LiveBroadcastActivity.WebAppInterface
        bridge.SendDataToApp("""{"params":"企业微信"}""")
        // The 企业微信 share ends in the not-installed toast.
        toast("请安装企业微信")
        bridge.SendDataToApp("""{"params":"商品详情","id":1,"shopId":501,"standardShopUserId":1001}""")
        // 商品详情 with goods 1, shop 501 and user 1001 goes to a mini program through WeChat, which
        // is not installed, hence the toast.
        toast("您还没有安装微信")
    }

    /**
     * Lives of the owner, user 1001, whose liveStatus is 1.
     */
    private fun running() = server.state().getAsJsonArray("lives").map { it.asJsonObject }.filter { it["userId"].asInt == 1001 && it["liveStatus"].asInt == 1 }

    @Test
    fun ownerGoesLiveChatsAndEndsTheLive() {
        // Every live is set to status 0 first, so running() starts empty and the live started here
        // is the only one.
        server.state().getAsJsonArray("lives").forEach { it.asJsonObject.addProperty("liveStatus", 0) }
        val a = hub()
        tap(a.requireViewById(R.id.btnTurnOnLB))
        shows(a, "手工挂面 1kg")
        // Committing the goods screen as it loads opens LiveStreamingPageActivity.
        screen(a, ChooseLBGoodsFragment::class.java).requireView().requireViewById<View>(R.id.btnCommit).performClick()
        val live = next(a)
        assertTrue(live is LiveStreamingPageActivity)
        click(live.window.decorView, "开始直播")
        // Once the push is on, the start button hides and the goods line shows.
        waitFor("the push") { !live.requireViewById<View>(R.id.btnCommit).isShown && live.requireViewById<View>(R.id.lineGoods).isShown }
        waitFor("the live on the server") { running().size == 1 }
        assertEquals("周末生鲜特惠专场", running()[0]["liveTitle"].asString)
        click(live.window.decorView, "用户管理")
        shows(live, "正常用户", "禁言用户")
        for (tab in listOf(NormalUserFragment::class.java, ForbiddenUserFragment::class.java)) {
            // Breadth-first walk of each tab's view tree. Each level holds the children of the
            // last, ifEmpty ends the sequence at a level with no children, and the first
            // RecyclerView met is the tab's list.
            val list = fragments(live).first { tab.isInstance(it) }.requireView().let { v -> generateSequence(listOf(v)) { l ->
                l.flatMap { (it as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }.flatten().first { it is RecyclerView } as RecyclerView }
            // The normal and muted user tabs each list 8 entries.
            assertEquals(8, list.adapter!!.itemCount)
        }
        click(live.window.decorView, "货柜展示")
        waitFor("the goods on show") { texts(live.requireViewById(R.id.recycleViewHG)).contains("手工挂面 1kg") }
        click(live.window.decorView, "商品设置")
        waitFor("the goods to choose") { texts(live.requireViewById(R.id.recycleViewGoods)).contains("高山绿茶 250g") }
        click(live.window.decorView, "确定")
        toast("设置成功")
        live.requireViewById<EditText>(R.id.chat_content).setText("欢迎来到直播间")
        click(live.window.decorView, "发送")
        waitFor("the message") { texts(live.requireViewById(R.id.recyclerView)).any { it.contains("欢迎来到直播间") } }
        settle()
        // After settling, the message must be listed exactly once, not twice.
        assertEquals(1, texts(live.requireViewById(R.id.recyclerView)).count { it.contains("欢迎来到直播间") })
        live.requireViewById<View>(R.id.titleBar_more_tv).performClick()
        waitFor("confirm") { dialogWith("确定关闭直播吗") != null }
        // Confirming ends the live: a toast, a finished page, and no running live for user 1001 on
        // the server.
        dialogWith("确定关闭直播吗")!!.requireViewById<View>(R.id.tv_ui_confirm).performClick()
        toast("直播已结束")
        assertTrue(live.isFinishing)
        assertTrue(running().isEmpty())
    }

    @Test
    fun assistantSetsTheGoodsChatsAndEndsTheRunningLive() {
        val a = logIn(next(launch()), "13800000002", "Assist@2024").also { settle() }
        tap(a.requireViewById(R.id.bar_assistBroadcast))
        row(a, AssistBroadcastFragment::class.java).requireViewById<View>(R.id.btnAssistManage).performClick()
        val live = next(a)
        assertTrue(live is AssistStreamingPageActivity)
        click(live.window.decorView, "商品设置")
        waitFor("the goods to choose") { texts(live.requireViewById(R.id.recycleViewGoods)).contains("手工挂面 1kg") }
        click(live.window.decorView, "确定")
        toast("设置成功")
        // The assistant's confirm leaves product 2 as the only live product.
        assertEquals(listOf(2), server.state().getAsJsonArray("liveProducts").map { it.asJsonObject["productId"].asInt })
        live.requireViewById<EditText>(R.id.chat_content).setText("今天全场包邮")
        click(live.window.decorView, "发送")
        waitFor("the message") { texts(live.requireViewById(R.id.recyclerView)).any { it.contains("今天全场包邮") } }
        live.requireViewById<View>(R.id.titleBar_more_tv).performClick()
        waitFor("confirm") { dialogWith("确定关闭直播吗") != null }
        dialogWith("确定关闭直播吗")!!.requireViewById<View>(R.id.tv_ui_confirm).performClick()
        // Here the page's finishing is waited for, with no toast expected first.
        waitFor("the page to close") { live.isFinishing }
        assertTrue(running().isEmpty())
    }
}
