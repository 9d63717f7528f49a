/*
 * Builds the home screen: a header with a function grid, an image banner and rule links, placed
 * above a paged list of orders (Skill items) that opens H5 pages on tap. The list is driven by a
 * data delegate made from PtrRefreshViewHolder: it pulls pages through SkillListDataSource, which
 * sends the shared skillListParams to the API and fills adapterRecommendedModels. Banner data
 * arrives separately from UserHomeViewModel's LiveData. skillListParams is shared state: initView
 * fills it, and onEvent later changes its location or user id and refreshes. iRefreshViewHolder is
 * lateinit and set in afterOnCreateView, so that must run before initView uses it.
 */
package com.elsavel.weddingcartaxi.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsavel.mapsearch.util.LocationUtil
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.data.HomeFunction
import com.elsavel.weddingcartaxi.data.Skill
import com.elsavel.weddingcartaxi.data.params.SkillListParams
import com.elsavel.weddingcartaxi.data.response.BannerResponse
import com.elsavel.weddingcartaxi.databinding.FragmentHomeBinding
import com.elsavel.weddingcartaxi.databinding.LayoutHomeTopBinding
import com.elsavel.weddingcartaxi.ext.clickIsLoginWithTrigger
import com.elsavel.weddingcartaxi.http.ApiManger
import com.elsavel.weddingcartaxi.http.ApiService
import com.elsavel.weddingcartaxi.ui.WebViewActivity
import com.elsavel.weddingcartaxi.util.AccountManagement
import com.elsavel.weddingcartaxi.util.CacheDataHelper
import com.elsavel.weddingcartaxi.util.Callback
import com.elsavel.weddingcartaxi.util.EventNotifier
import com.elsavel.weddingcartaxi.viewmodel.UserHomeViewModel
import com.elsavel.weddingcartaxi.widget.HomeTipWindow
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.fenvenor.base.BaseViewBindFragment
import com.fenvenor.base.refreshview.data.IDataDelegate
import com.fenvenor.base.refreshview.data.IDataSource
import com.fenvenor.base.refreshview.impl.PtrRefreshViewHolder
import com.fenvenor.base.refreshview.impl.ResultBasePageDataSource
import com.fenvenor.base.refreshview.impl.RvCommonAdapter
import com.fenvenor.base.refreshview.impl.RvHeaderFootViewAdapter
import com.fenvenor.ext.clickWithTrigger
import com.fenvenor.ext.loadImage
import com.fenvenor.model.entity.Event
import com.fenvenor.model.entity.PageInfoBase
import com.fenvenor.model.entity.ResultBase
import com.fenvenor.util.LogX
import com.fenvenor.util.RxUtil
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.util.ArrayList
import cn.addapp.pickers.entity.Province
import cn.addapp.pickers.picker.AddressPicker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable

class HomeFragment : BaseViewBindFragment<FragmentHomeBinding>() {

    /**
     * Paged source for the order list; each fetch sends the current params object to
     * apiService.skillList and applies RxUtil.normalSchedulers to the returned Observable.
     */
    class SkillListDataSource(val apiService: ApiService) :
        ResultBasePageDataSource<PageInfoBase<Skill>, SkillListParams>() {
        private val TAG = "SkillListDataSource"

        /**
         * loadType and handler are not read here. The params cast fails with an exception if
         * params is null or is not a SkillListParams, so params must be set before the first
         * refresh.
         */
        override fun fetchData(
            loadType: Int,
            handler: IDataSource.IDataSourceResultHandler<ResultBase<PageInfoBase<Skill>>>
        ): Observable<ResultBase<PageInfoBase<Skill>>> {
            LogX.d(TAG, "params = $params")

            return apiService.skillList(this.params as SkillListParams)
                .compose(RxUtil.normalSchedulers())
        }
    }

    /**
     * Stays null until initView creates it, so onEvent uses safe calls and skips the refresh if an
     * event arrives earlier.
     */
    var delegate: IDataDelegate? = null
    lateinit var iRefreshViewHolder: PtrRefreshViewHolder

    /**
     * One instance for the fragment's life. onEvent changes its fields instead of assigning
     * dataSource.params again, so it relies on the data source still holding this same object.
     */
    val skillListParams = SkillListParams()

