/*
 * Builds the wedding-car home screen: two WeddingCarSingleFragment pages, created with arguments 0
 * and 1, are bound to a tab strip over a view pager, and the header shows the city held in
 * CacheDataHelper. Tapping the search field opens a web page with the cached city and district as
 * query parameters. The more button anchors a HomeTipWindow popup below itself. The city row loads
 * province data and shows an address picker whose choice goes to CacheDataHelper.pickArea. The
 * city label is refreshed when a main-thread EventBus event with key "LOCATIONCHANGE" arrives,
 * which needs eventBusEnable to return true.
 */
package com.elsavel.weddingcartaxi.ui.main

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.databinding.FragmentWeddingcarBinding
import com.elsavel.weddingcartaxi.ui.WebViewActivity
import com.elsavel.weddingcartaxi.util.CacheDataHelper
import com.elsavel.weddingcartaxi.util.Callback
import com.elsavel.weddingcartaxi.widget.HomeTipWindow
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.fenvenor.base.BaseViewBindFragment
import com.fenvenor.ext.clickWithTrigger
import com.fenvenor.model.entity.Event
import com.fenvenor.util.LogX
import cn.addapp.pickers.entity.Province
import cn.addapp.pickers.picker.AddressPicker
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WeddingCarFragment : BaseViewBindFragment<FragmentWeddingcarBinding>() {
    override fun initView() {
        super.initView()
        // The argument passed to newInstance matches the page's place in the list and the title
        // order, so tab 0 is the single-car page and tab 1 the package page.
        val single = WeddingCarSingleFragment.newInstance(0);
        val meals = WeddingCarSingleFragment.newInstance(1);

        val list = arrayListOf<Fragment>(single, meals)
        val mTitles = arrayOf("单辆婚车", "车队套餐")

        viewBinding.tabLayout.setViewPager(viewBinding.viewpager, mTitles, childFragmentManager, list)

        // Resolved once here and captured by the picker callback below, where it colours both the
        // selected and the submit text.
        val color = ContextCompat.getColor(mContext, R.color.theme_color)
        viewBinding.tvCity.text = CacheDataHelper.instance.cityName
        viewBinding.editSeacher.clickWithTrigger {
            WebViewActivity.start(mContext, "https://web.example/h5/#/pages/client/addressCar/addressCar?city=${CacheDataHelper.instance.cityName}&district=${CacheDataHelper.instance.districtName}", "搜索")
        }
        viewBinding.tvMore.clickWithTrigger {
            XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Bottom)
                .atView(viewBinding.tvMore) //依附于所点击的View
                .asCustom(HomeTipWindow(mContext))
                .show()
        }
        viewBinding.flCity.clickWithTrigger {
            CacheDataHelper.instance
                .getAddressData(object : Callback<ArrayList<Province>> {
                    override fun onSuccess(data: ArrayList<Province>) {
                        val picker = AddressPicker(activity, data)
                        picker.setCanLoop(false)
                        picker.setSelectedTextColor(color)
                        picker.setLineVisible(false)
                        picker.setSubmitTextColor(color)
                        picker.setOnLinkageListener { province, city, county ->

                            LogX.d(TAG, "onSuccess() called with: province = [$province], city = [$city], county = [$county]")
                            // This listener does not set tvCity itself; the label is only changed
                            // in onEvent.
                            CacheDataHelper.instance.pickArea(province, city, county)

                        }
                        picker.show()
                    }

                    // The picker is not shown on failure, so the city stays as it was.
                    override fun onFail(errorCode: Int, msg: String?) {
                        showToast("城市数据未获取到！")
                    }

                })
        }
    }

    fun switchTab(position:Int){
        // Positions follow the order built in initView: 0 is the single-car page, 1 the package
        // page.
        viewBinding.tabLayout.currentTab = position
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<String>) {
        LogX.d(TAG, "onEvent() called with: event = [$event]")
        // Events with any other key are logged and otherwise ignored.
        when(event.key){
            "LOCATIONCHANGE"->{
                viewBinding.tvCity.text = CacheDataHelper.instance.cityName
            }
        }
    }

    override fun eventBusEnable(): Boolean {
        return true
    }
}
