/*
 * Binds each CarMealInfo to an item_rv_wedding_cart row in a RecyclerView. The image, title,
 * leader and follow-car text come from the item, and the tvlable and tvHead views show only when
 * isSetMeal is true. Tapping the row opens a web detail page for the item's id. The type field
 * chooses which price is shown, so it should be set before rows are bound.
 */
package com.elsavel.weddingcartaxi.ui.main

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.data.CarMealInfo
import com.elsavel.weddingcartaxi.ui.WebViewActivity
import com.fenvenor.base.refreshview.impl.RvCommonAdapter
import com.fenvenor.ext.clickWithTrigger
import com.fenvenor.ext.loadImage
import com.zhy.adapter.recyclerview.base.ViewHolder

class WeddingCarFragmentAdapter(context: Context, dataSource: ArrayList<CarMealInfo>) : RvCommonAdapter<CarMealInfo>(
    context,
    R.layout.item_rv_wedding_cart,
    dataSource
) {
    /**
     * When 1, rows show packagePriceRange; null or any other value shows price. For example, type
     * = 1 and a range of "500-800" give "¥500-800".
     */
    var type: Int? = null
    override fun convert(holder: ViewHolder?, t: CarMealInfo?, position: Int) {
        // A null item leaves the recycled row holding whatever it last showed.
        if (t == null) return
        holder?.getView<ImageView>(R.id.imageMain)?.loadImage(t.imageUrl)
        holder?.getView<TextView>(R.id.tvlable)?.visibility = if(t.isSetMeal) View.VISIBLE else View.GONE
        // The follow-car block is hidden for every row, even though its text is still filled in
        // below.
        holder?.getView<LinearLayout>(R.id.llFollowTheCar)?.visibility = View.GONE
        holder?.getView<TextView>(R.id.tvHead)?.visibility = if(t.isSetMeal)  View.VISIBLE else View.GONE
        holder?.getView<TextView>(R.id.tv_title)?.text = t.nametext
        holder?.getView<TextView>(R.id.tvLeader)?.text = t.leader
        holder?.getView<TextView>(R.id.tvFollowTheCar)?.text = t.followTheCar
        if (type == 1) {
            holder?.getView<TextView>(R.id.tvPrice)?.text = "¥" + t.packagePriceRange
        }else{
            holder?.getView<TextView>(R.id.tvPrice)?.text = "¥" + t.price
        }
        // The listener is set again on each bind, so a recycled row opens the detail page of its
        // current item's id.
        holder?.convertView?.clickWithTrigger {
            WebViewActivity.start(mContext,"https://web.example/h5/#/pages/client/catDetails/catDetails?id=${t.id}","婚车详情")
        }
    }
}
