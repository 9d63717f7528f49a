/*
 * Shows the shopping cart as a paged pull-to-refresh list with a running total of the selected
 * entries, and makes the bottom button either delete the selection or open a checkout web page.
 * The refresh holder is built in afterOnCreateView, and initView turns it into a data delegate
 * that pulls pages from ShoppingCartListDataSource into the adapter. Selection changes in the
 * adapter recompute the total, and a bus event keyed "SHOPPINGCAR" reloads the list. The
 * isManagement flag is shared by the top-bar toggle and the button handler, and it decides which
 * action the button takes.
 */
package com.elsavel.weddingcartaxi.ui.main

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.databinding.FragmentShoppingcarBinding
import com.elsavel.weddingcartaxi.http.ApiManger
import com.elsavel.weddingcartaxi.http.ApiRepository
import com.elsavel.weddingcartaxi.ui.WebViewActivity
import com.fenvenor.base.BaseViewBindFragment
import com.fenvenor.base.refreshview.data.IDataDelegate
import com.fenvenor.base.refreshview.impl.PtrRefreshViewHolder
import com.fenvenor.ext.clickWithTrigger
import com.fenvenor.ext.toPriceScale
import com.fenvenor.model.entity.Event
import com.fenvenor.model.entity.PageParamsBase
import com.fenvenor.util.LogX

import java.math.BigDecimal
import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ShoppingCarFragment : BaseViewBindFragment<FragmentShoppingcarBinding>() {

    /**
     * Assigned in afterOnCreateView and read in initView, so that callback must run first or the
     * lateinit access throws.
     */
    lateinit var iRefreshViewHolder: PtrRefreshViewHolder

    override fun afterOnCreateView() {
        super.afterOnCreateView()
        iRefreshViewHolder = PtrRefreshViewHolder(mContentView)
    }

    /**
     * Stays null until initView runs, so the safe calls in onEvent and the delete callback do
     * nothing before then.
     */
    var delegate: IDataDelegate? = null

    val dataSource: ShoppingCartListDataSource by lazy {
        ShoppingCartListDataSource(ApiManger.getApiService())
    }

    val shoppingCarAdapter: ShoppingCarAdapter by lazy {
        ShoppingCarAdapter(
            mContext,
            ArrayList()
        )
    }

    override fun eventBusEnable(): Boolean {
        return true
    }

    /**
     * False is checkout mode and true is delete mode; only onTopBarRightTextClick changes it.
     */
    var isManagement = false

    override fun initView() {
        super.initView()
        viewBinding.listInclude.list.layoutManager = LinearLayoutManager(activity)
        viewBinding.listInclude.list.adapter = shoppingCarAdapter
        // Must be set before the first load, because fetchData sends these params with the list
        // request.
        dataSource.params = PageParamsBase()

        delegate = iRefreshViewHolder.setLoadMoreEnable(true)
            .setRefreshViewEnable(true)
            .setDataAdapter(shoppingCarAdapter)
            .setEmptyView(viewBinding.listInclude.emptyview)
            .createDataDelegate()

        // The data source is attached before refreshWithLoading so the first load has something to
        // fetch from.
        delegate?.setDataSource(dataSource)
        delegate?.refreshWithLoading()
        setTotalText(BigDecimal.ZERO)

        // Sums price times amount over the selected entries, e.g. prices 12.5 and 3 with amounts 2
        // and 1 give 28; an empty selection gives zero.
        shoppingCarAdapter.setOnSelectChange { map ->
            var sumOf = BigDecimal.valueOf(0)
            map.values.forEach {
                (BigDecimal(it.price) * BigDecimal(it.amount)).also { bigDecimal ->
                    sumOf = sumOf + bigDecimal
                }
            }
            setTotalText(sumOf)
        }

        viewBinding.tvdefine.clickWithTrigger {
            val selectedMap = shoppingCarAdapter.getSelectedMap()
            // Keys are joined with commas, e.g. keys 4 and 9 become "4,9"; the same string is used
            // for deletion and for the checkout query.
            val cartIds = selectedMap.keys.joinToString(",")
            if (isManagement) { //删除
                if (selectedMap.size > 0) {
                    // On success, the list reloads with a loading view so the deleted rows
                    // disappear; on failure, the list is left unchanged.
                    ApiRepository.shoppingCartDel(cartIds, {
                        showToast("删除成功")
                        delegate?.refreshWithLoading()
                    }, { errorCode, msg ->
                        LogX.d(TAG, "onFail() called with: errorCode = [$errorCode], msg = [$msg]")
                        showToast("删除失败")
                    })
                } else {
                    showToast("请选择车辆")
                }
            } else { //结算
                if (selectedMap.size > 0) {
                    WebViewActivity.start(
                        mContext,
                        "https://h5.sample.example/h5/#/pages/client/shopCartDetails/shopCartDetails?cartIds=$cartIds",
                        "婚车详情"
                    )
                } else {
                    showToast("请选择车辆")
                }
            }
        }
    }


    /**
     * Only the "¥amount" part gets the theme colour; the label stays in the default colour, and
     * SpannedString freezes the built text.
     */
    private fun setTotalText(sumOf: BigDecimal) {
        viewBinding.tvTotal.text = SpannableStringBuilder().apply {
            append("合计：")
            val color = ForegroundColorSpan(
                ContextCompat.getColor(
                    mContext,
                    R.color.theme_color
                )
            )
            append("¥${sumOf.toPriceScale()}", color, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }.let { SpannedString(it) }
    }


    /**
     * MAIN mode keeps the refresh on the UI thread; events with any other key are logged and
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event<String>) {
        LogX.d(TAG, "onEvent() called with: event = [$event]")
        if (event.key == "SHOPPINGCAR") {
            delegate?.refresh()
        }
    }


    override fun onTopBarRightTextClick() {
        super.onTopBarRightTextClick()
        if (isManagement) {
            isManagement = false
            viewBinding.topbar.setRightTitleText("管理")
            viewBinding.tvdefine.text = "确认"
            viewBinding.tvTotal.visibility = View.VISIBLE
        } else {
            isManagement = true
            viewBinding.topbar.setRightTitleText("取消")
            viewBinding.tvdefine.text = "删除"
            // INVISIBLE rather than GONE keeps the total's layout space, so the button does not
            // shift between modes.
            viewBinding.tvTotal.visibility = View.INVISIBLE
        }
    }

}
