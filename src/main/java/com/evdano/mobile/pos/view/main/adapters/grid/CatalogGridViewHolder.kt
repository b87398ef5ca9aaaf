/*
 * Binds catalog entries shown in a grid, with one holder kind for folders and one for sellable
 * items. Each holder registers its click listeners once, when it is constructed. Those listeners
 * pass the adapter position, read at click time and possibly null, to callbacks the adapter
 * supplies. The adapter picks the holder kind and calls the matching bind with a CatalogItemUi,
 * which fills the text, colour, icon and stock views.
 */
package com.evdano.mobile.pos.view.main.adapters.grid

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.ProductFolderColorGenerator
import com.evdano.mobile.pos.common.bindingAdapterPosition2
import com.evdano.mobile.pos.common.context
import com.evdano.mobile.pos.common.formatters.QuantityFormatter
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.common.resources
import com.evdano.mobile.pos.databinding.ItemGridFolderBinding
import com.evdano.mobile.pos.databinding.ItemGridProductBinding
import com.evdano.mobile.pos.view.main.adapters.CatalogItemUi

/**
 * The private constructor limits subclasses to the two nested here, so a when over this type can
 * be exhaustive.
 */
sealed class CatalogGridViewHolder private constructor(
    protected val view: View
) : RecyclerView.ViewHolder(view) {

    class FolderGridViewHolder(
        private val binding: ItemGridFolderBinding,
        folderClickListener: (position: Int?) -> Unit
    ) : CatalogGridViewHolder(binding.root) {

        init {
            // Registered once rather than in bind, because the position is looked up when the view
            // is clicked, not when it is bound.
            view.setOnClickListener { folderClickListener(bindingAdapterPosition2) }
        }

        fun bind(item: CatalogItemUi.Folder) = binding.run {
            // The tint colour resource is looked up from the folder id alone.
            hat.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context,
                    ProductFolderColorGenerator.getColorRes(item.id)
                )
            )
            title.text = item.name
        }
    }

    class SellableItemGridViewHolder(
        private val binding: ItemGridProductBinding,
        itemClickListener: (position: Int?) -> Unit,
        favoriteIconClickListener: (position: Int?) -> Unit
    ) : CatalogGridViewHolder(binding.root) {

        init {
            view.setOnClickListener { itemClickListener(bindingAdapterPosition2) }
            binding.favorite.setOnClickListener {
                favoriteIconClickListener(bindingAdapterPosition2)
            }
        }

        fun bind(item: CatalogItemUi.SellableItem) = binding.run {
            title.text = item.name
            // A null price shows the not-available text instead of a formatted amount.
            price.text = item.price?.priceFormat() ?: resources.getString(R.string.not_available)
            favorite.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (item.isFavorite) R.drawable.ic_grid_favorite_on else R.drawable.ic_grid_favorite_off
                )
            )
            // Only products carry stock information
            if (item is CatalogItemUi.SellableItem.Product) {
                // Visibility is set back here because a recycled holder may still have these views
                // hidden from an earlier non-product bind.
                stock.visibility = View.VISIBLE
                stockIcon.visibility = View.VISIBLE
                stock.text = item.availableStock?.let { QuantityFormatter.quantityNumberFormat(it) }
                    ?: resources.getString(R.string.not_available)
            } else {
                // GONE rather than INVISIBLE, so the hidden stock views take up no space.
                stock.visibility = View.GONE
                stockIcon.visibility = View.GONE
            }
        }
    }
}
