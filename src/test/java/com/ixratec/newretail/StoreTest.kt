package com.ixratec.newretail

import android.app.Activity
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
import com.ixratec.newretail.ui.home.home.goodsdetails.GoodsDetailsFragment
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The 店铺管理 tab: the direct store, its goods, brand stores and the screens they lead to. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class StoreTest {

    @Before
    fun setUp() {
        freshStart()
        store("notfirstLogin", true)
        store("IsClearRoom", true)
        val signs = server.state().getAsJsonArray("agreementSigns")
        if (signs.none { it.asJsonObject["agreementItemId"].asInt == 2 })
            signs.add(JsonObject().apply { addProperty("userId", 1001); addProperty("agreementItemId", 2); addProperty("signTime", "2024-01-01 00:00:00") })
    }

    private fun ownerHome(): Activity = logIn(next(launch()), "13800000001", "Owner@2024").also { settle() }

    private fun shows(home: Activity, vararg wanted: String) = try {
        waitFor("${wanted.toList()}") { texts(home.window.decorView).containsAll(wanted.toList()) }
    } catch (e: AssertionError) { throw AssertionError("${e.message}; shown: ${texts(home.window.decorView)}") }

    @Test
    fun myDirectStoreShowsItsGoodsByCategoryAndTappingOneOpensItsDetail() {
        val home = ownerHome()
        shows(home, "直营店铺", "食品饮料", "日用百货", "美妆个护", "高山绿茶 250g", "手工挂面 1kg", "明前龙井礼盒 500g")
        click(home.window.decorView, "明前龙井礼盒 500g")
        waitFor("goods detail") { fragments(home).any { it is GoodsDetailsFragment && it.isVisible } }
        shows(home, "商品详情", "明前龙井礼盒 500g", "礼盒 500g", "礼盒 1000g", "298.0", "分享有礼")
    }
}
