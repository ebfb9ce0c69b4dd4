package com.ixratec.newretail

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixratec.newretail.AppTestSupport.fragments
import com.ixratec.newretail.AppTestSupport.freshStart
import com.ixratec.newretail.AppTestSupport.latestToast
import com.ixratec.newretail.AppTestSupport.launch
import com.ixratec.newretail.AppTestSupport.logIn
import com.ixratec.newretail.AppTestSupport.next
import com.ixratec.newretail.AppTestSupport.server
import com.ixratec.newretail.AppTestSupport.settle
import com.ixratec.newretail.AppTestSupport.store
import com.ixratec.newretail.AppTestSupport.texts
import com.ixratec.newretail.AppTestSupport.waitFor
import com.ixratec.newretail.ui.home.mine.MineFragment
import com.norbenia.store.manage.baselibrary.navigation.getLastNavigateTime
import com.ixratec.newretail.ui.home.mine.authentication.NameAuthenticationFragment
import com.ixratec.newretail.ui.home.mine.income.IncomeDetailsFragment
import com.ixratec.newretail.ui.home.mine.reconciliationcheck.ReconciliationChecklistFragment
import com.ixratec.newretail.ui.home.mine.reconciliationcheck.detail.ReconciliationCheckDetailFragment
import com.ixratec.newretail.ui.home.mine.reconciliationcheck.detail.invoiceinformation.InvoiceInformationFragment
import com.ixratec.newretail.ui.home.mine.cashout.receivingaccount.ChangeReceivingAccountFragment
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import android.net.Uri
import com.ixratec.newretail.ui.home.mine.income.item.IncomeItemFragment
import com.ixratec.newretail.ui.home.mine.cashout.cashout.CashOutFragment
import com.ixratec.newretail.ui.home.mine.cashout.cashoutrecord.CashOutRecordFragment
import com.ixratec.newretail.ui.home.mine.cashout.setaliaccount.SetAliAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Earnings, cash-out, payout accounts, reconciliation and e-sign, reached from the Mine tab. */
@RunWith(RobolectricTestRunner::class)
class CashOutTest {

    companion object {
        private val seed: JsonObject by lazy { server.state().deepCopy() }
    }

    private val db get() = server.state()
    private val owner get() = db.getAsJsonArray("accounts")[0].asJsonObject
    private lateinit var home: Activity

    @Before
    fun setUp() {
        seed.entrySet().forEach { db.add(it.key, it.value.deepCopy()) }
        db.getAsJsonArray("agreementSigns").add(JsonObject().apply { addProperty("userId", 1001); addProperty("agreementItemId", 2) })
        freshStart()
        store("notfirstLogin", true)
        store("IsClearRoom", true)
    }

    private inline fun <reified F : Fragment> shown(): F {
        waitFor("${F::class.simpleName}") { fragments(home).any { it is F && it.isVisible } }
        return fragments(home).filterIsInstance<F>().first { it.isVisible }
    }

    private fun Fragment.shows(vararg wanted: String) =
        waitFor("${wanted.toList()} on ${javaClass.simpleName}") { texts(requireView()).containsAll(wanted.toList()) }

    /** Taps the view [id]; the app drops a navigation within 500 ms (wall clock) of the last one. */
    private fun Fragment.tap(id: Int) {
        Thread.sleep(maxOf(0, getLastNavigateTime() + 510 - System.currentTimeMillis()))
        requireView().requireViewById<View>(id).performClick()
    }

    /** Logs the owner in, opens 我的 and taps 提现 once the real-name state has arrived. */
    private fun mine(): MineFragment {
        home = logIn(next(launch()), "13800000001", "Owner@2024").also { settle() }
        AppTestSupport.click(home.requireViewById(R.id.mainNavigation), "我的")
        return shown<MineFragment>().apply { waitFor("real-name state") { texts(requireView()).any { it == "已认证" || it == "尚未认证" } } }
    }

    private fun cashOut(): CashOutFragment {
        mine().tap(R.id.tvCashOut)
        return shown()
    }

    private fun CashOutFragment.withdraw(amount: String) {
        requireView().requireViewById<EditText>(R.id.etMoney).setText(amount)
        tap(R.id.btnCashOut)
    }

    private fun toast(text: String) = waitFor("toast $text") { latestToast() == text }

    @Test
    fun withdrawingAGoodAmountLowersTheBalance() {
        val screen = cashOut()
        screen.shows("6.00", "张明", "zhangming@example.com", "已签约")
        screen.withdraw("2.5")
        toast("提现申请已提交")
        assertEquals(5.5, owner["withdrawn"].asDouble, 0.001)
        shown<MineFragment>().shows("¥ 3.50")
    }

    @Test
    fun theStandInRefusesAnAmountOverTheBalance() {
        val screen = cashOut()
        screen.shows("6.00")
        owner.addProperty("withdrawn", 7.0)
        screen.withdraw("4")
        toast("提现金额不能大于余额")
        assertEquals(1, db.getAsJsonArray("withdrawals").size())
    }

    @Test
    fun withNoAlipayAccountTheScreenAsksToBindOne() {
        db.add("aliAccounts", com.google.gson.JsonArray())
        val screen = cashOut()
        toast("请先绑定支付宝账号")
        screen.shows("6.00")
        screen.withdraw("1")
        toast("请先绑定支付宝账号")
        assertEquals(1, db.getAsJsonArray("withdrawals").size())
    }

