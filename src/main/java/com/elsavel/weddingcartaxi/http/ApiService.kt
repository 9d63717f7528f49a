/*
 * Declares the Retrofit contract the app uses to reach its backend, covering login and
 * registration, banners and notices, car catalogue and pricing lists, shopping cart, order
 * grabbing, account binding, withdrawals and file uploads. Each method maps to one HTTP route and
 * returns an RxJava 1 Observable that emits the decoded reply wrapped in ResultBase or
 * ResultListBase. Data goes out as form fields, URL query parameters, bodies serialized by the
 * configured converter, raw RequestBody objects or multipart parts. Retrofit builds the
 * implementation from these annotations, and a call is made only when its Observable is
 * subscribed.
 */
package com.elsavel.weddingcartaxi.http

import com.elsavel.weddingcartaxi.data.Info
import com.elsavel.weddingcartaxi.data.MarginRecording
import com.elsavel.weddingcartaxi.data.Skill
import com.elsavel.weddingcartaxi.data.User
import com.elsavel.weddingcartaxi.data.params.RegisterParams
import com.elsavel.weddingcartaxi.data.params.SkillListParams
import com.elsavel.weddingcartaxi.data.request.RecommendCarRequest
import com.elsavel.weddingcartaxi.data.response.AnnouncementResponse
import com.elsavel.weddingcartaxi.data.response.BannerResponse
import com.elsavel.weddingcartaxi.data.response.CarBrandListResponse
import com.elsavel.weddingcartaxi.data.response.CarBrandResponse
import com.elsavel.weddingcartaxi.data.response.CarColorResponse
import com.elsavel.weddingcartaxi.data.response.CarCustomizeResponse
import com.elsavel.weddingcartaxi.data.response.CarModelResponse
import com.elsavel.weddingcartaxi.data.response.CarSetMealResponse
import com.elsavel.weddingcartaxi.data.response.ChartOrderResponse
import com.elsavel.weddingcartaxi.data.response.MessageResponse
import com.elsavel.weddingcartaxi.data.response.ProvinceResponse
import com.elsavel.weddingcartaxi.data.response.RecommendResponse
import com.elsavel.weddingcartaxi.data.response.ShoppinCartResponse
import com.fenvenor.model.entity.PageInfoBase
import com.fenvenor.model.entity.PageParamsBase
import com.fenvenor.model.entity.ResultBase
import com.fenvenor.model.entity.ResultListBase

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

import rx.Observable

/**
 * Routes that begin with a slash resolve against the host root of the Retrofit base URL, dropping
 * any path segments it has, while routes without one are appended to the base URL's path.
 */
interface ApiService {

    @FormUrlEncoded
    @POST("/app/user/login")
    fun login(@Field("phone") phone: String,
              @Field("pwd") pwd: String,
              @Field("role") role: String): Observable<ResultBase<String>>

    @FormUrlEncoded
    @POST("/app/user/smsLogin")
    fun smsLogin(@Field("phone") phone: String,
              @Field("code") code: String,
              @Field("role") role: String): Observable<ResultBase<String>>

    @FormUrlEncoded
    @POST("/app/user/forgetPwd")
    fun forgetPwd(@Field("phone") phone: String,
                  @Field("code") code: String,
                  @Field("role") role: String,
                  @Field("newPwd") newPwd: String): Observable<ResultBase<String>>

    /**
     * Unlike the other login calls, role is an Int here, and Kotlin callers that omit it send
     * role=1.
     */
    @FormUrlEncoded
    @POST("/app/user/oneKeyLogin")
    fun oneKeyLogin(@Field("loginToken") loginToken: String, @Field("role") role: Int = 1): Observable<ResultBase<String>>

    /**
     * All three values go into the URL query string, so a phone of "138" and role "1" produce
     * ?phone=138&role=1&type=... on a GET.
     */
    @GET("/app/user/getCode")
    fun getCode(@Query("phone") phone: String,
                @Query("role") role: String,
                @Query("type") type: String): Observable<ResultBase<String>>

