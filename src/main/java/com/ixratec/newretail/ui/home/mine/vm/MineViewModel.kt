/*
 * Backs a screen of user account data: each public method runs one repository request through the
 * base class's requestDataWithFlow helper, or requestDataWithFlowZip for two requests, and wraps a
 * success in a MineIntent passed to sendResult. Most failures become a toast through
 * sendLoadState, using the server's errorMessage or a fixed fallback text. The only state kept
 * across calls is the message list. getMessageList replaces it, getMoreMessageList appends to it
 * and removeMessage deletes from it, so the order of these calls decides its contents.
 */
package com.ixratec.newretail.ui.home.mine.vm

import android.os.Build
import androidx.databinding.ObservableField
import com.norbenia.store.manage.baselibrary.base.BaseViewModel
import com.norbenia.store.manage.baselibrary.base.LoadUiState
import com.norbenia.store.manage.baselibrary.bean.MessageResponseItem
import com.norbenia.store.manage.networklibrary.bean.WithdrawalBody
import com.ixratec.newretail.ui.home.mine.repo.MineRepository

class MineViewModel : BaseViewModel<MineIntent>() {
    private val repo by lazy { MineRepository() }
    /**
     * These observable fields are exposed for binding; no method in this class reads or writes
     * them.
     */
    val aliPayBind by lazy { ObservableField(false) }
    val yueCash by lazy { ObservableField(0.0) }
    val payType by lazy { ObservableField<Int>() }
    /**
     * This list is shared by the three message methods. Each GetMessageList intent carries this
     * same instance, not a copy.
     */
    private val mMessageList by lazy { ArrayList<MessageResponseItem>() }

    //根据用户id获取用户信息
    fun geUseInfoById(userId: Int?) {
        // The zipped helper runs both requests. zipMap turns their results into Pair(live
        // permission, live list present). A null user or a null liveEnable gives false, and a null
        // or empty live list gives false. The fail callback is empty, so a failure sends neither
        // an intent nor a toast.
        requestDataWithFlowZip(
            false,
            request = { repo.getUserInfoById(userId) },
            request1 = { repo.getLiveList() },
            zipMap = { userInfo, liveList ->
                val isLiveVerify = userInfo?.liveEnable == true//是否有直播权限
                val isShowLiveControl = !liveList.isNullOrEmpty()
                Pair(isLiveVerify, isShowLiveControl)
            },
            successCallback = {
                sendResult(MineIntent.GetUseInfoById(it))
            },
            failCallback = {
            }
        )
    }

    //获取代理人协议
    fun getAgreementUserSign(fileNo: String) {
        requestDataWithFlow(
            true,
            request = { repo.getAgreementUserSign(fileNo) },
            successCallback = {
                sendResult(MineIntent.AgreementUserSignAction(it))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
            }
        )
    }

    //获取提现账号
    fun getAliAccount() {
        requestDataWithFlow(
            false,
            request = { repo.getAliAccount() },
            successCallback = {
                sendResult(MineIntent.GetAliAccount(it))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取支付宝账号失败"))
            }
        )
    }

    //获取是否签署过代理人协议
    fun getApiUserSignStatus(userId: Int?) {
        requestDataWithFlow(
            true,
            request = { repo.getApiUserSignStatus(userId) },
            successCallback = {
                sendResult(MineIntent.UserSignStatusAction(it))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
            }
        )
    }

    fun getEarning() {
        requestDataWithFlow(
            false,
            request = { repo.getEarning() },
            successCallback = {
                sendResult(MineIntent.GetEarning(it))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取余额失败"))
            }
        )
    }

    fun getIDCardVerifyInfo(userId: Int?) {
        requestDataWithFlow(
            false,
            request = { repo.getIdCardVerifyInfo(userId) },
            successCallback = {
                sendResult(MineIntent.IDCardVerifyInfoAction(it))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
            }
        )
    }

    /**
     * On success the list is cleared before the new items are added, so the result replaces any
     * earlier pages.
     */
    fun getMessageList() {
        requestDataWithFlow(
            false,
            request = { repo.getMessages() },
            successCallback = {
                mMessageList.clear()
                mMessageList.addAll(it)
                sendResult(MineIntent.GetMessageList(mMessageList))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
            }
        )
    }

    /**
     * Appends to whatever the list already holds, without clearing it, and sends the whole
     * accumulated list rather than only the new items.
     */
    fun getMoreMessageList() {
        requestDataWithFlow(
            false,
            request = { repo.getMoreMessages() },
            successCallback = {
                mMessageList.addAll(it)
                sendResult(MineIntent.GetMessageList(mMessageList))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
            }
        )
    }

    fun getTaxPayEnable(userId: Int?) {
        requestDataWithFlow(
            true,
            request = { repo.getTaxPayEnable(userId) },
            successCallback = {
                sendResult(MineIntent.GetTaxPayEnableAction(it))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "获取失败"))
            }
        )
    }

    /**
     * The server call uses messageId, but the local list is matched on the timestamp mill.
     */
    fun removeMessage(messageId: Int, mill: Long) {
        requestDataWithFlow(
            true,
            request = { repo.removeMessage(messageId) },
            successCallback = {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // removeIf needs API 24 (N) or later. On older devices the local list keeps
                    // the item, but RemoveMessage is still sent. Every item whose ts equals mill
                    // is removed, not just the first.
                    mMessageList.removeIf { it.ts == mill }
                }
                sendResult(MineIntent.RemoveMessage(mill))
            },
            failCallback = {
                sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "删除消息失败"))
            }
        )
    }

    fun withdrawal(content: WithdrawalBody) {
        requestDataWithFlow(
            false,
            request = { repo.withdraw(content) },
            successCallback = {
                sendResult(MineIntent.CashOut(true))
            },
            failCallback = {
                if (it.errorCode == 400053L) {
                    // Error code 400053 is reported as CashOut(false) with no toast, which lets
                    // the receiver handle this case separately from other failures.
                    sendResult(MineIntent.CashOut(false))
                } else {
                    // Any other error code shows the server message, or the fallback text when it
                    // is null.
                    sendLoadState(LoadUiState.ShowToast(it.errorMessage ?: "提现失败"))
                }
            }
        )
    }
}