    @Test
    fun withoutRealNameCashOutOpensTheVerification() {
        owner.remove("realName")
        mine().tap(R.id.tvCashOut)
        shown<NameAuthenticationFragment>()
    }

    @Test
    fun theWithdrawalHistoryPagesTwentyAtATime() {
        val rows = db.getAsJsonArray("withdrawals")
        for (i in 1..24) rows.add(rows[0].deepCopy().asJsonObject.apply { addProperty("id", 3100 + i); addProperty("money", i.toDouble()) })
        cashOut().tap(R.id.tvYiTixian)
        val history = shown<CashOutRecordFragment>()
        val list = history.requireView().requireViewById<RecyclerView>(R.id.rvCashOutRecordList)
        waitFor("the first page") { list.adapter?.itemCount == 20 }
        list.scrollToPosition(19)
        settle()
        pullUp(history.requireView().requireViewById(R.id.smartRefresh))
        waitFor("the second page") { list.adapter?.itemCount == 25 }
    }

    @Test
    fun bindingAnAlipayAccountShowsItOnTheCashOutScreen() {
        db.add("aliAccounts", com.google.gson.JsonArray())
        cashOut().tap(R.id.lineBindAliCount)
        val form = shown<SetAliAccountFragment>()
        form.shows("绑定支付宝账号")
        form.requireView().requireViewById<EditText>(R.id.etName).setText("李四")
        form.requireView().requireViewById<EditText>(R.id.etAliCount).setText("lisi@example.com")
        form.tap(R.id.btnCommit)
        toast("操作成功")
        shown<CashOutFragment>().shows("李四", "lisi@example.com")
        assertEquals("lisi@example.com", db.getAsJsonArray("aliAccounts")[0].asJsonObject["alPay"].asString)
    }

    @Test
    fun myIncomeShowsEachTabsTotalForTheChosenRange() {
        mine().tap(R.id.bar_symx)
        val income = shown<IncomeDetailsFragment>()
        income.shows("推广收益")
        fun total(tab: Int) = texts(fragments(home).filterIsInstance<IncomeItemFragment>()[tab].requireView())
        waitFor("all income") { total(0).contains("近1个月全部总收益：6.4") }
        AppTestSupport.click(income.requireView(), "待结算")
        waitFor("income awaiting settlement") { total(2).contains("近1个月待结算总收益：2.4") }
        income.requireView().requireViewById<View>(R.id.titleBar_more_tv).performClick()
        val filter = AppTestSupport.latestDialog()!!.window!!.decorView
        filter.requireViewById<View>(R.id.tvLastThreeMonths).performClick()
        filter.requireViewById<View>(R.id.btnCommit).performClick()
        waitFor("the wider range") { total(2).contains("近3个月待结算总收益：4.4") }
    }

    @Test
    fun managerIncomeCountsTheManagersShare() {
        mine().tap(R.id.bar_glsy)
        shown<IncomeDetailsFragment>().shows("管理收益")
        waitFor("manager income") { texts(fragments(home).filterIsInstance<IncomeItemFragment>()[0].requireView()).contains("近1个月全部总收益：2.5") }
    }

    @Test
    fun aStatementTakesAnInvoicePhotoAndANewPayoutAccount() {
        mine().tap(R.id.bar_share_dzqd)
        val list = shown<ReconciliationChecklistFragment>()
        list.shows("2024-12", "打款失败", "提现金额：¥120.00", "2024-11", "已打款")
        Thread.sleep(510)
        AppTestSupport.click(list.requireView(), "2024-12")
        val detail = shown<ReconciliationCheckDetailFragment>()
        detail.shows("112.80", "未上传")
        detail.tap(R.id.cardView3)
        val photo = java.io.File(AppTestSupport.app.cacheDir, "invoice.png").apply {
            writeBytes(java.util.Base64.getDecoder().decode(db.getAsJsonObject("files")["goods.png"].asString))
        }
        val pick = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        toast("上传成功")
        val statement = db.getAsJsonArray("monthRecords")[0].asJsonObject
        assertEquals(1, statement["invoiceStatus"].asInt)
        detail.tap(R.id.lineInvoiceInfo)
        shown<InvoiceInformationFragment>().shows("开票信息", "120.00", "6.00%")
        (home as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        shown<ReconciliationCheckDetailFragment>().tap(R.id.btnChangeAccount)
        val change = shown<ChangeReceivingAccountFragment>()
        change.shows("城南生活馆商贸有限公司")
        AppTestSupport.click(change.requireView(), "城南生活馆商贸有限公司")
        change.tap(R.id.btnChangeAccount)
        AppTestSupport.dialogContaining("变更后，该笔结算将在下月支付到新账户。")!!.window!!.decorView.requireViewById<View>(R.id.tv_ui_confirm).performClick()
        toast("变更收款账户完成")
        assertEquals("finance@chengnan.example" to 1, statement["payAccount"].asString to statement["alPayStatus"].asInt)
    }

    /** Drags [layout] up past its footer at the list's end, as a finger asking for the next page. */
    private fun pullUp(layout: View) {
        val t = SystemClock.uptimeMillis()
        fun event(action: Int, y: Float) = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, 100f, y, 0).also { layout.onTouchEvent(it) }
        event(MotionEvent.ACTION_DOWN, 1500f)
        for (y in 1450 downTo 100 step 50) event(MotionEvent.ACTION_MOVE, y.toFloat())
        event(MotionEvent.ACTION_UP, 100f)
    }
}
