/*
 * Lets the user pick a place by keyword. Each text change starts an asynchronous tip query for the
 * current city, and onGetInputtips refills the list. A tapped tip or a submitted keyword goes back
 * to the caller through setResult, and then the screen finishes. The tips field is shared: the
 * callback fills it and the item click reads it by position, so the adapter is always built from
 * that same list.
 */
package com.elsavel.mapsearch

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.elsavel.mapsearch.base.BaseActivity
import com.elsavel.mapsearch.util.LocationUtil
import com.amap.api.services.core.PoiItem
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.amap.api.services.help.Tip
import com.fenvenor.widget.TopBar

/**
 * Place search: tips for the typed keyword in the current city. A chosen tip comes back as "ExtraTip"
 * (RESULT_CODE_INPUTTIPS), a searched keyword as "KeyWord" (RESULT_CODE_KEYWORDS).
 */
class InputTipsActivity : BaseActivity(), Inputtips.InputtipsListener {
    private val etKeyword by lazy { findViewById<EditText>(R.id.et_keyword)!! }
    private val lvTips by lazy { findViewById<ListView>(R.id.lv_tips)!! }
    /**
     * Row positions of lvTips index straight into this list, so it must only change together with
     * the adapter.
     */
    private var tips: List<Tip> = emptyList()

    override fun initLayout() = R.layout.activity_input_tips

    override fun initView() {
        findViewById<TopBar>(R.id.topbar)!!.setTitleText("搜索地点").setTopBarClickListener(this)
        // Every edit starts a new request, and nothing keeps a handle to earlier ones. Whichever
        // reply arrives last sets the list.
        etKeyword.doAfterTextChanged { s ->
            val inputtips = Inputtips(this, InputtipsQuery(s.toString().trim(), LocationUtil.getInstance().cityName))
            inputtips.setInputtipsListener(this)
            inputtips.requestInputtipsAsyn()
        }
        // Consumes only the search action, so other IME actions keep their default handling.
        etKeyword.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) searchKeyword() }
        }
        findViewById<TextView>(R.id.tv_search)!!.setOnClickListener { searchKeyword() }
        lvTips.setOnItemClickListener { _, _, position, _ ->
            val tip = tips[position]
            // The caller gets the tip as a PoiItem built from its id, point, name and address.
            setResult(MapPointActivity.RESULT_CODE_INPUTTIPS, Intent().putExtra("ExtraTip", PoiItem(tip.poiID, tip.point, tip.name, tip.address)))
            finish()
        }
    }

    override fun onGetInputtips(list: List<Tip>, rCode: Int) {
        // An emptied box clears the list.
        if (etKeyword.text.toString().trim().isEmpty()) tips = emptyList() else if (rCode == 1000) tips = list
        // Row text is the name, two spaces, then district and address joined with no gap.
        lvTips.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, tips.map { "${it.name}  ${it.district}${it.address}" })
    }

    private fun searchKeyword() {
        val keyword = etKeyword.text.toString().trim()
        // A blank keyword neither sets a result nor closes the screen.
        if (keyword.isEmpty()) return
        setResult(MapPointActivity.RESULT_CODE_KEYWORDS, Intent().putExtra("KeyWord", keyword))
        finish()
    }
}
