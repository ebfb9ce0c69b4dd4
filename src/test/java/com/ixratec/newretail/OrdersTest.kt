/*
 * Robolectric tests that drive the orders screens through the real UI against a local test server
 * and then check both the screen and the server's JSON state. Each test starts with `setUp`, which
 * resets the app and snapshots the server state, and ends with `restore`, which writes the
 * snapshot back. Navigation helpers compose in layers: `orders` logs in and opens the tab, `tab`
 * and `rowAction` pick a list and a row, and `reach` waits until a target fragment is resumed.
 * Taps that change screens are delayed past the app's navigation debounce, and every lookup of
 * async content goes through `waitFor` polling.
 */
package com.ixratec.newretail

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixratec.newretail.adapter.OrderManageChildAdapter
import com.ixratec.newretail.ui.home.ordermanage.OrderManageFragment
import com.ixratec.newretail.ui.home.ordermanage.orderdetails.OrderDetailsFragment
import com.ixratec.newretail.ui.home.ordermanage.editaddress.EditAddressFragment
import com.ixratec.newretail.ui.home.ordermanage.logisticsdetails.LogisticsDetailsFragment
import android.widget.EditText
import android.widget.TextView
import com.google.gson.JsonObject
import com.ixratec.newretail.AppTestSupport.signLatestAgreement
import com.ixratec.newretail.AppTestSupport.restoreTables
import com.ixratec.newretail.AppTestSupport.click
import com.ixratec.newretail.AppTestSupport.turn
import com.ixratec.newretail.AppTestSupport.wheels
import com.ixratec.newretail.AppTestSupport.dialogWith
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
import com.ixratec.newretail.AppTestSupport.stored
import com.ixratec.newretail.AppTestSupport.texts
import com.ixratec.newretail.AppTestSupport.waitFor
import com.ixratec.newretail.ui.home.ordermanage.aftermarket.AftermarketFragment
import com.ixratec.newretail.ui.home.ordermanage.aftermarketdetail.AftermarketDetailFragment
import com.ixratec.newretail.ui.home.ordermanage.aftersalesdetails.AfterSalesDetailsFragment
import com.ixratec.newretail.ui.home.ordermanage.item.OrderItemFragment
import com.ixratec.newretail.ui.home.ordermanage.returnlogistics.ReturnLogisticsFragment
import com.ixratec.newretail.ui.home.ordermanage.searchorders.SearchOrdersFragment
import com.norbenia.store.manage.baselibrary.views.web.LoadWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The orders tab (订单管理): lists, search, cancel, detail, address, parcels and after-sale. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {

    /**
     * Snapshot of the server tables from before the test, taken with `deepCopy` so that tests
     * editing `server.state()` arrays in place do not also change the copy that `restore` puts
     * back.
     */
    private lateinit var seeded: JsonObject

    /**
     * The order matters: `freshStart` comes first so the stored flags and the snapshot describe
     * the clean state, and the snapshot is taken before `signLatestAgreement`.
     */
    @Before
    fun setUp() {
        freshStart()
        store("notfirstLogin", true)
        store("IsClearRoom", true)
        seeded = server.state().deepCopy()
        signLatestAgreement()
    }

    @After
    fun restore() = restoreTables(seeded)

    /** Logs the owner in and opens the orders tab. */
    private fun orders(): Activity = logIn(next(launch()), "13800000001", "Owner@2024").also {
        // The UI is settled before the bottom navigation is tapped. The helper returns only once
        // rows are loaded, so callers can look up order numbers right away.
        settle()
        click(it.requireViewById(R.id.mainNavigation), "订单管理")
        waitFor("the orders") { orderNos(it).isNotEmpty() }
    }

    /**
     * Each text in the window is trimmed before matching, and all wanted strings must appear
     * somewhere. Order and position are not checked.
     */
    private fun shows(home: Activity, vararg wanted: String) =
        waitFor("${wanted.toList()}") { texts(home.window.decorView).map { it.trim() }.containsAll(wanted.toList()) }

    /** A tap that opens another screen; the app drops navigations less than 500 ms apart. */
    private fun go(v: View) {
        // 510 ms is 10 ms more than the debounce, so consecutive `go` calls never fall inside the
        // same window.
        Thread.sleep(510)
        v.performClick()
    }

    /** The view of the resumed screen [T]. */
    private inline fun <reified T> screen(home: Activity): View? = fragments(home).firstOrNull { it is T && it.isResumed }?.view

    /**
     * Polls until a resumed [T] with a view exists, then looks it up again to return it.
     */
    private inline fun <reified T> reach(home: Activity): View = run { waitFor("${T::class.simpleName}") { screen<T>(home) != null }; screen<T>(home)!! }

    /**
     * Works only while the orders screen is resumed. Tests that have left it call
     * `reach<OrderManageFragment>` before they use it again.
     */
    private fun manage(home: Activity) = screen<OrderManageFragment>(home)!!

    /**
     * Some tab titles are passed with surrounding spaces (" 售后 ", " 全部 ") and are matched exactly
     * as given, while `shows` trims texts before it compares them.
     */
    private fun tab(home: Activity, title: String) = click(manage(home).requireViewById(R.id.magicIndicator), title)

    /** The page of the selected tab. */
    private fun page(home: Activity): OrderItemFragment {
        // ViewPager2's fragment adapter tags each page "f" plus its item id. The lookup below
        // assumes that the item ids equal the page positions.
        val pager = manage(home).requireViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
        return fragments(home).first { it is OrderManageFragment }.childFragmentManager.findFragmentByTag("f${pager.currentItem}") as OrderItemFragment
    }

    private fun list(home: Activity) = page(home).requireView().requireViewById<RecyclerView>(R.id.rvOrderManageList)

    /**
     * Any failure, such as the page not created yet, no adapter set or an adapter of another type,
     * gives an empty list, so `waitFor` can keep polling instead of throwing.
     */
    private fun orderNos(home: Activity) = runCatching { (list(home).adapter as OrderManageChildAdapter).items.map { it.orderGuid } }.getOrDefault(emptyList())

    /** The row of order [no], scrolled into view. */
    private fun row(home: Activity, no: String): View {
        // Precondition: [no] must already be listed. Otherwise `indexOf` gives -1 and no view
        // holder is found.
        val rv = list(home)
        val at = orderNos(home).indexOf(no)
        rv.scrollToPosition(at)
        // Scrolling only requests a layout. Settling lets the row bind, so
        // `findViewHolderForAdapterPosition` does not return null.
        settle()
        return rv.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /** Taps the row action [action] of order [no] in the tab [tab]. */
    private fun rowAction(home: Activity, tab: String, no: String, action: String) {
        // Waiting for the order after switching tabs keeps the tap off the previous tab's rows.
        tab(home, tab)
        waitFor("$no in $tab") { orderNos(home).contains(no) }
        // Row actions may open another screen, so the tap waits out the navigation debounce.
        Thread.sleep(510)
        click(row(home, no), action)
    }

    /** Opens the detail of order [no] from the list of all orders. */
    private fun detail(no: String): Activity = orders().also {
        // The wait checks that the detail's order number equals [no], not merely that the screen
        // is resumed, so the detail data has loaded before assertions run.
        waitFor("$no listed") { orderNos(it).contains(no) }
        go(row(it, no))
        waitFor("the detail of $no") { screen<OrderDetailsFragment>(it)?.findViewById<TextView>(R.id.tvOrderId)?.text?.toString() == no }
    }

    /** Turns the picker's wheels to [rows] (a value, or the words a row reads), as a finger would, and confirms. */
    private fun pick(dialog: Dialog, vararg rows: Any) {
        // Wheels are matched to [rows] by position: the first value turns the first wheel, and so
        // on. A String is converted to its index in the wheel's displayedValues, giving -1 if it
        // is absent, while an Int is passed to `turn` unchanged.
        settle() // the picker is drawn before a finger reaches it
        val wheels = wheels(dialog.window!!.decorView)
        rows.forEachIndexed { i, row -> turn(wheels[i], if (row is String) wheels[i].displayedValues.indexOf(row) else row as Int) }
        click(dialog.window!!.decorView, "确定")
    }

    @Test
    fun theSixTabsListOrdersByStatusAndTheFilterNarrowsThem() {
        val home = orders()
        shows(home, "全部", "待付款", "待发货", "已发货", "已完成", "售后")
        // The seeded tables list seven orders in the "全部" tab.
        assertEquals(7, orderNos(home).size)
        tab(home, "待发货")
        waitFor("the unshipped tab") { orderNos(home) == listOf("NR202401050002") }
        // The after-sale tab holds a single order, the one that has a return request in the seeded
        // tables.
        tab(home, " 售后 ")
        waitFor("the after-sale tab") { orderNos(home) == listOf("NR202312150006") }
        tab(home, " 全部 ")
        waitFor("all orders") { orderNos(home).size == 7 }
        manage(home).requireViewById<TextView>(R.id.titleBarChoose).performClick()
        waitFor("the filter") { dialogWith("开始日期") != null }
        settle()
        val filter = dialogWith("开始日期")!!
        // A phone number plus the "近1个月" range narrows the seven orders to two.
        filter.requireViewById<EditText>(R.id.etKehuMobile).setText("13912340001")
        click(filter.window!!.decorView, "近1个月")
        click(filter.window!!.decorView, "确定")
        waitFor("the filtered list") { orderNos(home) == listOf("NR202401050001", "NR202312280004") }
        // Once a filter is applied, the filter button's text changes to "已筛选".
        assertEquals("已筛选", manage(home).requireViewById<TextView>(R.id.titleBarChoose).text.toString())
        manage(home).requireViewById<TextView>(R.id.titleBarChoose).performClick()
        waitFor("the filter again") { dialogWith("开始日期") != null }
        settle()
        // After the phone field is cleared and the filter confirmed, the list grows back to all
        // seven orders.
        dialogWith("开始日期")!!.let { again ->
            again.requireViewById<EditText>(R.id.etKehuMobile).setText("")
            click(again.window!!.decorView, "确定")
        }
        waitFor("the list without the phone") { orderNos(home).size == 7 }
    }

    @Test
    fun searchingByProductNameListsTheMatchingOrders() {
        val home = orders()
        go(manage(home).requireViewById(R.id.linSearch))
        val search = reach<SearchOrdersFragment>(home)
        search.requireViewById<EditText>(R.id.search_edit).setText("挂面")
        // The title bar's right-hand text acts as the search button. Entering text alone does not
        // search.
        search.requireViewById<TextView>(R.id.titleBar_more_tv).performClick()
        val rv = search.requireViewById<RecyclerView>(R.id.rvOrderManageList)
        // Both orders containing the product match, in the order the server returns them.
        waitFor("the matches") { (rv.adapter as OrderManageChildAdapter).items.map { it.orderGuid } == listOf("NR202401050002", "NR202312200005") }
        shows(home, "订单编号：NR202401050002", "手工挂面 1kg")
    }

    @Test
    fun cancellingAnUnpaidOrderAfterTheConfirmTakesItOffItsTab() {
        val home = orders()
        // Only unpaid orders offer "取消订单" in this tab. The confirm dialog reuses the return
        // wording as its message.
        rowAction(home, "待付款", "NR202401050001", "取消订单")
        waitFor("the confirm") { dialogWith("您确定要退货吗?") != null }
        settle()
        click(dialogWith("您确定要退货吗?")!!.window!!.decorView, "确定")
        waitFor("the cancel") { latestToast() == "取消订单成功" }
        // Index 0 of the seeded `orders` array must be this order. Cancelling an unpaid order sets
        // its status id to 6.
        assertEquals(6, server.state().getAsJsonArray("orders")[0].asJsonObject["orderStatusId"].asInt)
        waitFor("the unpaid tab to empty") { orderNos(home).isEmpty() }
    }

    @Test
    fun theOrderDetailShowsAddressGoodsAndPricesAndCopiesTheNumber() {
        val home = detail("NR202401050002")
        // The price checks trace quantity times price: ¥12.8 × 2 = ¥25.6. The total is shown a
        // second time with two decimals, as ¥25.60.
        shows(home, "李华", "13912340002", "江苏省南京市鼓楼区中山北路 30 号 5 楼", "手工挂面 1kg", "1kg", "¥12.8", "X2", "¥25.6", "¥25.60", "微信支付")
        screen<OrderDetailsFragment>(home)!!.requireViewById<View>(R.id.ivCopy).performClick()
        assertEquals("复制成功", latestToast())
        // The copy icon puts the bare order number on the system clipboard, without the "订单编号："
        // label.
        val clip = home.getSystemService(android.content.ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("NR202401050002", clip.getItemAt(0).text.toString())
    }

    @Test
    fun editingTheDeliveryAddressWithTheCityPickerUpdatesTheDetail() {
        val home = detail("NR202401050001")
        go(screen<OrderDetailsFragment>(home)!!.requireViewById(R.id.relayoutAddress))
        val form = reach<EditAddressFragment>(home)
        assertEquals("王晓明", form.requireViewById<EditText>(R.id.etName).text.toString())
        // Tapping the area row opens the city picker dialog.
        form.requireViewById<View>(R.id.linArea).performClick()
        settle() // the keyboard hides half a second after the tap
        waitFor("the city picker") { dialogWith("城市选择") != null }
        pick(dialogWith("城市选择")!!, "广东省", "深圳市", "南山区")
        // The picker writes province, city and district separated by spaces, while the detail at
        // the end shows them joined without spaces in front of the street.
        assertEquals("广东省 深圳市 南山区", form.requireViewById<TextView>(R.id.tvChooseArea).text.toString())
        form.requireViewById<EditText>(R.id.etAddress).setText("学院路 5 号")
        form.requireViewById<View>(R.id.btnOk).performClick()
        waitFor("the update") { latestToast() == "更新地址成功" }
        // Saving returns to the detail, which reloads and shows the new address.
        reach<OrderDetailsFragment>(home)
        shows(home, "广东省深圳市南山区学院路 5 号", "王晓明")
    }

    @Test
    fun trackingAParcelShowsTheTimelineAndItsLinkOpensTheWebPage() {
        val home = detail("NR202401040003")
        // The status text of the parcel appears on the order detail before the tracking screen is
        // opened.
        shows(home, "在途中")
        go(screen<OrderDetailsFragment>(home)!!.requireViewById(R.id.reWuliu))
        val track = reach<LogisticsDetailsFragment>(home)
        // The timeline loads asynchronously, so the wait checks for an entry's prefix rather than
        // its full text.
        waitFor("the timeline") { texts(track).any { it.startsWith("【杭州西湖网点】已揽收") } }
        shows(home, "ZT7300012345678", "中通快递", "在途中")
        // The first row of the timeline is a different entry from the one waited for above. Its
        // text carries the courier link.
        val link = track.requireViewById<RecyclerView>(R.id.rvLogistics).getChildAt(0).requireViewById<TextView>(R.id.tv_info)
        assertTrue(link.text.startsWith("【深圳转运中心】"))
        (link.text as android.text.Spanned).let { it.getSpans(0, it.length, android.text.style.ClickableSpan::class.java) }.single().onClick(link)
        // The link starts the web view activity, with the page address passed in the "webUrl"
        // extra.
        val web = started(home, LoadWebViewActivity::class.java)
        assertEquals("https://www.zto.com/express", web.getStringExtra("webUrl"))
    }

    /**
     * Return requests are keyed by the numeric order id (for example 9003), not by the order
     * number shown in the list.
     */
    private fun requests(order: Int) = server.state().getAsJsonArray("returnRequests").map { it.asJsonObject }.filter { it["orderId"].asInt == order }

    @Test
    fun applyingForAReturnWithReasonDescriptionAndPhotoPutsItUnderReview() {
        val home = orders()
        rowAction(home, "已发货", "NR202401040003", "退货")
        var type = reach<AftermarketFragment>(home)
        assertEquals("订单编号：NR202401040003", type.requireViewById<TextView>(R.id.tvOrderId).text.toString())
        go(type.requireViewById(R.id.constraint2))
        reach<AftermarketDetailFragment>(home)
        val form = fragments(home).first { it is AftermarketDetailFragment } as AftermarketDetailFragment
        // Submitting before a reason is chosen is refused with a toast, and nothing is sent.
        form.requireView().requireViewById<View>(R.id.btnCommit).performClick()
        assertEquals("请选择申请原因", latestToast())
        form.requireView().requireViewById<View>(R.id.linTKYY).performClick()
        waitFor("the reasons") { dialogWith("商品破损") != null }
        settle()
        click(dialogWith("商品破损")!!.window!!.decorView, "商品破损")
        // Choosing this reason also shows that the platform bears the shipping cost.
        shows(home, "商品破损", "物流费用承担方：平台")
        form.requireView().requireViewById<EditText>(R.id.etCertificate).setText("杯子外包装破损")
        // The counter counts characters: the seven-character description gives "7/200".
        shows(home, "7/200")
        // The photo is written from the base64 constant below and added straight to the form's
        // image adapter, skipping the picker.
        val photo = java.io.File(home.cacheDir, "damage.png").apply { writeBytes(java.util.Base64.getDecoder().decode(PNG)) }
        form.mAdapter.appendItems(listOf(photo.path))
        form.requireView().requireViewById<View>(R.id.btnCommit).performClick()
        waitFor("the application") { latestToast() == "申请成功" }
        // Exactly one request must exist for the order. A `stauts` of 1 is the state that the type
        // screen later shows as "审核中".
        val request = requests(9003).single()
        assertEquals(1, request["stauts"].asInt)
        assertEquals("商品破损", request["reason"].asString)
        assertEquals("杯子外包装破损", request["notes"].asString)
        // The image was uploaded: the stored path begins with the test server's URL and keeps the
        // local file name.
        assertTrue(request["imgs"].asString.startsWith(server.url()) && request["imgs"].asString.endsWith("damage.png"))
        reach<OrderManageFragment>(home)
        rowAction(home, "已发货", "NR202401040003", "退货")
        type = reach<AftermarketFragment>(home)
        // Opening the return again shows the pending request, and choosing the return type is
        // refused while it is under review.
        waitFor("the review state") { texts(type).contains("审核中") }
        go(type.requireViewById(R.id.constraint2))
        assertEquals("退货申请正在审核中，请耐心等待", latestToast())
    }

    @Test
    fun fillingTheReturnShipmentWithAPickedCourierSendsItAndShowsTheAfterSaleDetail() {
        val home = orders()
        // In the after-sale tab, "退货" on an approved request opens the return shipment form.
        rowAction(home, " 售后 ", "NR202312150006", "退货")
        val form = reach<ReturnLogisticsFragment>(home)
        // The form loads the request's reason and refund amount before anything is entered.
        shows(home, "商品破损", "¥69.0")
        form.requireViewById<EditText>(R.id.etShipmentNumber).setText("SF1400011112222")
        form.requireViewById<View>(R.id.linLogisticsCompany).performClick()
        waitFor("the couriers") { dialogWith("顺丰速运") != null }
        click(dialogWith("顺丰速运")!!.window!!.decorView, "顺丰速运")
        assertEquals("顺丰速运", form.requireViewById<TextView>(R.id.etLogisticsCompany).text.toString())
        form.requireViewById<View>(R.id.btnCommit).performClick()
        waitFor("the submit") { latestToast() == "提交成功" }
        // Exactly one shipment of type 1 is created. It stores the picked courier as its code, not
        // as its displayed name.
        val shipment = server.state().getAsJsonArray("shipments").map { it.asJsonObject }.single { it["type"].asInt == 1 }
        assertEquals("SF1400011112222", shipment["trackingNumber"].asString)
        assertEquals("shunfeng", shipment["shippingCode"].asString)
        // The request is linked to the new shipment through `shipMentId`.
        assertEquals(shipment["id"], requests(9006).single()["shipMentId"])
        reach<OrderManageFragment>(home)
        tab(home, " 全部 ")
        // The row may not be bound yet while the list refreshes, so lookup failures count as not
        // ready. The wait ends once the row offers "售后详情".
        waitFor("the refreshed list") { runCatching { texts(row(home, "NR202312150006")).contains("售后详情") }.getOrDefault(false) }
        Thread.sleep(510)
        click(row(home, "NR202312150006"), "售后详情")
        val detail = reach<AfterSalesDetailsFragment>(home)
        waitFor("the after-sale state") { texts(detail).containsAll(listOf("审核通过", "¥69.0", "商品破损", "物流费用承担方：平台")) }
    }

    @Test
    fun anOrderWithoutProductsIsListedAndOpensItsAfterSaleDetailAndParcel() {
        // The edit must come before `orders()` so the first load already sees index 5 with an
        // empty products array and status id 5.
        server.state().getAsJsonArray("orders")[5].asJsonObject.apply { add("products", com.google.gson.JsonArray()); addProperty("orderStatusId", 5) }
        val home = orders()
        Thread.sleep(510)
        click(row(home, "NR202312150006"), "售后详情")
        val detail = reach<AfterSalesDetailsFragment>(home)
        waitFor("the after-sale state") { texts(detail).contains("审核通过") }
        go(detail.requireViewById(R.id.cardViewShippingDetails))
        reach<LogisticsDetailsFragment>(home)
    }

    @Test
    fun aStartDateAfterTheEndDateIsRefused() {
        val home = orders()
        manage(home).requireViewById<TextView>(R.id.titleBarChoose).performClick()
        waitFor("the filter") { dialogWith("开始日期") != null }
        val filter = dialogWith("开始日期")!!
        filter.requireViewById<TextView>(R.id.tvEndTime).performClick()
        waitFor("the date picker") { dialogWith("选择时间") != null }
        // The year wheel is checked against the current year, so this test does not depend on a
        // fixed date.
        val year = java.time.LocalDate.now().year
        // The chosen row reads its value and unit, as the rows around it do.
        wheels(dialogWith("选择时间")!!.window!!.decorView)[0].let { assertEquals("${year}年", it.displayedValues[it.value - it.minValue]) }
        pick(dialogWith("选择时间")!!, year - 1)
        // Only the year wheel was turned, so the end date is today's month and day one year back,
        // in ISO format.
        val lastYear = java.time.LocalDate.now().minusYears(1).toString()
        assertEquals(lastYear, filter.requireViewById<TextView>(R.id.tvEndTime).text.toString())
        // The start picker is confirmed without turning any wheel. The toast shows that its
        // initial date is later than the end date, and the start field keeps its placeholder.
        filter.requireViewById<TextView>(R.id.tvStartTime).performClick()
        waitFor("the date picker") { dialogWith("选择时间") != null }
        settle()
        click(dialogWith("选择时间")!!.window!!.decorView, "确定")
        assertEquals("开始日期不能大于结束日期", latestToast())
        assertEquals("开始日期", filter.requireViewById<TextView>(R.id.tvStartTime).text.toString())
    }

    @Test
    fun aPaidOrderBeingCancelledCannotBeCancelledAgain() {
        val home = orders()
        rowAction(home, "待发货", "NR202401050002", "取消订单")
        waitFor("the confirm") { dialogWith("您确定要退货吗?") != null }
        settle()
        click(dialogWith("您确定要退货吗?")!!.window!!.decorView, "确定")
        // Index 1 of `orders` must be this order. Cancelling a paid order sets its status id to 7,
        // not the 6 used for unpaid ones.
        waitFor("the refund") { server.state().getAsJsonArray("orders")[1].asJsonObject["orderStatusId"].asInt == 7 }
        // The app keeps a local marker under the order number. While the marker exists, a second
        // cancel is refused with a toast and without a dialog.
        waitFor("the cancel marker") { stored<String>("NR202401050002") == "NR202401050002" }
        click(row(home, "NR202401050002"), "取消订单")
        assertEquals("订单正在取消中，请稍后", latestToast())
    }

    @Test
    fun aThirdReturnIsRefusedOnceTwoWereMade() {
        // Two refused requests (`stauts` 3) are seeded for order 9005 before the app starts.
        // Together they reach the limit of two applications.
        repeat(2) { i ->
            server.state().getAsJsonArray("returnRequests").add(JsonObject().apply {
                addProperty("id", 7100 + i); addProperty("orderId", 9005); addProperty("reason", "不想要了"); addProperty("stauts", 3)
                addProperty("opinions", "商品已拆封，不支持退货"); addProperty("createTime", "2024-01-0${i + 1} 10:00:00"); add("shipMentId", null)
            })
        }
        val home = orders()
        rowAction(home, "已完成", "NR202312200005", "退货")
        val type = reach<AftermarketFragment>(home)
        // The type screen shows the latest refusal and its reason before the tap is refused.
        waitFor("the refusal") { texts(type).containsAll(listOf("未通过", "商品已拆封，不支持退货")) }
        go(type.requireViewById(R.id.constraint2))
        assertEquals("已达申请上限，不能再申请退货", latestToast())
    }

    @Test
    fun anApprovedReturnLeadsStraightToTheReturnShipment() {
        val home = orders()
        tab(home, "已发货")
        waitFor("the shipped tab") { orderNos(home) == listOf("NR202401040003") }
        // The approved request and the new status id 4 are added after the list has loaded. The
        // approval toast shows that the row action reads the request from the server at tap time.
        server.state().getAsJsonArray("returnRequests").add(JsonObject().apply {
            addProperty("id", 7002); addProperty("orderId", 9003); addProperty("reason", "质量问题"); addProperty("returnAmount", 19.9)
            addProperty("logistics", 2); addProperty("stauts", 2); addProperty("opinions", "同意退货"); addProperty("createTime", "2024-01-05 10:00:00")
            add("shipMentId", null)
        })
        server.state().getAsJsonArray("orders")[2].asJsonObject.addProperty("orderStatusId", 4)
        Thread.sleep(510)
        click(row(home, "NR202401040003"), "退货")
        waitFor("the approval") { latestToast() == "退货申请已通过" }
        Thread.sleep(510) // the screen moves on 600 ms later, past the app's navigation debounce
        val form = reach<ReturnLogisticsFragment>(home)
        waitFor("the approved request") { texts(form).containsAll(listOf("质量问题", "¥19.9", "物流费用承担方：平台")) }
    }

    @Test
    fun aWrongConsigneePhoneIsRefusedAndTheAddressKept() {
        val home = detail("NR202401050002")
        go(screen<OrderDetailsFragment>(home)!!.requireViewById(R.id.relayoutAddress))
        val form = reach<EditAddressFragment>(home)
        // A seven-digit phone is refused locally. After settling, the consignee phone in
        // `orderDetails` index 1 is still the seeded one.
        form.requireViewById<EditText>(R.id.etPhoneNumber).setText("1391234")
        form.requireViewById<View>(R.id.btnOk).performClick()
        assertEquals("请输入正确的手机号", latestToast())
        settle()
        assertEquals("13912340002", server.state().getAsJsonArray("orderDetails")[1].asJsonObject["address"].asJsonObject["phone"].asString)
    }

    companion object {
        /**
         * Base64 text decoded into the image file that the return test attaches.
         */
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mP4v4ABK2IYWhIAyeBnwXyeEDwAAAAASUVORK5CYII="
    }
}
