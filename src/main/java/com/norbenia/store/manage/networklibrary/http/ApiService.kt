/*
 * Declares the Retrofit contract the app uses to call its backend. Each method maps to one HTTP
 * request: Retrofit fills the path and query from the arguments, serializes any @Body object, and
 * decodes the JSON reply into a BaseBean wrapper around the typed payload. Nearly every backend
 * method takes an app query value, and callers must supply it on each call. Suspend methods run
 * inside a coroutine and throw on transport failure or a non-2xx status. The two Call-returning
 * methods send nothing until the caller executes or enqueues them. Methods whose paths lack the v0
 * prefix also carry a url_name header.
 */
package com.norbenia.store.manage.networklibrary.http

import com.norbenia.store.manage.baselibrary.bean.BaseBean
import com.norbenia.store.manage.baselibrary.bean.LogisticsCompanyResponse
import com.norbenia.store.manage.baselibrary.bean.MessageResponse
import com.norbenia.store.manage.baselibrary.bean.VariantDiscountResponse
import com.norbenia.store.manage.networklibrary.bean.ActivityByMaterialIdResponse
import com.norbenia.store.manage.networklibrary.bean.Add3ShopRequest
import com.norbenia.store.manage.networklibrary.bean.AddAssistantRequest
import com.norbenia.store.manage.networklibrary.bean.AddDiscountRequest
import com.norbenia.store.manage.networklibrary.bean.AddGoodsResponse
import com.norbenia.store.manage.networklibrary.bean.AddIntro
import com.norbenia.store.manage.networklibrary.bean.AddProductToStoreRequest
import com.norbenia.store.manage.networklibrary.bean.AddPromotionRecord
import com.norbenia.store.manage.networklibrary.bean.AftermarketResponse
import com.norbenia.store.manage.networklibrary.bean.AgreementSignRequest
import com.norbenia.store.manage.networklibrary.bean.AgreementUserSign
import com.norbenia.store.manage.networklibrary.bean.AliAccountResponse
import com.norbenia.store.manage.networklibrary.bean.AliPayMonthRecordResponse
import com.norbenia.store.manage.networklibrary.bean.AlpayMonthRecordInfoResponse
import com.norbenia.store.manage.networklibrary.bean.AssistBroadcastResponse
import com.norbenia.store.manage.networklibrary.bean.AssistantResponse
import com.norbenia.store.manage.networklibrary.bean.AwaitingLiveDataResponse
import com.norbenia.store.manage.networklibrary.bean.BankCardThreeVerifyRequest
import com.norbenia.store.manage.networklibrary.bean.BrandGoodsManageResponse
import com.norbenia.store.manage.networklibrary.bean.CashOutRecordResponse
import com.norbenia.store.manage.networklibrary.bean.CategoryResponse
import com.norbenia.store.manage.networklibrary.bean.ChangePasswordRequest
import com.norbenia.store.manage.networklibrary.bean.CheckReturnGoodsDetailResponse
import com.norbenia.store.manage.networklibrary.bean.ComCodeSearch
import com.norbenia.store.manage.networklibrary.bean.CouponDetailResponse
import com.norbenia.store.manage.networklibrary.bean.CouponListResponse
import com.norbenia.store.manage.networklibrary.bean.CouponUseDetail
import com.norbenia.store.manage.networklibrary.bean.CreateCouponRequest
import com.norbenia.store.manage.networklibrary.bean.CreateMineStoreRequest
import com.norbenia.store.manage.networklibrary.bean.CreatePlantRequest
import com.norbenia.store.manage.networklibrary.bean.CreateStoreLabelRequest
import com.norbenia.store.manage.networklibrary.bean.CreateStoreRequest
import com.norbenia.store.manage.networklibrary.bean.CustomerDetailResponse
import com.norbenia.store.manage.networklibrary.bean.CustomerInfoRequest
import com.norbenia.store.manage.networklibrary.bean.CustomerListRecordResponse
import com.norbenia.store.manage.networklibrary.bean.CustomerListResponse
import com.norbenia.store.manage.networklibrary.bean.DaTaoKeCategoryResponse
import com.norbenia.store.manage.networklibrary.bean.DaTaoKeGoodsDetails
import com.norbenia.store.manage.networklibrary.bean.DaTaoKeGoodsList
import com.norbenia.store.manage.networklibrary.bean.DataokePrivilegeLinkResponse
import com.norbenia.store.manage.networklibrary.bean.DirectShopInfoResponse
import com.norbenia.store.manage.networklibrary.bean.DiscountItemResponse
import com.norbenia.store.manage.networklibrary.bean.DiscountListResponse
import com.norbenia.store.manage.networklibrary.bean.EditAddressRequest
import com.norbenia.store.manage.networklibrary.bean.EditLiveAfterProduct
import com.norbenia.store.manage.networklibrary.bean.EditLiveProduct
import com.norbenia.store.manage.networklibrary.bean.EditPlantRequest
import com.norbenia.store.manage.networklibrary.bean.ExchangeTokenResponse
import com.norbenia.store.manage.networklibrary.bean.FeedbackRequest
import com.norbenia.store.manage.networklibrary.bean.GiftOrderDetailsResponse
import com.norbenia.store.manage.networklibrary.bean.GiftOrderResponse
import com.norbenia.store.manage.networklibrary.bean.GoodsDetailResponse
import com.norbenia.store.manage.networklibrary.bean.GoodsManageResponse
import com.norbenia.store.manage.networklibrary.bean.GoodsMaterial
import com.norbenia.store.manage.networklibrary.bean.IDCardVerifyInfoResponse
import com.norbenia.store.manage.networklibrary.bean.IDCardVerifyRequest
import com.norbenia.store.manage.networklibrary.bean.IDCardVerifyResponse
import com.norbenia.store.manage.networklibrary.bean.IncomeDetailResponse
import com.norbenia.store.manage.networklibrary.bean.LastAgreement
import com.norbenia.store.manage.networklibrary.bean.LiveActionRequest
import com.norbenia.store.manage.networklibrary.bean.LiveConfigResponse
import com.norbenia.store.manage.networklibrary.bean.LoginRequest
import com.norbenia.store.manage.networklibrary.bean.LoginResponse
import com.norbenia.store.manage.networklibrary.bean.LogisticsFuzzyResponse
import com.norbenia.store.manage.networklibrary.bean.MemberManageResponse
import com.norbenia.store.manage.networklibrary.bean.MineEarning
import com.norbenia.store.manage.networklibrary.bean.MonthRecordInvoiceRequest
import com.norbenia.store.manage.networklibrary.bean.OrderDetailResponse
import com.norbenia.store.manage.networklibrary.bean.OrderManageChildResponse
import com.norbenia.store.manage.networklibrary.bean.PhoneRequest
import com.norbenia.store.manage.networklibrary.bean.PlantDetailResponse
import com.norbenia.store.manage.networklibrary.bean.PlantListResponse
import com.norbenia.store.manage.networklibrary.bean.ProductLiveAfterResponse
import com.norbenia.store.manage.networklibrary.bean.ProductLiveBefterResponse
import com.norbenia.store.manage.networklibrary.bean.RecognizeBusinessLicenseRequest
import com.norbenia.store.manage.networklibrary.bean.RecordData
import com.norbenia.store.manage.networklibrary.bean.RecruitShopkeepersResponse
import com.norbenia.store.manage.networklibrary.bean.RefreshToken
import com.norbenia.store.manage.networklibrary.bean.ResetPasswordRequest
import com.norbenia.store.manage.networklibrary.bean.ReturnGoodsRequest
import com.norbenia.store.manage.networklibrary.bean.SaveReturnShipment
import com.norbenia.store.manage.networklibrary.bean.SendFastVerCodeRequest
import com.norbenia.store.manage.networklibrary.bean.SetUpdateAliAccount
import com.norbenia.store.manage.networklibrary.bean.ShopListResponse
import com.norbenia.store.manage.networklibrary.bean.StandardShopInfoResponse
import com.norbenia.store.manage.networklibrary.bean.TaoBaoGoodsDetailResponse
import com.norbenia.store.manage.networklibrary.bean.TaoBaoStoreManageRequest
import com.norbenia.store.manage.networklibrary.bean.TaobaoGory
import com.norbenia.store.manage.networklibrary.bean.TaxPayResponse
import com.norbenia.store.manage.networklibrary.bean.TaxPayResponseItem
import com.norbenia.store.manage.networklibrary.bean.TaxPayResponseItemRequest
import com.norbenia.store.manage.networklibrary.bean.UpDateSelfShopRequest
import com.norbenia.store.manage.networklibrary.bean.UpDateShopRequest
import com.norbenia.store.manage.networklibrary.bean.UpVerRequest
import com.norbenia.store.manage.networklibrary.bean.UpVerResponse
import com.norbenia.store.manage.networklibrary.bean.UpdateAlpayMonthRecordInfo
import com.norbenia.store.manage.networklibrary.bean.UserSignContractResponse
import com.norbenia.store.manage.networklibrary.bean.UserSignStatusResponse
import com.norbenia.store.manage.networklibrary.bean.WelcomeMessage
import com.norbenia.store.manage.networklibrary.bean.WithdrawalBody

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit's create() builds the implementation from this interface. No path below starts with a
 * slash, so each one resolves relative to the base URL and its path, not the host root.
 */
