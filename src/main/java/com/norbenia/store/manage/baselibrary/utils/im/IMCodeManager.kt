/*
 * Wraps the Tencent IM SDK (V2TIM) for a group chat session: it starts the SDK, logs in and out,
 * joins and dismisses groups, sends text or custom messages, and turns incoming messages into
 * SessionNewsBean objects. The calls are meant to run in this order: init, then liveBroadcastLogin
 * (which adds the message listener only after login succeeds), then joinGroup, and finally
 * liveBroadcastLogout. Incoming messages go from advancedMsgListener to handleNewMessage, which
 * posts each bean on the "BROADCAST_MSG" channel of LiveDataBus. Group dismissal or recycling
 * posts true on "GroupDismissed". Calls share the listeners held by this single object and the
 * user fields in UserInfo.instance.
 */
package com.norbenia.store.manage.baselibrary.utils.im

import android.app.Application
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMCustomElem
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMLogListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMUserStatus
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.norbenia.store.manage.baselibrary.bean.SessionNewsBean
import com.norbenia.store.manage.baselibrary.bean.UserInfo
import com.norbenia.store.manage.baselibrary.listener.MyImCallBack
import com.norbenia.store.manage.baselibrary.livedatabus.LiveDataBus
import com.norbenia.store.manage.baselibrary.utils.DebugLog
import com.norbenia.store.manage.baselibrary.utils.GsonUtils

object IMCodeManager {
    /**
     * Every override only calls the superclass, so connection, kick-off and signature-expiry
     * events are received but cause no action here. init registers this listener.
     */
    private val sdkListener: V2TIMSDKListener = object : V2TIMSDKListener() {
        override fun onConnecting() {
            super.onConnecting()
        }

        override fun onConnectSuccess() {
            super.onConnectSuccess()
        }

        override fun onConnectFailed(code: Int, error: String) {
            super.onConnectFailed(code, error)
        }

        override fun onKickedOffline() {
            super.onKickedOffline()
        }

        override fun onUserSigExpired() {
            super.onUserSigExpired()
        }

        override fun onSelfInfoUpdated(info: V2TIMUserFullInfo) {
            super.onSelfInfoUpdated(info)
        }

        override fun onUserStatusChanged(userStatusList: MutableList<V2TIMUserStatus>) {
            super.onUserStatusChanged(userStatusList)
        }
    }

    /**
     * Holds the listener added by the latest joinGroup so the next joinGroup can remove it first.
     * It is null until the first join.
     */
    private var groupListener: V2TIMGroupListener? = null

