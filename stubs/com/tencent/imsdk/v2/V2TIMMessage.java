// Stand-in for the Tencent IM SDK's V2TIMMessage (com.tencent.imsdk.v2), written from the project's callers.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_NORMAL = 2;
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final int elemType;
    private final V2TIMTextElem textElem;
    private final V2TIMCustomElem customElem;
    private String msgID;
    private long timestamp;
    private String sender;
    private String userID;
    private String groupID;

    V2TIMMessage(V2TIMTextElem textElem) {
        this.elemType = V2TIM_ELEM_TYPE_TEXT;
        this.textElem = textElem;
        this.customElem = null;
    }

    V2TIMMessage(V2TIMCustomElem customElem) {
        this.elemType = V2TIM_ELEM_TYPE_CUSTOM;
        this.textElem = null;
        this.customElem = customElem;
    }

    // Stamps the message as sent now; userID names the sender, as the project's receiving code expects. Timestamps are in seconds.
    void send(String msgID, String sender, String groupID) {
        this.msgID = msgID;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.sender = sender;
        this.userID = sender;
        this.groupID = groupID;
    }

    public int getElemType() {
        return elemType;
    }

    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public String getMsgID() {
        return msgID;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    public String getGroupID() {
        return groupID;
    }

    // No profile service here: every sender has an empty nickname and face URL.
    public String getNickName() {
        return "";
    }

    public String getFaceUrl() {
        return "";
    }
}