interface ApiService {
    @GET("v0/api/logistics/comcodeList")
    suspend fun getComCodeList(@Query("app") app: String): BaseBean<LogisticsCompanyResponse>

    /**
     * The id argument fills the {id} segment. For example, getMaterial(5, app) requests
     * v0/api/material/getMaterial/5 and appends app as a query parameter.
     */
    @GET("v0/api/material/getMaterial/{id}")
    suspend fun getMaterial(
        @Path("id") id: Int,
        @Query("app") app: String,
    ): BaseBean<GoodsMaterial>

    /**
     * login and fastLogin post the same LoginRequest type to different paths. Both decode into
     * LoginResponse, the same payload type getUserInfoById returns.
     */
    @POST("v0/api/login")
    suspend fun login(@Query("app") app: String, @Body content: LoginRequest): BaseBean<LoginResponse>

    /**
     * The payload is typed Any, so the converter yields an untyped structure and callers can rely
     * only on the BaseBean wrapper, not on a specific result class.
     */
    @POST("v0/api/livePlan/app/addPlan")
    suspend fun addPlan(@Query("app") app: String, @Body request: CreatePlantRequest): BaseBean<Any>

    @GET("v0/api/livePlan/app/getlastPlan")
    suspend fun getLastPlan(@Query("app") app: String): BaseBean<AwaitingLiveDataResponse>


