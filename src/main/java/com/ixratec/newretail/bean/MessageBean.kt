/*
 * Room entity stored in messageProTable; its fields also map to JSON keys through Gson.
 */
package com.ixratec.newretail.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * id defaults to 0, which Room treats as unset, so each insert gets a generated key.
 */
@Entity(tableName = "messageProTable")
data class MessageBean(
  //数据库生产的时间戳
  @SerializedName("dataTs")
  var dataTs: Long,
  //手机生产的时间戳
  @SerializedName("ts")
  var ts: Long,
  //当前登录的手机号码
  @SerializedName("phone")
  var phone: String,
  @PrimaryKey(autoGenerate = true)
  @SerializedName("id")
  val id: Int = 0
)
