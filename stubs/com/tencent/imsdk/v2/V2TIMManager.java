// Stand-in for the Tencent IM SDK's V2TIMManager (com.tencent.imsdk.v2), written from the project's callers.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Login, groups and sending succeed locally through the callbacks; messages reach this process's listeners only.
public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();

    private final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
    private final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
    private volatile String loginUser;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    String getLoginUser() {
        return loginUser;
    }

    /**
     * The SDK connects to its server asynchronously and can report onConnecting or
     * onConnectFailed. This ignores sdkAppID and config and calls onConnectSuccess at once, only
     * on listeners added before the call.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        for (V2TIMSDKListener listener : sdkListeners) listener.onConnectSuccess();
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
    }

    /**
     * userSig is never checked here, while the real server rejects a login with an invalid
     * signature.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty()) {
            error(callback, "userID is empty");
            return;
        }
        loginUser = userID;
        success(callback);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        success(callback);
    }

    /**
     * Any non-empty group ID succeeds here, even one that does not exist.
     */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (groupID == null || groupID.isEmpty()) error(callback, "groupID is empty");
        else success(callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (groupID == null || groupID.isEmpty()) error(callback, "groupID is empty");
        else success(callback);
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        if (groupID == null || groupID.isEmpty()) {
            error(callback, "groupID is empty");
            return;
        }
        success(callback);
        for (V2TIMGroupListener listener : groupListeners) listener.onGroupDismissed(groupID, null);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (listener != null && !groupListeners.contains(listener)) groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        groupListeners.remove(listener);
    }

    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return MESSAGE_MANAGER.send(new V2TIMMessage(new V2TIMTextElem(text == null ? "" : text)), null, groupID, callback);
    }

    private static void success(V2TIMCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    private static void error(V2TIMCallback callback, String desc) {
        if (callback != null) callback.onError(V2TIMMessageManager.ERR_INVALID_PARAMETERS, desc);
    }
}
