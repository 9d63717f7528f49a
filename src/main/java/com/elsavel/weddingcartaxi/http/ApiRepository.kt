/*
 * Turns Retrofit calls on ApiService into plain callback functions. Each function gets the service
 * from ApiManger, applies RxUtil.normalSchedulers, and subscribes a ResultBaseObservable. Its
 * onSuccess passes the result on, and its onFail runs the base handling before passing only the
 * code and message on. Paged replies are first mapped into a ResultBase that holds just the inner
 * datas list. The current account from AccountManagement picks the banner type and is sent with
 * the code and password requests. Each request starts as soon as its function is called, and no
 * subscription handle is returned, so callers cannot cancel it.
 */
package com.elsavel.weddingcartaxi.http

import com.elsavel.weddingcartaxi.data.request.RecommendCarRequest
import com.elsavel.weddingcartaxi.data.response.AnnouncementResponse
import com.elsavel.weddingcartaxi.data.response.BannerResponse
import com.elsavel.weddingcartaxi.data.response.CarColorResponse
import com.elsavel.weddingcartaxi.data.response.CarModelResponse
import com.elsavel.weddingcartaxi.util.AccountManagement
import com.fenvenor.api.ResultBaseObservable
import com.fenvenor.model.entity.ResultBase
import com.fenvenor.util.RxUtil

object ApiRepository {