    @POST("/app/user/register")
    fun register(@Body registerParams: RegisterParams): Observable<ResultBase<String>>

    @GET("/app/banner/list")
    fun bannerList(@Query("role") role: String): Observable<ResultListBase<BannerResponse>>

    @GET("/app/banner/content")
    fun bannerContent(@Query("id") id: String): Observable<ResultBase<String>>

    /**
     * limit is the page size and page the page index; PageInfoBase carries one page of
     * AnnouncementResponse items, and the paged list calls below use the same pattern.
     */
    @GET("/app/announcement/list")
    fun announcementList(@Query("limit") limit: Int,
                         @Query("page") page: Int): Observable<ResultBase<PageInfoBase<AnnouncementResponse>>>

    @GET("/app/systemInformation/unreadcount")
    fun systemInfoUnreadCount(): Observable<ResultBase<String>>

    @GET("/app/systemInformation/list")
    fun systemInfoList(@Query("limit") limit: Int,
                       @Query("page") page: Int): Observable<ResultBase<PageInfoBase<MessageResponse>>>

    @GET("/app/orderInformation/list")
    fun orderInfoList(@Query("limit") limit: Int,
                       @Query("page") page: Int): Observable<ResultBase<PageInfoBase<MessageResponse>>>

    /**
     * 车辆品牌 and 热门品牌
     */
    @GET("/app/carBrand/list")
    fun carBrandHotList(@Query("isHot") isHot: Int = 1): Observable<ResultBase<List<CarBrandResponse>>>

    /**
     * This shares its route with carBrandHotList; only the default isHot (0 here, 1 there) and the
     * decoded element type differ, so the two calls expect differently shaped replies from one
     * endpoint.
     */
    @GET("/app/carBrand/list")
    fun carBrandList(@Query("isHot") isHot: Int = 0): Observable<ResultBase<List<CarBrandListResponse>>>

    /**
     * 车系
     */
    @GET("/app/carModel/list")
    fun carModelList(@Query("bid") bid: String): Observable<ResultBase<List<CarModelResponse>>>

    @GET("/app/carColor/list")
    fun carColorList(): Observable<ResultBase<List<CarColorResponse>>>

    /**
     * The typed RecommendCarRequest is serialized by the converter, while the recommend, customize
     * and combo calls below take a prebuilt RequestBody, leaving content type and encoding to the
     * caller.
     */
    @POST("/app/carPricing/specialOfferList")
    fun specialOfferList(@Body recommendCarRequest: RecommendCarRequest): Observable<ResultBase<PageInfoBase<CarModelResponse>>>

    @POST("/app/carPricing/indexSpecialOfferList")
    fun indexSpecialOfferList(@Body recommendCarRequest: RecommendCarRequest): Observable<ResultBase<PageInfoBase<RecommendResponse>>>

    @POST("/app/carPricing/recommendList")
    fun recommendCarList(@Body recommendCarRequest: RequestBody): Observable<ResultBase<PageInfoBase<RecommendResponse>>>

    /**
     * Even a lookup by a single cid is decoded as a paged PageInfoBase of CarModelResponse.
     */
    @GET("/app/carPricing/carDetail")
    fun carDetail(@Query("cid") cid: String): Observable<ResultBase<PageInfoBase<CarModelResponse>>>

    @POST("/app/carPricing/customizeList")
    fun customizeList(@Body recommendCarRequest: RequestBody): Observable<ResultBase<PageInfoBase<CarCustomizeResponse>>>

    @POST("/app/carPricing/comboList")
    fun comboList(@Body recommendCarRequest: RequestBody): Observable<ResultBase<PageInfoBase<CarSetMealResponse>>>

    /**
     * A POST with no body parameter, so Retrofit sends an empty request body.
     */
    @POST("/app/user/info")
    fun getUser(): Observable<ResultBase<User>>