    override fun afterOnCreateView() {
        super.afterOnCreateView()
        iRefreshViewHolder = PtrRefreshViewHolder(mContentView)
    }

    /**
     * The list order is tied to the position branches in adapterHomeFun.convert: index 0 is the
     * first entry and index 6 the last. Reordering or inserting entries changes which page each
     * tile opens.
     */
    val datas = arrayListOf<HomeFunction>(
        HomeFunction(R.drawable.icon_home_siji, "添加爱车"),
        HomeFunction(R.drawable.icon_home_fx, "邀请返现"),
        HomeFunction(R.drawable.icon_home_tx, "佣金提现"),
        HomeFunction(R.drawable.icon_home_order, "我的订单"),
        HomeFunction(R.drawable.icon_home_sx, "注意事项"),
        HomeFunction(R.drawable.icon_home_pf, "赔付机制"),
        HomeFunction(R.drawable.icon_home_dl, "城市代理")
    )

    /**
     * Lazy, so it is first built when initView assigns it. It reads activity at that point, so it
     * must not be touched before the fragment is attached.
     */
    val adapterHomeFun: CommonAdapter<HomeFunction> by lazy {
        object : CommonAdapter<HomeFunction>(activity, R.layout.item_rv_home_fun, datas) {
            override fun convert(holder: ViewHolder?, t: HomeFunction?, position: Int) {
                if (t == null) return
                holder?.setImageResource(R.id.image_function, t.image)
                holder?.setText(R.id.tv_function, t.name)

                // Click handlers are set again on every bind, keyed by adapter position, not by
                // the item. Positions 0 to 3 use clickIsLoginWithTrigger and 4 to 6 use
                // clickWithTrigger. A position outside 0 to 6 gets no handler.
                when (position) {
                    0 ->
                        holder?.convertView?.clickIsLoginWithTrigger {
                            WebViewActivity.start(
                                mContext, "https://h5.app.example/h5/#/pages/client/myCar/myCar", "添加爱车"
                            )
                        }
                    1->holder?.convertView?.clickIsLoginWithTrigger {
                        WebViewActivity.start(
                            mContext, "https://h5.app.example/h5/#/pages/client/invitePage/invitePage", "新人返现"
                        )
                    }
                    2 ->
                        holder?.convertView?.clickIsLoginWithTrigger {
                            WebViewActivity.start(
                                mContext, "https://h5.app.example/h5/#/pages/client/myPurse/myPurse", "佣金"
                            )
                        }
                    3 ->
                        holder?.convertView?.clickIsLoginWithTrigger {
                            WebViewActivity.start(
                                mContext, "https://h5.app.example/h5/#/pages/client/orderDriver/orderDriver?type=0", ""
                            )
                        }
                    4 ->
                        holder?.convertView?.clickWithTrigger {//注意事项
                            WebViewActivity.startAgree(mContext, "9")
                        }
                    5 ->
                        holder?.convertView?.clickWithTrigger {//赔付机制
                            WebViewActivity.startAgree(mContext, "6")
                        }
                    6 ->
                        holder?.convertView?.clickWithTrigger {
                            WebViewActivity.start(
                                mContext,
                                "https://h5.app.example/h5/#/pages/client/cityEgency/cityEgency",
                                "城市代理"
                            )
                        }
                }
            }
        }
    }

