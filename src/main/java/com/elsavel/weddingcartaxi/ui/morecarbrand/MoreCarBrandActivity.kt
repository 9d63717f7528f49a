/*
 * Shows a car brand picker as a list split into sections by initials, with a side index bar, and
 * returns the tapped brand to the fragment that started it. initView first adds a fixed "★"
 * section, then asks CacheDataHelper for the brand groups and adds one section per group, in the
 * order received. tagName links each side bar label to the tag the adapter gave its section, so a
 * label pick can be turned into a header position. Every MySection calls back into this activity's
 * invoke, which sets the result and finishes.
 */
package com.elsavel.weddingcartaxi.ui.morecarbrand

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.data.response.CarBrandListResponse
import com.elsavel.weddingcartaxi.data.response.CarBrandResponse
import com.elsavel.weddingcartaxi.databinding.ActivityMoreCarBrandBinding
import com.elsavel.weddingcartaxi.util.CacheDataHelper
import com.elsavel.weddingcartaxi.util.Callback
import com.fenvenor.base.BaseViewBindActivity
import com.fenvenor.ext.clickWithTrigger
import com.fenvenor.ext.loadImage
import com.fenvenor.util.LogX

import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter

class MoreCarBrandActivity : BaseViewBindActivity<ActivityMoreCarBrandBinding>(),
    (CarBrandResponse) -> Unit {
    companion object {
        /**
         * The caller's onActivityResult should match this code and read the brand from the "ext"
         * extra.
         */
        const val REQUESTCODE = 9000
        @JvmStatic
        fun startForResult(fragment: Fragment) {
            fragment.startActivityForResult(
                Intent(
                    fragment.context,
                    MoreCarBrandActivity::class.java
                ), REQUESTCODE
            )
        }
    }

    /**
     * Maps side bar labels to section tags; a repeated initial overwrites the earlier entry, so
     * the bar jumps to the last section added under that label.
     */
    val tagName = HashMap<String,String>()

    val sectionAdapter = SectionedRecyclerViewAdapter()

    override fun initView() {
        super.initView()

        with(viewBinding) {
            recyclerView.adapter = sectionAdapter
            recyclerView.layoutManager = LinearLayoutManager(mContext)
            // Only the star label exists until the brand list arrives; onSuccess replaces the
            // whole set.
            sideBar.setIndexItems("★")
            // Scroll the list so the header of the selected index is at the top
            sideBar.setOnSelectIndexItemListener {
                LogX.d(TAG, "it = ${it}")
                val sectionTag = tagName[it]
                // headerPosition is the header's position across the whole adapter, so offset 0
                // puts that header at the top of the list.
                val headerPosition = sectionAdapter.getAdapterForSection(sectionTag).headerPosition
                val layoutManager =
                    recyclerView.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(headerPosition, 0)
            }
        }



        // Holds a single entry whose image is hidden when bound; it is added before the async
        // fetch, so it stays the first section.
        val frequency = MySection(
            "★",
            arrayListOf(CarBrandResponse(name = "不限品牌")),
            this@MoreCarBrandActivity
        )

        val sectionTag = sectionAdapter.addSection(frequency)
        tagName["★"] = sectionTag


        CacheDataHelper.instance.allCarBrandList(object : Callback<List<CarBrandListResponse>> {
            override fun onSuccess(data: List<CarBrandListResponse>) {
                LogX.d(
                    TAG,
                    "onSuccess() called with: data = [$data]"
                )

                val name = data.map { it.initials }.toMutableList()
                // The star is inserted at index 0 so labels follow section order, e.g. initials A,
                // B give ★, A, B.
                name.add(0, "★")
                viewBinding.sideBar.setIndexItems(*name.toTypedArray())



                data.forEach {
                    val sectionTag = sectionAdapter.addSection(MySection(it.initials, it.carBrand, this@MoreCarBrandActivity))
                    tagName[it.initials] = sectionTag

                }
                // Sections are added after the adapter is attached, so the RecyclerView only shows
                // them after this refresh.
                sectionAdapter.notifyDataSetChanged()
            }

            // Failure is only logged; the list keeps just the star section.
            override fun onFail(errorCode: Int, msg: String?) {
                LogX.d(
                    TAG,
                    "onFail() called with: errorCode = [$errorCode], msg = [$msg]"
                )
            }

        })

    }


    /**
     * Receives the brand tapped in any MySection and hands it back under the "ext" key.
     */
    override fun invoke(carBrandResponse: CarBrandResponse) {
        setResult(RESULT_OK, Intent().putExtra("ext", carBrandResponse))
        finish()
    }

    /**
     * Renders one header with headerText, then one row per itemList entry; sectionClick gets the
     * tapped entry.
     */
    class MySection constructor(
        var headerText: String,
        var itemList: List<CarBrandResponse> = ArrayList(),
        var sectionClick: (CarBrandResponse) -> Unit
    ) : Section(
        SectionParameters.builder()
            .itemResourceId(R.layout.section_item)
            .headerResourceId(R.layout.section_header)
            .build()
    ) {
        override fun getContentItemsTotal(): Int {
            return itemList.size
        }

        override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
            return MyItemViewHolder(view)
        }

        override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemHolder = holder as MyItemViewHolder
            itemHolder.tv_title.text = itemList[position].name
            itemHolder.imageBrand.loadImage(itemList[position].image)
            if (headerText == "★")
                itemHolder.imageBrand.visibility = View.GONE

            // position is the index within this section's itemList, captured when the row is
            // bound.
            itemHolder.contentView.clickWithTrigger {
                sectionClick(itemList[position])
            }
        }

        override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
            return MyHeaderViewHolder(view)
        }

        override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder?) {
            val headerHolder = holder as MyHeaderViewHolder
            headerHolder.tvHead.text = headerText

        }

    }

    /**
     * contentView is the whole row, so a tap anywhere on it selects the brand.
     */
    class MyItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tv_title: TextView = view.findViewById(R.id.tv_title)
        var imageBrand: ImageView = view.findViewById(R.id.imageBrand)
        var contentView: View = view
    }

    class MyHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvHead: TextView = view.findViewById(R.id.tvHead)
    }
}
