/*
 * Binds cart rows and keeps each row's selection in its own isChecked flag, so the selected set is
 * rebuilt from mDatas whenever it is needed. A row tap flips the flag. The quantity stepper sends
 * the new amount to the server and keeps it only on success, putting the old value back on
 * failure. Each such change, a full data change and each insert report the rebuilt map to the
 * single callback.
 */
package com.elsavel.weddingcartaxi.ui.main

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.elsavel.weddingcartaxi.R
import com.elsavel.weddingcartaxi.data.ShoppingCarInfo
import com.elsavel.weddingcartaxi.databinding.ItemRvShoppingCartBinding
import com.elsavel.weddingcartaxi.http.ApiRepository
import com.fenvenor.base.refreshview.impl.RvCommonAdapter
import com.fenvenor.ext.loadImage
import com.fenvenor.ext.showToast
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * Cart rows with a check mark and a quantity stepper. Rows arrive checked; the selection is keyed
 * by cart id and reported after every change, including each loaded page.
 */
class ShoppingCarAdapter(context: Context, data: ArrayList<ShoppingCarInfo>) :
    RvCommonAdapter<ShoppingCarInfo>(context, R.layout.item_rv_shopping_cart, data) {

    /**
     * Holds one callback only; setting another replaces it.
     */
    private var onSelectChange: ((Map<String, ShoppingCarInfo>) -> Unit)? = null

    init {
        // Only full changes and inserts report; removals and per-item changes do not.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = selectChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = selectChanged()
        })
    }

    fun setOnSelectChange(l: (Map<String, ShoppingCarInfo>) -> Unit) {
        onSelectChange = l
    }

    /**
     * Rows that share an id collapse to the last one. Example: A checked, B unchecked and C
     * checked give a map of A and C by their ids.
     */
    fun getSelectedMap(): Map<String, ShoppingCarInfo> = mDatas.filter { it.isChecked }.associateBy { it.id }

    private fun selectChanged() {
        onSelectChange?.invoke(getSelectedMap())
    }

    override fun convert(holder: ViewHolder?, t: ShoppingCarInfo?, position: Int) {
        if (holder == null || t == null) return
        val b = ItemRvShoppingCartBinding.bind(holder.convertView)
        b.imageChoose.isSelected = t.isChecked
        b.imageView.loadImage(t.imageUrl)
        b.tvname.text = t.nametext
        b.tvintroduction.text = t.introduction()
        b.tvmoney.text = "¥${t.price}"
        b.tvRecommendation.text = t.getTypeStr()
        // Set on every bind so that a recycled holder acts on its current item.
        holder.convertView.setOnClickListener {
            t.isChecked = !t.isChecked
            b.imageChoose.isSelected = t.isChecked
            selectChanged()
        }
        // Filling the stepper must not count as a change, so the listener is set afterwards.
        b.amountView.setOnAmountChangeListener(null)
        b.amountView.setAmount(t.amount)
        // Equal amounts are ignored, which also stops the reset after a failure from sending
        // another request.
        b.amountView.setOnAmountChangeListener { _, amount ->
            if (amount != t.amount) ApiRepository.shoppingCartEditNum(t.id, amount.toString(), {
                t.amount = amount
                selectChanged()
            }, { _, msg ->
                showToast(mContext, msg)
                b.amountView.setAmount(t.amount)
            })
        }
    }
}