    /**
     * This shares its path and query keys with getOneShopCategories and differs only in the
     * payload type. A change to the server's reply shape must therefore be matched in both
     * TaobaoGory and TaoBaoStoreManageRequest.
     */
    @GET("v0/api/app/get3rdshopcategory")
    suspend fun get3rdShopCategories(
        @Query("app") app: String,
        @Query("type") type: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<TaobaoGory>

    @POST("v0/api/promotionRecord/addPromotionRecord")
    suspend fun addPromotionRecord(
        @Query("app") app: String, @Body content: AddPromotionRecord
    ): BaseBean<Boolean>

    /**
     * startLive and endLive post the same LiveActionRequest to the liveRecord routes.
     * startLiveTools is a separate liveTools route that sends no body.
     */
    @POST("v0/api/liveRecord/startLive")
    suspend fun startLive(@Query("app") app: String, @Body request: LiveActionRequest): BaseBean<Any>

    @PUT("v0/api/livePlan/editPlan/{id}")
    suspend fun editPlan(
        @Path("id") id: Int?,
        @Query("app") app: String,
        @Body request: EditPlantRequest
    ): BaseBean<Any>

    /**
     * A DELETE without a body, so the plan is identified only by the {id} segment and the app
     * value.
     */
    @DELETE("v0/api/livePlan/deletePlan/{id}")
    suspend fun deletePlan(@Path("id") id: Int?, @Query("app") app: String): BaseBean<Any>

    @GET("v0/api/livePlan/get/{id}")
    suspend fun getPlanDetail(@Path("id") id: Int?, @Query("app") app: String): BaseBean<PlantDetailResponse>

    /**
     * The paging values are passed through unchanged. Any numbering base or page-size limit is
     * decided by the server.
     */
    @GET("v0/api/livePlan/app/getPlanList")
    suspend fun getPlanList(
        @Query("app") app: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<PlantListResponse>

    /**
     * addShop and addDirectShop send the same CreateStoreRequest body to different routes.
     */
    @POST("v0/api/app/add/shop")
    suspend fun addShop(@Query("app") app: String, @Body content: CreateStoreRequest): BaseBean<Boolean>

    /**
     * addMineStore posts to this same path with a CreateMineStoreRequest body instead. Both Kotlin
     * methods end up at one server route.
     */
    @POST("v0/api/app/addDirectShop")
    suspend fun addDirectShop(@Query("app") app: String, @Body content: CreateStoreRequest): BaseBean<Boolean>

    @PUT("v0/api/app/remove/shop")
    suspend fun removeShop(@Query("app") app: String, @Query("id") id: Int?): BaseBean<Boolean>

    /**
     * The shop is named by the id query value, while the UpDateShopRequest body carries the new
     * data.
     */
    @PUT("v0/api/app/update/shop")
    suspend fun updateShop(
        @Query("app") app: String, @Query("id") id: Int?, @Body content: UpDateShopRequest
    ): BaseBean<Boolean>

    /**
     * Takes no shop id. Apart from app, the UpDateSelfShopRequest body is the only input.
     */
    @PUT("v0/api/app/updateDirectShop")
    suspend fun updateDirectShop(
        @Query("app") app: String, @Body content: UpDateSelfShopRequest
    ): BaseBean<Boolean>

    @GET("v0/api/app/getDirectShopInfo")
    suspend fun getDirectShopInfo(@Query("app") app: String): BaseBean<DirectShopInfoResponse>

    /**
     * Uses the applet route rather than the app route, yet decodes into the same
     * DirectShopInfoResponse as getDirectShopInfo. A null shopId or type is omitted from the query
     * string.
     */
    @GET("v0/api/applet/getShopInfoIndex")
    suspend fun getShopInfoIndex(
        @Query("app") app: String,
        @Query("shopId") shopId: Int?,
        @Query("type") type: Int?
    ): BaseBean<DirectShopInfoResponse>

    /**
     * getThirdPartyShops also decodes into TaoBaoStoreManageRequest, from a different path with
     * the same type, pageNum and pageSize keys.
     */
    @GET("v0/api/app/get3rdshopcategory")
    suspend fun getOneShopCategories(
        @Query("app") app: String,
        @Query("type") type: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<TaoBaoStoreManageRequest>

    @POST("v0/api/app/add/3rdshop")
    suspend fun add3rdShop(@Query("app") app: String, @Body content: Add3ShopRequest): BaseBean<Boolean>

    @GET("v0/api/app/getLabelList")
    suspend fun getLabelList(
        @Query("app") app: String, @Query("shopId") shopId: Int?
    ): BaseBean<CreateStoreLabelRequest>

    /**
     * shopName and status are optional filters that are left out of the URL when null. For
     * example, getShopList(app, null, null, 1, 10) sends only app, pageNum=1 and pageSize=10.
     */
    @GET("v0/api/app/getShopList")
    suspend fun getShopList(
        @Query("app") app: String,
        @Query("shopName") shopName: String?,
        @Query("status") status: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<ShopListResponse>


    /**
     * The Kotlin parameter id is sent under the standardShopId key. getStandardProductRecords hits
     * the same path with the same keys but decodes the payload as a bare List<RecordData> instead
     * of BrandGoodsManageResponse.
     */
    @GET("v0/api/app/getstandardProductList")
    suspend fun getStandardProductList(
        @Query("app") app: String,
        @Query("standardShopId") id: Int?,
        @Query("categoryId") categoryId: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<BrandGoodsManageResponse>

    /**
     * This decode works only when the payload position of the reply holds a JSON array. If it
     * holds an object, this call fails to parse while getStandardProductList succeeds.
     */
    @GET("v0/api/app/getstandardProductList")
    suspend fun getStandardProductRecords(
        @Query("app") app: String,
        @Query("standardShopId") standardShopId: Int?,
        @Query("categoryId") categoryId: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<List<RecordData>>


    /**
     * The parameter named status supplies the {standardShopUserId} segment. It is a non-null Int,
     * so it never hits Retrofit's null path check.
     */
    @GET("v0/api/app/getStandardShopInfo/{standardShopUserId}")
    suspend fun getStandardShopInfo(
        @Path("standardShopUserId") status: Int, @Query("app") app: String
    ): BaseBean<StandardShopInfoResponse>

    /**
     * shopId and productId are dropped from the query when null. type is a required Int and is
     * always sent.
     */
    @GET("v0/api/app/getProductByShop")
    suspend fun getProductByShop(
        @Query("app") app: String,
        @Query("shopId") shopId: Int?,
        @Query("productId") productId: Int?,
        @Query("type") type: Int
    ): BaseBean<GoodsDetailResponse>

    /**
     * The Kotlin parameter id is sent as shopId. name, categoryId, sortby and isasc are each
     * omitted when null, so passing only the paging values asks for a page without those filters.
     */
    @GET("v0/api/app/getProductListByTk")
    suspend fun getProductListByTk(
        @Query("app") app: String,
        @Query("shopId") id: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("name") name: String?,
        @Query("categoryId") categoryId: Int?,
        @Query("sortby") sortby: String?,
        @Query("isasc") isasc: Int?
    ): BaseBean<GoodsManageResponse>

    /**
     * The Kotlin names and query keys cross over: goodsId is sent as id and productId is sent as
     * shopId. Callers must pass the goods id first and the shop id second.
     */
    @GET("v0/api/app/get3rdproduct")
    suspend fun get3rdProduct(
        @Query("app") app: String, @Query("id") goodsId: Int, @Query("shopId") productId: Int
    ): BaseBean<TaoBaoGoodsDetailResponse>

    /**
     * place, sid and published are optional query values, each omitted when null. Only app and the
     * two paging values are always present.
     */
    @GET("v0/api/app/getProductList")
    suspend fun getProductList(
        @Query("app") app: String,
        @Query("place") place: String?,
        @Query("sid") sid: Int?,
        @Query("published") published: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): BaseBean<AddGoodsResponse>

    /**
     * Decodes into the same GoodsManageResponse as getProductListByTk, so the two screens can
     * share parsing of product pages.
     */
    @GET("v0/api/app/shop/exist/product")
    suspend fun getShopExistProduct(
        @Query("app") app: String,
        @Query("id") id: Int?,
        @Query("published") published: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<GoodsManageResponse>

    /**
     * Adding and removing products use the same AddProductToStoreRequest body. The shop is named
     * by the id query value in both.
     */
    @POST("v0/api/app/shop/add/product")
    suspend fun addProductToShop(
        @Query("app") app: String, @Query("id") id: Int?, @Body content: AddProductToStoreRequest
    ): BaseBean<Boolean>

    @HTTP(method = "DELETE", path = "v0/api/app/shop/removed/product", hasBody = true)
    suspend fun removeProductFromShop(
        @Query("app") app: String, @Query("id") id: Int?, @Body content: AddProductToStoreRequest
    ): BaseBean<Boolean>

    /**
     * Every filter, including the paging values, is nullable, and each null is left out of the
     * URL. A call with all nulls sends only app. Dates are passed as strings exactly as the caller
     * formats them.
     */
    @GET("v0/api/app/getOrderList")
    suspend fun getOrderList(
        @Query("app") app: String,
        @Query("orderStatusId") orderStatusId: Int?,
        @Query("earningStatus") earningStatus: Int?,
        @Query("isasc") isasc: Int?,
        @Query("pageNum") pageNum: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("text") text: String?,
        @Query("mobile") mobile: String?,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): BaseBean<OrderManageChildResponse>

    @GET("v0/api/app/order/earning")
    suspend fun getOrderEarning(@Query("app") app: String): BaseBean<MineEarning>

    /**
     * getRebateList and getRebate take the same filters in a different order: here rebateType
     * follows endDate, while getRebate puts it right after status. Positional arguments cannot be
     * copied between the two calls.
     */
    @GET("v0/api/app/getRebateList")
    suspend fun getRebateList(
        @Query("app") app: String,
        @Query("status") status: Int,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("rebateType") rebateType: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<IncomeDetailResponse>

    /**
     * Returns one Double in place of a paged list, for the same status, type and optional date
     * range as getRebateList.
     */
    @GET("v0/api/app/getRebate")
    suspend fun getRebate(
        @Query("app") app: String,
        @Query("status") status: Int,
        @Query("rebateType") rebateType: Int,
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?
    ): BaseBean<Double>


    @POST("v0/api/app/withdrawal")
    suspend fun submitWithdrawal(@Query("app") app: String, @Body content: WithdrawalBody): BaseBean<Boolean>

    /**
     * A plain paged read of withdrawal history. Only app and the two paging values are sent.
     */
    @GET("v0/api/app/withdraw/record")
    suspend fun getWithdrawRecord(
        @Query("app") app: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): BaseBean<CashOutRecordResponse>

    /**
     * getActivityByMaterialId and getActivity decode into the same ActivityByMaterialIdResponse.
     * This one requires a non-null id, while getActivity accepts a nullable one that must still be
     * set at call time.
     */
    @GET("v0/api/activity/getActivityByMaterialId/{id}")
    suspend fun getActivityByMaterialId(
        @Path("id") id: Int,
        @Query("app") app: String,
    ): BaseBean<ActivityByMaterialIdResponse>

    @GET("v0/api/activity/getActivity/{id}")
    suspend fun getActivity(
        @Path("id") id: Int?,
        @Query("app") app: String,
    ): BaseBean<ActivityByMaterialIdResponse>

    /**
     * The customer is named by the {id} segment, and paging goes in the query.
     */
    @GET("v0/api/app/customer/getCustomerRecordList/{id}")
    suspend fun getCustomerRecordList(
        @Path("id") id: Int?,
        @Query("app") app: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
    ): BaseBean<CustomerListRecordResponse>

    @GET("v0/api/app/customer/getCustomerInfo/{id}")
    suspend fun getCustomerInfo(
        @Path("id") id: Int?, @Query("app") app: String
    ): BaseBean<CustomerDetailResponse>

    /**
     * No id appears in the URL, so the CustomerInfoRequest body is what names the customer to
     * update.
     */
    @PUT("v0/api/app/customer/updateCustomerInfo")
    suspend fun updateCustomerInfo(
        @Query("app") app: String, @Body customerInfoRequest: CustomerInfoRequest
    ): BaseBean<Any>

    /**
     * userId is a required Int and is always sent. mobileOrName and conductStatus are optional
     * filters, omitted when null.
     */
    @GET("v0/api/app/customer/getCustomerList")
    suspend fun getCustomerList(
        @Query("app") app: String,
        @Query("userId") userId: Int,
        @Query("mobileOrName") mobileOrName: String?,
        @Query("conductStatus") conductStatus: Int?,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<CustomerListResponse>


    /**
     * Takes no app value, and its path has no v0 prefix. Beyond a JSON Content-Type, it sets a
     * url_name header whose value differs from the one on the goods and category methods further
     * down.
     */
    @Headers("url_name:lianwukeji", "Content-Type:application/json; charset=utf-8")
    @POST("vcp/upver")
    suspend fun checkUpdateVersion(@Body content: UpVerRequest): BaseBean<UpVerResponse>


    /**
     * editTaxPay (PUT) and addTaxPay (POST) send the same TaxPayResponseItemRequest body. Only the
     * method and path tell the server to update or create.
     */
    @PUT("v0/api/app/taxpay/edit")
    suspend fun editTaxPay(
        @Query("app") app: String, @Body content: TaxPayResponseItemRequest
    ): BaseBean<Any>

    /**
     * userId goes in the path and must be non-null. taxType and enterpriseType are optional query
     * filters, omitted when null.
     */
    @GET("v0/api/app/taxpay/getList/{userId}")
    suspend fun getTaxPayList(
        @Path("userId") userId: Int,
        @Query("app") app: String,
        @Query("taxType") taxType: Int?,
        @Query("enterpriseType") enterpriseType: Int?
    ): BaseBean<TaxPayResponse>

    /**
     * A PUT with no body. The record to enable is named only by {id}.
     */
    @PUT("v0/api/app/taxpay/setEnable/{id}")
    suspend fun setTaxPayEnable(@Path("id") id: Int?, @Query("app") app: String): BaseBean<Any>

    /**
     * Returns a single TaxPayResponseItem rather than a list, for the user in the path.
     */
    @GET("v0/api/app/taxpay/getEnable/{userId}")
    suspend fun getTaxPayEnable(
        @Path("userId") userId: Int?, @Query("app") app: String
    ): BaseBean<TaxPayResponseItem>

    @DELETE("v0/api/app/taxpay/remove/{id}")
    suspend fun removeTaxPay(@Path("id") id: Int?, @Query("app") app: String): BaseBean<Any>

    @POST("v0/api/app/taxpay/add")
    suspend fun addTaxPay(
        @Query("app") app: String, @Body taxPay: TaxPayResponseItemRequest
    ): BaseBean<Any>

    @GET("v0/api/app/getLastReturnRequest")
    suspend fun getLastReturnRequest(
        @Query("app") app: String, @Query("orderId") orderId: Int
    ): BaseBean<AftermarketResponse>

    /**
     * This GET and the POST returnGoods below share the path v0/api/app/returnGoods/{id}. The HTTP
     * method alone decides whether details are read or a ReturnGoodsRequest is submitted.
     */
    @GET("v0/api/app/returnGoods/{id}")
    suspend fun getReturnGoodsDetail(
        @Path("id") id: Int, @Query("app") app: String
    ): BaseBean<CheckReturnGoodsDetailResponse>

    @POST("v0/api/app/returnGoods/{id}")
    suspend fun returnGoods(
        @Path("id") id: Int, @Query("app") app: String, @Body content: ReturnGoodsRequest
    ): BaseBean<Any>


    @POST("v0/api/app/saveReturnShipment/{id}")
    suspend fun saveReturnShipment(
        @Path("id") id: Int, @Query("app") app: String, @Body content: SaveReturnShipment
    ): BaseBean<Any>

    /**
     * num is a String path segment, which Retrofit percent-encodes because encoded is not set. A
     * null num is rejected before any request is made.
     */
    @GET("v0/api/logistics/comcodeSearch/{num}")
    suspend fun searchComCode(
        @Path("num") num: String?, @Query("app") app: String
    ): BaseBean<ComCodeSearch>

    /**
     * All four values are required non-null strings. app comes last here instead of first, so
     * positional calls must follow this order.
     */
    @GET("v0/api/logistics/getLogisticsQueryV1")
    suspend fun getLogisticsQuery(
        @Query("num") num: String,
        @Query("com") com: String,
        @Query("phone") phone: String,
        @Query("app") app: String
    ): BaseBean<LogisticsFuzzyResponse>


    /**
     * The order is named by a nullable String orderGuid query value, which is omitted when null.
     * cancelOrder instead takes an Int id in the path.
     */
    @GET("v0/api/app/order/detail")
    suspend fun getOrderDetail(
        @Query("app") app: String,
        @Query("orderGuid") orderGuid: String?
    ): BaseBean<OrderDetailResponse>

    /**
     * A PUT with no body. The order is identified only by {id}.
     */
    @PUT("v0/api/app/cancelOrder/{id}")
    suspend fun cancelOrder(@Path("id") id: Int, @Query("app") app: String): BaseBean<Any>

    @POST("v0/api/liveRecord/endLive")
    suspend fun endLive(@Query("app") app: String, @Body request: LiveActionRequest): BaseBean<Any>

    @GET("v0/api/app/getManager")
    suspend fun getManager(@Query("app") app: String): BaseBean<Boolean>

    /**
     * Lives under v0/api/order rather than v0/api/app. The EditAddressRequest body is the only
     * input apart from app.
     */
    @PUT("v0/api/order/updateOrderAddress")
    suspend fun updateOrderAddress(
        @Query("app") app: String, @Body content: EditAddressRequest
    ): BaseBean<Any>

    /**
     * The path string is sent verbatim, so any change to its spelling changes the route that is
     * requested.
     */
    @GET("v0/api/app/user/geUseInfoById/{id}")
    suspend fun getUserInfoById(
        @Path("id") id: Int?, @Query("app") app: String,
    ): BaseBean<LoginResponse>

    @POST("v0/api/app/addDirectShop")
    suspend fun addMineStore(
        @Query("app") app: String, @Body content: CreateMineStoreRequest
    ): BaseBean<Boolean>

    @POST("v0/api/app/uploadFeedback")
    suspend fun uploadFeedback(
        @Query("app") app: String, @Body content: FeedbackRequest
    ): BaseBean<Any>

    @Multipart
    @POST("v0/api/multipleImageUpload")
    suspend fun uploadMultipleImages(
        @Query("app") app: String, @Part part: List<MultipartBody.Part>
    ): BaseBean<List<String>>

    /**
     * changePassword, verifyReset and resetPassword each send their own body type. resetPassword
     * is the only one of the three that uses PUT.
     */
    @POST("v0/api/change_password")
    suspend fun changePassword(
        @Query("app") app: String, @Body content: ChangePasswordRequest
    ): BaseBean<Boolean>

    @POST("v0/api/verify_reset")
    suspend fun verifyReset(@Query("app") app: String, @Body content: PhoneRequest): BaseBean<Boolean>


    /**
     * Not a suspend function: it returns a Call that sends nothing until execute() or enqueue()
     * runs. One Call object can run only once, and clone() gives a fresh one. The token travels as
     * a percent-encoded path segment, not in a header or body.
     */
    @PUT("v0/api/refreshToken/{refreshToken}")
    fun refreshToken(
        @Path("refreshToken") content: String, @Query("app") app: String
    ): Call<BaseBean<RefreshToken>>

    /**
     * Both the current app value and a newapp value go in the query string.
     */
    @GET("v0/api/exchangeToken")
    suspend fun exchangeToken(
        @Query("app") app: String, @Query("newapp") newapp: String
    ): BaseBean<ExchangeTokenResponse>

    /**
     * The payload is a bare String. The update below wraps the new text in a WelcomeMessage body.
     */
    @GET("v0/api/useraccount/getWelcomeMessage")
    suspend fun getWelcomeMessage(@Query("app") app: String): BaseBean<String>

    @PUT("v0/api/useraccount/updateWelcomeMessage")
    suspend fun updateWelcomeMessage(@Query("app") app: String, @Body content: WelcomeMessage): BaseBean<Any>

    @POST("v0/api/app/addOrUpdate/alPay/account")
    suspend fun updateAliAccount(
        @Query("app") app: String, @Body content: SetUpdateAliAccount
    ): BaseBean<Boolean>

    @GET("v0/api/app/alPay/account")
    suspend fun getAliAccount(
        @Query("app") app: String
    ): BaseBean<AliAccountResponse>

    /**
     * shopId is optional and omitted when null. status and paging are required Ints that are
     * always sent.
     */
    @GET("v0/api/app/getCouponList")
    suspend fun getCouponList(
        @Query("app") app: String,
        @Query("shopId") shopId: Int?,
        @Query("status") status: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<CouponListResponse>

    @GET("v0/api/app/getCouponDetail")
    suspend fun getCouponDetail(
        @Query("app") app: String,
        @Query("couponId") couponId: Int
    ): BaseBean<CouponDetailResponse>

    @POST("v0/api/app/addCoupon")
    suspend fun addCoupon(@Query("app") app: String, @Body content: CreateCouponRequest): BaseBean<Boolean>

    @GET("v0/api/app/getCouponItem")
    suspend fun getCouponItem(
        @Query("app") app: String,
        @Query("couponId") couponId: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<CouponUseDetail>

    /**
     * getStatistics and getStatisticsDetail both decode into MemberManageResponse. The detail call
     * adds a required fromUser value. Start and end dates are non-null strings here.
     */
    @GET("v0/api/app/getStatistics")
    suspend fun getStatistics(
        @Query("app") app: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<MemberManageResponse>


    @GET("v0/api/app/getStatisticsDetail")
    suspend fun getStatisticsDetail(
        @Query("app") app: String,
        @Query("fromUser") fromUser: Int,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<MemberManageResponse>

    @POST("v0/api/shopIntroduce/addIntroduce")
    suspend fun addIntroduce(
        @Query("app") app: String, @Body content: AddIntro
    ): BaseBean<Any>

    /**
     * Deletes by the {id} segment under shopIntroduce, while adding posts to
     * shopIntroduce/addIntroduce with an AddIntro body.
     */
    @DELETE("v0/api/shopIntroduce/{id}")
    suspend fun deleteIntroduce(
        @Path("id") id: Int, @Query("app") app: String
    ): BaseBean<Any>

    @GET("v0/api/category/getCategory")
    suspend fun getCategory(@Query("app") app: String): BaseBean<CategoryResponse>

    @PUT("v0/api/reset_password")
    suspend fun resetPassword(
        @Query("app") app: String, @Body content: ResetPasswordRequest
    ): BaseBean<Boolean>

    @POST("v0/api/fastLogin")
    suspend fun fastLogin(@Query("app") app: String, @Body content: LoginRequest): BaseBean<LoginResponse>

    /**
     * Posts a SendFastVerCodeRequest and gets back a Boolean payload. fastLogin above then posts a
     * LoginRequest.
     */
    @POST("v0/api/login/sendFastLoginVerCode")
    suspend fun sendFastLoginVerCode(
        @Query("app") app: String, @Body content: SendFastVerCodeRequest
    ): BaseBean<Boolean>

    @GET("v0/api/message/getMessage")
    suspend fun getMessages(
        @Query("app") app: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): BaseBean<MessageResponse>

    /**
     * A DELETE whose message id is a required query value, not a path segment.
     */
    @DELETE("v0/api/message/removeMessage")
    suspend fun removeMessage(@Query("app") app: String, @Query("id") id: Int): BaseBean<Any>


    /**
     * hguid and liveType are optional and omitted when null, so the request can go out with app
     * alone.
     */
    @GET("v0/api/liveRoomConfig/getConfig")
    suspend fun getLiveConfig(
        @Query("app") app: String, @Query("hguid") hguid: String?, @Query("liveType") liveType: Int?
    ): BaseBean<LiveConfigResponse>

    @POST("v0/api/app/agreement/agreementSign")
    suspend fun agreementSign(
        @Query("app") app: String, @Body request: AgreementSignRequest
    ): BaseBean<Boolean>

    /**
     * fileNo comes before app in this signature. getAgreementUserSign also adds an optional userId
     * that is omitted when null.
     */
    @GET("v0/api/app/agreement/getLastAgreement")
    suspend fun getLastAgreement(@Query("fileNo") fileNo: String, @Query("app") app: String): BaseBean<LastAgreement>

    @GET("v0/api/app/agreement/getAgreementUserSign")
    suspend fun getAgreementUserSign(
        @Query("fileNo") fileNo: String, @Query("app") app: String, @Query("userId") userId: Int?
    ): BaseBean<AgreementUserSign>

    /**
     * The payload is a bare String. A null streamName is left out of the query.
     */
    @GET("v0/api/liveTools/getLiveUrl")
    suspend fun getLiveUrl(@Query("app") app: String, @Query("streamName") streamName: String?): BaseBean<String>

    /**
     * userId comes before app and is a nullable query value, so a null sends a request without it
     * rather than failing.
     */
    @GET("v0/api/liveTools/getUserSign")
    suspend fun getUserSign(@Query("userId") userId: Int?, @Query("app") app: String): BaseBean<String>

    /**
     * productId is the only optional filter and is omitted when null. status and paging are always
     * sent.
     */
    @GET("v0/api/discount/getDiscountList")
    suspend fun getDiscountList(
        @Query("app") app: String,
        @Query("status") status: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("productId") productId: Int?
    ): BaseBean<DiscountListResponse>

    @POST("v0/api/discount/addDiscount")
    suspend fun addDiscount(@Query("app") app: String, @Body content: AddDiscountRequest): BaseBean<Boolean>

    /**
     * Decodes into VariantDiscountResponse from the baselibrary bean package, not the
     * networklibrary one used by most methods.
     */
    @GET("v0/api/productvariant/getVariantDiscount/{id}")
    suspend fun getVariantDiscount(
        @Path("id") id: Int, @Query("app") app: String
    ): BaseBean<VariantDiscountResponse>

    @GET("v0/api/discountItem/getDiscountItemDetail")
    suspend fun getDiscountItemDetail(
        @Query("app") app: String,
        @Query("id") id: Int,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int
    ): BaseBean<DiscountItemResponse>

    /**
     * Both paging values are nullable. Passing null drops them from the URL.
     */
    @GET("v0/api/activityOrder/getClientActivityOrderList")
    suspend fun getClientActivityOrderList(
        @Query("app") app: String, @Query("pageNum") pageNum: Int?, @Query("pageSize") pageSize: Int?
    ): BaseBean<GiftOrderResponse>

    /**
     * The Int parameter named orderGuid is sent under the id query key.
     */
    @GET("v0/api/activityOrder/getClientActivityOrderDetail")
    suspend fun getClientActivityOrderDetail(
        @Query("app") app: String, @Query("id") orderGuid: Int?
    ): BaseBean<GiftOrderDetailsResponse>

    /**
     * getProductLiveBeforeList and getProductLiveList read from different liveProduct paths for
     * the same user id. editLiveProduct (POST) and editProductOrderBy (PUT) then write back with
     * their own body types.
     */
    @GET("v0/api/liveProduct/app/productList/{userId}")
    suspend fun getProductLiveBeforeList(
        @Path("userId") userId: Int?, @Query("app") app: String
    ): BaseBean<ProductLiveBefterResponse>

    @GET("v0/api/liveProduct/app/list/{userId}")
    suspend fun getProductLiveList(
        @Path("userId") userId: Int?, @Query("app") app: String
    ): BaseBean<ProductLiveAfterResponse>

    @POST("v0/api/liveProduct/app/editProduct")
    suspend fun editLiveProduct(
        @Query("app") app: String, @Body request: EditLiveProduct
    ): BaseBean<Any>

    @PUT("v0/api/liveProduct/app/editProductOrderBy")
    suspend fun editProductOrderBy(
        @Query("app") app: String, @Body request: EditLiveAfterProduct
    ): BaseBean<Any>

    @GET("v0/api/yzh/getApiUserSignStatus/{userId}")
    suspend fun getUserSignStatus(
        @Path("userId") userId: Int?, @Query("app") app: String
    ): BaseBean<UserSignStatusResponse>

    /**
     * Decodes into IDCardVerifyResponse, the same payload type as the three ID-card posts below.
     */
    @POST("v0/api/yzh/bankCardThreeVerify")
    suspend fun verifyBankCard(
        @Query("app") app: String, @Body request: BankCardThreeVerifyRequest
    ): BaseBean<IDCardVerifyResponse>

    @GET("v0/api/yzh/apiUserSignContract")
    suspend fun getApiUserSignContract(
        @Query("app") app: String
    ): BaseBean<UserSignContractResponse>

    /**
     * verifyIdCard, submitUserSign and releaseUserSign all post the same IDCardVerifyRequest type.
     * Only the path selects the operation.
     */
    @POST("v0/api/yzh/iDCardVerify")
    suspend fun verifyIdCard(
        @Query("app") app: String, @Body idCardVerifyRequest: IDCardVerifyRequest
    ): BaseBean<IDCardVerifyResponse>

    @POST("v0/api/yzh/apiUserSign")
    suspend fun submitUserSign(
        @Query("app") app: String, @Body idCardVerifyRequest: IDCardVerifyRequest
    ): BaseBean<IDCardVerifyResponse>

    @POST("v0/api/yzh/apiUserSignRelease")
    suspend fun releaseUserSign(
        @Query("app") app: String, @Body idCardVerifyRequest: IDCardVerifyRequest
    ): BaseBean<IDCardVerifyResponse>

    /**
     * Sits directly under v0/api, unlike the neighbouring routes that share the yzh prefix, and
     * takes the user id in the path.
     */
    @GET("v0/api/getIDCardVerifyInfo/{userId}")
    suspend fun getIdCardVerifyInfo(
        @Path("userId") userId: Int?, @Query("app") app: String
    ): BaseBean<IDCardVerifyInfoResponse>

    /**
     * disabled and type are required Ints and are always sent along with paging.
     */
    @GET("v0/api/material/getMaterialList")
    suspend fun getMaterialList(
        @Query("app") app: String,
        @Query("pageNum") pageNum: Int,
        @Query("pageSize") pageSize: Int,
        @Query("disabled") disabled: Int,
        @Query("type") type: Int
    ): BaseBean<RecruitShopkeepersResponse>

    /**
     * The payload is a bare String, and the RecognizeBusinessLicenseRequest body is the only input
     * apart from app.
     */
    @POST("v0/api/aliyunOcr/recognizeBusinessLicense")
    suspend fun recognizeBusinessLicense(
        @Query("app") app: String,
        @Body request: RecognizeBusinessLicenseRequest
    ): BaseBean<String>

    /**
     * Sends type and paging to get3rdShopList and decodes into the same TaoBaoStoreManageRequest
     * as getOneShopCategories.
     */
    @GET("v0/api/app/get3rdShopList")
    suspend fun getThirdPartyShops(
        @Query("app") app: String, @Query("type") type: Int, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int
    ): BaseBean<TaoBaoStoreManageRequest>

    @POST("v0/api/liveTools/startLive")
    suspend fun startLiveTools(@Query("app") app: String): BaseBean<Any>

    /**
     * 以下淘宝接口
     */

    @Headers("url_name:dataoke", "Content-Type:application/json; charset=utf-8")
    @GET("api/goods/get-goods-list")
    suspend fun getGoodsList(
        @Query("appKey") appKey: String,
        @Query("version") version: String,
        @Query("pageId") pageId: String,
        @Query("pageSize") pageSize: String,
        @Query("timer") timer: Long,
        @Query("nonce") nonce: Long,
        @Query("signRan") signRan: String
    ): BaseBean<DaTaoKeGoodsList>

    /**
     * Like the other url_name-tagged goods methods, this takes no app value. appKey, version,
     * timer, nonce and signRan are all supplied by the caller on each call, and the id is a Long.
     */
    @Headers("url_name:dataoke", "Content-Type:application/json; charset=utf-8")
    @GET("api/goods/get-goods-details")
    suspend fun getGoodsDetails(
        @Query("appKey") appKey: String,
        @Query("version") version: String,
        @Query("id") id: Long,
        @Query("timer") timer: Long,
        @Query("nonce") nonce: Long,
        @Query("signRan") signRan: String
    ): BaseBean<DaTaoKeGoodsDetails>

    /**
     * keyWords is the only nullable value and is omitted when null. The page values are strings
     * here, not Ints.
     */
    @Headers("url_name:dataoke", "Content-Type:application/json; charset=utf-8")
    @GET("api/goods/get-dtk-search-goods")
    suspend fun searchDtkGoods(
        @Query("appKey") appKey: String,
        @Query("version") version: String,
        @Query("pageId") pageId: String,
        @Query("pageSize") pageSize: String,
        @Query("keyWords") keyWords: String?,
        @Query("timer") timer: Long,
        @Query("nonce") nonce: Long,
        @Query("signRan") signRan: String
    ): BaseBean<DaTaoKeGoodsList>

    /**
     * Has no paging or search input, so the five caller-supplied values make up the whole query.
     */
    @Headers("url_name:dataoke", "Content-Type:application/json; charset=utf-8")
    @GET("api/category/get-super-category")
    suspend fun getSuperCategory(
        @Query("appKey") appKey: String,
        @Query("version") version: String,
        @Query("timer") timer: Long,
        @Query("nonce") nonce: Long,
        @Query("signRan") signRan: String
    ): BaseBean<DaTaoKeCategoryResponse>

    /**
     * The goodsId is a String here, while getGoodsDetails takes a Long id.
     */
    @Headers("url_name:dataoke", "Content-Type:application/json; charset=utf-8")
    @GET("api/tb-service/get-privilege-link")
    suspend fun getPrivilegeLink(
        @Query("appKey") appKey: String,
        @Query("version") version: String,
        @Query("goodsId") goodsId: String,
        @Query("timer") timer: Long,
        @Query("nonce") nonce: Long,
        @Query("signRan") signRan: String
    ): BaseBean<DataokePrivilegeLinkResponse>

    /**
     * userId is a required Int placed after paging. The record pages are read per user.
     */
    @GET("v0/api/app/alpayMonthRecord/getAlpayMonthRecordList")
    suspend fun getAlpayMonthRecordList(
        @Query("app") app: String, @Query("pageNum") pageNum: Int, @Query("pageSize") pageSize: Int,
        @Query("userId") userId: Int
    ): BaseBean<AliPayMonthRecordResponse>

    @GET("v0/api/app/alpayMonthRecord/getAlpayMonthRecordInfo/{id}")
    suspend fun getAlpayMonthRecordInfo(
        @Path("id") id: Int?, @Query("app") app: String
    ): BaseBean<AlpayMonthRecordInfoResponse>

    @PUT("v0/api/app/alpayMonthRecord/addAlpayMonthRecordInvoice")
    suspend fun addAlpayMonthRecordInvoice(
        @Query("app") app: String, @Body request: MonthRecordInvoiceRequest?
    ): BaseBean<Any>

    @PUT("v0/api/app/alpayMonthRecord/updateAlpayMonthRecordInfo")
    suspend fun updateAlpayMonthRecordInfo(
        @Query("app") app: String, @Body updateAlpayMonthRecordInfo: UpdateAlpayMonthRecordInfo
    ): BaseBean<Any>


    /**
     * Posts the same path and body as endLive but returns a Call, so it can be run without a
     * coroutine. execute() blocks the calling thread, which Android forbids for network I/O on the
     * main thread, while enqueue() delivers the result on a callback.
     */
    @POST("v0/api/liveRecord/endLive")
    fun endLiveCall(@Query("app") app: String, @Body request: LiveActionRequest): Call<BaseBean<Any>>


    @POST("v0/api/cancelAccount")
    suspend fun cancelAccount(
        @Query("app") app: String
    ): BaseBean<Any>

    @GET("v0/api/liveRoomConfig/getAssistant")
    suspend fun getAssistant(
        @Query("app") app: String,
    ): BaseBean<AssistantResponse>

    /**
     * getAssistant, addAssistant and deleteAssistant share the liveRoomConfig prefix. Only add
     * sends a body, and delete carries nothing but app.
     */
    @POST("v0/api/liveRoomConfig/addAssistant")
    suspend fun addAssistant(
        @Query("app") app: String, @Body request: AddAssistantRequest
    ): BaseBean<Any>

    @DELETE("v0/api/liveRoomConfig/deleteAssistant")
    suspend fun deleteAssistant(@Query("app") app: String): BaseBean<Any>

    /**
     * Reads the assistant's live list from the livePlan route, taking only app.
     */
    @GET("v0/api/livePlan/assistant/getLiveList")
    suspend fun getAssistLiveList(
        @Query("app") app: String,
    ): BaseBean<AssistBroadcastResponse>
}