    /**
     * The inner RvCommonAdapter starts with an empty list and is wrapped in
     * RvHeaderFootViewAdapter so initView can add the home top layout as a header. The refresh
     * delegate is given the wrapper, not the inner adapter.
     */
    val adapterRecommendedModels: RvHeaderFootViewAdapter<Skill> by lazy {
        val datas = arrayListOf<Skill>()
        val adapter: RvCommonAdapter<Skill> =
            object : RvCommonAdapter<Skill>(activity, R.layout.item_rv_home_order_item, datas) {
                override fun convert(holder: ViewHolder?, t: Skill?, position: Int) {
                    if (t == null) return
                    if (holder != null) {
                        holder.getView<ImageView>(R.id.image).loadImage(t.userImg)
                        holder.getView<TextView>(R.id.tvname).text = t.userName
                        holder.getView<TextView>(R.id.tvmoney).text = "¥" + t.actualAmountReceived
                        holder.getView<TextView>(R.id.tvCheInfo).text = t.carDetail.title
                        holder.getView<TextView>(R.id.tvhunqi).text = "婚期：" + t.ridiculousDate
                        holder.getView<TextView>(R.id.tvyongcheshijian).text = "用车时间：" + t.useCarTime
                        holder.getView<TextView>(R.id.tvReleaseTime).text = "发布时间：" + t.createTime

                        // The URL is built at click time, so it uses the location current then,
                        // not at bind time. For example, id 42 at latitude 30.5 and longitude
                        // 114.3 gives "...orderDetails?id=42&latitude=30.5&longitude=114.3".
                        holder.getView<TextView>(R.id.tvmore).clickWithTrigger {
                            WebViewActivity.start(
                                mContext,
                                "https://h5.app.example/h5/#/pages/client/orderDetails/orderDetails?id=" + t.id
                                        + "&latitude=" + LocationUtil.getInstance().latitude + "&longitude=" + LocationUtil.getInstance().longitude,
                                ""
                            )
                        }

                        //立即抢单
                        holder.getView<TextView>(R.id.tvGrabAnOrder).clickIsLoginWithTrigger {
                            // Opens the same detail URL as tvmore, but through the login-checking
                            // click helper.
                            WebViewActivity.start(
                                mContext,
                                "https://h5.app.example/h5/#/pages/client/orderDetails/orderDetails?id=" + t.id
                                        + "&latitude=" + LocationUtil.getInstance().latitude + "&longitude=" + LocationUtil.getInstance().longitude,
                                ""
                            )
                        }
                    }
                }
            }
        object : RvHeaderFootViewAdapter<Skill>(adapter, activity) {}
    }

