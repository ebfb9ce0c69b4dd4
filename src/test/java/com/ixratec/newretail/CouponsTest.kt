/*
 * Checks coupon management and customer-lead screens by driving the real UI under Robolectric and
 * reading and editing the local server's JSON tables. Each test logs in through mineEntry(), finds
 * screens with page(), waits for text with shows(), and wraps each navigating tap in tap() so the
 * app's navigation throttle does not drop it. The five tables in `tables` are snapshotted when the
 * test instance is built and written back after each test, so the rows a test adds do not reach
 * the next one. Lists are brought on screen with reveal() and paged with pullUp().
 */
package com.ixratec.newretail

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixratec.newretail.AppTestSupport.signLatestAgreement
import com.ixratec.newretail.AppTestSupport.click
import com.ixratec.newretail.AppTestSupport.turn
import com.ixratec.newretail.AppTestSupport.wheels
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
import com.ixratec.newretail.adapter.CustomerFundingItemAdapter
import com.ixratec.newretail.ui.home.home.createstore.branchgoodsmanage.BrandGoodsManageFragment
import com.ixratec.newretail.ui.home.mine.customerfunding.details.CustomerFundingDetailsFragment
import com.ixratec.newretail.ui.home.mine.customerfunding.item.CustomerFundingItemFragment
import com.ixratec.newretail.ui.home.mine.customerfunding.record.CustomerFundingRecordFragment
import com.ixratec.newretail.ui.home.mine.discount.DiscountFragment
import com.ixratec.newretail.ui.home.mine.discount.choosebranchstore.ChooseBranchStoreFragment
import com.ixratec.newretail.ui.home.mine.discount.choosestore.ChooseStoreFragment
import com.ixratec.newretail.ui.home.mine.discount.choosestore.choosegoods.ChooseGoodsFragment
import com.ixratec.newretail.ui.home.mine.discount.creatediscount.CreateDiscountFragment
import com.ixratec.newretail.ui.home.mine.discount.details.item.offerdetails.OfferDetailsFragment
import com.ixratec.newretail.ui.home.mine.discount.details.item.usagerecord.UsageRecordFragment
import com.ixratec.newretail.ui.home.mine.discount.item.DiscountItemFragment
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Coupons and customer leads, reached from the Mine tab (我的). */
@RunWith(RobolectricTestRunner::class)
class CouponsTest {

    /**
     * These are the tables the tests add rows to; only they are restored after each test.
     */
    private val tables = listOf("discounts", "discountUses", "promotionRecords", "customers", "customerRecords")
    /**
     * Built when JUnit creates the instance for a test, before that test runs, so it holds the
     * tables' state going in. The deep copy keeps the snapshot apart from later edits.
     */
    private val seeded = tables.associateWith { server.state().getAsJsonArray(it).deepCopy() }

    @Before
    fun setUp() {
        freshStart()
        store("notfirstLogin", true)
        store("IsClearRoom", true)
        signLatestAgreement()
    }

    @After
    fun restoreServerState() {
        val signs = server.state().getAsJsonArray("agreementSigns")
        // filter builds a separate list first, so removing from signs does not happen while signs
        // is being iterated. Every sign whose agreementItemId is not 1 is dropped.
        signs.filter { it.asJsonObject["agreementItemId"].asInt != 1 }.forEach { signs.remove(it) }
        // Puts a fresh copy back each time, so the stored snapshot is never handed to the server
        // itself.
        seeded.forEach { (table, rows) -> server.state().add(table, rows.deepCopy()) }
    }

    /** Logs the owner in, opens 我的 and taps the entry [bar]. */
    private fun mineEntry(bar: Int): Activity {
        val home = logIn(next(launch()), "13800000001", "Owner@2024").also { settle() }
        click(home.requireViewById(R.id.mainNavigation), "我的")
        // The entry is clicked only once it is on screen, after the Mine tab has loaded.
        waitFor("the mine tab") { home.findViewById<View>(bar)?.isShown == true }
        home.requireViewById<View>(bar).performClick()
        return home
    }

    private inline fun <reified T : Fragment> page(home: Activity, index: Int = 0): View {
        // Waits until at least index + 1 fragments of T exist; tab screens create one per tab, so
        // index picks the tab.
        waitFor("${T::class.simpleName} #$index") { fragments(home).filterIsInstance<T>().size > index }
        return fragments(home).filterIsInstance<T>()[index].requireView()
    }

