/*
 * ListView adapter over IconListItem rows. Each row binds the item's icon and title through view
 * binding, reusing the recycled row when one is given. Item ids are simply positions.
 */
package com.elsavel.weddingcartaxi.chat.location

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.elsavel.weddingcartaxi.databinding.IconListItemBinding

/**
 * Rows of an icon and a title.
 */
class IconListAdapter(private val context: Context, private val items: List<IconListItem>) : BaseAdapter() {
    /**
     * attach carries a caller's value along with the row; getItem returns the whole item so a
     * click handler can reach it.
     */
    class IconListItem(val title: String, val icon: Drawable?, val attach: Any?)

    override fun getCount() = items.size

    override fun getItem(position: Int): IconListItem = items[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Binding a recycled view reuses its children instead of inflating a new row.
        val binding = convertView?.let { IconListItemBinding.bind(it) }
            ?: IconListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.icon.setImageDrawable(items[position].icon)
        // Visibility is set both ways on every bind, because a recycled row may have been hidden
        // for an earlier item.
        binding.icon.visibility = if (items[position].icon == null) View.GONE else View.VISIBLE
        binding.text1.text = items[position].title
        return binding.root
    }
}
