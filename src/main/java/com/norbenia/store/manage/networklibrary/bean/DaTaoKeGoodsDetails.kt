/*
 * Holds one goods-detail record parsed from JSON by Gson, with one nullable, mutable property per
 * key and no logic beyond a hand-written toString. Gson fills each property by matching its
 * @SerializedName key, and any key absent from the response leaves that property at null, so every
 * reader must null-check before use. Nothing is validated on the way in, and because every
 * property is a var the object can still be edited after parsing.
 */
package com.norbenia.store.manage.networklibrary.bean

import com.google.gson.annotations.SerializedName

data class DaTaoKeGoodsDetails(
	@SerializedName("activityEndTime")
	var activityEndTime: String? = null,
	@SerializedName("activityStartTime")
	var activityStartTime: String? = null,
	@SerializedName("activityType")
	var activityType: Int? = null,
	@SerializedName("actualPrice")
	var actualPrice: Double? = null,
	@SerializedName("brand")
	var brand: Int? = null,
	@SerializedName("brandId")
	var brandId: Long? = null,
	@SerializedName("brandName")
	var brandName: String? = null,
	@SerializedName("brandWenan")
	var brandWenan: String? = null,
	@SerializedName("cid")
	var cid: Int? = null,
	@SerializedName("commissionRate")
	var commissionRate: Double? = null,
	@SerializedName("commissionType")
	var commissionType: Int? = null,
	@SerializedName("couponConditions")
	var couponConditions: String? = null,
	@SerializedName("couponEndTime")
	var couponEndTime: String? = null,
	@SerializedName("couponLink")
	var couponLink: String? = null,
	@SerializedName("couponPrice")
	var couponPrice: Int? = null,
	@SerializedName("couponReceiveNum")
	var couponReceiveNum: Int? = null,
	@SerializedName("couponStartTime")
	var couponStartTime: String? = null,
	@SerializedName("couponTotalNum")
	var couponTotalNum: Int? = null,
	@SerializedName("createTime")
	var createTime: String? = null,
	@SerializedName("dailySales")
	var dailySales: Int? = null,
	@SerializedName("desc")
	var desc: String? = null,
	@SerializedName("descScore")
	var descScore: Double? = null,
	@SerializedName("detailPics")
	var detailPics: String? = null,
	@SerializedName("directCommission")
	var directCommission: Int? = null,
	@SerializedName("directCommissionLink")
	var directCommissionLink: String? = null,
	@SerializedName("directCommissionType")
	var directCommissionType: Int? = null,
	@SerializedName("discounts")
	var discounts: Double? = null,
	@SerializedName("dsrPercent")
	var dsrPercent: Double? = null,
	@SerializedName("dsrScore")
	var dsrScore: Double? = null,
	@SerializedName("dtitle")
	var dtitle: String? = null,
	@SerializedName("estimateAmount")
	var estimateAmount: Int? = null,
	@SerializedName("freeshipRemoteDistrict")
	var freeshipRemoteDistrict: Int? = null,
	@SerializedName("goldSellers")
	var goldSellers: Int? = null,
	@SerializedName("goodsId")
	var goodsId: String? = null,
	@SerializedName("haitao")
	var haitao: Int? = null,
	@SerializedName("hotPush")
	var hotPush: Int? = null,
	@SerializedName("hzQuanOver")
	var hzQuanOver: Int? = null,
	@SerializedName("id")
	var id: Int? = null,
	@SerializedName("imgs")
	var imgs: String? = null,
	@SerializedName("isSubdivision")
	var isSubdivision: Int? = null,
	@SerializedName("itemLink")
	var itemLink: String? = null,
	@SerializedName("mainPic")
	var mainPic: String? = null,
	@SerializedName("marketingMainPic")
	var marketingMainPic: String? = null,
	@SerializedName("monthSales")
	var monthSales: Int? = null,
	@SerializedName("originalPrice")
	var originalPrice: Double? = null,
	@SerializedName("quanMLink")
	var quanMLink: Int? = null,
	@SerializedName("reimgs")
	var reimgs: String? = null,
	@SerializedName("sellerId")
	var sellerId: String? = null,
	@SerializedName("servicePercent")
	var servicePercent: Double? = null,
	@SerializedName("serviceScore")
	var serviceScore: Double? = null,
	@SerializedName("shipPercent")
	var shipPercent: Double? = null,
	@SerializedName("shipScore")
	var shipScore: Double? = null,
	@SerializedName("shopLevel")
	var shopLevel: Int? = null,
	@SerializedName("shopLogo")
	var shopLogo: String? = null,
	@SerializedName("shopName")
	var shopName: String? = null,
	@SerializedName("shopType")
	var shopType: Int? = null,
	@SerializedName("specialText")
	var specialText: List<String>? = null,
	@SerializedName("subcid")
	var subcid: List<Int>? = null,
	@SerializedName("subdivisionId")
	var subdivisionId: Int? = null,
	@SerializedName("subdivisionName")
	var subdivisionName: String? = null,
	@SerializedName("subdivisionRank")
	var subdivisionRank: Int? = null,
	@SerializedName("tbcid")
	var tbcid: Int? = null,
	@SerializedName("tchaoshi")
	var tchaoshi: Int? = null,
	@SerializedName("teamName")
	var teamName: String? = null,
	@SerializedName("title")
	var title: String? = null,
	@SerializedName("twoHoursSales")
	var twoHoursSales: Int? = null,
	@SerializedName("video")
	var video: String? = null,
	@SerializedName("yunfeixian")
	var yunfeixian: Int? = null
) {
	// Overrides the generated data-class toString with the same name=value layout in declaration
	// order, so a property added to the constructor will not appear here until it is also added to
	// this string; equals, hashCode and copy still cover every constructor property automatically.
	override fun toString(): String {
		// Null properties print as the word null and lists print through their own toString, for
		// example subcid=[1, 2], so the output shows which keys were missing or empty in the
		// parsed response.
		return "DaTaoKeGoodsDetails(activityEndTime=$activityEndTime, activityStartTime=$activityStartTime, activityType=$activityType, actualPrice=$actualPrice, brand=$brand, brandId=$brandId, brandName=$brandName, brandWenan=$brandWenan, cid=$cid, commissionRate=$commissionRate, commissionType=$commissionType, couponConditions=$couponConditions, couponEndTime=$couponEndTime, couponLink=$couponLink, couponPrice=$couponPrice, couponReceiveNum=$couponReceiveNum, couponStartTime=$couponStartTime, couponTotalNum=$couponTotalNum, createTime=$createTime, dailySales=$dailySales, desc=$desc, descScore=$descScore, detailPics=$detailPics, directCommission=$directCommission, directCommissionLink=$directCommissionLink, directCommissionType=$directCommissionType, discounts=$discounts, dsrPercent=$dsrPercent, dsrScore=$dsrScore, dtitle=$dtitle, estimateAmount=$estimateAmount, freeshipRemoteDistrict=$freeshipRemoteDistrict, goldSellers=$goldSellers, goodsId=$goodsId, haitao=$haitao, hotPush=$hotPush, hzQuanOver=$hzQuanOver, id=$id, imgs=$imgs, isSubdivision=$isSubdivision, itemLink=$itemLink, mainPic=$mainPic, marketingMainPic=$marketingMainPic, monthSales=$monthSales, originalPrice=$originalPrice, quanMLink=$quanMLink, reimgs=$reimgs, sellerId=$sellerId, servicePercent=$servicePercent, serviceScore=$serviceScore, shipPercent=$shipPercent, shipScore=$shipScore, shopLevel=$shopLevel, shopLogo=$shopLogo, shopName=$shopName, shopType=$shopType, specialText=$specialText, subcid=$subcid, subdivisionId=$subdivisionId, subdivisionName=$subdivisionName, subdivisionRank=$subdivisionRank, tbcid=$tbcid, tchaoshi=$tchaoshi, teamName=$teamName, title=$title, twoHoursSales=$twoHoursSales, video=$video, yunfeixian=$yunfeixian)"
	}
}
