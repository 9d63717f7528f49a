/*
 * Builds the customer home screen: a scrolling list of recommended wedding cars with a header that
 * holds a banner, a grid of shortcut entries, a row of special-offer cars, a rolling announcement
 * strip and brand and price filter buttons. Every filter goes the same way. A click, popup
 * callback, brand result or LOCATIONCHANGE event writes into the shared params request and calls
 * delegate.refresh(). The refresh then runs RecommendCarListDataSource again with those params.
 * The header sections get their data from UserHomeViewModel LiveData observed in initView.
 * afterOnCreateView has to create the refresh holder before initView builds the delegate from it.
 */
package com.elsavel.weddingcartaxi.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.addapp.pickers.entity.City
import cn.addapp.pickers.entity.County
import cn.addapp.pickers.entity.Province
import cn.addapp.pickers.picker.AddressPicker
import com.elsavel.mapsearch.util.LocationUtil
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.data.HomeFunction
import com.elsavel.weddingcartaxi.data.ModelInfo
import com.elsavel.weddingcartaxi.data.request.RecommendCarRequest
import com.elsavel.weddingcartaxi.data.response.AnnouncementResponse
import com.elsavel.weddingcartaxi.data.response.BannerResponse
import com.elsavel.weddingcartaxi.data.response.CarBrandResponse
import com.elsavel.weddingcartaxi.data.response.CarModelResponse
import com.elsavel.weddingcartaxi.data.response.RecommendResponse
import com.elsavel.weddingcartaxi.data.stateCallback.UpdateUiState
import com.elsavel.weddingcartaxi.databinding.FragmentHomeUserBinding
import com.elsavel.weddingcartaxi.databinding.LayoutUserHomeTopBinding
import com.elsavel.weddingcartaxi.ext.clickIsLoginWithTrigger
import com.elsavel.weddingcartaxi.http.ApiManger
import com.elsavel.weddingcartaxi.ui.WebViewActivity
import com.elsavel.weddingcartaxi.ui.adapter.CarBrandAdapter
import com.elsavel.weddingcartaxi.ui.morecarbrand.MoreCarBrandActivity
import com.elsavel.weddingcartaxi.util.CacheDataHelper
import com.elsavel.weddingcartaxi.util.Callback
import com.elsavel.weddingcartaxi.util.EventNotifier
import com.elsavel.weddingcartaxi.util.MapPageTransform
import com.elsavel.weddingcartaxi.viewmodel.UserHomeViewModel
import com.elsavel.weddingcartaxi.widget.HomeTipWindow
import com.elsavel.weddingcartaxi.widget.WeddingCarBrand
import com.elsavel.weddingcartaxi.widget.WeddingCarPrice
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.fenvenor.base.BaseViewBindFragment
import com.fenvenor.base.refreshview.data.IDataDelegate
import com.fenvenor.base.refreshview.data.IDataSource
import com.fenvenor.base.refreshview.impl.PageDataSource
import com.fenvenor.base.refreshview.impl.PtrRefreshViewHolder
import com.fenvenor.base.refreshview.impl.RvCommonAdapter
import com.fenvenor.base.refreshview.impl.RvHeaderFootViewAdapter
import com.fenvenor.ext.clickWithTrigger
import com.fenvenor.ext.loadImage
import com.fenvenor.model.entity.Event
import com.fenvenor.model.entity.ResultBase
import com.fenvenor.util.LogX
import com.fenvenor.util.RxUtil
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable

