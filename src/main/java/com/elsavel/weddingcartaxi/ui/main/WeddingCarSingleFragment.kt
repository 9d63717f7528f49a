/*
 * Shows a paged list of wedding cars, either customized cars or combos depending on the "type"
 * argument, and lets the user narrow it by price order, brand, and model and colour. initView
 * picks a data source, fills the shared RecommendCarRequest with city and district, and hands
 * source, adapter and empty view to a delegate built by the PtrRefreshViewHolder. Each filter
 * change writes into that same request and calls refreshWithLoading, so the next fetch sends the
 * new parameters. Brand choices arrive through carbrandClick, from either the brand popup or
 * MoreCarBrandActivity, and EventBus location changes reset city and district.
 */
package com.elsavel.weddingcartaxi.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.data.CarMealInfo
import com.elsavel.weddingcartaxi.data.request.RecommendCarRequest
import com.elsavel.weddingcartaxi.data.response.CarBrandResponse
import com.elsavel.weddingcartaxi.data.response.CarCustomizeResponse
import com.elsavel.weddingcartaxi.data.response.CarSetMealResponse
import com.elsavel.weddingcartaxi.databinding.FragmentWeddingcarSingleBinding
import com.elsavel.weddingcartaxi.http.ApiManger
import com.elsavel.weddingcartaxi.http.ApiService
import com.elsavel.weddingcartaxi.ui.adapter.CarBrandAdapter
import com.elsavel.weddingcartaxi.ui.morecarbrand.MoreCarBrandActivity
import com.elsavel.weddingcartaxi.util.CacheDataHelper
import com.elsavel.weddingcartaxi.util.MapPageTransform
import com.elsavel.weddingcartaxi.widget.WeddingCarBrand
import com.elsavel.weddingcartaxi.widget.WeddingCarFilter
import com.elsavel.weddingcartaxi.widget.WeddingCarPrice
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.fenvenor.base.BaseViewBindFragment
import com.fenvenor.base.refreshview.data.IDataDelegate
import com.fenvenor.base.refreshview.data.IDataSource
import com.fenvenor.base.refreshview.impl.PageDataSource
import com.fenvenor.base.refreshview.impl.PtrRefreshViewHolder
import com.fenvenor.ext.clickWithTrigger
import com.fenvenor.ext.toGsonBody
import com.fenvenor.model.entity.Event
import com.fenvenor.model.entity.ResultBase
import com.fenvenor.util.CommonUtil
import com.fenvenor.util.LogX
import com.fenvenor.util.RxUtil
import com.fenvenor.widget.RecycleViewDivider
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable

class WeddingCarSingleFragment : BaseViewBindFragment<FragmentWeddingcarSingleBinding>(), CarBrandAdapter.CarBrandListener {

    /**
     * Null when the fragment has no arguments and -1 when the key is absent; any value other than
     * 0, null included, selects the combo source in initView.
     */
    val type by lazy { arguments?.getInt("type", -1) }

    /**
     * One request object serves every filter: it is assigned to source.params once, and later
     * changes to its fields feed the next refresh.
     */
    val carRequest = RecommendCarRequest()

    /**
     * The adapter starts with three CarMealInfo entries built from empty strings.
     */
    val weddingCarAdapter by lazy {
        val data = arrayListOf(
            CarMealInfo(""),
            CarMealInfo(""),
            CarMealInfo("")
        )
        WeddingCarFragmentAdapter(mContext, data)
    }

    override fun afterOnCreateView() {
        super.afterOnCreateView()
        // iRefreshViewHolder is lateinit, so initView depends on this having run first.
        iRefreshViewHolder = PtrRefreshViewHolder(mContentView)
    }

