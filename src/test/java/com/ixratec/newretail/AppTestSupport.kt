package com.ixratec.newretail

import android.app.Activity
import android.app.Dialog
import com.google.gson.JsonObject
import android.content.ComponentName
import android.content.Intent
import com.galrirel.swift.downloader.library.core.downloader.ForegroundServiceDownloader
import com.ixratec.newretail.utils.room.MessageDataBase
import com.ixratec.newretail.ui.validatelogon.login.item.accountlogin.LoginItemFragment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import com.norbenia.store.manage.baselibrary.utils.dataStoreDelegate
import com.norbenia.store.manage.networklibrary.http.ApiService
import com.norbenia.store.manage.networklibrary.http.RetrofitManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import server.StandInServer
import java.time.Duration

/** The backend stand-in for the whole test JVM, and the steps every screen test takes. */
object AppTestSupport {

    val server: StandInServer by lazy {
        StandInServer.start(0).also { System.setProperty("newretail.server", it.url()) }
    }

    val app: android.app.Application get() = RuntimeEnvironment.getApplication()

    /**
     * A fresh start: the server is up and the app's stored data is empty. Each test has its own
     * app and files, so the process-wide DataStore, message database, event bus and Retrofit are made anew for it. Robolectric
     * binds services to no binder, so the downloader's binder is handed to it as the system would.
     */
    fun freshStart() {
        server
        dataStoreDelegate.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(dataStoreDelegate, null)
        // A request left over from the test before may still open the store under that test's files.
        (Class.forName("androidx.datastore.core.SingleProcessDataStore").getDeclaredField("activeFiles")
            .apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
        MessageDataBase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        (LiveDataBus::class.java.getDeclaredField("busMap").apply { isAccessible = true }.get(LiveDataBus.getInstance()) as MutableMap<*, *>).clear()
        val downloader = Robolectric.buildService(ForegroundServiceDownloader::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, ForegroundServiceDownloader::class.java), downloader.onBind(Intent(app, ForegroundServiceDownloader::class.java))
        )
        runBlocking { DataStoreUtils.clearAllData(app) }
        RetrofitManager.resetService(ApiService::class.java)
    }

    inline fun <reified T> stored(key: String): T = runBlocking { DataStoreUtils.get<T>(app, key) }

    fun store(key: String, value: Any) = runBlocking { DataStoreUtils.put(app, key, value) }

    /** Runs the main looper, 100 ms of its clock a step, until [done] holds or 20 s pass. */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what (last toast: ${latestToast()})")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /** Lets the main looper run for half a second of its clock. */
    fun settle() = repeat(5) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    /** The app's launcher activity, started through the launcher intent. */
    fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
    }

    /** Waits for [from] (or the app) to start an activity ([target] if given, passing over earlier starts) and returns its intent. */
    fun started(from: Activity, target: Class<out Activity>? = null): Intent {
        var intent: Intent? = null
        waitFor(target?.simpleName?.plus(" to start") ?: "the next activity") {
            intent = (shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity)
                ?.takeIf { target == null || it.component?.className == target.name }
            intent != null
        }
        return intent!!
    }

    /** Waits for [from] (or the app) to start an activity, then starts it and returns it. */
    fun next(from: Activity): Activity {
        val intent = started(from)
        // The screen left behind keeps no focused field, whose cursor would keep Robolectric drawing.
        from.currentFocus?.clearFocus()
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The showing dialog with a text that contains [part]. */
    fun dialogContaining(part: String): Dialog? =
        ShadowDialog.getShownDialogs().firstOrNull { d -> d.isShowing && texts(d.window!!.decorView).any { it.contains(part) } }

    /** The showing dialog whose texts include [text]. */
    fun dialogWith(text: String): Dialog? =
        ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && texts(it.window!!.decorView).contains(text) }

    /** The visible texts under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the latest toast (the app's toasts carry a custom view). */
    fun latestToast(): String? = ShadowToast.getLatestToast()?.let { t ->
        ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() } ?: t.view?.let { texts(it).joinToString(" ") }
    }

    /** Every fragment under [activity], depth first. */
    fun fragments(activity: Activity): List<Fragment> {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((activity as FragmentActivity).supportFragmentManager)
    }

    /** Logs in through the login screen ([login] from the start) and returns the home it opens. */
    fun logIn(login: Activity, phone: String, password: String): Activity {
        submitLogIn(login, phone, password)
        return next(login)
    }

    /** Ticks the agreement, types [phone] and [password] on the password tab of [login] and taps 登录. */
    fun submitLogIn(login: Activity, phone: String, password: String) {
        login.requireViewById<android.widget.CheckBox>(R.id.checkBox_icon).isChecked = true
        val tab = fragments(login).filterIsInstance<LoginItemFragment>()
            .first { it.requireArguments().getBoolean(LoginItemFragment.argKey) }.requireView()
        tab.requireViewById<android.widget.EditText>(R.id.et_loginNumber).setText(phone)
        tab.requireViewById<android.widget.EditText>(R.id.et_login_pass).setText(password)
        click(tab, "登录")
    }

    /** The latest partner agreement signed by [userId], so its dialog doesn't cover home. */
    fun signLatestAgreement(userId: Int = 1001) {
        server.state().getAsJsonArray("agreementSigns").add(JsonObject().apply {
            addProperty("userId", userId); addProperty("agreementItemId", 2); addProperty("signTime", "2024-01-01 00:00:00")
        })
    }

    /** Puts back every table of [saved], a copy of the server's state taken before a test wrote to it. */
    fun restoreTables(saved: JsonObject) = saved.entrySet().forEach { (k, v) -> server.state().add(k, v.deepCopy()) }

    /** The wheels of the picker under [root], in layout order. */
    fun wheels(root: View): List<NumberPicker> = when (root) {
        is NumberPicker -> listOf(root)
        is ViewGroup -> (0 until root.childCount).flatMap { wheels(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** A finger drawn over [refresh] from [fromY] to [toY]: down pulls to refresh, up (at the end of the list) loads more. */
    fun drag(refresh: View, fromY: Float, toY: Float) {
        val at = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to fromY, MotionEvent.ACTION_MOVE to (fromY + toY) / 2, MotionEvent.ACTION_MOVE to toY, MotionEvent.ACTION_UP to toY)
            .forEach { (action, y) -> refresh.dispatchTouchEvent(MotionEvent.obtain(at, at, action, 100f, y, 0)) }
    }

    /** Turns [wheel] to [value] as a finger would, so the picker tells its listener. */
    fun turn(wheel: NumberPicker, value: Int) {
        NumberPicker::class.java.getDeclaredMethod("setValueInternal", Int::class.java, Boolean::class.java)
            .apply { isAccessible = true }.invoke(wheel, value, true)
    }

    fun click(root: View, text: String) {
        fun find(v: View): View? = when {
            // Only what a person can see: shown and drawn at a size.
            v is TextView && v.text.toString() == text && v.isShown && v.width > 0 && v.height > 0 -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var target: View = find(root) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
    }
}