    @GET("/app/citys/list")
    fun getCityList(): Observable<ResultBase<List<ProvinceResponse>>>

    @POST("/app/cart/list")
    fun shoppingCartList(@Body pagerParamsBase: PageParamsBase): Observable<ResultBase<PageInfoBase<ShoppinCartResponse>>>

    /**
     * Deletion is issued as a GET carrying the cart item id in the query string.
     */
    @GET("/app/cart/del")
    fun shoppingCartDel(@Query("id") id: String): Observable<ResultBase<Any>>

    /**
     * Each map entry becomes one query parameter in iteration order, e.g. {"cid":"5","num":"2"}
     * gives ?cid=5&num=2; Retrofit throws on a null key or value.
     */
    @GET("/app/cart/add")
    fun shoppingCartAdd(@QueryMap params: HashMap<String, String>): Observable<ResultBase<Any>>

    /**
     * num is sent as a String, so the caller formats the quantity.
     */
    @GET("/app/cart/editNum")
    fun shoppingCartEditNum(@Query("id") id: String, @Query("num") num: String): Observable<ResultBase<Any>>

    @POST("/app/deputyOrders/skillList")
    fun skillList(@Body skillListParams: SkillListParams): Observable<ResultBase<PageInfoBase<Skill>>>

    /**
     * The grab reply is decoded as a MarginRecording rather than a plain status string.
     */
    @FormUrlEncoded
    @POST("/app/deputyOrders/grabOrder")
    fun grabOrder(@Field("doid") doid: String): Observable<ResultBase<MarginRecording>>

    @FormUrlEncoded
    @POST("/app/bindAccount/saveBindAccount")
    fun saveBindAccount(@Field("type") type: String, @Field("accountNumber") accountNumber: String): Observable<ResultBase<String>>

    /**
     * money travels as a String, so its number format is set by the caller, not by this interface.
     */
    @FormUrlEncoded
    @POST("/app/withdraw/saveWithdraw")
    fun saveWithdraw(@Field("money") money: String, @Field("accountType") accountType: String): Observable<ResultBase<String>>

    @FormUrlEncoded
    @POST("/app/userCarMarginRecording/saveUserCarMarginRecording")
    fun saveUserCarMarginRecording(@Field("userCarId") userCarId: String): Observable<ResultBase<MarginRecording>>

    /**
     * uploadFile and uploadAliyun share this route and an identical signature, so either sends the
     * same multipart request.
     */
    @Multipart
    @POST("/app/alioss/upload")
    fun uploadFile(@Part file: MultipartBody.Part): Observable<ResultBase<String>>

    /**
     * No leading slash, so this path is resolved relative to the base URL's path.
     */
    @POST("app/user/getAlipayAuthorizationSignature")
    fun getAlipayAuthorizationSignature(): Observable<ResultBase<String>>

    @FormUrlEncoded
    @POST("/app/user/getAlipayAuthorization")
    fun getAlipayAuthorization(@Field("code") code: String): Observable<ResultBase<String>>

    @Multipart
    @POST("/app/alioss/upload")
    fun uploadAliyun(@Part file: MultipartBody.Part): Observable<ResultBase<String>>

    /**
     * Also relative to the base URL; the reply is decoded into a mutable list of Info.
     */
    @GET("app/order/getAllDriverPhone")
    fun getAllDriverPhone(@Query("orderId") orderId: String): Observable<ResultBase<MutableList<Info>>>

    /**
     * Takes the same groupId as getDetailByGroupId but calls a different route and decodes a Skill
     * instead of a ChartOrderResponse.
     */
    @GET("/app/deputyOrders/getOrderDetailsByGroupId")
    fun getOrderDetailsByGroupId(@Query("groupId") groupId: String): Observable<ResultBase<Skill>>

    @GET("/app/order/getDetailByGroupId")
    fun getDetailByGroupId(@Query("groupId") groupId: String): Observable<ResultBase<ChartOrderResponse>>

}