    /**
     * 获取首页轮播图
     */
    fun bannerList(
        onSuccess: (List<BannerResponse>) -> Unit,
        onFail: (errorCode: Int, msg: String) -> Unit
    ) {
        // Read at each call: a client account gets type "1" and any other account gets "2".
        // Switching accounts therefore changes which banners the next call asks for.
        val bannerType = if (AccountManagement.instance.isUserClient()) "1" else "2"
        ApiManger.getApiService().bannerList(bannerType).compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<List<BannerResponse>>() {
                override fun onSuccess(result: List<BannerResponse>) {
                    onSuccess.invoke(result)
                }

                override fun onFail(errorCode: Int, msg: String, errorResult: ResultBase<*>) {
                    // The base handling runs first, then the caller's onFail. The caller sees only
                    // errorCode and msg, not the full errorResult.
                    super.onFail(errorCode, msg, errorResult)
                    onFail.invoke(errorCode, msg)
                }
            })
    }

    /**
     * 平台公告
     */
    fun announcementList(
        onSuccess: (List<AnnouncementResponse>) -> Unit,
        onFail: (errorCode: Int, msg: String) -> Unit
    ) {
        // The two fixed numbers are sent unchanged on every call, and callers cannot choose them.
        ApiManger.getApiService().announcementList(4, 1)
            .map { parent ->
                ResultBase<List<AnnouncementResponse>>().apply {
                    // Rebuilds the reply around the inner datas list while keeping code and msg.
                    // ResultBaseObservable then judges success on the server's status and hands
                    // onSuccess a bare list.
                    this.code = parent.code
                    this.result = parent.result.datas
                    this.msg = parent.msg
                }
            }
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<List<AnnouncementResponse>>() {
                override fun onSuccess(result: List<AnnouncementResponse>) {
                    onSuccess.invoke(result)
                }

                override fun onFail(errorCode: Int, msg: String, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    onFail.invoke(errorCode, msg)
                }
            })
    }

    /**
     * 特惠车型列表
     */
    fun indexSpecialOfferList(
        city: String,
        district: String,
        onSuccess: (List<CarModelResponse>) -> Unit,
        onFail: (errorCode: Int, msg: String) -> Unit
    ) {
        // city and district travel together in one RecommendCarRequest body rather than as
        // separate parameters.
        ApiManger.getApiService().specialOfferList(RecommendCarRequest(city, district))
            .map { parent ->
                ResultBase<List<CarModelResponse>>().apply {
                    this.code = parent.code
                    // Same unwrapping as announcementList: only datas reaches onSuccess, and code
                    // and msg keep the server's values.
                    this.result = parent.result.datas
                    this.msg = parent.msg
                }
            }
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<List<CarModelResponse>>() {
                override fun onSuccess(result: List<CarModelResponse>) {
                    onSuccess.invoke(result)
                }

                override fun onFail(errorCode: Int, msg: String, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    onFail.invoke(errorCode, msg)
                }
            })
    }

    /**
     * 所有车型列表
     */
    fun carModelList(
        bid: String,
        onSuccess: (List<CarModelResponse>) -> Unit,
        onFail: (errorCode: Int, msg: String) -> Unit
    ) {
        // bid is passed through untouched, with no check or filtering here.
        ApiManger.getApiService().carModelList(bid)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<List<CarModelResponse>>() {
                override fun onSuccess(result: List<CarModelResponse>) {
                    onSuccess.invoke(result)
                }

                override fun onFail(errorCode: Int, msg: String, errorResult: ResultBase<*>) {
                    super.onFail(errorCode, msg, errorResult)
                    onFail.invoke(errorCode, msg)
                }
            })
    }

    /**
     * 颜色列表
     */
    fun carColorList(
        onSuccess: (List<CarColorResponse>) -> Unit,
        onFail: (errorCode: Int, msg: String) -> Unit
    ) {
        ApiManger.getApiService().carColorList()
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<List<CarColorResponse>>() {
                override fun onSuccess(result: List<CarColorResponse>) {
                    onSuccess.invoke(result)
                }

                override fun onFail(errorCode: Int, msg: String, errorResult: ResultBase<*>) {
                    super.onFail(errorCode, msg, errorResult)
                    onFail.invoke(errorCode, msg)
                }
            })
    }

    /** ************************* 购物车 ************************* */

    /**
     * 删除购物车
     */
    fun shoppingCartDel(ids: String, onSuccess: () -> Unit, onFail: (errorCode: Int, msg: String) -> Unit) {
        // ids is sent as one string exactly as the caller built it.
        ApiManger.getApiService().shoppingCartDel(ids).compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<Any>() {
                // The reply is typed Any and dropped. onSuccess only signals that the server
                // reported success.
                override fun onSuccess(result: Any) {
                    onSuccess.invoke()
                }

                override fun onFail(errorCode: Int, msg: String, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    onFail.invoke(errorCode, msg)
                }
            })
    }

    /**
     * 购物车修改数量
     */
    fun shoppingCartEditNum(
        id: String,
        num: String,
        onSuccess: () -> Unit,
        onFail: (errorCode: Int, msg: String) -> Unit
    ) {
        // Both id and num are strings, so the quantity is not checked as a number before it is
        // sent.
        ApiManger.getApiService().shoppingCartEditNum(id, num)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<Any>() {
                // As with deletion, the reply is ignored and onSuccess takes no arguments.
                override fun onSuccess(result: Any) {
                    onSuccess.invoke()
                }

                override fun onFail(errorCode: Int, msg: String, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    onFail.invoke(errorCode, msg)
                }
            })
    }

    /**
     * Requests a code for phone. The current user type is read at call time and passed as the
     * second argument, between phone and type.
     */
    fun getCode(
        phone: String,
        type: String,
        onSuccess: (String) -> Unit,
        onFail: (errorCode: Int, msg: String) -> Unit
    ) {
        ApiManger.getApiService()
            .getCode(phone, AccountManagement.instance.currentUserType, type)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<String>() {
                // The server's String result is handed to the caller unchanged.
                override fun onSuccess(result: String) {
                    onSuccess.invoke(result)
                }

                override fun onFail(errorCode: Int, msg: String, result: ResultBase<Any>) {
                    super.onFail(errorCode, msg, result)
                    onFail.invoke(errorCode, msg)
                }
            })
    }

    /**
     * The user type is read when this is called and inserted as the third argument, between code
     * and newPwd.
     */
    fun forgetPwd(
        phone: String,
        code: String,
        newPwd: String,
        onSuccess: (String) -> Unit,
        onFail: (errorCode: Int, msg: String) -> Unit
    ) {
        ApiManger.getApiService()
            .forgetPwd(phone, code, AccountManagement.instance.currentUserType, newPwd)
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<String>() {
                override fun onSuccess(result: String) {
                    onSuccess.invoke(result)
                }

                // The base handling runs first, then only code and msg go to the caller's onFail.
                override fun onFail(errorCode: Int, msg: String, result: ResultBase<Any>) {
                    super.onFail(errorCode, msg, result)
                    onFail.invoke(errorCode, msg)
                }
            })
    }
}
