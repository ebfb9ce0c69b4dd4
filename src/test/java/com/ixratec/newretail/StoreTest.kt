/*
 * Logs into the store tab and walks the store screens by tapping the texts they show. It checks
 * what they display and what the server records afterwards. Each test rebuilds its state in setUp:
 * first freshStart, then a few stored flags, then signed agreements for accounts 1001 and 1060.
 * restoreServer puts the server tables back to the copy taken on the first run. The helpers share
 * two timing rules. Screens are awaited as visible fragments of the home activity, and taps that
 * navigate are preceded by pause(), because the app drops a navigation that comes within 500 ms of
 * the previous one. Popups and dialogs live in their own windows, so they are searched through
 * every window root rather than through the activity.
 */
package com.ixratec.newretail

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.VideoView
import android.webkit.WebView
import com.ixratec.newretail.ui.home.home.qualificationinformation.QualificationInformationFragment
import com.ixratec.newretail.ui.home.home.playvideo.PlayVideoFragment
import com.ixratec.newretail.ui.home.mine.recruitshopkeepers.RecruitShopkeepersActivity
import android.view.ViewGroup
import android.graphics.drawable.BitmapDrawable
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.ixratec.newretail.AppTestSupport.signLatestAgreement
import com.ixratec.newretail.AppTestSupport.restoreTables
import com.ixratec.newretail.AppTestSupport.latestDialog
import org.junit.Assert.assertTrue
import androidx.fragment.app.Fragment
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanBase
import com.ixratec.newretail.AppTestSupport.dialogContaining
import com.ixratec.newretail.AppTestSupport.dialogWith
import com.ixratec.newretail.AppTestSupport.latestToast
import com.ixratec.newretail.ui.home.home.HomeFragment
import com.ixratec.newretail.ui.home.home.addgoodsintro.AddGoodsIntroFragment
import androidx.recyclerview.widget.RecyclerView
import com.ixratec.newretail.ui.home.home.createstore.branchgoodsmanage.BranchGoodsFragment
import com.ixratec.newretail.ui.home.home.createstore.createselfemp.CreateSelfEmpFragmentFragment
import com.ixratec.newretail.ui.home.mine.recruitshopkeepers.RecruitShopkeepersFragment
import org.junit.After
import com.norbenia.store.manage.baselibrary.navigation.getLastNavigateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import java.io.File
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
    /**
     * This lives in the companion object so it survives across test instances. It is taken once
     * and restored after every test.
     */
    companion object { private var seed: JsonObject? = null }


    @Before
    fun setUp() {
        // freshStart must come before the flags and the state copy, which depend on what it sets
        // up.
        freshStart()
        store("notfirstLogin", true)
        store("IsClearRoom", true)
        // The elvis operator means only the first setUp takes the copy. deepCopy keeps later
        // writes through server.state() from reaching it.
        seed = seed ?: server.state().deepCopy()
        // These are the user ids of the two accounts ownerHome signs in as: 1001 for the default
        // owner and 1060 for 13800000060.
        listOf(1001, 1060).forEach(::signLatestAgreement)
    }

    /** Each test starts from the seeded data, whatever the one before it wrote, and with no video left playing. */
    @After
    fun restoreServer() {
        // Releasing the player before the tables are restored stops a video from carrying over
        // into the next test.
        GSYVideoManager.releaseAllVideos()
        restoreTables(seed!!)
    }

    /**
     * This returns the live JsonObject, so addProperty on it changes the server's data. first
     * throws if no shop has that id.
     */
    private fun shop(id: Int) = server.state().getAsJsonArray("shops").map { it.asJsonObject }.first { it["id"].asInt == id }

    private fun screen(home: Activity, type: Class<out Fragment>): View {
        // The fragment type's name is used as the wait description, so a timeout names the screen
        // that never appeared.
        waitFor(type.simpleName) { fragments(home).any { type.isInstance(it) && it.isVisible } }
        // last picks the most recently added visible instance, in case an earlier one is still
        // visible on the back stack.
        return fragments(home).last { type.isInstance(it) && it.isVisible }.requireView()
    }

    /** Opens the store tab's "more" popup and taps its [entry]. */
    private fun more(home: Activity, entry: String) {
        // The more button sits in HomeFragment's title bar. Other screens use detailMenu with
        // their own view.
        screen(home, HomeFragment::class.java).requireViewById<View>(R.id.titleBar_more_tv).performClick()
        settle()
        tapPopup(entry)
    }

    /** A user's pause before the next tap: the app drops a navigation within 500 ms of the last one. */
    private fun pause() = waitFor("a pause") { System.currentTimeMillis() >= getLastNavigateTime() + 500 }

    /** Taps [entry] in the popup shown last. */
    private fun tapPopup(entry: String) {
        // The popup entry itself navigates, so the 500 ms rule applies to it too.
        pause()
        @Suppress("UNCHECKED_CAST")
        val roots = Class.forName("android.view.WindowManagerGlobal").let { it.getDeclaredField("mViews").apply { isAccessible = true }
            .get(it.getMethod("getInstance").invoke(null)) } as List<View>
        // Searching the reversed list checks the newest window first. first throws if no window
        // shows entry.
        click(roots.asReversed().first { entry in texts(it) }, entry)
        settle()
    }

    /** Opens 明前龙井礼盒 from the direct store's first category. */
    private fun teaGiftBox(home: Activity): View {
        // The goods list loads asynchronously, so the text is awaited before the pause and the
        // tap.
        shows(home, "明前龙井礼盒 500g")
        pause()
        click(home.window.decorView, "明前龙井礼盒 500g")
        // This also waits for the second specification option, because the detail fragment can be
        // visible before its data has arrived.
        return screen(home, GoodsDetailsFragment::class.java).also { shows(home, "礼盒 1000g") }
    }

    /** Opens 保湿面霜 from the brand store 城南美妆. */
    private fun brandCream(home: Activity): View {
        // The direct store's first goods must be shown before switching tabs. Otherwise the tab
        // bar may not be ready for the 品牌店铺 tap.
        shows(home, "高山绿茶 250g")
        click(home.window.decorView, "品牌店铺")
        shows(home, "城南美妆")
        pause()
        click(home.window.decorView, "城南美妆")
        val store = screen(home, BranchGoodsFragment::class.java)
        // Category texts appear only after the brand store's own load, later than the fragment
        // itself.
        waitFor("the categories") { texts(store).contains("美妆个护") }
        click(store, "美妆个护")
        shows(home, "保湿面霜 50g")
        pause()
        click(store, "保湿面霜 50g")
        return screen(home, GoodsDetailsFragment::class.java).also { shows(home, "保湿面霜 50g") }
    }

    /**
     * Unlike more(), this uses the title bar of whichever view it is given, so it also works on
     * the short-video screen.
     */
    private fun detailMenu(detail: View, entry: String) {
        detail.requireViewById<View>(R.id.titleBar_more_tv).performClick()
        settle()
        tapPopup(entry)
    }

    /**
     * Flattens the view tree depth-first, listing v before its descendants. A plain View
     * contributes only itself.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun share(to: String) {
        // The share dialog opens asynchronously after the menu tap.
        settle()
        // dialogWith(to) finds the dialog showing that label. The !! fails if no such dialog
        // appeared.
        click(dialogWith(to)!!.window!!.decorView, to)
    }

    /** Answers the system picker the screen opened with [file]. */
    private fun pick(home: Activity, file: File) {
        // This consumes the next activity the screen started for a result, and is null if the
        // screen opened no picker. Replying with that same intent lets Robolectric route the
        // result back with the right request code.
        val picker = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
    }

    /**
     * The file is written as a PNG into cacheDir and returned, so pick() can hand it over as a
     * file URI.
     */
    private fun picture(home: Activity, name: String, bitmap: Bitmap) =
        File(home.cacheDir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }

    /**
     * This is a 240x240 picture encoding a URL as a QR code, made by the same ScanUtil library. It
     * is meant to pass the form's QR check.
     */
    private fun qrPicture(home: Activity) = picture(home, "qr.png", ScanUtil.buildBitmap("https://u.wechat.example/chengnan", HmsScanBase.QRCODE_SCAN_TYPE, 240, 240, null))

    /**
     * This is a 120x120 single-colour picture with no code in it, which the QR field should
     * refuse.
     */
    private fun plainPicture(home: Activity) = picture(home, "plain.png", Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 120, 40)) })

    private fun ownerHome(phone: String = "13800000001", password: String = "Owner@2024"): Activity =
        logIn(next(launch()), phone, password).also { settle() }

    private fun shows(home: Activity, vararg wanted: String) = try {
        waitFor("${wanted.toList()}") { texts(home.window.decorView).containsAll(wanted.toList()) }
    } catch (e: AssertionError) { throw AssertionError("${e.message}; shown: ${texts(home.window.decorView)}") }

    @Test
    fun myDirectStoreShowsItsGoodsByCategoryAndTappingOneOpensItsDetail() {
        val home = ownerHome()
        // These texts cover the store header, three categories and goods from the first category,
        // all checked at once after loading.
        shows(home, "直营店铺", "食品饮料", "日用百货", "美妆个护", "高山绿茶 250g", "高山绿茶，明前采摘。", "手工挂面 1kg", "明前龙井礼盒 500g")
        click(home.window.decorView, "明前龙井礼盒 500g")
        waitFor("goods detail") { fragments(home).any { it is GoodsDetailsFragment && it.isVisible } }
        // The price is expected as 298.0, the way a floating-point number prints.
        shows(home, "商品详情", "明前龙井礼盒 500g", "明前龙井礼盒。", "礼盒 500g", "礼盒 1000g", "298.0", "分享有礼")
    }

    @Test
    fun theMoreMenuSharesMyStoreAndItsWelcomeTextAndOpensRecruiting() {
        val home = ownerHome()
        shows(home, "高山绿茶 250g")
        // No target app is installed under Robolectric, so each share ends in the app's install
        // prompt toast. That toast is what the test waits for.
        more(home, "分享店铺")
        share("企业微信")
        waitFor("the WeWork prompt") { latestToast() == "请安装企业微信" }
        more(home, "分享欢迎语")
        share("微信")
        waitFor("the WeChat prompt") { latestToast() == "您还没有安装微信" }
        more(home, "招募店主")
        screen(home, RecruitShopkeepersFragment::class.java)
        // NR1001 is expected on the recruiting screen for user 1001.
        shows(home, "招募渠道店主", "NR1001")
    }

    @Test
    fun editingMyStoreWhileItIsUnderReviewIsRefused() {
        // The flag is set before login, so the store screen loads with a pending review and the
        // edit entry answers with a refusal dialog.
        shop(501).addProperty("examine", 1)
        val home = ownerHome()
        shows(home, "高山绿茶 250g")
        more(home, "编辑店铺")
        waitFor("the refusal") { dialogContaining("尚有待审核信息，无法修改店主信息") != null }
    }

    @Test
    fun editingMyStoreWithANewWeChatQrSendsItForReview() {
        val home = ownerHome()
        shows(home, "高山绿茶 250g")
        more(home, "编辑店铺")
        val form = screen(home, CreateSelfEmpFragmentFragment::class.java)
        shows(home, "编辑店铺", "社区团购", "新鲜直达", "品质保障")
        // The form arrives prefilled with the shop's current name, which the test then changes.
        assertEquals("城南生活馆", form.requireViewById<EditText>(R.id.etStoreName).text.toString())
        form.requireViewById<EditText>(R.id.etStoreName).setText("城南生活馆·旗舰")
        click(form, "上传客服微信二维码")
        pick(home, qrPicture(home))
        click(form, "提交")
        waitFor("the review prompt") { latestToast() == "已提交，请等待审核" }
        // The server state is checked directly. The new name is saved straight away, examine
        // becomes 1, and the QR URL no longer points at the seeded file.
        assertEquals("城南生活馆·旗舰", shop(501)["shopName"].asString)
        assertEquals(1, shop(501)["examine"].asInt)
        assertFalse(shop(501)["qrCodeurl"].asString.contains("/seed/"))
    }

    @Test
    fun aPictureWithoutAQrCodeIsRefusedAsTheWeChatQr() {
        val home = ownerHome()
        shows(home, "高山绿茶 250g")
        more(home, "编辑店铺")
        val form = screen(home, CreateSelfEmpFragmentFragment::class.java)
        click(form, "上传客服微信二维码")
        pick(home, plainPicture(home))
        // This is asserted without waitFor because the refusal toast is raised during pick's
        // settle.
        assertEquals("图片错误，请上传二维码图片", latestToast())
    }

    @Test
    fun anOwnerWithoutAStoreCreatesOneWithLogoAndWeChatQr() {
        // Account 1060 has no shop, so login lands directly on the create form rather than the
        // store tab.
        val home = ownerHome("13800000060", "Start@2024")
        val form = screen(home, CreateSelfEmpFragmentFragment::class.java)
        shows(home, "创建店铺")
        click(form, "提交")
        // An empty submit is refused on the logo first, before any other missing field.
        assertEquals("请上传店铺logo", latestToast())
        click(form, "上传店铺logo")
        pick(home, plainPicture(home))
        click(form, "上传客服微信二维码")
        pick(home, qrPicture(home))
        form.requireViewById<EditText>(R.id.etStoreName).setText("新开小铺")
        form.requireViewById<EditText>(R.id.etCertificate).setText("街角的小店")
        click(form, "提交")
        waitFor("the review prompt") { latestToast() == "已提交，请等待审核" }
        // single also checks that submitting created exactly one shop for user 1060.
        val created = server.state().getAsJsonArray("shops").map { it.asJsonObject }.single { it["userId"].asInt == 1060 }
        // Gson's asString turns the numeric standardShopId and examine into "301" and "1", so all
        // four can be compared as strings.
        assertEquals(listOf("新开小铺", "街角的小店", "301", "1"), listOf("shopName", "description", "standardShopId", "examine").map { created[it].asString })
    }

    @Test
    fun aBrandStoreShowsItsGoodsByCategoryAndIsSharedFromItsMenu() {
        val home = ownerHome()
        shows(home, "高山绿茶 250g")
        click(home.window.decorView, "品牌店铺")
        shows(home, "优选食品", "家居好物", "城南美妆")
        click(home.window.decorView, "城南美妆")
        val store = screen(home, BranchGoodsFragment::class.java)
        waitFor("the categories") { texts(store).containsAll(listOf("城南品牌馆·美妆", "食品饮料", "美妆个护")) }
        click(store, "美妆个护")
        shows(home, "保湿面霜 50g")
        // 选择 opens the brand store's own menu, whose popup is then searched like any other.
        click(store, "选择")
        settle()
        tapPopup("分享店铺")
        share("微信")
        waitFor("the WeChat prompt") { latestToast() == "您还没有安装微信" }
        click(store, "保湿面霜 50g")
        screen(home, GoodsDetailsFragment::class.java)
        shows(home, "商品详情", "保湿面霜 50g")
    }

    @Test
    fun sharingGoodsRecordsThePromotionAndTheirQrCodeLeadsToThem() {
        val detail = teaGiftBox(ownerHome())
        detailMenu(detail, "分享商品")
        share("企业微信")
        waitFor("the WeWork prompt") { latestToast() == "请安装企业微信" }
        // single also checks that the share created exactly one promotion record.
        val record = server.state().getAsJsonArray("promotionRecords").single().asJsonObject
        // shareType 1 comes from a goods share. The article and video shares below use 2 and 3.
        assertEquals(listOf(7, 1001, 1), listOf("goodsId", "userId", "shareType").map { record[it].asInt })
        detailMenu(detail, "商品二维码")
        val qr = (latestDialog()!!.requireViewById<ImageView>(R.id.ivQrcode).drawable as BitmapDrawable).bitmap
        // The QR bitmap shown in the dialog is decoded back with ScanUtil. single requires exactly
        // one code in the image.
        val link = ScanUtil.decodeWithBitmap(detail.context, qr, null).single().originalValue
        assertEquals("https://share.example.com/goods?id=7&shopId=501&type=2&standardShopId=301&shareUserName=城南生活馆&shareUserId=1001&business=1001", link)
    }

    @Test
    fun theGoodsBannerPlaysTheGoodsVideo() {
        val detail = teaGiftBox(ownerHome())
        // The banner may hold more than one player, and the first one currently shown is taken.
        val player = all(detail).filterIsInstance<StandardGSYVideoPlayer>().first { it.isShown }
        // Within the player, child 1 is the view that starts playback and child 0 is the VideoView
        // whose URI is checked.
        player.getChildAt(1).performClick()
        assertTrue(shadowOf(player.getChildAt(0) as VideoView).videoURIString.endsWith("/files/seed/goods.mp4"))
    }

    /**
     * This filters promotion records by share type for goods 7, the tea gift box opened by
     * teaGiftBox.
     */
    private fun promotions(shareType: Int) =
        server.state().getAsJsonArray("promotionRecords").map { it.asJsonObject }.filter { it["shareType"].asInt == shareType && it["goodsId"].asInt == 7 }

    @Test
    fun theGoodsShortVideoPlaysAndSharingItIsRecorded() {
        val home = ownerHome()
        detailMenu(teaGiftBox(home), "商品短视频")
        val video = screen(home, PlayVideoFragment::class.java)
        shows(home, "龙井采摘短视频")
        val player = video.requireViewById<StandardGSYVideoPlayer>(R.id.gsyVideoBanner)
        // A non-null thumbnail view is taken as the sign that the player has been set up and can
        // be clicked.
        waitFor("the video") { player.thumbImageView != null }
        player.getChildAt(1).performClick()
        assertTrue(shadowOf(player.getChildAt(0) as VideoView).videoURIString.endsWith("/files/seed/goods.mp4"))
        detailMenu(video, "分享视频")
        share("微信")
        waitFor("the WeChat prompt") { latestToast() == "您还没有安装微信" }
        assertEquals(1, promotions(3).size)
    }

    @Test
    fun theGoodsArticleShowsItsActivityIsSharedAndLeadsToRecruiting() {
        val home = ownerHome()
        detailMenu(teaGiftBox(home), "商品文章")
        // The article opens as a new activity rather than a fragment of home, so next(home) is
        // used to reach it.
        val article = next(home)
        shows(article, "明前龙井的故事")
        val page = shadowOf(article.requireViewById<WebView>(R.id.webview))
        // The shadow records the last loadDataWithBaseURL call, so the article's HTML can be
        // checked without rendering it.
        waitFor("the article") { page.lastLoadDataWithBaseURL?.data?.contains("每年清明前采摘的第一批嫩芽") == true }
        assertTrue(page.lastLoadDataWithBaseURL.data.contains("<b>定制茶杯</b>礼品一份"))
        article.requireViewById<View>(R.id.titleBar_more_tv).performClick()
        settle()
        tapPopup("分享文章")
        share("企业微信")
        waitFor("the WeWork prompt") { latestToast() == "请安装企业微信" }
        // shareType 2 is recorded for the article share.
        assertEquals(1, promotions(2).size)
        article.requireViewById<View>(R.id.titleBar_more_tv).performClick()
        settle()
        tapPopup("招募店主")
        val recruit = next(article)
        assertTrue(recruit is RecruitShopkeepersActivity)
        shows(recruit, "招募渠道店主", "NR1001")
    }

    @Test
    fun recruitingShowsTheActivePosterAndSharesIt() {
        val home = ownerHome()
        shows(home, "高山绿茶 250g")
        more(home, "招募店主")
        val recruit = screen(home, RecruitShopkeepersFragment::class.java)
        val poster = shadowOf(recruit.requireViewById<WebView>(R.id.webViewDes))
        waitFor("the poster") { poster.lastLoadDataWithBaseURL?.data?.contains("零库存开店，推广即得收益") == true }
        click(recruit, "立即分享")
        share("微信")
        waitFor("the WeChat prompt") { latestToast() == "您还没有安装微信" }
    }

    @Test
    fun theGoodsQualificationCertificatesAreShown() {
        val home = ownerHome()
        detailMenu(teaGiftBox(home), "资质信息")
        val certificates = screen(home, QualificationInformationFragment::class.java).requireViewById<ViewGroup>(R.id.linAddView)
        // Both certificates must be added and each must have its image loaded. The ImageView cast
        // fails if a child is not an ImageView.
        waitFor("both certificates") { certificates.childCount == 2 && (0..1).all { (certificates.getChildAt(it) as ImageView).drawable != null } }
    }

    @Test
    fun aGoodsIntroductionWithTextAndAPhotoIsAddedAndShownOnTheGoods() {
        val home = ownerHome()
        detailMenu(brandCream(home), "增加商品介绍")
        val form = screen(home, AddGoodsIntroFragment::class.java)
        shows(home, "增加商品介绍")
        form.requireViewById<EditText>(R.id.etContent).setText("质地轻薄，秋冬常备")
        // The counter shows the typed length: 质地轻薄，秋冬常备 is 4 + 1 + 4 = 9 characters out of 100.
        shows(home, "9/100")
        // The image list's first row holds the add button that opens the picker.
        form.requireViewById<RecyclerView>(R.id.recycleCareImage).getChildAt(0).requireViewById<View>(R.id.addGoodsIntro).performClick()
        pick(home, plainPicture(home))
        pause()
        click(form, "确定")
        waitFor("the review prompt") { latestToast() == "已提交，请等待审核" }
        val intro = server.state().getAsJsonArray("introduces").single().asJsonObject
        // The product is 6, the brand cream, whereas the direct store's tea gift box is 7.
        assertEquals(listOf("6", "质地轻薄，秋冬常备"), listOf(intro["productId"].asString, intro["content"].asString))
        // The photo is expected to be uploaded first, so the stored image URL points into the
        // server's files path.
        assertTrue(intro["images"].asString.startsWith(server.url() + "files/"))
        screen(home, GoodsDetailsFragment::class.java)
    }

    @Test
    fun aDirectStoreGoodsIntroductionNeedsContentAndIsSavedForThatGoods() {
        val home = ownerHome()
        detailMenu(teaGiftBox(home), "增加商品介绍")
        val form = screen(home, AddGoodsIntroFragment::class.java)
        click(form, "确定")
        waitFor("the refusal") { latestToast() == "请填写文字介绍，视频或者图片介绍" }
        // The refused submit must leave the table empty, which the later single() also relies on.
        assertEquals(0, server.state().getAsJsonArray("introduces").size())
        form.requireViewById<EditText>(R.id.etContent).setText("明前头采")
        click(form, "确定")
        waitFor("the review prompt") { latestToast() == "已提交，请等待审核" }
        assertEquals("7", server.state().getAsJsonArray("introduces").single().asJsonObject["productId"].asString)
    }

    @Test
    fun myGoodsIntroductionIsDeleted() {
        // This intro is seeded for goods 7 and user 1001 before login, so it is shown on the gift
        // box detail.
        server.state().getAsJsonArray("introduces").add(JsonObject().apply {
            addProperty("id", 31); addProperty("userId", 1001); addProperty("productId", 7); addProperty("shopId", 301); addProperty("content", "老茶客推荐")
        })
        val home = ownerHome()
        val detail = teaGiftBox(home)
        shows(home, "老茶客推荐")
        detailMenu(detail, "增加商品介绍")
        click(screen(home, AddGoodsIntroFragment::class.java), "删除介绍")
        settle()
        // The !! fails if the confirmation dialog did not open.
        dialogContaining("您确定要删除当前商品介绍吗")!!.requireViewById<View>(R.id.tv_ui_confirm).performClick()
        waitFor("the deletion") { latestToast() == "删除成功" }
        assertEquals(0, server.state().getAsJsonArray("introduces").size())
        (home as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        waitFor("the refreshed detail") { "老茶客推荐" !in texts(screen(home, GoodsDetailsFragment::class.java)) }
        // After the reload the option text must appear exactly once, so a repeated refresh would
        // fail here.
        assertEquals(1, texts(screen(home, GoodsDetailsFragment::class.java)).count { it == "礼盒 1000g" })
    }
}
