/*
 * Shows a partial-shadow popup with two sort options; tapping either one passes "asc" or "desc" to
 * the block given at construction, then closes the popup.
 */
package com.elsavel.weddingcartaxi.widget

import android.content.Context
import android.widget.TextView
import com.elsavel.weddingcartaxi.R
import com.lxj.xpopup.impl.PartShadowPopupView
import com.fenvenor.ext.clickWithTrigger
import com.fenvenor.util.LogX

class WeddingCarPrice(context: Context, val block: (String) -> Unit) : PartShadowPopupView(context) {

    private val TAG = "WeddingCarPrice"

    override fun getImplLayoutId(): Int {
        return R.layout.layout_weddingcar_price_view
    }

    override fun onCreate() {
        super.onCreate()
        LogX.d(TAG, "onCreate() called")
        val tvasce = findViewById<TextView>(R.id.tvasce)
        val tvdesc = findViewById<TextView>(R.id.tvdesc)

        // The block runs before dismiss, so the caller gets the order while the popup is still
        // showing.
        tvasce.clickWithTrigger {
            block("asc")
            dismiss()
        }

        tvdesc.clickWithTrigger {
            block("desc")
            dismiss()
        }
    }


}
