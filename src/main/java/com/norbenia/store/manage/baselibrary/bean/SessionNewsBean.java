/*
 * Plain holder for one group chat message, filled through setters. Only elemType, nickName,
 * description and data have getters, so the other fields cannot be read back through this class.
 */
package com.norbenia.store.manage.baselibrary.bean;

/**
 * 一条群聊消息：type 1 为自己发出，2 为他人发出；data 为自定义消息的内容
 */
public class SessionNewsBean {
  private String groupID;
  private String userID;
  private String msgID;
  private int type;
  private int elemType;
  private String nickName;
  private String iconPath;
  private String description;
  private String data;
  private long createTime;

  /**
   * The setters only assign; none of them checks for null or empty values.
   */
  public void setGroupID(String groupID) {
    this.groupID = groupID;
  }

  public void setUserID(String userID) {
    this.userID = userID;
  }

  public void setMsgID(String msgID) {
    this.msgID = msgID;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getElemType() {
    return elemType;
  }

  public void setElemType(int elemType) {
    this.elemType = elemType;
  }

  public String getNickName() {
    return nickName;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

  public void setIconPath(String iconPath) {
    this.iconPath = iconPath;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getData() {
    return data;
  }

  public void setData(String data) {
    this.data = data;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }
}
