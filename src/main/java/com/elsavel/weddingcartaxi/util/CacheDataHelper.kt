/*
 * Keeps app-wide lookup data in one singleton: the picked city and district, plus the region tree
 * and car brand lists fetched from the server. Each fetch method first compares a size field with
 * its list and answers from memory if they match. Otherwise it calls ApiManger and reports through
 * Callback. getAddressData converts the server's province, city and area records into picker
 * entities before caching them.
 */
package com.elsavel.weddingcartaxi.util

import cn.addapp.pickers.entity.City
import cn.addapp.pickers.entity.County
import cn.addapp.pickers.entity.Province

import com.elsavel.mapsearch.util.LocationUtil
import com.elsavel.weddingcartaxi.data.response.CarBrandListResponse
import com.elsavel.weddingcartaxi.data.response.CarBrandResponse
import com.elsavel.weddingcartaxi.data.response.ProvinceResponse
import com.elsavel.weddingcartaxi.http.ApiManger
import com.fenvenor.api.ResultBaseObservable
import com.fenvenor.model.entity.ResultBase
import com.fenvenor.util.RxUtil

class CacheDataHelper private constructor() {
    companion object {
        val instance = CacheDataHelper()
    }

    var imNum = 0

    var msgNum = 0

    var cityName = "淮安市"
    var districtName = "清江浦区"

    /**
     * A picked area goes to both caches: the search page and the lists read city and district
     * here, the local customs tile reads LocationUtil. Then locationChange() is sent.
     */
    fun pickArea(province: Province, city: City, county: County) {
        cityName = city.areaName
        districtName = county.areaName
        LocationUtil.getInstance().provinceName = province.areaName
        LocationUtil.getInstance().cityName = city.areaName
        LocationUtil.getInstance().districtName = county.areaName
        EventNotifier.getInstance().locationChange()
    }

    /**
     * allSize holds the server's province count. It starts at -1, so the first getAddressData
     * call, with an empty list, does not match and fetches.
     */
    var allSize = -1
    val provinces = arrayListOf<Province>()
    var allCarBrandSize = -1
    val allCarBrandList = arrayListOf<CarBrandListResponse>()

    var hotCarBrandSize = -1
    val hotCarBrandList = arrayListOf<CarBrandResponse>()

    var isShowGuangGao = false
    fun getAddressData(callback: Callback<ArrayList<Province>>? = null) {
        // Cache hit test. An empty server reply sets allSize to 0, so later calls return the empty
        // list without refetching. A null reply resets it to -1, so calls keep fetching.
        if (allSize == provinces.size) {
            callback?.onSuccess(provinces)
            return
        }
        ApiManger.getApiService().getCityList()
            .compose(RxUtil.normalSchedulers())
            .subscribe(object : ResultBaseObservable<List<ProvinceResponse>>() {
                override fun onSuccess(result: List<ProvinceResponse>?) {
                    allSize = result?.size ?: -1
                    // Cleared before rebuilding, so a repeated fetch replaces the list rather than
                    // appending to it.
                    provinces.clear()
                    result?.onEach {
                        val cities = arrayListOf<City>()
                        it.citys.onEach { city ->
                            val counties = arrayListOf<County>()
                            city.areas.onEach { area ->
                                counties.add(County().apply {
                                    areaId = area.areaId
                                    areaName = area.areaName
                                })
                            }
                            cities.add(City().apply {
                                areaId = city.cityId
                                areaName = city.cityName
                                setCounties(counties)
                            })
                        }
                        provinces.add(Province().apply {
                            // Province ids and names come from the districtId and districtName
                            // fields of each response record.
                            areaId = it.districtId
                            areaName = it.districtName
                            setCities(cities)
                        })

                    }
                    callback?.onSuccess(provinces)
                }

                override fun onFail(errorCode: Int, msg: String?, errorResult: ResultBase<*>?) {
                    super.onFail(errorCode, msg, errorResult)
                    // Failures go to the caller after the base handling, and provinces and allSize
                    // keep their previous values.
                    callback?.onFail(errorCode, msg)
                }
            })
    }

    fun hotCarBrandList(callback: Callback<List<CarBrandResponse>>? = null) {
        // Answered from memory only when hotCarBrandSize equals the list's size; they start at -1
        // and 0. Otherwise HotCarBrandListObservable delivers the server reply.
        if (hotCarBrandSize == hotCarBrandList.size) {
            callback?.onSuccess(hotCarBrandList)
            return
        }
        ApiManger.getApiService().carBrandHotList()
            .compose(RxUtil.normalSchedulers())
            .subscribe(HotCarBrandListObservable(callback))
    }

    fun allCarBrandList(callback: Callback<List<CarBrandListResponse>>? = null) {
        // Same size test for the full list. A miss calls carBrandList with isHot 0 through
        // AllCarBrandListCallback.
        if (allCarBrandSize == allCarBrandList.size) {
            callback?.onSuccess(allCarBrandList)
            return
        }
        carBrandList(0, AllCarBrandListCallback(callback))
    }

    /**
     * Always calls the server, and a null result reaches the callback as an empty list.
     */
    fun carBrandList(isHot: Int, callback: Callback<List<CarBrandListResponse>>? = null) {
        ApiManger.getApiService().carBrandList(isHot)
            .compose(RxUtil.normalSchedulers())
            .subscribe(CarBrandListObservable(callback))
    }


}
