/*
 * Holds app-wide switches, stored user and shop fields, and code-to-label maps in a single object.
 * Most readers are function values assigned once to a base property and then shared by several
 * alias properties. Every alias of, say, shopId therefore runs the same reader each time it is
 * invoked, rather than holding a cached value. Direct reads and writes go through DataStoreUtils
 * inside runBlocking, so each call blocks its thread until the store answers.
 */
package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

//这里定义一些全局存取方法
object ConstantObj {

    /**
     * Returns the object itself, so ConstantObj.instance and ConstantObj are the same singleton.
     */
    val instance get() = this

    /**
     * A compile-time constant. isDebug() and isTestEnvironment() both return it, so the two checks
     * always agree.
     */
    const val isDebug = false

    fun isDebug() = isDebug

    fun isTestEnvironment() = isDebug

    /** 收益页面类型：1 推广收益，2 管理收益 */
    var incomeType = 1

    /**
     * Returns incomeType unchanged, so the role is whatever page type was last assigned: 1 by
     * default, 2 after switching to management income.
     */
    fun userRole() = incomeType

    /**
     * authorizationProvider holds this same function reference. Each invocation runs TokenReader
     * rather than returning a stored string.
     */
    val token: () -> String = TokenReader
    val authorizationProvider = token
    val tokenProvider: () -> String = RefreshTokenLambda

    /**
     * Every alias below points to this one function value, so loginUserId, mBusiness or
     * mShareUserId give the same result as getUserId().
     */
    val userId: () -> Int = UserIdReader
    fun getUserId(): Int = userId()
    val loginUserId = userId
    val userIdProvider = userId
    val currentUserId = userId
    val mBusiness = userId
    val mShareUserId = userId

    val userName: () -> String = UserNameReader
    val mShareUserName = userName
    /** 实名认证的姓名 */
    fun getUserName(): String = RealNameLambda()
    fun getID(): String = IdCardReader()

    /**
     * Blocks the calling thread until DataStoreUtils returns the value under "headPhoto".
     * headUrl() makes the same call.
     */
    fun headImg(): String = runBlocking { DataStoreUtils.get<String>("headPhoto") }
    fun headUrl() = headImg()
    /** 分享链接末尾的两个参数：分享人姓名、手机号 */
    fun getShareLinkParam() = userName
    /**
     * Like getShareLinkParam, this returns a function value rather than a String, so callers must
     * invoke the result to get the text.
     */
    fun getShareLinkExtraParam() = phoneNumber
    fun companyId(): String = runBlocking { DataStoreUtils.get<String>("companyId") }
    /**
     * Blocking read of the Int stored under "quiteIntent".
     */
    fun getQuiteIntent(): Int = runBlocking { DataStoreUtils.get<Int>("quiteIntent") }
    /** 分享参数：微信号与门店编码 */
    fun wxNumber(): String = runBlocking { DataStoreUtils.get<String>("wxNumber") }
    fun storeCode(): String = runBlocking { DataStoreUtils.get<String>("storeCode") }

    /** 提现状态 1.待提现 2.提现成功 3.提现失败 4.未开始提现 */
    val cashStatusMap = mapOf(1 to "待提现", 2 to "提现成功", 3 to "提现失败", 4 to "未开始提现")
    /** 提现方式（payType） */
    val cashTypeMap = mapOf(1 to "支付宝", 2 to "银行卡")
    /** 对账单打款状态；3 为打款失败（可更换收款账户） */
    val alPayStatusMap = mapOf(1 to "待打款", 2 to "已打款", 3 to "打款失败")
    /** 主体类型；3 为个人 */
    val enterpriseTypeMap = mapOf(1 to "企业", 2 to "个体工商户", 3 to "个人")
    /** 客户跟进状态 0 待沟通 1 无意愿 2 无效信息 3 有意向 */
    fun conductStatusMap() = mapOf(0 to "待沟通", 1 to "无意愿", 2 to "无效信息", 3 to "有意向")
    /** 对账单发票状态：0 未上传（可直接选图上传），1 已上传 */
    fun invoiceStatusMap() = mapOf(0 to "未上传", 1 to "已上传")

