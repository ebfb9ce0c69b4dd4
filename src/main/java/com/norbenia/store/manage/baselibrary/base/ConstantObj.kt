package com.norbenia.store.manage.baselibrary.base

import com.norbenia.store.manage.baselibrary.utils.DataStoreUtils
import kotlinx.coroutines.runBlocking

//这里定义一些全局存取方法
object ConstantObj {

    val instance get() = this

    const val isDebug = false

    fun isDebug() = isDebug

    fun isTestEnvironment() = isDebug

    /** 收益页面类型：1 推广收益，2 管理收益 */
    var incomeType = 1

    fun userRole() = incomeType

    val token: () -> String = ConstantObjGetToken
    val authorizationProvider = token
    val tokenProvider: () -> String = RefreshTokenLambda

    val userId: () -> Int = ConstantObjGetUserId
    fun getUserId(): Int = userId()
    val loginUserId = userId
    val userIdProvider = userId
    val currentUserId = userId
    val mBusiness = userId
    val mShareUserId = userId

    val userName: () -> String = ConstantObjGetUserName1
    val mShareUserName = userName
    /** 实名认证的姓名 */
    fun getUserName(): String = RealNameLambda()
    fun getID(): String = IdCardReader()

    fun headImg(): String = runBlocking { DataStoreUtils.get<String>("headPhoto") }
    fun headUrl() = headImg()

    val welcomeMessage: () -> String = ConstantObjGetWelcomeMessage1
    val mWelcomeMessage = welcomeMessage
    val shareWelcomeMessage = welcomeMessage
    fun saveWelcomeMessage(welMessageContent: String) = setWelcomeMessage(welMessageContent)
    fun saveToken(tokenContent: String) = setToken(tokenContent)

    val hguid: () -> String = HguidReader
    val guid = hguid
    val currentHguid = hguid
    val streamName = hguid

    val phoneNumber: () -> String = PhoneNumberLoader
    val pageSwitchRefresh = phoneNumber
    val userPhone = phoneNumber
    fun userPhone(): () -> String = phoneNumber

    fun getInviteCode(): () -> String = InvitationCodeGetter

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

val isLogin = { runBlocking {  DataStoreUtils.get<Boolean>(BasicLibApplication.getInstance(),"IsLoggedIn")} }
    val loginStateProvider = isLogin

/**
 * Each setter blocks the calling thread until the put completes.
 */
fun setNotify(isOpen: Boolean) {
    runBlocking { DataStoreUtils.put(BasicLibApplication.getInstance(),"notify", isOpen) }
}

fun setStandardShopUserId(standardShopUserId: Int) {
    runBlocking { DataStoreUtils.put(BasicLibApplication.getInstance(),"standardShopUserId", standardShopUserId) }
}

fun setToken(tokenContent: String) {
    runBlocking { DataStoreUtils.put(BasicLibApplication.getInstance(),"token", tokenContent) }
}

fun setWelcomeMessage(welMessageContent: String) {
    runBlocking { DataStoreUtils.put(BasicLibApplication.getInstance(),"welcomeMessage", welMessageContent) }
}

fun setZYShopId(zyShopId: Int) {
    runBlocking { DataStoreUtils.put(BasicLibApplication.getInstance(),"zyShopIdShopUserIdContent", zyShopId) }
}
}
