package com.ixratec.newretail

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixratec.newretail.AppTestSupport.click
import com.ixratec.newretail.AppTestSupport.fragments
import com.ixratec.newretail.AppTestSupport.freshStart
import com.ixratec.newretail.AppTestSupport.launch
import com.ixratec.newretail.AppTestSupport.logIn
import com.ixratec.newretail.AppTestSupport.next
import com.ixratec.newretail.AppTestSupport.server
import com.ixratec.newretail.AppTestSupport.settle
import com.ixratec.newretail.AppTestSupport.store
import com.ixratec.newretail.AppTestSupport.texts
import com.ixratec.newretail.AppTestSupport.waitFor
import com.ixratec.newretail.ui.home.mine.discount.DiscountFragment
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

    private val tables = listOf("discounts", "discountUses", "promotionRecords", "customers", "customerRecords")
    private val seeded = tables.associateWith { server.state().getAsJsonArray(it).deepCopy() }

    @Before
    fun setUp() {
        freshStart()
        store("notfirstLogin", true)
        store("IsClearRoom", true)
        server.state().getAsJsonArray("agreementSigns").add(JsonObject().apply { addProperty("userId", 1001); addProperty("agreementItemId", 2) })
    }

    @After
    fun withdrawNewSignatures() {
        val signs = server.state().getAsJsonArray("agreementSigns")
        signs.filter { it.asJsonObject["agreementItemId"].asInt != 1 }.forEach { signs.remove(it) }
        seeded.forEach { (table, rows) -> server.state().add(table, rows.deepCopy()) }
    }

    /** Logs the owner in, opens 我的 and taps the entry [bar]. */
    private fun mineEntry(bar: Int): Activity {
        val home = logIn(next(launch()), "13800000001", "Owner@2024").also { settle() }
        click(home.requireViewById(R.id.mainNavigation), "我的")
        waitFor("the mine tab") { home.findViewById<View>(bar)?.isShown == true }
        home.requireViewById<View>(bar).performClick()
        return home
    }

    private inline fun <reified T : Fragment> page(home: Activity, index: Int = 0): View {
        waitFor("${T::class.simpleName} #$index") { fragments(home).filterIsInstance<T>().size > index }
        return fragments(home).filterIsInstance<T>()[index].requireView()
    }

    private fun shows(view: View, vararg wanted: String) =
        waitFor("${wanted.toList()} in ${texts(view)}") { texts(view).containsAll(wanted.toList()) }

    /** Scrolls the list under [refresh] to its end and pulls it up, as a user asks for the next page. */
    private fun pullUp(refresh: SmartRefreshLayout) {
        (refresh.getChildAt(0).takeIf { it is RecyclerView } ?: (0 until refresh.childCount).map { refresh.getChildAt(it) }.first { it is RecyclerView })
            .let { (it as RecyclerView).scrollToPosition(it.adapter!!.itemCount - 1) }
        settle()
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 800f, MotionEvent.ACTION_MOVE to 700f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_UP to 200f)
            .forEach { (action, y) -> refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0)) }
    }

    @Test
    fun theOwnerSeesCouponsByStatusAndPagesThroughThem() {
        val coupons = server.state().getAsJsonArray("discounts")
        val first = coupons[0].asJsonObject
        repeat(20) { i -> coupons.add(first.deepCopy().apply { addProperty("id", 100 + i); addProperty("totalNumber", 100 + i) }) }
        val home = mineEntry(R.id.bar_yhqgl)
        waitFor("the coupon screen") { fragments(home).any { it is DiscountFragment && it.isVisible } }
        shows(home.window.decorView, "打折券管理", "添加", "全部", "使用中", "已过期")
        val all = page<DiscountItemFragment>(home)
        shows(all, "总共119张 已用2张")
        assertEquals(20, all.requireViewById<RecyclerView>(R.id.recycleView).adapter!!.itemCount)
        pullUp(all.requireViewById(R.id.smartRefresh))
        waitFor("the second page") { all.requireViewById<RecyclerView>(R.id.recycleView).adapter!!.itemCount == 23 }
        click(home.window.decorView, "已过期")
        val expired = page<DiscountItemFragment>(home, 2)
        shows(expired, "手工挂面 1kg:1kg 袋装", "总共20张 已用20张")
        assertEquals(1, expired.requireViewById<RecyclerView>(R.id.recycleView).adapter!!.itemCount)
    }
}