    override fun initView() {
        super.initView()
        with(viewBinding) {
            listInclude.list.layoutManager = LinearLayoutManager(activity)
            listInclude.list.adapter = weddingCarAdapter
            val color = ContextCompat.getColor(mContext, R.color.bg_white_f5)
            // Each divider is a 10dp gap drawn in bg_white_f5.
            val height = CommonUtil.dp2px(10f)
            listInclude.list.addItemDecoration(
                RecycleViewDivider(
                    activity, LinearLayoutManager.VERTICAL,
                    height, color
                )
            )
            val emptyView = listInclude.emptyview
            val source = when (type) {
                0 -> CustomizeListDataSource(ApiManger.getApiService())
                else -> ComboListDataSource(ApiManger.getApiService())
            }

            carRequest.city = CacheDataHelper.instance.cityName
            carRequest.district = CacheDataHelper.instance.districtName
            // Starts with no price order; the price popup replaces this with the string it
            // returns.
            carRequest.priceSort = ""
            source.params = carRequest

            // Enables both pull-to-refresh and load-more; the resulting delegate drives all later
            // reloads.
            this@WeddingCarSingleFragment.delegate = iRefreshViewHolder.setLoadMoreEnable(true)
                .setRefreshViewEnable(true)
                .setDataAdapter(weddingCarAdapter)
                .setEmptyView(emptyView)
                .createDataDelegate()
            this@WeddingCarSingleFragment.delegate?.setDataSource(source)
            this@WeddingCarSingleFragment.delegate?.refreshWithLoading()

            // Receives the same nullable type that chose the data source.
            weddingCarAdapter.type = type

            // The price popup is destroyed on dismiss, so each click builds a fresh one; its
            // callback stores the chosen sort and reloads.
            llPrice.clickWithTrigger {
                XPopup.Builder(mContext).atView(it)
                    .popupPosition(PopupPosition.Bottom)
                    .isDestroyOnDismiss(true)
                    .asCustom(WeddingCarPrice(mContext) {
                        carRequest.priceSort = it
                        delegate?.refreshWithLoading()
                    })
                    .show()
            }

            llBrand.clickWithTrigger {
                XPopup.Builder(mContext).atView(it)
                    .popupPosition(PopupPosition.Bottom)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        WeddingCarBrand(mContext).apply {
                            // The fragment acts as the popup's CarBrandListener, so a picked brand
                            // lands in carbrandClick and "more" opens MoreCarBrandActivity.
                            onclickListener = this@WeddingCarSingleFragment
                        }
                    )
                    .show()
            }

            // Built once and reused without isDestroyOnDismiss, so the popup keeps its state
            // between openings. Inside the callback, type is the lambda parameter and shadows the
            // fragment property; an empty string sets mid or cid to null, which drops that filter.
            val weddingCarFilter = WeddingCarFilter(mContext).apply {
                onClickListener = { type, color ->
                    LogX.d(TAG, "initView() called with: 类型 = [$type], 颜色 = [$color]")
                    carRequest.mid = if (type.isEmpty()) null else type
                    carRequest.cid = if (color.isEmpty()) null else color
                    delegate?.refreshWithLoading()
                }
            }

            // The model/colour filter needs a brand first: with bid set, the popup is given that
            // bid before showing; with no brand, a toast asks the user to pick one.
            llFilter.clickWithTrigger {
                val bid = carRequest.bid
                if (bid != null) {
                    weddingCarFilter.bid = bid
                    XPopup.Builder(mContext).atView(it)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(weddingCarFilter)
                        .show()
                } else {
                    showToast("请选择车辆品牌")
                }
            }
        }
    }

    override fun carbrandClick(carBrandResponse: CarBrandResponse) {
        // A brand with a non-null id keeps any earlier mid and cid; a null id clears the brand and
        // both of them, since model and colour hang off the brand.
        carRequest.bid = carBrandResponse.id

        if (carBrandResponse.id == null) {
            carRequest.mid = null
            carRequest.cid = null
        }
        delegate?.refreshWithLoading()
    }

    override fun carbrandMoreClick() {
        MoreCarBrandActivity.startForResult(this)
    }

    //车辆品牌接收更多item值
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for MoreCarBrandActivity's request code is handled; other
        // results fall through after the super call.
        if (requestCode == MoreCarBrandActivity.REQUESTCODE && resultCode == Activity.RESULT_OK) {
            // Missing data or a missing "ext" extra yields null, and then nothing changes.
            val dateResponse: CarBrandResponse? = data?.getParcelableExtra("ext")
            dateResponse.apply {
                if (this != null) {
                    carbrandClick(this)
                }
            }
        }
    }

    /**
     * Source for type 0. Each fetch sends the current params as a Gson body, maps the
     * CarCustomizeResponse page into CarMealInfo items through MapPageTransform, and applies
     * RxUtil.normalSchedulers.
     */
    class CustomizeListDataSource(val apiService: ApiService) : PageDataSource<ResultBase<*>, RecommendCarRequest>() {
        override fun fetchData(
            loadType: Int,
            handler: IDataSource.IDataSourceResultHandler<ResultBase<*>>
        ): Observable<ResultBase<*>> {
            val transform =
                MapPageTransform<CarCustomizeResponse, CarMealInfo> {
                    // With headPrice 200 this gives "用作头车  + ¥ 200"; customize items are built
                    // with isSetMeal false.
                    val price = "用作头车  + ¥ ${it.headPrice}"
                    CarMealInfo(
                        imageUrl = it.image, nametext = it.title, price = it.price,
                        leader = price, isSetMeal = false, id = it.id.toString()
                    )
                }
            return apiService.customizeList(params.toGsonBody())
                .map(transform)
                .compose(RxUtil.normalSchedulers())
        }

    }

    /**
     * Source for every type other than 0; same pipeline as the customize source, but it calls
     * comboList and maps CarSetMealResponse, also carrying packagePriceRange, headPrice and the
     * follow-car names.
     */
    class ComboListDataSource(val apiService: ApiService) : PageDataSource<ResultBase<*>, RecommendCarRequest>() {
        override fun fetchData(
            loadType: Int,
            handler: IDataSource.IDataSourceResultHandler<ResultBase<*>>
        ): Observable<ResultBase<*>> {
            val transform =
                MapPageTransform<CarSetMealResponse, CarMealInfo> {
                    // Follow-car names go one per line, e.g. ["A", "B"] becomes "A\nB"; an empty
                    // list gives "". Combo items are built with isSetMeal true.
                    CarMealInfo(
                        imageUrl = it.image, nametext = it.title, price = it.price,
                        packagePriceRange = it.packagePriceRange, headPrice = it.headPrice, followTheCar = it.followCarName.joinToString(separator = "\n"),
                        leader = it.headCarName, isSetMeal = true, id = it.id.toString()
                    )
                }
            return apiService.comboList(params.toGsonBody())
                .map(transform)
                .compose(RxUtil.normalSchedulers())
        }

    }

    /**
     * Returning true enables EventBus delivery, which onEvent below relies on.
     */
    override fun eventBusEnable(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<String>) {
        LogX.d(TAG, "onEvent() called with: event = [$event]")
        // Only the "LOCATIONCHANGE" key is handled; it re-reads city and district from
        // CacheDataHelper and reloads, and any other key is ignored.
        when (event.key) {
            "LOCATIONCHANGE" -> {
                carRequest.city = CacheDataHelper.instance.cityName
                carRequest.district = CacheDataHelper.instance.districtName
                delegate?.refreshWithLoading()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(type: Int) = WeddingCarSingleFragment().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    /**
     * Stays null until initView builds it, so refreshWithLoading calls made before then do
     * nothing.
     */
    var delegate: IDataDelegate? = null
    lateinit var iRefreshViewHolder: PtrRefreshViewHolder
}
