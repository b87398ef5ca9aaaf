/*
 * Holds the RecyclerView view holders for catalog rows, split into folders and sellable items
 * (products and services). Each holder sets its click listeners once in init and reports the
 * holder's position from getBindingAdapterPosition2, not an item, so the caller has to look the
 * item up itself. SellableItemViewHolder fills the title, picture, favorite mark and price for
 * both sellable kinds. ProductViewHolder and ServiceViewHolder call that shared bind first and
 * then set stock and text colors. onRecycled is a release hook that only the sellable holders use,
 * to clear their picture.
 */
package com.evdano.mobile.pos.view.main.adapters

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.getBindingAdapterPosition2
import com.evdano.mobile.pos.common.context
import com.evdano.mobile.pos.common.resources
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.common.formatters.QuantityFormatter
import com.evdano.mobile.pos.databinding.ItemFolderBinding
import com.evdano.mobile.pos.databinding.ItemProductBinding
import com.evdano.mobile.pos.databinding.ItemServiceBinding
import com.evdano.mobile.posui.repository.IGlideRepository
import com.evdano.mobile.posui.widgets.msimage.MsImageWidget
import java.math.BigDecimal

sealed class CatalogViewHolder(protected val view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The default does nothing, and folder rows keep it because they have no picture to release.
     */
    open fun onRecycled() = Unit

    /**
     * Takes the title, price and picture views as separate arguments so that the product and
     * service layouts can share one bind routine.
     */
    sealed class SellableItemViewHolder(
        view: View,
        private val titleView: TextView,
        private val priceView: TextView,
        private val pictureView: MsImageWidget,
        glideRepository: IGlideRepository,
        itemClickListener: (Int?) -> Unit,
        itemImageClickListener: (Int?) -> Unit
    ) : CatalogViewHolder(view) {
        /**
         * Listeners are set once per holder, not on each bind, so the position is read at click
         * time and a reused holder reports the row it shows now.
         */
        init {
            pictureView.setGlideRepository(glideRepository)

            view.setOnClickListener { itemClickListener(getBindingAdapterPosition2()) }
            pictureView.setListener { itemImageClickListener(getBindingAdapterPosition2()) }
        }

        fun bind(item: CatalogItemUi.SellableItem) {
            titleView.text = item.name
            pictureView.setHref(item.image, item.name)
            pictureView.setFavorite(item.isFavorite)

            // A null price shows the not_available string instead of a formatted number.
            priceView.text = item.price?.priceFormat() ?: resources.getString(R.string.not_available)
        }

        override fun onRecycled() {
            // Clears the picture when the holder is recycled, before it is bound to another row.
            pictureView.clearImage()
        }
    }

    class FolderViewHolder(
        private val binding: ItemFolderBinding,
        folderClickListener: (Int?) -> Unit
    ) : CatalogViewHolder(binding.root) {
        init {
            // Folders have no picture, so only the whole row takes clicks.
            view.setOnClickListener { folderClickListener(getBindingAdapterPosition2()) }
        }

        fun bind(item: CatalogItemUi.Folder) {
            binding.title.text = item.name
        }
    }

    class ProductViewHolder(
        private val binding: ItemProductBinding,
        glideRepository: IGlideRepository,
        itemClickListener: (Int?) -> Unit,
        itemImageClickListener: (Int?) -> Unit

    ) : SellableItemViewHolder(
        binding.root,
        binding.title,
        binding.price,
        binding.picture,
        glideRepository,
        itemClickListener,
        itemImageClickListener
    ) {
        fun bind(item: CatalogItemUi.SellableItem.Product) {
            // The shared fields are filled first, and the stock text and colors that only products
            // have come after.
            super.bind(item)

            // The shown quantity comes from availableStock, while the colors below depend on
            // stock. A null availableStock shows not_available.
            binding.stock.text = item.availableStock?.let { QuantityFormatter.quantityNumberFormat(it) } ?: resources.getString(R.string.not_available)

            // Colors are set on every bind because holders are reused. A negative stock greys both
            // title and price: stock -1 gives grey title and grey price, while stock 0 gives
            // assortment_title_color and a black price.
            val titleColor  = ContextCompat.getColor(context, if (item.stock < BigDecimal.ZERO) R.color.colorGrey else R.color.assortment_title_color)
            val priceColor  = ContextCompat.getColor(context, if (item.stock >= BigDecimal.ZERO) R.color.black else R.color.colorGrey)

            binding.title.setTextColor(titleColor)
            binding.price.setTextColor(priceColor)
        }
    }

    class ServiceViewHolder(
        private val binding: ItemServiceBinding,
        glideRepository: IGlideRepository,
        itemClickListener: (Int?) -> Unit,
        itemImageClickListener: (Int?) -> Unit
    ) : SellableItemViewHolder(
        binding.root,
        binding.title,
        binding.price,
        binding.picture,
        glideRepository,
        itemClickListener,
        itemImageClickListener
    ) {
        fun bind(item: CatalogItemUi.SellableItem.Service) {
            super.bind(item)

            // Services have no stock, so the colors are fixed, but they are still set on each bind
            // in the same way as for products.
            val nameColor = ContextCompat.getColor(context, R.color.assortment_title_color)
            val priceColor = ContextCompat.getColor(context, R.color.black)

            binding.title.setTextColor(nameColor)
            binding.price.setTextColor(priceColor)
        }
    }
}
