/*
 * Loads the user home screen's banner, special-offer and announcement lists through ApiRepository
 * and publishes each result as an UpdateUiState on its own LiveData for the screen to observe.
 */
package com.elsavel.weddingcartaxi.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elsavel.weddingcartaxi.data.response.AnnouncementResponse
import com.elsavel.weddingcartaxi.data.response.BannerResponse
import com.elsavel.weddingcartaxi.data.response.CarModelResponse
import com.elsavel.weddingcartaxi.data.stateCallback.UpdateUiState
import com.elsavel.weddingcartaxi.http.ApiRepository
import com.fenvenor.util.LogX

class UserHomeViewModel : BaseViewModel() {
    // banner
    val bannerLiveData = MutableLiveData<UpdateUiState<List<BannerResponse>>>()
    // 特惠推荐
    val specialOfferLiveData = MutableLiveData<UpdateUiState<List<CarModelResponse>>>()

    val announcementLiveData = MutableLiveData<UpdateUiState<List<AnnouncementResponse>>>()

    /**
     * Starts the banner, special-offer and announcement requests in turn; each callback updates
     * only its own LiveData.
     */
    fun initData() {
        initBanner()
        ApiRepository.indexSpecialOfferList("合肥市", "蜀山区", onSuccess = {
            specialOfferLiveData.value = UpdateUiState(true, it, "")
        }, onFail = { _, s ->
            specialOfferLiveData.value = UpdateUiState(false, ArrayList(), s.orEmpty())
        })

        ApiRepository.announcementList(onSuccess = {
            announcementLiveData.value = UpdateUiState(true, it, "")
        }, onFail = { _, s ->
            announcementLiveData.value = UpdateUiState(false, ArrayList(), s.orEmpty())
        })

    }

    fun initBanner() {
        // The value setter is used, so these callbacks must run on the main thread; initBanner can
        // also be called alone to reload only the banner.
        ApiRepository.bannerList(onSuccess = {
            LogX.d(TAG, "it = $it")
            bannerLiveData.value = UpdateUiState(true, it, "")
        }, onFail = { errorCode, msg ->
            LogX.d(TAG, "errorCode = $errorCode,  msg = $msg")
            bannerLiveData.value = UpdateUiState(false, ArrayList(), msg.orEmpty())
        })
    }
}
