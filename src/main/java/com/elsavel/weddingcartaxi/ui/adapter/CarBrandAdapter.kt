/*
 * Renders a list of CarBrandResponse items with two row layouts chosen by the item's name. An item
 * named exactly "更多" gets the more layout and reports carbrandMoreClick. Every other item shows
 * its image and name and reports carbrandClick with itself. Both delegates read the shared
 * onclickListener at click time, so it can be set or replaced after rows are bound.
 */
package com.elsavel.weddingcartaxi.ui.adapter

import android.content.Context
import android.widget.ImageView
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.data.response.CarBrandResponse
import com.fenvenor.base.refreshview.impl.RvMuiltItemAdapter
import com.fenvenor.ext.clickWithTrigger
import com.fenvenor.ext.loadImage
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder

class CarBrandAdapter(context: Context)
    : RvMuiltItemAdapter<CarBrandResponse>(context,arrayListOf()) {

    interface CarBrandListener{
        fun carbrandClick(carBrandResponse:CarBrandResponse)

        fun carbrandMoreClick()
    }

    var onclickListener: CarBrandListener? = null

    init {
        addItemViewDelegate(object :ItemViewDelegate<CarBrandResponse>{

            override fun getItemViewLayoutId(): Int = R.layout.item_rv_brand_view

            // Because this test is a negation, a null item also lands in this delegate; convert
            // then returns early and leaves the row unbound.
            override fun isForViewType(item: CarBrandResponse?, position: Int): Boolean = "更多" != item?.name

            override fun convert(holder: ViewHolder?, t: CarBrandResponse?, position: Int) {
                if(t == null){
                    return
                }
                holder?.run {
                    getView<ImageView>(R.id.imageBrand).loadImage(t.image)
                    setText(R.id.tv_title, t.name)
                    convertView.clickWithTrigger {
                        onclickListener?.carbrandClick(t)
                    }
                }
            }

        })
        // This delegate never reads the item, so the row's look comes only from its layout, and a
        // tap on it carries no brand data.
        addItemViewDelegate(object : ItemViewDelegate<CarBrandResponse> {

            override fun getItemViewLayoutId() = R.layout.item_rv_brand_more_view

            override fun isForViewType(item: CarBrandResponse?, position: Int): Boolean =  "更多"== item?.name

            override fun convert(holder: ViewHolder?, t: CarBrandResponse?, position: Int) {
                holder?.convertView?.clickWithTrigger {
                    onclickListener?.carbrandMoreClick()
                }
            }
        })
    }
}
