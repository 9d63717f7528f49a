/*
 * Shows a paged, pull-to-refresh list of either system or order messages, chosen by the type
 * extra. start writes the type into the intent. initView reads it, picks the matching data source,
 * gives it fresh paging params and hands it to a delegate built by PtrRefreshViewHolder, which
 * fills MessageListAdapter. Both sources call the API with the current limit and page, map each
 * server item to a MessageInfo and apply RxUtil's schedulers.
 */
package com.elsavel.weddingcartaxi.ui.message

import android.content.Context
import android.content.Intent
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.data.MessageInfo
import com.elsavel.weddingcartaxi.databinding.ActivityMessageListBinding
import com.elsavel.weddingcartaxi.http.ApiManger
import com.elsavel.weddingcartaxi.http.ApiService
import com.elsavel.weddingcartaxi.util.MapPageTransform
import com.fenvenor.base.BaseViewBindActivity
import com.fenvenor.base.refreshview.data.IDataDelegate
import com.fenvenor.base.refreshview.data.IDataSource
import com.fenvenor.base.refreshview.impl.PageDataSource
import com.fenvenor.base.refreshview.impl.PtrRefreshViewHolder
import com.fenvenor.base.refreshview.impl.RvCommonAdapter
import com.fenvenor.model.entity.PageInfoBase
import com.fenvenor.model.entity.PageParamsBase
import com.fenvenor.model.entity.ResultBase
import com.fenvenor.util.RxUtil
import com.zhy.adapter.recyclerview.base.ViewHolder

import rx.Observable

class MessageListActivity : BaseViewBindActivity<ActivityMessageListBinding>() {
    val systemInfoDataSource: SystemInfoListDataSource by lazy { SystemInfoListDataSource(ApiManger.getApiService()) }
    val orderInfoDataSource: OrderInfoListDataSource by lazy { OrderInfoListDataSource(ApiManger.getApiService()) }
    val messageListAdapter: MessageListAdapter by lazy { MessageListAdapter(mContext, arrayListOf()) }
    /**
     * This is null when the activity starts without the extra. Any value other than SYSTEM,
     * including null, shows the order list.
     */
    val type: String? by lazy { intent.getStringExtra("type") }
    companion object {
        /**
         * These are the intent values for type; start uses SYSTEM when no type is passed.
         */
        const val SYSTEM = "1"
        const val ORDER = "2"
        @JvmStatic
        fun start(context: Context, type: String = SYSTEM) {
            context.startActivity(Intent(context, MessageListActivity::class.java).apply {
                putExtra("type", type)
            })
        }
    }

    lateinit var iRefreshViewHolder: PtrRefreshViewHolder
    /**
     * This stays null before initView and also when createDataDelegate returns null; in that case
     * no load is started.
     */
    var delegate: IDataDelegate? = null
    override fun initView() {
        super.initView()
        iRefreshViewHolder = PtrRefreshViewHolder(this)
        viewBinding.listInclude.list.apply {
            layoutManager = LinearLayoutManager(this@MessageListActivity)
            adapter = messageListAdapter
        }
        var dataSource: PageDataSource<out Any?, out Any?>?
        if (type == SYSTEM) {
            viewBinding.topbar.setTitleText("系统消息")
            // A new PageParamsBase is set before the source is attached, because fetchData reads
            // limit and page from these params.
            systemInfoDataSource.setParams(PageParamsBase())
            dataSource = systemInfoDataSource
        } else {
            viewBinding.topbar.setTitleText("订单消息")
            orderInfoDataSource.setParams(PageParamsBase())
            dataSource = orderInfoDataSource
        }
         delegate = iRefreshViewHolder
            .setLoadMoreEnable(true)
            .setRefreshViewEnable(true)
            .setDataAdapter(messageListAdapter)
            .setEmptyView(viewBinding.listInclude.emptyview)
            .createDataDelegate()
            ?.apply {
                // The source is attached before refreshWithLoading so that the first load has
                // something to fetch from.
                setDataSource(dataSource)
                refreshWithLoading()
            }
    }

    class MessageListAdapter(context: Context, dataSource: ArrayList<MessageInfo>) :
        RvCommonAdapter<MessageInfo>(context, R.layout.item_rv_message_view, dataSource) {
        override fun convert(holder: ViewHolder?, t: MessageInfo?, position: Int) {
            // A null item is skipped and leaves the recycled row's views with their previous text.
            if (t == null) return
            holder?.getView<TextView>(R.id.title)?.text = t.title
            holder?.getView<TextView>(R.id.time)?.text = t.time
            holder?.getView<TextView>(R.id.content)?.text = t.content
        }
    }

    class SystemInfoListDataSource(var apiService: ApiService) :
        PageDataSource<ResultBase<PageInfoBase<MessageInfo>>, PageParamsBase>() {
        override fun fetchData(
            loadType: Int,
            handler: IDataSource.IDataSourceResultHandler<ResultBase<PageInfoBase<MessageInfo>>>?
        ): Observable<ResultBase<PageInfoBase<MessageInfo>>> {
            // limit and page are converted with toInt for the API call. MapPageTransform turns
            // each item into a MessageInfo built from its title, createTime and content.
            return apiService.systemInfoList(params.limit.toInt(), params.page.toInt())
                .map(MapPageTransform {
                    MessageInfo(it.title, it.createTime, it.content)
                })
                .compose(RxUtil.normalSchedulers())
        }
    }

    class OrderInfoListDataSource(var apiService: ApiService) :
        PageDataSource<ResultBase<PageInfoBase<MessageInfo>>, PageParamsBase>() {
        override fun fetchData(
            loadType: Int,
            handler: IDataSource.IDataSourceResultHandler<ResultBase<PageInfoBase<MessageInfo>>>?
        ): Observable<ResultBase<PageInfoBase<MessageInfo>>> {
            // This uses the same paging and mapping as the system source; only the orderInfoList
            // endpoint differs.
            return apiService.orderInfoList(params.limit.toInt(), params.page.toInt())
                .map(MapPageTransform {
                    MessageInfo(it.title, it.createTime, it.content)
                })
                .compose(RxUtil.normalSchedulers())
        }
    }
}