    /**
     * One shared instance, so the object that login adds is the same one that logout removes. Only
     * onRecvNewMessage does any work.
     */
    private val advancedMsgListener: V2TIMAdvancedMsgListener =
        object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage) {
                super.onRecvNewMessage(msg)
                handleNewMessage(msg)
            }

            override fun onRecvC2CReadReceipt(receiptList: MutableList<V2TIMMessageReceipt>) {
                super.onRecvC2CReadReceipt(receiptList)
            }

            override fun onRecvMessageModified(msg: V2TIMMessage) {
                super.onRecvMessageModified(msg)
            }

            override fun onRecvMessageReadReceipts(receiptList: MutableList<V2TIMMessageReceipt>) {
                super.onRecvMessageReadReceipts(receiptList)
            }

            override fun onRecvMessageRevoked(msgID: String) {
                super.onRecvMessageRevoked(msgID)
            }
        }

    /**
     * 解散群组
     */
    fun dismissGroup(groupId: String?) {
        // The result is only logged, so callers are never told whether the dismissal worked.
        V2TIMManager.getInstance().dismissGroup(groupId, object : V2TIMCallback {
            override fun onSuccess() {
                DebugLog.instance.logLong("解散群组成功")
            }

            override fun onError(code: Int, desc: String?) {
                DebugLog.instance.logLong("解散群组失败")
            }
        })
    }

    /**
     * 初始化sdk
     */
    fun init(application: Application?) {
        val config: V2TIMSDKConfig = V2TIMSDKConfig()
        config.logLevel = 6
        config.logListener = object : V2TIMLogListener() {
            override fun onLog(logLevel: Int, logContent: String) {
                DebugLog.instance.logLong("IM日志：  logLevel：" + logLevel + ", logContent: " + logContent)
            }
        }
        // The listener is added before initSDK, so it is already in place when initialisation
        // starts.
        V2TIMManager.getInstance().addIMSDKListener(sdkListener)
        V2TIMManager.getInstance()
            .initSDK(application, "0000000000".toInt(), config)

    }

    /**
     * 加入群聊
     */
    fun joinGroup(groupId: String?) {
        // Join failure is only logged. The listener swap below runs at once, not in this callback,
        // so it happens even if the join fails.
        V2TIMManager.getInstance().joinGroup(groupId, "it's me!", object : V2TIMCallback {
            override fun onSuccess() {
                DebugLog.instance.logLong("加入群聊成功")
            }

            override fun onError(code: Int, desc: String?) {
                DebugLog.instance.logLong("加入群聊失败  code：" + code + "   desc: " + desc)
            }
        })
        // Removing the previous listener before adding the new one leaves one group listener from
        // this object. Without it, repeated joins would post "GroupDismissed" several times for
        // each event.
        groupListener?.let { V2TIMManager.getInstance().removeGroupListener(it) }
        V2TIMManager.getInstance()
            .addGroupListener(object : V2TIMGroupListener() {
                override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
                    super.onGroupDismissed(groupID, opUser)
                    // Dismissal and recycling post the same true value, and groupID is not
                    // checked. Observers cannot tell which event happened or which group it was.
                    LiveDataBus.instance!!.with("GroupDismissed", Boolean::class.java).postValue(true)
                }

                override fun onGroupRecycled(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
                    super.onGroupRecycled(groupID, opUser)
                    LiveDataBus.instance!!.with("GroupDismissed", Boolean::class.java).postValue(true)
                }

            }.also { groupListener = it })
    }


    /**
     * 登录
     */
    fun liveBroadcastLogin(
        userID: String?,
        userSig: String?,
        callBack: MyImCallBack<String>
    ) {
        // The ID and signature are stored before the login attempt, so they stay set even when
        // login fails.
        UserInfo.instance?.userId = userID
        UserInfo.instance?.userSig = userSig
        V2TIMManager.getInstance().login(userID, userSig, object : V2TIMCallback {
            override fun onSuccess() {
                // Messages are only handled after a successful login. Each later successful login
                // adds the same listener instance again.
                V2TIMManager.getMessageManager().addAdvancedMsgListener(advancedMsgListener)
                UserInfo.instance?.autoLogin = true
                UserInfo.instance?.debugLogin = true
                UserInfo.instance?.userId = userID
                callBack.onSuccess("登录成功")
            }

            override fun onError(code: Int, desc: String) {
                callBack.onError(code, desc)
            }
        })
    }


    /**
     * 退出登录
     */
    fun liveBroadcastLogout(groupId: String?) {
        // The listener is removed first, so no message reaches handleNewMessage during shutdown.
        // Quit and logout are sent back to back without waiting for the quit callback, and both
        // results are only logged.
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(advancedMsgListener)
        V2TIMManager.getInstance().quitGroup(groupId, object : V2TIMCallback {
            override fun onSuccess() {
                DebugLog.instance.logLong("退出群聊成功")
            }

            override fun onError(code: Int, desc: String?) {
                DebugLog.instance.logLong("退出群聊失败")
            }
        })
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                DebugLog.instance.logLong("退出成功")
            }

            override fun onError(code: Int, desc: String) {
                DebugLog.instance.logLong("退出失败")
            }
        })
    }

    fun sendC2CMessage(
        nickName: String,
        groupId: String?,
        isTop: Boolean,
        content: String?,
        callBack: MyImCallBack<SessionNewsBean>
    ) {
        // With isTop true, the call becomes a custom message whose dataAction is "top". For
        // example, content "hi" gives a message with data = bytes of "top" and description = "hi".
        // Otherwise plain text is sent to groupId.
        if (isTop) {
            sendCustomMessage(nickName, groupId, "top", content, callBack)
        } else {
            //发送文本消息
            V2TIMManager.getInstance().sendGroupTextMessage(
                content, //文本内容
                groupId,  //群组id
                V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(message: V2TIMMessage?) {
                        DebugLog.instance.logLong("发送文本消息成功  message: " + Gson().toJson(message))
                        // The bean is built from the caller's arguments, not from the returned
                        // message, so it carries no msgID, time or type.
                        val bean = SessionNewsBean()
                        bean.setDescription(content)
                        bean.setNickName(nickName)
                        callBack.onSuccess(bean)
                    }

                    override fun onError(
                        code: Int,
                        desc: String
                    ) {
                        DebugLog.instance.logLong("发送文本消息成功失败 code: " + code + "  desc: " + desc)
                        callBack.onError(
                            code,
                            "发送文本消息成功失败 code: " + code + "  desc: " + desc
                        )
                    }
                })
        }
    }

    fun sendCustomMessage(
        nickName: String,
        groupId: String?,
        dataAction: String,
        content: String?,
        callBack: MyImCallBack<SessionNewsBean>
    ) {

        // The custom element stores dataAction as its data bytes and content as its description.
        // Receiver null with groupId set makes this a group message. false and null are the
        // online-only flag and the offline push info.
        V2TIMManager.getMessageManager().sendMessage(
            V2TIMManager.getMessageManager()
                .createCustomMessage(dataAction.toByteArray(), content, null),
            null,
            groupId,
            V2TIMMessage.V2TIM_PRIORITY_NORMAL,
            false,
            null,
            object : V2TIMSendCallback<V2TIMMessage?> {
                override fun onSuccess(message: V2TIMMessage?) {
                    DebugLog.instance.logLong("发送文本消息成功  message: " + Gson().toJson(message))
                    val bean = SessionNewsBean()
                    bean.setDescription(content)
                    bean.setNickName(nickName)
                    // Marking the bean as custom lets the sender's own echo match how
                    // handleNewMessage labels received custom messages.
                    bean.setElemType(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM)
                    callBack.onSuccess(bean)
                }

                override fun onError(code: Int, desc: String) {
                    DebugLog.instance.logLong("发送文本消息成功失败 code: " + code + "  desc: " + desc)
                    callBack.onError(
                        code,
                        "发送文本消息成功失败 code: " + code + "  desc: " + desc
                    )
                }

                // Upload progress is ignored.
                override fun onProgress(progress: Int) {

                }

            })
    }

    /**
     * Copies fields from an SDK message into a SessionNewsBean and posts it. It runs for every
     * message the SDK delivers while advancedMsgListener is registered.
     */
    fun handleNewMessage(msg: V2TIMMessage) {
        val groupID = msg.groupID
        val userID = msg.userID
        DebugLog.instance.logLong("=========接收到消息：" + GsonUtils.getGson().toJson(msg))
        val bean = SessionNewsBean()
        bean.setGroupID(groupID)
        bean.setUserID(userID)
        //判断是否是自己发出去的消息  UserInfo.getInstance().getUserId()是自己UserID
        if (UserInfo.instance?.userId.equals(userID)) {
            bean.setType(1)  //消息由{自己}展示
        } else {
            bean.setType(2) //消息由{对方}展示
        }
        bean.setElemType(msg.elemType)
        bean.setMsgID(msg.msgID)
        bean.setIconPath(msg.faceUrl) //头像
        if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            //文字消息
            bean.setDescription(msg.textElem.text)
        } else {
            // Any message that is not text is read as a custom element when it has one; this is the
            // branch that carries the dataAction written by sendCustomMessage.
            val customElem: V2TIMCustomElem? = msg.customElem
            //自定义消息
            if (customElem != null) {
                // The bytes are decoded back into the dataAction string written by
                // sendCustomMessage, for example "top". The description carries the message
                // content.
                bean.setData(String(customElem.data))
                bean.setDescription(customElem.description)
            }
        }
        bean.setCreateTime(msg.timestamp) //消息时间
        //昵称为空时使用发送者ID
        bean.setNickName(msg.nickName.takeIf { it.isNotEmpty() }?.let { msg.nickName } ?: msg.sender)
        // Observers of "BROADCAST_MSG" receive the bean. It is posted whether the message is text,
        // custom, or another type with neither field set.
        LiveDataBus.instance!!.with("BROADCAST_MSG", SessionNewsBean::class.java).
                postValue(bean)
    }
}