class UserHomeFragment : BaseViewBindFragment<FragmentHomeUserBinding>(),
    CarBrandAdapter.CarBrandListener {
    /**
     * Paging delegate built in initView from the refresh holder; it stays null until then, so the
     * safe calls elsewhere do nothing if they run earlier.
     */
    var delegate: IDataDelegate? = null
    /**
     * Lateinit holder around the fragment's content view; reading it before afterOnCreateView has
     * run throws.
     */
    lateinit var iRefreshViewHolder: PtrRefreshViewHolder
    /**
     * Shortcut entries in display order; adapterHomeFun picks each click action by position, so
     * this order and its when branches must change together.
     */
    val datas = arrayListOf(
        HomeFunction(R.drawable.icon_home_coupon, "优惠劵"),
        HomeFunction(R.drawable.icon_home_fx, "邀请返现"),
        HomeFunction(R.drawable.icon_home_tx, "佣金提现"),
        HomeFunction(R.drawable.icon_home_gw, "婚车顾问"),
        HomeFunction(R.drawable.icon_home_fs, "当地风俗"),
        HomeFunction(R.drawable.icon_home_hz, "同业合作"),
        HomeFunction(R.drawable.icon_home_pf, "赔付机制"),
        HomeFunction(R.drawable.icon_home_dl, "城市代理")
    )
    val adapterHomeFun by lazy {
        object : CommonAdapter<HomeFunction>(activity, R.layout.item_rv_home_fun, datas) {
            /**
             * Binds icon and label, then attaches a click action chosen by position, not by the
             * item. Reordering or inserting into datas gives an entry another entry's page.
             */
            override fun convert(holder: ViewHolder?, t: HomeFunction?, position: Int) {
                if (t == null) return
                holder?.setImageResource(R.id.image_function, t.image)
                holder?.setText(R.id.tv_function, t.name)
                when (position) {
                    0 -> {
                        // Positions 0 to 2 use clickIsLoginWithTrigger; positions 3 to 7 use
                        // clickWithTrigger.
                        holder?.convertView?.clickIsLoginWithTrigger {
                            WebViewActivity.start(
                                mContext,
                                "https://h5.example/h5/#/pages/client/couponList/couponList",
                                "领取优惠券"
                            )
                        }
                    }
                    1 -> {
                        holder?.convertView?.clickIsLoginWithTrigger {
                            WebViewActivity.start(
                                mContext,
                                "https://h5.example/h5/#/pages/client/invitePage/invitePage",
                                "新人返现"
                            )
                        }
                    }
                    2 -> {
                        holder?.convertView?.clickIsLoginWithTrigger {
                            WebViewActivity.start(
                                mContext,
                                "https://h5.example/h5/#/pages/client/myPurse/myPurse",
                                "佣金"
                            )
                        }
                    }
                    3 -> {
                        holder?.convertView?.clickWithTrigger {
                            // The page address comes from ApiManger.onlineService instead of a
                            // fixed string.
                            WebViewActivity.start(
                                mContext,
                                ApiManger.onlineService,
                                "在线客服"
                            )
                        }
                    }
                    4 -> {
                        holder?.convertView?.clickWithTrigger {
                            // The query is built from LocationUtil's current province, city and
                            // district names, read when the click happens.
                            WebViewActivity.start(
                                mContext,
                                "https://h5.example/h5/#/pages/client/localCustoms/localCustoms?provinceName=${LocationUtil.getInstance().provinceName}&cityName=${LocationUtil.getInstance().cityName}&areaName=${LocationUtil.getInstance().districtName}",
                                "当地风俗"
                            )
                        }
                    }
                    5 -> {
                        holder?.convertView?.clickWithTrigger {
                            WebViewActivity.start(
                                mContext,
                                "https://h5.example/h5/#/pages/client/localCooperation/localCooperation",
                                "同业合作"
                            )
                        }
                    }
                    6 -> {
                        holder?.convertView?.clickWithTrigger {
                            WebViewActivity.startAgree(mContext, "6")
                        }
                    }
                    7 -> {
                        holder?.convertView?.clickWithTrigger {
                            WebViewActivity.start(
                                mContext,
                                "https://h5.example/h5/#/pages/client/cityEgency/cityEgency",
                                "城市代理"
                            )
                        }
                    }
                }
            }
        }
    }
    /**
     * Starts with three entries made from an empty string, which show until the first refresh
     * replaces them.
     */
    val adapterSpecialModels by lazy {
        val list = arrayListOf<ModelInfo>(
            ModelInfo(""),
            ModelInfo(""),
            ModelInfo("")
        )
        object : RvCommonAdapter<ModelInfo>(activity, R.layout.item_rv_home_special_models, list) {
            // Builds a new list from three copies of the input, so [a, b] turns into [a, b, a, b,
            // a, b]; a null input becomes an empty list.
            override fun refresh(datas: List<ModelInfo>?) {
                // the data is shown three times in a row
                val list = ArrayList<ModelInfo>()
                list.addAll(datas ?: ArrayList())
                list.addAll(datas ?: ArrayList())
                list.addAll(datas ?: ArrayList())
                super.refresh(list)
            }

            override fun convert(holder: ViewHolder?, t: ModelInfo?, position: Int) {
                if (t == null) return
                holder?.run {
                    getView<ImageView>(R.id.image_view).loadImage(t.imageUrl)
                    // Each item's click opens the detail page using that item's id.
                    convertView.clickWithTrigger {
                        WebViewActivity.start(
                            mContext,
                            "https://h5.example/h5/#/pages/client/catDetails/catDetails?id=" + t.id,
                            "婚车详情"
                        )
                    }
                }
            }
        }
    }
    /**
     * Wraps a plain item adapter in a header/footer adapter so that initView can put the top
     * section in as a header. The whole header then scrolls together with the recommended cars.
     */
    val adapterRecommendedModels by lazy {
        val list: MutableList<ModelInfo> = ArrayList()
        val adapter =
            object : RvCommonAdapter<ModelInfo>(activity, R.layout.item_rv_home_recommend, list) {
                override fun convert(holder: ViewHolder?, t: ModelInfo?, position: Int) {
                    if (t == null) return
                    holder?.run {
                        getView<ImageView>(R.id.imageView).loadImage(t.imageUrl)
                        getView<TextView>(R.id.tvname).text = t.nametext
                        getView<TextView>(R.id.tvmoney).text = t.price
                        getView<TextView>(R.id.tvintroduction).text = t.introduction()
                        getView<TextView>(R.id.tvtime).text = t.time
                        getView<TextView>(R.id.tvRecommendation).visibility =
                            if (t.isRecommended) View.VISIBLE else View.GONE
                        // Binds the remaining text fields; tvRecommendation is shown only when
                        // isRecommended is true and is removed from layout otherwise.
                        getView<TextView>(R.id.tvmore).clickWithTrigger {

                        }
                        convertView.clickWithTrigger {
                            WebViewActivity.start(
                                mContext,
                                "https://h5.example/h5/#/pages/client/catDetails/catDetails?id=" + t.id,
                                "婚车详情"
                            )
                        }
                    }
                }
            }
        object : RvHeaderFootViewAdapter<ModelInfo>(adapter, activity) {
            /**
             * Passes the data straight through to the wrapper's refresh.
             */
            override fun refresh(datas: MutableList<ModelInfo>?) {
                super.refresh(datas)
            }
        }
    }

    /**
     * Created lazily, so the first use in initView is what builds it and gives it the params.
     */
    val dataSource by lazy {
        RecommendCarListDataSource()
    }
    val viewmodle: UserHomeViewModel by viewModels()

    /**
     * Mutable request shared by every filter. Callers change a field and then call
     * delegate.refresh().
     */
    val params = RecommendCarRequest()
    /**
     * Inflated with no parent because its llheaderview is added later as a list header, not
     * attached directly.
     */
    val homeTopBinding by lazy {
        LayoutUserHomeTopBinding.inflate(LayoutInflater.from(activity))
    }

    /**
     * Runs before initView, which needs iRefreshViewHolder to build the paging delegate.
     */
    override fun afterOnCreateView() {
        super.afterOnCreateView()
        iRefreshViewHolder = PtrRefreshViewHolder(mContentView)
    }

    override fun initView() {
        super.initView()
        val color = ContextCompat.getColor(
            mContext,
            R.color.theme_color
        )
        // Loads the cached province tree, then shows a non-looping address picker in the theme
        // color. If loading fails, a toast is shown and no picker appears.
        viewBinding.flCity.clickWithTrigger {
            CacheDataHelper.instance.getAddressData(object :
                Callback<ArrayList<Province>> {
                override fun onSuccess(data: ArrayList<Province>) {

                    val picker = AddressPicker(activity, data).apply {
                        setCanLoop(false)//不开启循环滚动
                        setSelectedTextColor(color)
                        setLineVisible(false)
                        setSubmitTextColor(color)
                        setOnLinkageListener { province: Province, city: City, county: County ->
                            LogX.d(
                                TAG,
                                "onSuccess() called with: province = [$province], city = [$city], county = [$county]"
                            )
                            // Passes the choice to CacheDataHelper only. The city label and
                            // request fields are updated in onEvent when a LOCATIONCHANGE event
                            // comes in.
                            CacheDataHelper.instance.pickArea(province, city, county)
                        }
                    }
                    picker.show()
                }

                override fun onFail(errorCode: Int, msg: String?) {
                    showToast("城市数据未获取到！")
                }
            })
        }
        viewBinding.editSeacher.clickWithTrigger {
            // The search page gets the cached city and district names in its query string.
            WebViewActivity.start(
                mContext,
                "https://h5.example/h5/#/pages/client/addressCar/addressCar?city=${CacheDataHelper.instance.cityName}&district=${CacheDataHelper.instance.districtName}",
                "搜索"
            )
        }
        viewBinding.tvMore.clickWithTrigger {
            XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Bottom)
                .atView(viewBinding.tvMore)
                .asCustom(HomeTipWindow(mContext)).show()
        }

        val topbar = viewBinding.topbar

        // The image loader draws only paths that are BannerResponse; any other path leaves its
        // ImageView untouched. The click listener set here is replaced once banner data arrives.
        val banner1 = homeTopBinding.banner
            .setImageLoader(object : ImageLoader() {
                override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                    if (path is BannerResponse) {
                        imageView?.loadImage(path.url)
                    }
                }
            })
            .setOnBannerListener {
                showToast("嗷嗷")
            }
        banner1.startAutoPlay()
        homeTopBinding.rvHomeFun.adapter = adapterHomeFun

        homeTopBinding.rvSpecialModels.adapter = adapterSpecialModels
        // Horizontal divider between special-offer items; it is only added when the drawable
        // resolves.
        val decoration = DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL)
        ContextCompat.getDrawable(
            mContext,
            R.drawable.shape_divider
        )?.run {
            decoration.setDrawable(this)
        }
        homeTopBinding.rvSpecialModels.addItemDecoration(decoration)

        homeTopBinding.llBrand.clickWithTrigger {
            val weddingCarBrand = WeddingCarBrand(mContext)
            // The fragment is the brand popup's listener, so a chosen brand lands in carbrandClick
            // and the more option in carbrandMoreClick.
            weddingCarBrand.onclickListener = this
            XPopup.Builder(mContext)
                .atView(topbar)
                .popupPosition(PopupPosition.Bottom)
                .isDestroyOnDismiss(true)
                .asCustom(weddingCarBrand)
                .show()
        }
        homeTopBinding.llPrice.clickWithTrigger {
            XPopup.Builder(mContext)
                .atView(topbar)
                .popupPosition(PopupPosition.Bottom)
                .isDestroyOnDismiss(true)
                .asCustom(WeddingCarPrice(mContext) {
                    // The price popup hands back its sort value, which is stored before the list
                    // reloads.
                    params.priceSort = it
                    delegate?.refresh()
                })
                .show()
        }
        // Must be added before the adapter is given to the list and the delegate so the top
        // section shows as the first row.
        adapterRecommendedModels.addHeaderView(homeTopBinding.llheaderview)

        viewBinding.rvRecommendedModels.list.run {
            // Puts the standard horizontal margin on both sides of the list and no vertical
            // margin.
            val marginParams = layoutParams as ViewGroup.MarginLayoutParams
            marginParams.setMargins(
                resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0,
                resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                0
            )
            layoutParams = marginParams
        }
        viewBinding.rvRecommendedModels.list.layoutManager = LinearLayoutManager(mContext)
        viewBinding.rvRecommendedModels.list.adapter = adapterRecommendedModels
        // Seeds the request with the cached location before the first load, and sets the label to
        // match.
        params.city = CacheDataHelper.instance.cityName
        params.district = CacheDataHelper.instance.districtName
        viewBinding.tvCity.setText(CacheDataHelper.instance.cityName)
        // setParams gets the same params object that later handlers change. Refreshes pick up new
        // filter values through that object, because setParams is never called again.
        dataSource.setParams(params)
        // Turns on pull-to-refresh and load-more, turns off the empty view, and builds the
        // delegate from the header-wrapped adapter.
        delegate = iRefreshViewHolder
            .setLoadMoreEnable(true)
            .setRefreshViewEnable(true)
            .setDataAdapter(adapterRecommendedModels)
            .setEmptyViewEnable(false)
            .createDataDelegate()

        delegate?.setDataSource(dataSource)
        // Attaching the data source first is required; refresh then loads the first page.
        delegate?.refresh()


        // 初始化数据
        viewmodle.initData()
        // 首页广告
        viewmodle.bannerLiveData.observe(viewLifecycleOwner, { state ->
            val data = state.data
            // Each update replaces the click listener so it looks up the newest list. linkType 1
            // opens content, 2 opens linkId as the address, 3 and 4 open the car detail page for
            // linkId, and any other value or a null list does nothing.
            banner1.setOnBannerListener(object : OnBannerListener {
                override fun OnBannerClick(position: Int) {
                    LogX.d(TAG, "position = $position")
                    val response = data?.get(position)
                    when (response?.linkType) {
                        1 -> {
                            WebViewActivity.start(mContext, response.content, "首页广告")
                        }
                        2 -> {
                            WebViewActivity.start(mContext, response.linkId, "首页广告")
                        }
                        3, 4 -> {
                            WebViewActivity.start(
                                mContext,
                                "https://h5.example/h5/#/pages/client/catDetails/catDetails?id=" + response.linkId,
                                "婚车详情"
                            )
                        }
                    }
                }
            })
            banner1.update(data)
        })
        // 特惠预约
        viewmodle.specialOfferLiveData.observe(
            viewLifecycleOwner,
            object : Observer<UpdateUiState<List<CarModelResponse>>> {
                override fun onChanged(t: UpdateUiState<List<CarModelResponse>>) {
                    // On success, entries map to ModelInfo with a missing image turned into an
                    // empty string. On failure the row is cleared. A null data list becomes empty
                    // through the tripling refresh.
                    if (t.isSuccess) {
                        val list = t.data?.map {
                            ModelInfo(imageUrl = it.image ?: "", id = it.id)
                        }
                        adapterSpecialModels.refresh(list)
                    } else {
                        adapterSpecialModels.refresh(arrayListOf())
                    }
                }

            })

        // 上下幻灯
        viewmodle.announcementLiveData.observe(viewLifecycleOwner,
            object : Observer<UpdateUiState<List<AnnouncementResponse>>> {
                override fun onChanged(t: UpdateUiState<List<AnnouncementResponse>>) {
                    // Inflates one item_view per announcement with no parent, showing its title; a
                    // click opens its content. On failure the strip gets an empty list.
                    if (t.isSuccess) {
                        val list = t.data?.map {
                            LayoutInflater.from(mContext)
                                .inflate(R.layout.item_view, null)
                                .apply {
                                    findViewById<TextView>(R.id.tvname).text = it.title
                                    findViewById<TextView>(R.id.tvname).clickWithTrigger { _ ->
                                        WebViewActivity.start(mContext, it.content, "首页广告")
                                    }
                                }
                        }
                        homeTopBinding.upView.setViews(list)
                    } else {
                        homeTopBinding.upView.setViews(arrayListOf())
                    }
                }

            })
        homeTopBinding.zxhc.clickWithTrigger {
            // Asks EventNotifier to switch to tab 0; zxtc below switches to tab 1.
            EventNotifier.getInstance().switchTab(0)
        }
        homeTopBinding.zxtc.clickWithTrigger {
            EventNotifier.getInstance().switchTab(1)
        }
    }


    /**
     * Delivered on the main thread. Only LOCATIONCHANGE is handled: params take the cached city
     * and district before the refresh, so the reload uses the new area. Other keys are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<String>) {
        LogX.d(TAG, "onEvent() called with: event = [$event]")
        when (event.key) {
            "LOCATIONCHANGE" -> {
                params.city = CacheDataHelper.instance.cityName
                params.district = CacheDataHelper.instance.districtName
                delegate?.refresh()
                viewBinding.tvCity.setText(CacheDataHelper.instance.cityName)
            }
            else -> {
            }
        }
    }

    /**
     * onEvent only gets events while the fragment is registered on the event bus, and the base
     * class reads this value to decide that.
     */
    override fun eventBusEnable(): Boolean {
        return true
    }

    /**
     * Filters by the chosen brand id and reloads. onActivityResult also calls this for a brand
     * picked on the more-brands screen.
     */
    override fun carbrandClick(carBrandResponse: CarBrandResponse) {
        params.bid = carBrandResponse.id
        delegate?.refresh()
    }

    override fun carbrandMoreClick() {
        MoreCarBrandActivity.startForResult(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to the more-brands request with RESULT_OK. The brand is read from the "ext"
        // extra, and a missing extra leaves the filter unchanged.
        if (requestCode == MoreCarBrandActivity.REQUESTCODE && resultCode == Activity.RESULT_OK) {
            val brand = data?.getParcelableExtra<CarBrandResponse>("ext")
            if (brand != null) {
                carbrandClick(brand)
            }
        }
    }

    /**
     * Nested rather than inner, so it cannot reach the fragment; the request it sends is the
     * params held by PageDataSource, supplied through setParams.
     */
    class RecommendCarListDataSource : PageDataSource<ResultBase<*>, RecommendCarRequest>() {
        override fun fetchData(
            loadType: Int,
            handler: IDataSource.IDataSourceResultHandler<ResultBase<*>>?
        ): Observable<ResultBase<*>> {
            val transform =
                MapPageTransform<RecommendResponse, ModelInfo> {
                    ModelInfo(
                        it.image,
                        it.title,
                        it.price,
                        "",
                        it.kilometreNum,
                        it.createTime,
                        it.isRecommend == "1",
                        it.id
                    )
                }

            // Requests the list with the current params, maps the page through the transform, and
            // applies RxUtil's normal schedulers before returning it to the paging code.
            return ApiManger.getApiService().indexSpecialOfferList(params)
                .map(transform)
                .compose(RxUtil.normalSchedulers())
        }
    }
}
