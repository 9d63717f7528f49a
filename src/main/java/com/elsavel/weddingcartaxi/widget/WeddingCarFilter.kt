/*
 * Shows a partial-shadow popup where the user picks car types and car colors, each from its own
 * multi-select list. Setting bid fetches type options for that bid and the color list from
 * ApiRepository, but only when the bid actually changes; each response replaces one adapter's data
 * and clears its selections. Every item toggle or reset joins each list's selected values with
 * commas and passes both strings to onClickListener. The adapters are lazy, so setting bid before
 * onCreate creates and fills them before the recycler views receive them.
 */
package com.elsavel.weddingcartaxi.widget

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.data.ChooseModel
import com.elsavel.weddingcartaxi.http.ApiRepository
import com.lxj.xpopup.impl.PartShadowPopupView
import com.fenvenor.base.refreshview.impl.RvCommonAdapter
import com.fenvenor.ext.clickWithTrigger
import com.fenvenor.util.LogX
import com.zhy.adapter.recyclerview.base.ViewHolder

class WeddingCarFilter(context: Context) : PartShadowPopupView(context) {

    private val TAG = "WeddingCarFilter"

    var onClickListener: ((typeId: String, colorId: String) -> Unit)? = null   // 选择完成回调

    var needFetch = true

    var bid: String = ""
        set(value) {
            // The comparison runs before the assignment, so setting the same bid again skips both
            // requests; since the field starts as "", setting "" first also fetches nothing.
            needFetch = field != value
            field = value

            if (needFetch) {
                // 请求筛选条件
                ApiRepository.carModelList(value, { list ->
                    val selects = list?.map { item ->
                        ChooseModel(item.name, item.id)
                    } ?: arrayListOf()
                    // ChooseAdapter.refresh clears its selection map first, so type choices made
                    // for the previous bid are dropped.
                    carTypeAdapter.refresh(selects)
                }, { _, _ -> })

                // The color request takes no bid, yet it is repeated on every bid change.
                ApiRepository.carColorList({ list ->
                    val selects = list?.map { item ->
                        ChooseModel(item.name, item.id)
                    } ?: arrayListOf()
                    carColorAdapter.refresh(selects)
                }, { _, _ -> })
            }
        }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_weddingcar_filter_view
    }

    val carTypeAdapter by lazy {
        ChooseAdapter(context)
    }
    val carColorAdapter by lazy {
        ChooseAdapter(context)
    }

    override fun onCreate() {
        super.onCreate()
        LogX.d(TAG, "onCreate() called")

        val tvReset = findViewById<TextView>(R.id.tvReset)
        val tvConfirm = findViewById<TextView>(R.id.tvConfirm)
        findViewById<RecyclerView>(R.id.recyclerWeddingCarType).adapter = carTypeAdapter
        findViewById<RecyclerView>(R.id.recyclerWeddingCarColor).adapter = carColorAdapter

        // Example: selected type values "3" and "7" with no colors selected give typeId "3,7" (in
        // HashMap order, not click order) and colorId "".
        val notifyListener: () -> Unit = {
            val typeId = carTypeAdapter.chooseHashMap.values.joinToString(",") {
                it.value ?: ""
            }
            val colorId = carColorAdapter.chooseHashMap.values.joinToString(",") {
                it.value ?: ""
            }
            onClickListener?.invoke(typeId, colorId)
        }

        carTypeAdapter.chooseItemListener = notifyListener
        carColorAdapter.chooseItemListener = notifyListener

        // Clears both maps, then redraws so convert turns every item's selected state off, then
        // reports two empty strings.
        tvReset.clickWithTrigger {
            carTypeAdapter.chooseHashMap.clear()
            carColorAdapter.chooseHashMap.clear()
            carTypeAdapter.notifyDataSetChanged()
            carColorAdapter.notifyDataSetChanged()
            notifyListener.invoke()
        }

        // Confirm sends nothing itself, because the listener has already been called on each
        // toggle.
        tvConfirm.clickWithTrigger {
            dismiss()
        }

    }

    class ChooseAdapter(context: Context) :
        RvCommonAdapter<ChooseModel>(context, R.layout.item_rv_choose_view, arrayListOf()) {

        /**
         * 已选项
         * <value,item>
         */
        val chooseHashMap = HashMap<String, ChooseModel>()

        /**
         * Assigned by the popup in onCreate; before that, clicks change the selection without
         * notifying anyone.
         */
        var chooseItemListener: (() -> Unit)? = null

        override fun convert(holder: ViewHolder?, t: ChooseModel?, position: Int) {
            if (t == null) return

            holder?.getView<TextView>(R.id.tv_title)?.text = t.name

            holder?.convertView?.run {
                // Rows are recycled, so the selected state is recomputed from the map on every
                // bind instead of kept on the view.
                isSelected = chooseHashMap.keys.contains(t.value)
                clickWithTrigger {
                    // Items with a null value cannot be selected.
                    val value = t.value ?: return@clickWithTrigger
                    if (chooseHashMap.keys.contains(value)) {
                        chooseHashMap.remove(value)
                        isSelected = false
                    } else {
                        chooseHashMap[value] = t
                        isSelected = true
                    }
                    chooseItemListener?.invoke()
                }
            }
        }

        /**
         * Clearing before loading keeps ids from the old list from being reported against the new
         * one.
         */
        override fun refresh(datas: List<ChooseModel>) {
            chooseHashMap.clear()
            super.refresh(datas)
        }

    }

}
