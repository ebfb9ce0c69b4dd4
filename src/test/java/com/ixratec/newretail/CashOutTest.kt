/*
 * Drives the app's real screens under Robolectric against a local server whose JSON state the
 * tests read and edit directly, to check withdrawals, income totals, monthly statements, payout
 * accounts and contract signing. Each test starts from the seeded tables restored in setUp, logs
 * the owner in through mine(), then moves between screens with shown(), shows() and tap(). It
 * asserts both on visible text and on the server rows the app changed. Edits made to the state
 * before a screen opens change what it loads; edits made after it has loaded test how the server
 * answers the next request.
 */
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
import com.ixratec.newretail.AppTestSupport.signLatestAgreement
import com.ixratec.newretail.AppTestSupport.restoreTables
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
import com.ixratec.newretail.ui.home.mine.authentication.success.AuthenticationSuccessFragment
import com.ixratec.newretail.ui.home.mine.income.IncomeDetailsFragment
import com.ixratec.newretail.ui.home.mine.reconciliationcheck.ReconciliationChecklistFragment
import com.ixratec.newretail.ui.home.mine.reconciliationcheck.detail.ReconciliationCheckDetailFragment
import com.ixratec.newretail.ui.home.mine.reconciliationcheck.detail.invoiceinformation.InvoiceInformationFragment
import com.ixratec.newretail.ui.home.mine.cashout.receivingaccount.ChangeReceivingAccountFragment
import com.ixratec.newretail.ui.home.mine.cashout.receivingaccount.ReceivingAccountFragment
import com.ixratec.newretail.ui.home.mine.cashout.account.bind.BindAccountFragment
import com.ixratec.newretail.ui.home.mine.cashout.accountinfo.AccountInfoFragment
import com.ixratec.newretail.ui.home.mine.cashout.withdrawalaccount.WithdrawalAccountFragment
import com.ixratec.newretail.ui.home.mine.cashout.bank.AddBankCardFragment
import com.ixratec.newretail.ui.home.mine.cashout.info.AddBankInfoFragment
import com.ixratec.newretail.ui.home.mine.cashout.alipayauthorization.AlipayAuthorizationFragment
import com.ixratec.newretail.ui.home.mine.signinfo.SignInfoActivity
import com.ixratec.newretail.ui.home.mine.cashout.viewagreement.ViewAgreementActivity
import com.ixratec.newretail.ui.home.mine.cashout.status.ViewAgreementStatusActivity
import com.ixratec.newretail.ui.home.mine.cashout.protocolactivity.ProtocolActionActivity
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
        /**
         * Captured lazily on its first read, which is the restoreTables call in the first setUp,
         * so it copies the server tables before any test has changed them; the deep copy keeps
         * later edits from reaching the snapshot.
         */
        private val seed: JsonObject by lazy { server.state().deepCopy() }
    }

    /**
     * A getter rather than a stored value, so every access reads the state as it is now, including
     * after restoreTables has run.
     */
    private val db get() = server.state()
    /**
     * Re-read on each access from the first accounts row, so assertions always see the row the
     * server is currently using.
     */
    private val owner get() = db.getAsJsonArray("accounts")[0].asJsonObject
    private lateinit var home: Activity

    @Before
    fun setUp() {
        // Restores the tables first, so the sign-in and store calls below start from the seeded
        // rows whatever the previous test changed.
        restoreTables(seed)
        signLatestAgreement()
        freshStart()
        store("notfirstLogin", true)
        store("IsClearRoom", true)
    }

    /**
     * Reified so the `is F` check works at runtime; it waits until a visible F exists and then
     * returns the first visible one, because hidden instances of the same class can stay in the
     * back stack.
     */
    private inline fun <reified F : Fragment> shown(): F {
        waitFor("${F::class.simpleName}") { fragments(home).any { it is F && it.isVisible } }
        return fragments(home).filterIsInstance<F>().first { it.isVisible }
    }

    /**
     * Waits rather than checks once, since the text arrives asynchronously from the server; it
     * passes only when every wanted string is present somewhere in the view tree.
     */
    private fun Fragment.shows(vararg wanted: String) =
        waitFor("${wanted.toList()} on ${javaClass.simpleName}") { texts(requireView()).containsAll(wanted.toList()) }

    /** Taps the view [id] (or the text [text]); the app drops a navigation within 500 ms (wall clock) of the last one. */
    private fun Fragment.tap(id: Int = 0, text: String? = null) {
        // Sleeps until 510 ms after the last navigation, and maxOf keeps the sleep at zero once
        // that time has passed. For example, a navigation at 1000 and a current time of 1200 give
        // a 310 ms sleep.
        Thread.sleep(maxOf(0, getLastNavigateTime() + 510 - System.currentTimeMillis()))
        if (text != null) AppTestSupport.click(requireView(), text) else requireView().requireViewById<View>(id).performClick()
    }

    /** Logs the owner in, opens 我的 and taps 提现 once the real-name state has arrived. */
    private fun mine(): MineFragment {
        // settle() lets the login's pending work finish before the navigation bar is tapped.
        home = logIn(next(launch()), "13800000001", "Owner@2024").also { settle() }
        AppTestSupport.click(home.requireViewById(R.id.mainNavigation), "我的")
        // The withdraw button is only tapped once one of the two real-name labels shows, because
        // the app picks its route from that state.
        return shown<MineFragment>().apply { waitFor("real-name state") { texts(requireView()).any { it == "已认证" || it == "尚未认证" } } }
    }

    private fun cashOut(): CashOutFragment {
        mine().tap(R.id.tvCashOut)
        return shown()
    }

    private fun CashOutFragment.withdraw(amount: String) {
        // Sets the amount directly on the field, then presses the submit button through the
        // throttled tap so the request is not dropped.
        requireView().requireViewById<EditText>(R.id.etMoney).setText(amount)
        tap(text = "申请提现")
    }

    /**
     * Compares against the most recent toast, so a matching earlier toast cannot satisfy a later
     * check once another toast has appeared.
     */
    private fun toast(text: String) = waitFor("toast $text") { latestToast() == text }

    @Test
    fun withdrawingAGoodAmountLowersTheBalance() {
        val screen = cashOut()
        // Seeded figures: 6.00 is the available balance and 3.00 the amount already withdrawn,
        // alongside the bound account and the signed status.
        screen.shows("6.00", "3.00", "张明", "zhangming@example.com", "已签约")
        screen.withdraw("2.5")
        toast("提现申请已提交")
        // Withdrawn rises from 3.0 to 5.5 after a 2.5 withdrawal.
        assertEquals(5.5, owner["withdrawn"].asDouble, 0.001)
        // The Mine tab now shows 6.00 − 2.5 = ¥ 3.50. Reopening cash-out then shows 3.50 available
        // and 5.50 withdrawn.
        shown<MineFragment>().apply { shows("¥ 3.50") }.tap(R.id.tvCashOut)
        shown<CashOutFragment>().shows("3.50", "5.50")
    }

    @Test
    fun theStandInRefusesAnAmountOverTheBalance() {
        val screen = cashOut()
        screen.shows("6.00", "zhangming@example.com", "已签约")
        // Raised after the screen has loaded, so the screen still shows 6.00 while the server now
        // treats withdrawn as 7.0 and refuses the 4.
        owner.addProperty("withdrawn", 7.0)
        screen.withdraw("4")
        toast("提现金额不能大于余额")
        // The table still holds one row, so the refused request added none.
        assertEquals(1, db.getAsJsonArray("withdrawals").size())
    }

    @Test
    fun withNoAlipayAccountTheScreenAsksToBindOne() {
        // Empties the Alipay table before login, so the screen warns as soon as it opens and warns
        // again on submit.
        db.add("aliAccounts", com.google.gson.JsonArray())
        val screen = cashOut()
        toast("请先绑定支付宝账号")
        screen.shows("6.00")
        screen.withdraw("1")
        toast("请先绑定支付宝账号")
        // The table still holds one row, so no withdrawal row was written without an account.
        assertEquals(1, db.getAsJsonArray("withdrawals").size())
    }

    @Test
    fun aSignatureReleasedMeanwhileSendsTheWithdrawalToSigning() {
        val screen = cashOut()
        screen.shows("6.00", "zhangming@example.com", "已签约")
        // Clears the signatures only after the screen has shown 已签约, so the refusal comes from the
        // server's answer to the withdrawal, not from the screen's loaded state.
        db.add("userSigns", com.google.gson.JsonArray())
        screen.withdraw("1")
        toast("请先签约")
        assertEquals(SignInfoActivity::class.java.name, AppTestSupport.started(home, SignInfoActivity::class.java).component!!.className)
        // Withdrawn remains at its seeded 3.0, so the refused withdrawal changed nothing.
        assertEquals(3.0, owner["withdrawn"].asDouble, 0.001)
    }

    @Test
    fun withoutRealNameCashOutGoesThroughTheVerification() {
        // Without realName the cash-out tap routes to the verification form instead of the
        // cash-out screen.
        owner.remove("realName")
        mine().tap(R.id.tvCashOut)
        val form = shown<NameAuthenticationFragment>().requireView()
        form.requireViewById<EditText>(R.id.etRealName).setText("张明")
        form.requireViewById<EditText>(R.id.etID).setText("11010519491231002X")
        shown<NameAuthenticationFragment>().tap(R.id.btnNext)
        shown<AuthenticationSuccessFragment>().tap(R.id.btnCommit)
        shown<CashOutFragment>().shows("6.00")
        // Both verification screens must have left the fragment list, so a back press from
        // cash-out returns straight to Mine, now showing the verified label.
        assertEquals(0, fragments(home).count { it is AuthenticationSuccessFragment || it is NameAuthenticationFragment })
        (home as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        shown<MineFragment>().shows("已认证")
    }

    @Test
    fun theWithdrawalHistoryPagesTwentyAtATime() {
        val rows = db.getAsJsonArray("withdrawals")
        // Adds 24 copies of the first row with ids 3101–3124 and amounts 1 to 24, giving 25 rows:
        // a first page of 20 and a second page adding the last 5.
        for (i in 1..24) rows.add(rows[0].deepCopy().asJsonObject.apply { addProperty("id", 3100 + i); addProperty("money", i.toDouble()) })
        cashOut().tap(text = "已提现")
        val history = shown<CashOutRecordFragment>()
        val list = history.requireView().requireViewById<RecyclerView>(R.id.rvCashOutRecordList)
        waitFor("the first page") { list.adapter?.itemCount == 20 }
        // The list must sit at its last loaded row before the pull, or the gesture would not count
        // as loading the next page.
        list.scrollToPosition(19)
        settle()
        pull(history.requireView().requireViewById(R.id.smartRefresh), up = true)
        waitFor("the second page") { list.adapter?.itemCount == 25 }
    }

    @Test
    fun bindingAnAlipayAccountShowsItOnTheCashOutScreen() {
        db.add("aliAccounts", com.google.gson.JsonArray())
        cashOut().apply { shows("绑定支付宝账号") }.tap(text = "绑定支付宝账号")
        val form = shown<SetAliAccountFragment>()
        form.shows("绑定支付宝账号")
        form.requireView().requireViewById<EditText>(R.id.etName).setText("李四")
        form.requireView().requireViewById<EditText>(R.id.etAliCount).setText("lisi@example.com")
        form.tap(text = "提交")
        toast("操作成功")
        shown<CashOutFragment>().shows("李四", "lisi@example.com")
        assertEquals("lisi@example.com", db.getAsJsonArray("aliAccounts")[0].asJsonObject["alPay"].asString)
    }

    @Test
    fun myIncomeShowsEachTabsTotalForTheChosenRange() {
        // Moves order 4 to 45 days ago, outside the one-month range but inside the three-month
        // one. The 待结算 total rises from 4.4 to 5.6 only once the wider range is chosen.
        db.getAsJsonArray("orders")[4].asJsonObject.addProperty("createdOnUtc", "${java.time.LocalDate.now().minusDays(45)} 08:45:00")
        mine().tap(R.id.bar_symx)
        val income = shown<IncomeDetailsFragment>()
        income.shows("推广收益")
        // Reads the text of the IncomeItemFragment at position tab; 0 is the 全部 tab and 2 the 待结算
        // tab, following the order the fragments were added.
        fun total(tab: Int) = texts(fragments(home).filterIsInstance<IncomeItemFragment>()[tab].requireView())
        waitFor("all income") { total(0).contains("近1个月全部总收益：28.4") }
        AppTestSupport.click(income.requireView(), "待结算")
        waitFor("income awaiting settlement") { total(2).contains("近1个月待结算总收益：4.4") }
        income.requireView().requireViewById<View>(R.id.titleBar_more_tv).performClick()
        // The range filter opens as a dialog, so its views are found through the dialog window's
        // decor view.
        val filter = AppTestSupport.latestDialog()!!.window!!.decorView
        filter.requireViewById<View>(R.id.tvLastThreeMonths).performClick()
        filter.requireViewById<View>(R.id.btnCommit).performClick()
        waitFor("the wider range") { total(2).contains("近3个月待结算总收益：5.6") }
    }

    @Test
    fun managerIncomeCountsTheManagersShare() {
        mine().tap(R.id.bar_glsy)
        shown<IncomeDetailsFragment>().shows("管理收益")
        // Only the manager-income entry is checked: its 全部 total over the default one-month range
        // is 9.3.
        waitFor("manager income") { texts(fragments(home).filterIsInstance<IncomeItemFragment>()[0].requireView()).contains("近1个月全部总收益：9.3") }
    }

    @Test
    fun aStatementTakesAnInvoicePhotoAndANewPayoutAccount() {
        mine().tap(R.id.bar_share_dzqd)
        val list = shown<ReconciliationChecklistFragment>()
        list.shows("2024-12", "打款失败", "提现金额：¥120.00", "2024-11", "已打款")
        list.tap(text = "2024-12")
        val detail = shown<ReconciliationCheckDetailFragment>()
        // The December statement settles 112.80 and its invoice is not yet uploaded.
        detail.shows("112.80", "未上传")
        detail.tap(R.id.cardView3)
        // Must follow the tap on cardView3, which starts the picker activity that pickPhoto
        // answers.
        pickPhoto()
        toast("上传成功")
        val statement = db.getAsJsonArray("monthRecords")[0].asJsonObject
        // A successful upload sets the statement's invoiceStatus to 1.
        assertEquals(1, statement["invoiceStatus"].asInt)
        detail.tap(text = "开票信息")
        shown<InvoiceInformationFragment>().shows("开票信息", "120.00", "6.00%")
        (home as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        shown<ReconciliationCheckDetailFragment>().tap(text = "变更收款账户")
        val change = shown<ChangeReceivingAccountFragment>()
        change.shows("城南生活馆商贸有限公司")
        change.tap(text = "城南生活馆商贸有限公司")
        change.tap(text = "确认变更")
        // The change takes effect only after the confirm button in the dialog that carries this
        // notice is pressed.
        AppTestSupport.dialogContaining("变更后，该笔结算将在下月支付到新账户。")!!.window!!.decorView.requireViewById<View>(R.id.tv_ui_confirm).performClick()
        toast("变更收款账户完成")
        // Comparing a Pair checks the new payout account and its alPayStatus in one assertion.
        assertEquals("finance@chengnan.example" to 1, statement["payAccount"].asString to statement["alPayStatus"].asInt)
    }

    private fun accounts(): ReceivingAccountFragment {
        cashOut().tap(text = "收款账户")
        // Two accounts are seeded: the owner's personal one and the company's.
        return shown<ReceivingAccountFragment>().apply { shows("张明", "城南生活馆商贸有限公司") }
    }

    private fun ReceivingAccountFragment.create(kind: String) {
        tap(text = "新增收款账户")
        // Waits until the dialog listing the account kinds is open before clicking the chosen kind
        // in it.
        waitFor("the account kinds") { AppTestSupport.dialogWith(kind) != null }
        AppTestSupport.click(AppTestSupport.dialogWith(kind)!!.window!!.decorView, kind)
    }

    /**
     * Finds the open dialog by its message and presses its confirm button.
     */
    private fun confirm(message: String) =
        AppTestSupport.dialogContaining(message)!!.window!!.decorView.requireViewById<View>(R.id.tv_ui_confirm).performClick()

    /**
     * A getter, so each use reads the current taxPays rows as plain objects.
     */
    private val taxPays get() = db.getAsJsonArray("taxPays").map { it.asJsonObject }

    @Test
    fun anEnterpriseAccountIsFilledFromItsBusinessLicencePhoto() {
        accounts().create("企业")
        val form = shown<BindAccountFragment>()
        form.tap(text = "营业执照")
        pickPhoto()
        // The name and registration number come back from the uploaded licence photo and are
        // filled into the form.
        form.shows("城南生活馆商贸有限公司", "91110105MA01ABCD2X")
        form.requireView().requireViewById<View>(R.id.radiobutton1).performClick()
        form.requireView().requireViewById<EditText>(R.id.etAliAccountContent).setText("pay@chengnan.example")
        form.tap(text = "提交")
        toast("创建提现账户成功")
        val list = shown<ReceivingAccountFragment>().requireView().requireViewById<RecyclerView>(R.id.recycleView)
        // Three rows: the two seeded accounts plus the new one.
        waitFor("the new account listed") { list.adapter?.itemCount == 3 }
        assertEquals(listOf(1, 1), taxPays.last().let { listOf(it["enterpriseType"].asInt, it["taxType"].asInt) })
    }

    @Test
    fun anAccountIsEnabledForPayoutsThenUnbound() {
        var list = accounts()
        list.tap(text = "城南生活馆商贸有限公司")
        shown<AccountInfoFragment>().apply { shows("账户信息") }.tap(text = "设为收款账户")
        confirm("账户变更后，所有未结算提现将支付到新账户。")
        toast("变更成功")
        // After the change the first account is disabled and the second enabled.
        assertEquals(listOf(false, true), taxPays.map { it["enable"].asBoolean })
        list = shown()
        list.tap(text = "城南生活馆商贸有限公司")
        shown<AccountInfoFragment>().tap(text = "解除绑定")
        confirm("您确定要解除绑定该账户吗?")
        toast("解除绑定成功")
        // Unbinding the company account leaves only the row with id 401.
        assertEquals(listOf(401), taxPays.map { it["id"].asInt })
    }

    @Test
    fun aBankCardIsAddedOnlyWhenItMatchesTheOwnersIdentity() {
        accounts().create("个人")
        val method = shown<WithdrawalAccountFragment>()
        method.tap(text = "提现到银行卡")
        method.tap(text = "下一步")
        val banks = shown<AddBankCardFragment>()
        banks.tap(text = "工商银行")
        banks.tap(text = "下一步")
        val card = shown<AddBankInfoFragment>().apply { shows("工商银行") }
        val number = card.requireView().requireViewById<EditText>(R.id.etBankNumber)
        number.setText("6225880137000008")
        card.tap(text = "提交")
        // The first card number is refused as not matching the owner's identity; the second,
        // differing only in its last digit, is accepted.
        toast("银行卡号与身份信息不一致")
        number.setText("6225880137000007")
        card.tap(text = "提交")
        toast("添加银行卡成功")
        // The accepted card is stored with the owner's name as the account holder and taxPayType
        // "2".
        assertEquals(listOf("6225880137000007", "张明", "2"), taxPays.last().let { listOf(it["payAccount"].asString, it["payAccountName"].asString, it["taxPayType"].asString) })
    }

    @Test
    fun alipayAuthorizationLeadsBackToThePayoutAccounts() {
        accounts().create("个人")
        val method = shown<WithdrawalAccountFragment>()
        method.tap(text = "提现到支付宝")
        method.tap(text = "下一步")
        shown<AlipayAuthorizationFragment>().apply { shows("支付宝授权") }.tap(text = "同意授权")
        shown<ReceivingAccountFragment>()
    }

    @Test
    fun signingTheContractLeadsThroughTheCountdownToTheSignedState() {
        // Clearing the signatures before login makes the screen show the unsigned state with its
        // 去签约 button.
        db.add("userSigns", com.google.gson.JsonArray())
        val screen = cashOut()
        screen.shows("未签约", "去签约")
        screen.tap(text = "去签约")
        val info = AppTestSupport.next(home)
        assertEquals(listOf(SignInfoActivity::class.java, "签约信息"), listOf(info.javaClass, info.title()))
        AppTestSupport.click(info.window.decorView, "去签署")
        val contract = AppTestSupport.next(info)
        assertEquals(listOf(ViewAgreementActivity::class.java, "共享经济合作伙伴协议"), listOf(contract.javaClass, contract.title()))
        AppTestSupport.click(contract.window.decorView, "同意并签署")
        val success = AppTestSupport.next(contract)
        // The server records its own signing time, and the success screen must receive that same
        // value in its intent extra.
        val signedAt = db.getAsJsonArray("userSigns")[0].asJsonObject["signedAt"].asString
        assertEquals(signedAt, success.intent.getStringExtra("signedAt"))
        val status = AppTestSupport.next(success)
        assertEquals(ViewAgreementStatusActivity::class.java, status.javaClass)
        // The status screen shows the same signing time once it has loaded.
        waitFor("the signing date") { texts(status.window.decorView).containsAll(listOf("签署信息", signedAt)) }
        AppTestSupport.click(status.window.decorView, "解除协议")
        val release = AppTestSupport.next(status)
        assertEquals(listOf(ProtocolActionActivity::class.java, "解除协议"), listOf(release.javaClass, release.title()))
    }

    /**
     * Reads the title from the shared title bar, which each activity in the signing flow carries.
     */
    private fun Activity.title() = requireViewById<TextView>(R.id.titleBar_title_tv).text.toString()

    private fun pickPhoto() {
        // Writes a photo from the server's files table into the app cache, so the picker result
        // points at a real file.
        val photo = java.io.File(AppTestSupport.app.cacheDir, "photo.png").apply {
            writeBytes(java.util.Base64.getDecoder().decode(db.getAsJsonObject("files")["goods.png"].asString))
        }
        // Pops the activity most recently started for a result on home and returns RESULT_OK with
        // the file URI, as a gallery pick would.
        val pick = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /** Drags [layout] up at the list's end (the next page) or down at its top (a refresh), the list under it yielding the gesture. */
    private fun pull(layout: View, up: Boolean) {
        // One down time is shared by the whole gesture, as the events form a single touch stream;
        // each event gets the current uptime.
        val t = SystemClock.uptimeMillis()
        // With up set, y is mirrored as 1600 − y, so the finger travels from 1500 to 100 instead
        // of from 100 to 1500.
        fun event(action: Int, y: Int) = MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, 100f, (if (up) 1600 - y else y).toFloat(), 0).also { layout.onTouchEvent(it) }
        event(MotionEvent.ACTION_DOWN, 100)
        // 28 move events, 50 px apart, between the down at 100 and the up at 1500.
        for (y in 150..1500 step 50) event(MotionEvent.ACTION_MOVE, y)
        event(MotionEvent.ACTION_UP, 1500)
    }
}
