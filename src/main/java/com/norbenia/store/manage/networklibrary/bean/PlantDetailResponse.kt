package com.norbenia.store.manage.networklibrary.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, so a detail parsed with keys missing still builds; readers must handle
 * null for each value.
 */
@Parcelize
data class PlantDetailResponse(
    val liveTitle: String?,  //本次直播标题
    val startDate: String?, //直播开始时间
    val id: Int?, //本次直播ID
    val liveType: Int?, //直播类型  1：微信视频号直播  2：渠道号
    val activityId: Int?,  //活动ID
    val remark: String?,  //直播备注
    val createtime: String?,  // 直播创建时间
    val notificationLevel: String?,  //分类名称用户权益
    val notificationTeam: Boolean?  //是否提醒下级
) :Parcelable