    val welcomeMessage: () -> String = WelcomeMessageReader
    val mWelcomeMessage = welcomeMessage
    val shareWelcomeMessage = welcomeMessage
    /**
     * Both save functions delegate to the setters at the end of the object, which block until the
     * write finishes.
     */
    fun saveWelcomeMessage(welMessageContent: String) = setWelcomeMessage(welMessageContent)
    fun saveToken(tokenContent: String) = setToken(tokenContent)

    val hguid: () -> String = HguidReader
    val guid = hguid
    val currentHguid = hguid
    val streamName = hguid

    val phoneNumber: () -> String = PhoneNumberLoader
    val pageSwitchRefresh = phoneNumber
    val userPhone = phoneNumber
    /**
     * Shares a name with the userPhone property and returns the same phoneNumber function, so both
     * routes run one reader.
     */
    fun userPhone(): () -> String = phoneNumber

    fun getInviteCode(): () -> String = InvitationCodeGetter

    /**
     * Seven aliases and hasMemberManage() share this single flag reader, so the manager, rebate,
     * marketing and recruit switches always return the same value.
     */
    val isManager: () -> Boolean = ManagerFlagGetter
    val isOneLevelManageAvailable = isManager
    val showManagerRebate = isManager
    val isShowMoneyMarketing = isManager
    val isRecruitEnabled = isManager
    val recruitShopkeepersEnabled = isManager
    val canRecruitShopkeepers = isManager
    fun hasMemberManage(): () -> Boolean = isManager

    val themeMode: () -> Int = ThemeKeyProvider
    val themeSetting = themeMode
    fun defaultThemeIndex(): () -> Int = themeMode

    fun roomCleared(): () -> Boolean = IsClearRoomReader
    fun defaultClearRoom(): () -> Boolean = IsClearRoomReader

    /**
     * getShopId() invokes the reader once. The aliases and getter functions hand out the function
     * itself. setShopId and setId both write through setZYShopId.
     */
    val shopId: () -> Int = ZyShopIdReader
    fun getShopId(): Int = shopId()
    val sp_shopId = shopId
    val mCurrentShopId = shopId
    val loginShopId = shopId
    val storeId = shopId
    val storeIdProvider = shopId
    val shopIdProvider = shopId
    fun shopIdProvider(): () -> Int = shopId
    fun getCurrentShopId(): () -> Int = shopId
    fun setShopId(zyShopId: Int) = setZYShopId(zyShopId)
    fun setId(zyShopId: Int) = setZYShopId(zyShopId)

    val shopUserId: () -> Int = StandardShopUserIdProvider
    fun setStandardShopId(standardShopUserId: Int) = setStandardShopUserId(standardShopUserId)

/**
 * Unlike the other readers, this passes the BasicLibApplication instance to DataStoreUtils.get.
 * Each call blocks on a new read of "IsLoggedIn", and loginStateProvider shares the same lambda.
 */
val isLogin = { runBlocking {  DataStoreUtils.get<Boolean>(BasicLibApplication.getInstance(),"IsLoggedIn")} }
    val loginStateProvider = isLogin

/**
 * Each setter blocks the calling thread until the put completes; the put runs on the IO
 * dispatcher, so a caller on the main thread inside a coroutine does not wait on itself.
 */
fun setNotify(isOpen: Boolean) {
    runBlocking(Dispatchers.IO) { DataStoreUtils.put(BasicLibApplication.getInstance(),"notify", isOpen) }
}

/**
 * Stores under "standardShopUserId". setStandardShopId routes here.
 */
fun setStandardShopUserId(standardShopUserId: Int) {
    runBlocking(Dispatchers.IO) { DataStoreUtils.put(BasicLibApplication.getInstance(),"standardShopUserId", standardShopUserId) }
}

fun setToken(tokenContent: String) {
    runBlocking(Dispatchers.IO) { DataStoreUtils.put(BasicLibApplication.getInstance(),"token", tokenContent) }
}

fun setWelcomeMessage(welMessageContent: String) {
    runBlocking(Dispatchers.IO) { DataStoreUtils.put(BasicLibApplication.getInstance(),"welcomeMessage", welMessageContent) }
}

/**
 * Writes under the key "zyShopIdShopUserIdContent", which is the key both setShopId and setId end
 * up using.
 */
fun setZYShopId(zyShopId: Int) {
    runBlocking(Dispatchers.IO) { DataStoreUtils.put(BasicLibApplication.getInstance(),"zyShopIdShopUserIdContent", zyShopId) }
}
}
