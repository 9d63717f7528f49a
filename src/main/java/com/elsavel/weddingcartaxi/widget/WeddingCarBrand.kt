/*
 * Partial-shadow popup listing hot car brands plus one extra trailing entry. onCreate attaches a
 * lazily built CarBrandAdapter, routes its brand and more clicks through a wrapper that dismisses
 * the popup before forwarding them to onclickListener, and fills the list from CacheDataHelper's
 * hot brand callback.
 */
package com.elsavel.weddingcartaxi.widget

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.data.response.CarBrandResponse
import com.elsavel.weddingcartaxi.ui.adapter.CarBrandAdapter
import com.elsavel.weddingcartaxi.util.CacheDataHelper
import com.elsavel.weddingcartaxi.util.Callback
import com.lxj.xpopup.impl.PartShadowPopupView
import com.fenvenor.util.LogX

class WeddingCarBrand(context: Context) : PartShadowPopupView(context) {

    private val TAG = "WeddingCarBrand"

    override fun getImplLayoutId(): Int {
        return R.layout.layout_weddingcar_brand_view
    }

    private val carBrandAdapter: CarBrandAdapter by lazy {
        CarBrandAdapter(context)
    }

    override fun onCreate() {
        super.onCreate()
        LogX.d(TAG, "onCreate() called")
        val rvCarBrand = findViewById<RecyclerView>(R.id.list)
        rvCarBrand.adapter = carBrandAdapter

        carBrandAdapter.onclickListener = object : CarBrandAdapter.CarBrandListener {
            override fun carbrandClick(carBrandResponse: CarBrandResponse) {
                // Dismissing first closes the popup even when no outside listener is set; the safe
                // call then just skips forwarding.
                dismiss()
                onclickListener?.carbrandClick(carBrandResponse)
            }

            override fun carbrandMoreClick() {
                dismiss()
                onclickListener?.carbrandMoreClick()
            }
        }

        CacheDataHelper.instance.hotCarBrandList(object : Callback<List<CarBrandResponse>> {
            override fun onSuccess(data: List<CarBrandResponse>) {
                // toMutableList copies the data, so appending the extra entry leaves the source
                // list untouched.
                val newList = data.toMutableList()
                newList.add(CarBrandResponse(null, null, null, null, null, "更多"))
                carBrandAdapter.refresh(newList)
            }

            override fun onFail(errorCode: Int, msg: String?) {
                // A failure is only logged; nothing is passed to the adapter.
                LogX.d(TAG, "onFail() called with: errorCode = [$errorCode], msg = [$msg]")
            }
        })
    }

    /**
     * Set by the caller to receive brand and more clicks; it is read at click time, so it may be
     * set after the popup is created.
     */
    var onclickListener: CarBrandAdapter.CarBrandListener? = null
}