    override fun initView() {
        super.initView()

        // Read once here and captured by the address picker callback below.
        val color = ContextCompat.getColor(mContext, R.color.theme_color)

        // Inflated without a parent. Its llheaderview becomes the list header instead of being
        // attached to the fragment layout.
        val homeBinding = LayoutHomeTopBinding.inflate(LayoutInflater.from(activity))

        homeBinding.rvHomeFun.adapter = adapterHomeFun

        adapterRecommendedModels.addHeaderView(homeBinding.llheaderview)

        // City and district are read from CacheDataHelper when tapped, so they reflect the latest
        // choice made in the city picker.
        viewBinding.editSeacher.clickWithTrigger {
            WebViewActivity.start(
                mContext, "https://h5.app.example/h5/#/pages/client/addressCar/addressCar?city="
                        + CacheDataHelper.instance.cityName
                        + "&district=" + CacheDataHelper.instance.districtName, "搜索"
            )
        }

        // Only horizontal margins are set. Top and bottom are forced to 0, which replaces any
        // vertical margins from the layout.
        with(viewBinding.rvRecommendedModels.list) {
            updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(
                    resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                    0,
                    resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin),
                    0
                )
            }
            layoutManager = LinearLayoutManager(mContext)
            adapter = adapterRecommendedModels
        }

        with(homeBinding.banner) {
            // Only BannerResponse items are drawn. Any other path type leaves the ImageView
            // unchanged.
            setImageLoader(object : ImageLoader() {

                override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
                    //Glide 加载图片简单用法
                    if (path is BannerResponse) imageView?.loadImage(path.url)
                }
            })
            // Auto-play starts before any data exists. Images appear once the LiveData observer
            // calls update.
            startAutoPlay()
        }

        viewBinding.tvMore.clickWithTrigger {
            XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Bottom)
                .atView(viewBinding.tvMore)
                .asCustom(HomeTipWindow(mContext))
                .show()
        }

        viewBinding.flCity.clickWithTrigger {
            // Address data is loaded through CacheDataHelper. The picker opens only on success; on
            // failure only a toast is shown.
            CacheDataHelper.instance.getAddressData(object : Callback<ArrayList<Province>> {
                override fun onSuccess(data: ArrayList<Province>) {
                    // 创建地区选择器
                    val picker = AddressPicker(activity, data); //地址列表
                    picker.setCanLoop(false);//不开启循环滚动
                    picker.setSelectedTextColor(color);
                    picker.setLineVisible(false)
                    picker.setSubmitTextColor(color)
                    // The chosen province, city and county go to CacheDataHelper.pickArea, which
                    // is where the search URL above later reads city and district names.
                    picker.setOnLinkageListener { province, city, county ->
                        CacheDataHelper.instance.pickArea(province, city, county)
                    }
                    picker.show()
                }

                override fun onFail(errorCode: Int, msg: String?) {
                    showToast("城市数据未获取到！")
                }
            })
        }

        // initBanner starts the load. The observer is tied to viewLifecycleOwner, so it stops when
        // the view is destroyed rather than the fragment.
        viewmodle.initBanner()
        viewmodle.bannerLiveData
            .observe(viewLifecycleOwner, Observer {
                val data = it.data
                with(homeBinding.banner) {
                    // Each emission installs a new listener that captures that emission's list, so
                    // clicks index into the same data passed to update below.
                    setOnBannerListener(object : OnBannerListener {
                        override fun OnBannerClick(position: Int) {
                            LogX.d(TAG, "position = $position")
                            // position is used as an index into data. If data is null,
                            // bannerResponse is null and no branch in the when matches.
                            val bannerResponse = data?.get(position)
                            showToast(bannerResponse?.linkType.toString())
                            // Type 1 opens content as the URL, type 2 opens linkId as the URL, and
                            // types 3 and 4 build a car detail URL from linkId. Any other value
                            // does nothing.
                            when (bannerResponse?.linkType) {
                                1 -> {
                                    WebViewActivity.start(
                                        mContext,
                                        bannerResponse.content,
                                        "首页广告"
                                    )
                                }
                                2 -> {
                                    WebViewActivity.start(
                                        mContext,
                                        bannerResponse.linkId,
                                        "首页广告"
                                    )
                                }
                                3, 4 -> {
                                    WebViewActivity.start(
                                        mContext,
                                        "https://h5.app.example/h5/#/pages/client/catDetails/catDetails?id=" + bannerResponse.linkId,
                                        "婚车详情"
                                    )
                                }
                            }
                        }
                    })

                    update(data)
                }
            })

        // Params are filled before the data source is attached and refreshed, so the first page
        // request already carries user and location.
        skillListParams.userId = AccountManagement.instance.userInfo?.id
        skillListParams.latitude = LocationUtil.getInstance().latitude
        skillListParams.longitude = LocationUtil.getInstance().longitude
        dataSource.params = skillListParams
        // Load-more and pull-to-refresh are on and the empty view is off. The delegate gets the
        // header wrapper, so loaded pages appear below the header.
        delegate = iRefreshViewHolder
            .setLoadMoreEnable(true)
            .setRefreshViewEnable(true)
            .setDataAdapter(adapterRecommendedModels)
            .setEmptyViewEnable(false)
            .createDataDelegate()
        delegate?.setDataSource(dataSource)
        // Triggers the first page load. Later reloads come from the user or from onEvent.
        delegate?.refresh()

        homeBinding.iv.clickIsLoginWithTrigger {
            WebViewActivity.start(
                mContext, "https://h5.app.example/h5/#/pages/client/myCar/myCar", "新人返现"
            )
        }

        // Opens the agreement page with id "8", in the same way as the grid tiles for positions 4
        // and 5.
        homeBinding.tvJDGZ.clickWithTrigger {//接单规则
            WebViewActivity.startAgree(mContext, "8")
        }
    }

    /**
     * Scoped to this fragment and created lazily on first access, which is the initBanner call in
     * initView.
     */
    val viewmodle by viewModels<UserHomeViewModel>()

    /**
     * Returning true turns on the base fragment's EventBus handling, which onEvent below depends
     * on.
     */
    override fun eventBusEnable() = true

    /**
     * Lazy, so the API service is fetched when initView first assigns params.
     */
    val dataSource: SkillListDataSource by lazy { SkillListDataSource(ApiManger.getApiService()) }

    /**
     * Runs on the main thread, so it can safely change params and trigger a refresh that updates
     * the list adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<String>) {
        // Keys not listed here are ignored. Both handled cases change the shared skillListParams
        // and then reload from the first page through the delegate.
        when (event.key) {
            "LOCATIONINFO_NOTIFICATION" -> {
                skillListParams.latitude = LocationUtil.getInstance().latitude
                skillListParams.longitude = LocationUtil.getInstance().longitude
                delegate?.refresh()
            }
            "re" -> {
                skillListParams.userId = AccountManagement.instance.userInfo?.id
                delegate?.refresh()
            }
        }
    }
}
