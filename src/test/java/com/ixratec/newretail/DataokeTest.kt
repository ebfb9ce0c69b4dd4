/*
 * Drives the 惊喜福利 tab under Robolectric against the test server whose JSON state AppTestSupport
 * exposes, checking texts, toasts, started intents and adapter counts. Each test logs the owner in
 * through surpriseTab and reaches each screen with view, which waits for that fragment to be
 * resumed. Taps that open a screen go through tap, which waits out the app's 500 ms navigation
 * guard in real time. The server state outlives each test instance, so restoreServerState puts
 * back every change made by setUp or a test: new agreement signs, removed goods and a changed app
 * secret.
 */
package com.ixratec.newretail

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixratec.newretail.AppTestSupport.signLatestAgreement
import com.ixratec.newretail.AppTestSupport.app
import com.ixratec.newretail.AppTestSupport.click
import com.ixratec.newretail.AppTestSupport.drag
import com.ixratec.newretail.AppTestSupport.dialogContaining
import com.ixratec.newretail.AppTestSupport.fragments
import com.ixratec.newretail.AppTestSupport.freshStart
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
import com.ixratec.newretail.ui.home.home.HomeFragment
import com.ixratec.newretail.ui.home.home.surpriselist.searchtripartitegoods.SearchTripartiteGoodsFragment
import com.ixratec.newretail.ui.home.home.surpriselist.tripartitegoodsdetail.TripartiteGoodsDetailFragment
import com.ixratec.newretail.ui.home.home.tripartiteshopmanage.TripartiteShopManageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The 惊喜福利 tab of 店铺管理: the dataoke goods feed, its search and detail, and the purchase on Taobao. The WeChat SDK's
 * classes carry no stack map frames, which the JVM refuses; instrumented by Robolectric, they get them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class DataokeTest {

    /**
     * Captured when JUnit builds the instance for a test, so before that test's setUp or body can
     * change the goods. restoreServerState hands the server a further copy, so this saved array is
     * never itself given to the server and later mutated.
     */
    private val seededGoods = server.state().getAsJsonArray("dataokeGoods").deepCopy()

    /**
     * notfirstLogin keeps the first-start service rules away, as LaunchTest shows. Signing the
     * latest agreement keeps the 合作协议 dialog that HomeTest meets from covering the home screen.
     */
    @Before
    fun setUp() {
        freshStart()
        store("notfirstLogin", true)
        store("IsClearRoom", true)
        signLatestAgreement()
    }

    /**
     * Runs after every test, passed or failed, because the server state is shared by all tests.
     */
    @After
    fun restoreServerState() {
        val signs = server.state().getAsJsonArray("agreementSigns")
        // filter builds a separate list first, so the array is not changed while it is walked.
        // Only the signs for item 1 survive, which takes off whatever signLatestAgreement added.
        signs.filter { it.asJsonObject["agreementItemId"].asInt != 1 }.forEach { signs.remove(it) }
        // Undoes the removal of the first goods made in
        // goodsTakenOffTheFeedSinceItLoadedShowTheServersNotice.
        server.state().add("dataokeGoods", seededGoods.deepCopy())
        // Undoes the secret change made in
        // aRequestSignedWithAnotherSecretIsRefusedAndTheFeedShowsTheError; both touch only the
        // first dataokeApps entry.
        server.state().getAsJsonArray("dataokeApps")[0].asJsonObject.addProperty("appSecret", "YOUR_DTK_APP_SECRET")
    }

    /** Logs the owner in and opens the 惊喜福利 tab of 店铺管理. */
    private fun surpriseTab(): Activity {
        // launch opens the launch page, next returns the login activity it started, and logIn
        // returns the home activity; settle lets the home's first requests finish.
        val home = logIn(next(launch()), "13800000001", "Owner@2024").also { settle() }
        waitFor("the home tabs") { "惊喜福利" in texts(home.window.decorView) }
        click(home.window.decorView, "惊喜福利")
        return home
    }

    /**
     * Waits until a fragment of type T is resumed, then returns the view of the last T in the
     * activity's fragment list, the newest when an earlier one is still listed. requireView throws
     * if that fragment has no view.
     */
    private inline fun <reified T : Fragment> view(home: Activity): View {
        waitFor("${T::class.simpleName}") { fragments(home).any { it is T && it.isResumed } }
        return fragments(home).filterIsInstance<T>().last().requireView()
    }

    /** A tap that opens a screen: the app drops a second navigation within 500 ms of real time. */
    private fun tap(action: () -> Unit) {
        // 550 ms clears the 500 ms guard with 50 ms to spare. It is a real sleep because the guard
        // measures real time, so advancing the looper would not get past it.
        Thread.sleep(550)
        action()
    }

    /**
     * The description handed to waitFor includes every text then under view, so a timeout shows
     * what was on screen.
     */
    private fun shows(view: View, vararg wanted: String) =
        waitFor("${wanted.toList()} in ${texts(view)}") { texts(view).containsAll(wanted.toList()) }

    private fun row(list: RecyclerView, position: Int) {
        // A RecyclerView has no view holder for a position it has not laid out, so the scroll and
        // settle come before findViewHolderForAdapterPosition; a null there would make the !!
        // throw.
        list.scrollToPosition(position)
        settle()
        tap { list.findViewHolderForAdapterPosition(position)!!.itemView.performClick() }
    }

    /** Taps the entry [entry] of the more-actions popup opened from the toolbar under [screen], then [target] in the share dialog. */
    private fun shareFrom(screen: View, entry: String, target: String) {
        // The more button belongs to the base library's title bar, hence the base library's R
        // class.
        screen.requireViewById<View>(com.norbenia.store.manage.baselibrary.R.id.titleBar_more_tv).performClick()
        settle()
        // Robolectric's shadow keeps the most recently shown PopupWindow, which is the menu the
        // button just opened.
        click(shadowOf(app).latestPopupWindow.contentView, entry)
        // The share dialog is recognised by its 企业微信 target, which is there whichever target is
        // then tapped.
        waitFor("the share targets") { dialogContaining("企业微信") != null }
        click(dialogContaining("企业微信")!!.window!!.decorView, target)
    }

    @Test
    fun theSurpriseTabShowsCategoriesAndPagesOfGoodsAndSharesTheFeed() {
        val home = surpriseTab()
        val feed = view<TripartiteShopManageFragment>(home)
        shows(feed, "美食", "居家日用", "美妆", "母婴", "坚果礼盒 1kg", "¥13.0", "¥18.0")
        val goods = feed.requireViewById<RecyclerView>(R.id.rvGoodsManageList)
        // The first page holds 20 goods.
        assertEquals(20, goods.adapter!!.itemCount)
        (goods.parent.parent as NestedScrollView).let { it.scrollTo(0, it.getChildAt(0).height) }
        settle()
        // The list's enclosing NestedScrollView was scrolled to its end above, and this upward
        // drag on smartRefresh then loads the next page. 20 plus 2 more gives the 22 waited for.
        drag(feed.requireViewById(R.id.smartRefresh), 300f, 50f)
        waitFor("the second page") { goods.adapter!!.itemCount == 22 }
        // The store share lives in the more menu of HomeFragment's toolbar, not the feed's. With
        // no WeChat app installed, it ends in a toast.
        shareFrom(view<HomeFragment>(home), "分享店铺", "微信")
        waitFor("the WeChat share") { latestToast() == "您还没有安装微信" }
    }

    @Test
    fun aCategoryOpensItsSearchAndATypedKeywordSearchesAgain() {
        val home = surpriseTab()
        val feed = view<TripartiteShopManageFragment>(home)
        shows(feed, "美妆")
        // Tapping a category opens the search screen with the category's name already in the box
        // and its 5 goods listed.
        tap { click(feed, "美妆") }
        val search = view<SearchTripartiteGoodsFragment>(home)
        shows(search, "补水面膜 20 片", "氨基酸洗面奶")
        assertEquals(5, search.requireViewById<RecyclerView>(R.id.rvGoodsManageList).adapter!!.itemCount)
        val box = search.requireViewById<EditText>(R.id.search_edit)
        assertEquals("美妆", box.text.toString())
        box.setText("")
        // An empty keyword is turned down on the device: the toast is asserted at once, with no
        // wait. Compare the server's refusal in
        // pullingTheSearchWithAnEmptyBoxShowsTheServersRefusal.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("请输入关键字", latestToast())
        box.setText("无此商品")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // With no match, the refresh layout and the list inside it are hidden for the empty state.
        waitFor("the empty state") { !search.requireViewById<View>(R.id.smartRefresh).isShown }
        box.setText("保温")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("two results") { search.requireViewById<RecyclerView>(R.id.rvGoodsManageList).adapter!!.itemCount == 2 }
        shows(search, "不锈钢保温杯 500ml", "儿童保温饭盒")
        // Position 1 is the second of the two results, 儿童保温饭盒, whose detail shows the price 78.1.
        row(search.requireViewById(R.id.rvGoodsManageList), 1)
        shows(view<TripartiteGoodsDetailFragment>(home), "儿童保温饭盒", "78.1")
    }

    @Test
    fun theGoodsDetailSharesToWeWorkAndBuysOnTaobao() {
        val home = surpriseTab()
        val feed = view<TripartiteShopManageFragment>(home)
        shows(feed, "坚果礼盒 1kg")
        row(feed.requireViewById(R.id.rvGoodsManageList), 0)
        val detail = view<TripartiteGoodsDetailFragment>(home)
        shows(detail, "坚果礼盒 1kg", "坚果礼盒 1kg，领券立减", "13.0", "优惠券 ¥5")
        // Two banner pages are expected for this goods item, counted on the last detail fragment's
        // adapter.
        assertEquals(2, fragments(home).filterIsInstance<TripartiteGoodsDetailFragment>().last().bannerAdapter!!.itemCount)
        // The detail's HTML reaches the WebView through loadDataWithBaseURL, with the image path
        // resolved against the test server's URL.
        assertTrue(shadowOf(detail.requireViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL.data.contains("<img src=\"${server.url()}files/seed/goods.png\"/>"))
        shareFrom(detail, "分享商品", "企业微信")
        waitFor("the WeWork share") { latestToast() == "请安装企业微信" }
        settle()
        click(detail, "领券购买")
        // Without the com.taobao.taobao package, the buy button only shows a toast, and it shows
        // at once.
        assertEquals("请先安装淘宝App", latestToast())
        // Registering the package with the shadow package manager is enough for the second tap to
        // start an intent for it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.taobao.taobao" })
        click(detail, "领券购买")
        val taobao = started(home)
        assertEquals(Intent.ACTION_VIEW, taobao.action)
        assertEquals("com.taobao.taobao", taobao.`package`)
        // The intent's data is the item's coupon link, holding both the sign and the itemId.
        assertEquals("https://uland.taobao.com/coupon/edetail?e=sign-01&itemId=650000000001", taobao.dataString)
    }

    @Test
    fun goodsTakenOffTheFeedSinceItLoadedShowTheServersNotice() {
        val home = surpriseTab()
        val feed = view<TripartiteShopManageFragment>(home)
        shows(feed, "坚果礼盒 1kg")
        // The first goods item is removed on the server after the feed has drawn it, so the detail
        // request for that row finds nothing.
        server.state().getAsJsonArray("dataokeGoods").remove(0)
        row(feed.requireViewById(R.id.rvGoodsManageList), 0)
        view<TripartiteGoodsDetailFragment>(home)
        // The detail screen still opens, and the server's 商品不存在 message arrives as a toast.
        waitFor("the notice") { latestToast() == "商品不存在" }
    }

    @Test
    fun pullingTheSearchWithAnEmptyBoxShowsTheServersRefusal() {
        val home = surpriseTab()
        val feed = view<TripartiteShopManageFragment>(home)
        shows(feed, "母婴")
        tap { click(feed, "母婴") }
        val search = view<SearchTripartiteGoodsFragment>(home)
        shows(search, "婴儿湿巾 80 抽 10 包")
        search.requireViewById<EditText>(R.id.search_edit).setText("")
        // With the box cleared, the downward pull refreshes the search and sends the empty keyword
        // to the server. The server's refusal appears among the screen's texts, not as the toast
        // the IME search gives.
        drag(search.requireViewById(R.id.smartRefresh), 50f, 300f)
        waitFor("the refusal") { "关键词不能为空" in texts(search) }
    }

    @Test
    fun aRequestSignedWithAnotherSecretIsRefusedAndTheFeedShowsTheError() {
        // Set before login, so the feed's very first request already fails the server's signature
        // check.
        server.state().getAsJsonArray("dataokeApps")[0].asJsonObject.addProperty("appSecret", "rotated")
        val home = surpriseTab()
        val feed = view<TripartiteShopManageFragment>(home)
        waitFor("the refusal") { "签名验证失败" in texts(feed) }
        // After the refusal, the list stays empty.
        assertEquals(0, feed.requireViewById<RecyclerView>(R.id.rvGoodsManageList).adapter!!.itemCount)
    }
}
