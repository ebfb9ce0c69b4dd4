// Stand-in for the Tencent IM SDK's V2TIMMessageManager (com.tencent.imsdk.v2), written from the project's callers.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

// There is no IM cloud here: a sent message goes straight to the listeners registered in this process, except that,
// as with the cloud, a sender doesn't receive its own message (every listener here is the logged-in user's).
public class V2TIMMessageManager {
    static final int ERR_INVALID_PARAMETERS = 6017;

    private final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager() {
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(new V2TIMCustomElem(data, description));
    }

    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        return send(message, receiver, groupID, callback);
    }

    String send(V2TIMMessage message, String receiver, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (message == null || (!toGroup && (receiver == null || receiver.isEmpty()))) {
            if (callback != null) callback.onError(ERR_INVALID_PARAMETERS, "message, receiver or groupID is empty");
            return null;
        }
        String msgID = UUID.randomUUID().toString();
        message.send(msgID, V2TIMManager.getInstance().getLoginUser(), toGroup ? groupID : null);
        if (!Objects.equals(message.getSender(), V2TIMManager.getInstance().getLoginUser()))
            for (V2TIMAdvancedMsgListener listener : listeners) listener.onRecvNewMessage(message);
        if (callback != null) callback.onSuccess(message);
        return msgID;
    }
}
