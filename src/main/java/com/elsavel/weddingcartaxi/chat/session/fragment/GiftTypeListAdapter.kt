/*
 * Shows gift types as rows with image, price and a selection mark, keeping the choice in each
 * GiftType's isSelect flag; a tap clears every flag in mDatas, sets the tapped item's flag and
 * passes that item to selectPlanBlock.
 */
package com.elsavel.weddingcartaxi.chat.session.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.chat.session.GiftType
import com.fenvenor.ext.clickWithTrigger
import com.fenvenor.ext.loadImage
import com.fenvenor.ext.toImgUrl
import com.zhy.adapter.abslistview.CommonAdapter
import com.zhy.adapter.abslistview.ViewHolder

class GiftTypeListAdapter(context: Context?, datas: List<GiftType?>) :
    CommonAdapter<GiftType>(context, R.layout.item_dialog_gift_list, datas) {

    /**
     * Defaults to an empty lambda, so a tap with no handler assigned only changes the selection.
     */
    var selectPlanBlock: ((gift: GiftType) -> Unit)={}
    override fun convert(holder: ViewHolder?, item: GiftType?, position: Int) {
        item?.let {
            holder?.getView<ImageView>(R.id.icon_gift)?.loadImage(item.image.toImgUrl())
            holder?.setText(R.id.tv_num, item.price.toString())
            if (item.isSelect) {
                holder?.getView<ImageView>(R.id.icon_select_gift)?.visibility = View.VISIBLE
            } else {
                holder?.getView<ImageView>(R.id.icon_select_gift)?.visibility = View.GONE
            }
            holder?.convertView?.clickWithTrigger {
                mDatas.forEach {
                    it?.isSelect = false
                }
                item.isSelect = true
                // Rebinds every row so the previously selected row hides its mark.
                notifyDataSetChanged()
                selectPlanBlock.invoke(item)
            }
        }
    }
}
