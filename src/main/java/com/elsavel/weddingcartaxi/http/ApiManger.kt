/*
 * Holds the server address, the fixed web-page addresses the app opens, and the entry point to the
 * Retrofit API service. getApiService builds the service from API_URL through RetrofitHelper, and
 * uploadFile and ApiRepository make their requests through it. API_URL is read from the api.url
 * system property once, when the object is first used, and can be reassigned afterwards.
 */
package com.elsavel.weddingcartaxi.http

import com.fenvenor.api.RetrofitHelper
import com.fenvenor.model.entity.ResultBase
import com.fenvenor.util.RxUtil
import com.fenvenor.util.net.FileRequestBody
import java.io.File
import okhttp3.MultipartBody
import rx.Observer

object ApiManger {
    /**
     * Returned by getApiService instead of a newly built service whenever it is non-null.
     */
    private var apiService: ApiService? = null
    // The setting api.url points the app at another server (the tests' and the start's stand-in).
    var API_URL = System.getProperty("api.url") ?: "http://203.0.113.10:8087/"

    /**
     * Each page address below is BASE_H5 followed by /pages/client/<name>/<name>. Everything after
     * # is a client-side route, so it is never sent to the server in the request.
     */
    const val ABOUT = "https://h5.app.example/h5/#/pages/client/about/about"
    const val ADD_MYCAR = "https://h5.app.example/h5/#/pages/client/myCar/myCar"
    /**
     * This prefix ends in #, so the templates below that append /pages/... produce the same form
     * as the literal addresses, for example BASE_H5 + "/pages/client/shareRegister/shareRegister".
     */
    const val BASE_H5 = "https://h5.app.example/h5/#"
    /**
     * hotline below reuses this address, so both names open the same page.
     */
    const val CALL_CENTER = "https://h5.app.example/h5/#/pages/client/callCenter/callCenter"
    const val CARSDEPOSIT = "https://h5.app.example/h5/#/pages/client/carsDeposit/carsDeposit"
    const val CAT_DETAILS = "https://h5.app.example/h5/#/pages/client/catDetails/catDetails"
    const val CITYEGENCY = "https://h5.app.example/h5/#/pages/client/cityEgency/cityEgency"
    const val COUPON_DESCRIPTION = "https://h5.app.example/h5/#/pages/client/couponDescription/couponDescription"
    const val COUPON_LIST = "https://h5.app.example/h5/#/pages/client/couponList/couponList"
    const val FEED_BACK = "https://h5.app.example/h5/#/pages/client/feedback/feedback"
    const val INVITENEWDRIVER = "https://h5.app.example/h5/#/pages/client/invitePage/invitePage"
    const val LOCALCOOPERATION = "https://h5.app.example/h5/#/pages/client/localCooperation/localCooperation"
    const val LOCALCUSTOMS = "https://h5.app.example/h5/#/pages/client/localCustoms/localCustoms"
    const val MYCAR = "https://h5.app.example/h5/#/pages/client/mycar/mycar"
    const val MYPURSE = "https://h5.app.example/h5/#/pages/client/myPurse/myPurse"
    const val ORDERDETAILS = "https://h5.app.example/h5/#/pages/client/orderDetails/orderDetails"
    const val ORDER_DRIVER = "https://h5.app.example/h5/#/pages/client/orderDriver/orderDriver"
    const val ORDER_USER = "https://h5.app.example/h5/#/pages/client/orderUser/orderUser"
    const val PAY = "https://h5.app.example/h5/#/pages/client/pay/pay"
    const val PERSONAL_DATA = "https://h5.app.example/h5/#/pages/client/personalData/personalData"
    const val PROTOCOL = "https://h5.app.example/h5/#/pages/client/protocol/protocol"
    const val SET_UP = "https://h5.app.example/h5/#/pages/client/setup/setup"
    const val SHOPCARTDETAILS = "https://h5.app.example/h5/#/pages/client/shopCartDetails/shopCartDetails"
    const val WEDDINGCARCOUNSELOR = "https://h5.app.example/h5/#/pages/client/weddingCarCounselor/weddingCarCounselor"
    const val WITHDRAWAL = "https://h5.app.example/h5/#/pages/client/withdrawal/withdrawal"
    // 订单详情乘客端
    const val orderDetailUser = "${BASE_H5}/pages/client/orderDetailUser/orderDetailUser"
    // 订单详情司机端
    const val orderDetailDriver = "${BASE_H5}/pages/client/orderDetailDriver/orderDetailDriver"
    // 在线客服
    const val onlineService = "https://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&siteToken=YOUR_SITE_TOKEN"
    // 客服电话
    const val hotline =  CALL_CENTER
    //    车型选择页链接
    const val seachrCar = "$BASE_H5/pages/client/addressCar/addressCar"
    //    分享注册页链接
    const val shareRegister = "$BASE_H5/pages/client/shareRegister/shareRegister"

    /**
     * Returns apiService when it is set. Otherwise it creates a service from API_URL as it stands
     * at this call, so a new API_URL reaches later requests.
     */
    fun getApiService(): ApiService {
        return apiService ?: let {
            RetrofitHelper.create(API_URL).create(ApiService::class.java)
        }
    }

    /**
     * Sends the file at filePath as a multipart part named "file", using the file's own name, and
     * delivers the ResultBase<String> reply to observer.
     */
    fun uploadFile(filePath: String, observer: Observer<ResultBase<String>>) {
        val file = File(filePath)
        val fileRequestBody: FileRequestBody = FileRequestBody(12, file)
        val body = MultipartBody.Part.createFormData("file", file.name, fileRequestBody)
        // uploadAliyun may return null. In that case nothing subscribes and observer gets no
        // callback at all, not even onError.
        getApiService().uploadAliyun(body)?.compose(RxUtil.normalSchedulers())?.subscribe(observer)
    }
}