    /** A tap that opens a screen: the app drops a second navigation within 500 ms of real time. */
    private fun tap(action: () -> Unit) {
        // A fixed 550 ms wait, 50 ms past the 500 ms window, so every navigating tap comes after
        // the previous one's window has closed.
        Thread.sleep(550)
        action()
    }

    private fun shows(view: View, vararg wanted: String) =
        waitFor("${wanted.toList()} in ${texts(view)}") { texts(view).containsAll(wanted.toList()) }

    /** Scrolls the list under [root] until [text] shows, as the small test screen holds few rows. */
    private fun reveal(root: View, text: String) {
        // Collects every RecyclerView in the tree, depth first, without looking inside a
        // RecyclerView for nested ones.
        fun lists(v: View): List<RecyclerView> = if (v is RecyclerView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        waitFor("$text in a list") {
            // Scrolls each list one row at a time, settling after each step so the row binds, and
            // firstOrNull stops as soon as the text shows. A list with no adapter throws here.
            lists(root).forEach { list -> (0 until list.adapter!!.itemCount).firstOrNull { list.scrollToPosition(it); settle(); text in texts(root) } }
            text in texts(root)
        }
    }

    /** Scrolls the list under [refresh] to its end and pulls it up, as a user asks for the next page. */
    private fun pullUp(refresh: SmartRefreshLayout) {
        (0 until refresh.childCount).map { refresh.getChildAt(it) }.filterIsInstance<RecyclerView>().single()
            .let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        settle()
        val t = SystemClock.uptimeMillis()
        // An upward drag of 600 px, from 800 to 200, that the refresh layout takes as a request
        // for the next page. Every event shares the time t.
        listOf(MotionEvent.ACTION_DOWN to 800f, MotionEvent.ACTION_MOVE to 700f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 200f)
            .forEach { (action, y) -> refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0)) }
    }

    @Test
    fun theOwnerSeesCouponsByStatusAndPagesThroughThem() {
        val coupons = server.state().getAsJsonArray("discounts")
        val first = coupons[0].asJsonObject
        // Adds 20 copies of the first coupon with ids 100–119, giving more rows than one page of
        // 20 holds.
        repeat(20) { i -> coupons.add(first.deepCopy().apply { addProperty("id", 100 + i); addProperty("totalNumber", 100 + i) }) }
        val home = mineEntry(R.id.bar_yhqgl)
        waitFor("the coupon screen") { fragments(home).any { it is DiscountFragment && it.isVisible } }
        shows(home.window.decorView, "打折券管理", "添加", "全部", "使用中", "已过期")
        val all = page<DiscountItemFragment>(home)
        shows(all, "总共119张 已用2张")
        assertEquals(20, all.requireViewById<RecyclerView>(R.id.recycleView).adapter!!.itemCount)
        pullUp(all.requireViewById(R.id.smartRefresh))
        // The second page brings the 全部 list from 20 to 23 rows.
        waitFor("the second page") { all.requireViewById<RecyclerView>(R.id.recycleView).adapter!!.itemCount == 23 }
        click(home.window.decorView, "已过期")
        // Index 2 is the 已过期 tab's fragment, created once that tab is clicked; it lists a single
        // coupon.
        val expired = page<DiscountItemFragment>(home, 2)
        shows(expired, "手工挂面 1kg:1kg 袋装", "总共20张 已用20张")
        assertEquals(1, expired.requireViewById<RecyclerView>(R.id.recycleView).adapter!!.itemCount)
    }

    /** Opens the coupon screen, taps 添加 and the direct store's card, and picks [goods] and its [variant]. */
    private fun createCouponFor(goods: String, variant: String): Activity {
        val home = mineEntry(R.id.bar_yhqgl)
        // Waits for the 添加 button to show before the throttled tap, so the click finds its view.
        shows(page<DiscountFragment>(home), "添加")
        tap { click(page<DiscountFragment>(home), "添加") }
        shows(page<ChooseStoreFragment>(home), "选择自营店铺", "城南生活馆")
        // Taps the direct store's card by its rootView rather than by text.
        tap { page<ChooseStoreFragment>(home).requireViewById<View>(R.id.rootView).performClick() }
        pickVariant(home, page<ChooseGoodsFragment>(home), goods, variant)
        return home
    }

    private fun pickVariant(home: Activity, goodsPage: View, goods: String, variant: String) {
        reveal(goodsPage, goods)
        click(goodsPage, goods)
        // The variants open in a dialog, found by the variant text it contains.
        waitFor("the variants") { dialogContaining(variant) != null }
        val dialog = dialogContaining(variant)!!.window!!.decorView
        click(dialog, variant)
        // The commit button navigates to the coupon form, so the tap is throttled.
        tap { dialog.requireViewById<View>(R.id.btnCommit).performClick() }
        shows(page<CreateDiscountFragment>(home), "创建打折券")
    }

    /** Fills the coupon form; each date is chosen in the picker, its year wheel turned [startYears] / [endYears] from this year. */
    private fun fillCoupon(form: View, money: String, count: String, min: String, max: String, startYears: Int = 0, endYears: Int = 1) {
        form.requireViewById<EditText>(R.id.etCouponMoney).setText(money)
        form.requireViewById<EditText>(R.id.etCouponCount).setText(count)
        form.requireViewById<EditText>(R.id.etBuyGoodsCountMine).setText(min)
        form.requireViewById<EditText>(R.id.etBuyGoodsCountMax).setText(max)
        // Each date row opens the same 选择时间 picker. Its first wheel is the year, and the offset
        // counts from the wheel's current value.
        listOf(R.id.lineStartDate to startYears, R.id.lineEndTime to endYears).forEach { (line, years) ->
            form.requireViewById<View>(line).performClick()
            settle()
            // settle() lets the picker dialog open before it is looked up.
            val picker = dialogContaining("选择时间")!!.window!!.decorView
            val year = wheels(picker)[0]
            turn(year, year.value + years)
            click(picker, "确定")
        }
    }

    @Test
    fun theOwnerCreatesACouponForADirectStoreProductAndSeesItListed() {
        val home = createCouponFor("高山绿茶 250g", "500g 礼盒")
        val form = page<CreateDiscountFragment>(home)
        // Both ranges on the form come from the chosen goods: ¥2.0–8.0 for the face value and 1 to
        // 3 items.
        shows(form, "打折券面额范围（¥2.0-8.0）", "购买范围（1件-3件）")
        // A face value of 6 lies inside ¥2.0–8.0; 30 coupons, for 1 to 2 items.
        fillCoupon(form, "6", "30", "1", "2")
        form.requireViewById<View>(R.id.btnCommit).performClick()
        waitFor("the success toast") { latestToast() == "打折券创建成功" }
        waitFor("the coupon list") { fragments(home).any { it is DiscountFragment && it.isVisible } }
        shows(page<DiscountItemFragment>(home), "高山绿茶 250g:500g 礼盒", "总共30张 已用0张")
        val created = server.state().getAsJsonArray("discounts").last().asJsonObject
        // The new last row carries the direct store's shopId 501 and the entered face value of 6.
        assertEquals(501, created["shopId"].asInt)
        assertEquals(6.0, created["denomination"].asDouble, 0.0)
    }

    @Test
    fun theOwnerCreatesACouponForABrandStoreProduct() {
        val home = mineEntry(R.id.bar_yhqgl)
        tap { click(page<DiscountFragment>(home), "添加") }
        shows(page<ChooseStoreFragment>(home), "品牌店铺")
        tap { click(page<ChooseStoreFragment>(home), "品牌店铺") }
        val stores = page<ChooseBranchStoreFragment>(home)
        shows(stores, "选择品牌店铺", "优选食品", "家居好物")
        // Needs reveal, as this brand store sits below the rows the small test screen shows at
        // first.
        reveal(stores, "城南美妆")
        tap { click(stores, "城南美妆") }
        pickVariant(home, page<BrandGoodsManageFragment>(home), "保湿面霜 50g", "50g 瓶装")
        val form = page<CreateDiscountFragment>(home)
        // The brand goods give a wider ¥2.0–10.0 range, so 7.5 is accepted.
        shows(form, "打折券面额范围（¥2.0-10.0）")
        fillCoupon(form, "7.5", "8", "1", "4")
        form.requireViewById<View>(R.id.btnCommit).performClick()
        waitFor("the success toast") { latestToast() == "打折券创建成功" }
        shows(page<DiscountItemFragment>(home), "保湿面霜 50g:50g 瓶装", "总共8张 已用0张")
        // The brand store's shopId 604 is saved on the new coupon.
        assertEquals(604, server.state().getAsJsonArray("discounts").last().asJsonObject["shopId"].asInt)
    }

    @Test
    fun wrongCouponInputIsRefusedWithTheFormsOwnMessages() {
        val home = createCouponFor("高山绿茶 250g", "500g 礼盒")
        val form = page<CreateDiscountFragment>(home)
        // The count taken before the bad submissions must be unchanged afterwards.
        val before = server.state().getAsJsonArray("discounts").size()
        listOf(
            Triple("0", 0 to 1, "打折券面额不能为0"),
            Triple("9", 0 to 1, "打折券的范围应在 (¥2.0-8.0）之间"),
            Triple("5", 2 to 1, "结束时间不能小于开始时间"),
        ).forEach { (money, years, message) ->
            fillCoupon(form, money, "10", "1", "2", years.first, years.second)
            form.requireViewById<View>(R.id.btnCommit).performClick()
            // settle() lets the validation toast appear before it is read.
            settle()
            assertEquals(message, latestToast())
        }
        assertEquals(before, server.state().getAsJsonArray("discounts").size())
    }

    @Test
    fun goodsWithoutVariantsCannotHaveACoupon() {
        val home = mineEntry(R.id.bar_yhqgl)
        tap { click(page<DiscountFragment>(home), "添加") }
        shows(page<ChooseStoreFragment>(home), "城南生活馆")
        tap { page<ChooseStoreFragment>(home).requireViewById<View>(R.id.rootView).performClick() }
        val goods = page<ChooseGoodsFragment>(home)
        reveal(goods, "竹纤维抹布 10 片装")
        click(goods, "竹纤维抹布 10 片装")
        // The goods without variants give a refusal toast instead of the variant dialog.
        waitFor("the refusal") { latestToast() == "该商品无法创建打折券" }
    }

    @Test
    fun theOwnerOpensACouponSharesItAndPagesThroughItsUsageRecord() {
        val uses = server.state().getAsJsonArray("discountUses")
        // Adds 20 uses of coupon 1 with zero-padded mobiles and order numbers, so the usage list
        // fills a first page of 20 and a second page brings it to 22.
        repeat(20) { i -> uses.add(JsonObject().apply {
            addProperty("discountId", 1); addProperty("mobile", "138****%04d".format(i)); addProperty("orderGuid", "NR2023%04d".format(i))
            addProperty("quantity", 1); addProperty("useTime", "2023-01-01 10:%02d:00".format(i)) }) }
        val home = mineEntry(R.id.bar_yhqgl)
        val list = page<DiscountItemFragment>(home)
        reveal(list, "高山绿茶 250g:250g 罐装")
        tap { click(list, "高山绿茶 250g:250g 罐装") }
        val offer = page<OfferDetailsFragment>(home)
        shows(home.window.decorView, "内容详情", "优惠详情", "使用记录")
        // Seeded coupon 1: 50 issued, 2 used, face value 3.0, price 5.00 and a purchase range of 1
        // to 3.
        shows(offer, "高山绿茶 250g:250g 罐装", "总共50张 已用2张", "¥3.0", "¥5.00", "1-3")
        offer.requireViewById<View>(R.id.btnShare).performClick()
        waitFor("the share targets") { dialogContaining("企业微信") != null }
        // Opening the share targets has already written a promotion record for goods 1, before any
        // target is chosen.
        assertEquals(1, server.state().getAsJsonArray("promotionRecords").last().asJsonObject["goodsId"].asInt)
        click(dialogContaining("企业微信")!!.window!!.decorView, "微信")
        // With no WeChat installed, picking WeChat only gives a toast.
        waitFor("the share") { latestToast() == "您还没有安装微信" }
        click(home.window.decorView, "使用记录")
        val usage = page<UsageRecordFragment>(home)
        shows(usage, "50张", "2张", "NR202401060002", "139****0002")
        val rows = usage.requireViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(20, rows.adapter!!.itemCount)
        pullUp(usage.requireViewById(R.id.smartRefresh))
        waitFor("the second page") { rows.adapter!!.itemCount == 22 }
    }

    private fun leads(page: View): List<String> {
        val list = page.requireViewById<RecyclerView>(R.id.recyclerView)
        // Reads names from the adapter's items, in their order, so the whole list counts and not
        // only the rows on screen.
        return (0 until list.adapter!!.itemCount).map { (list.adapter as CustomerFundingItemAdapter).items[it].customerName!! }
    }

    @Test
    fun theOwnerSeesLeadsByStatusAndSearchesThemByNameOrMobile() {
        val home = mineEntry(R.id.bar_kzgl)
        // The tab labels carry spaces of their own, so they are matched exactly as written.
        shows(home.window.decorView, "客资管理", "  全部  ", " 待沟通 ", " 有意愿 ", " 无意愿 ", " 无效信息 ")
        val all = page<CustomerFundingItemFragment>(home)
        shows(all, "王丽", "13911110001", "浙江省", "待沟通")
        // The 全部 tab shows all five seeded leads in this order.
        assertEquals(listOf("王丽", "陈强", "刘洋", "周敏", "王建国"), leads(all))
        val search = home.requireViewById<EditText>(R.id.search_edit)
        search.setText("王")
        home.requireViewById<View>(R.id.btnSearch).performClick()
        // The name search 王 matches two leads; the mobile search matches one.
        waitFor("the name search") { leads(all) == listOf("王丽", "王建国") }
        search.setText("13911110003")
        home.requireViewById<View>(R.id.btnSearch).performClick()
        waitFor("the mobile search") { leads(all) == listOf("刘洋") }
        click(home.window.decorView, " 有意愿 ")
        // Index 2 is the fragment of the 有意愿 tab, created once that tab is clicked.
        val willing = page<CustomerFundingItemFragment>(home, 2)
        shows(willing, "陈强", "有意向")
        assertEquals(listOf("陈强"), leads(willing))
    }

    /** Opens the lead [name] from the leads screen's 全部 tab. */
    private fun openLead(name: String): Pair<Activity, View> {
        val home = mineEntry(R.id.bar_kzgl)
        val all = page<CustomerFundingItemFragment>(home)
        shows(all, name)
        tap { click(all, name) }
        return home to page<CustomerFundingDetailsFragment>(home)
    }

    @Test
    fun theOwnerEditsALeadsRemarkCallsItAndSeesItsHistory() {
        val (home, lead) = openLead("陈强")
        shows(lead, "详情", "确定", "江苏省", "13911110002    拨打", "想了解绿茶礼盒")
        lead.requireViewById<View>(R.id.barPhone).performClick()
        // started(home) returns the intent home most recently started, here the dialler opened
        // with the lead's number.
        val dial = started(home)
        assertEquals(Intent.ACTION_DIAL to "tel:13911110002", dial.action to dial.dataString)
        lead.requireViewById<EditText>(R.id.etRemark).setText("周六到店试饮，带两盒礼盒")
        // The counter counts characters: 周六到店试饮，带两盒礼盒 has 12, so it shows 12/200.
        shows(lead, "12/200")
        click(lead, "确定")
        waitFor("the save") { latestToast() == "保存成功" }
        // The lead with id 102 is 陈强, and its saved remark is checked on the server row.
        val saved = server.state().getAsJsonArray("customers").map { it.asJsonObject }.first { it["id"].asInt == 102 }
        assertEquals("周六到店试饮，带两盒礼盒", saved["remark"].asString)
        // Saving closes the details screen, and the lead is opened again only after it has gone.
        waitFor("the leads screen") { fragments(home).none { it is CustomerFundingDetailsFragment } }
        val again = page<CustomerFundingItemFragment>(home)
        tap { click(again, "陈强") }
        tap { page<CustomerFundingDetailsFragment>(home).requireViewById<View>(R.id.tvRecord).performClick() }
        val history = page<CustomerFundingRecordFragment>(home)
        // The history lists the new remark alongside the earlier entries.
        shows(history, "历史记录", "周六到店试饮，带两盒礼盒", "想了解绿茶礼盒", "电话沟通，有购买意向")
    }

    @Test
    fun aLeadsRemarkHoldsAtMost200Characters() {
        val (_, lead) = openLead("王丽")
        val remark = lead.requireViewById<EditText>(R.id.etRemark)
        // 201 characters are set, but the field holds 200 and the counter stops at 200/200.
        remark.setText("备".repeat(201))
        assertEquals(200, remark.text.length)
        shows(lead, "200/200")
    }
}
