/*
 * Shows paged assortment entries in a RecyclerView. The PagingDataAdapter diffs Items by id and
 * then by full equality, and onCreateViewHolder gives each holder lambdas that forward row and
 * image taps to whatever clickListener is set at tap time. bind fills the title, price, stock and
 * image from an Item, and onViewRecycled clears the image when a holder is reused. Services hide
 * the stock fields, and products with negative stock get grey text.
 */
package com.evdano.mobile.pos.view.main.adapters

import android.view.LayoutInflater
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.bindingAdapterPosition2
import com.evdano.mobile.pos.common.context
import com.evdano.mobile.pos.common.resources
import com.evdano.mobile.pos.common.formatters.PriceFormatter
import com.evdano.mobile.pos.common.formatters.QuantityFormatter
import com.evdano.mobile.pos.databinding.AssortmentItemBinding
import com.evdano.mobile.pos.model.domain.Id
import com.evdano.mobile.posui.repository.IGlideRepository
import java.math.BigDecimal

class AssortmentAdapter(private val glideRepository: IGlideRepository) : PagingDataAdapter<AssortmentAdapter.Item, AssortmentAdapter.ViewHolder>(object : DiffUtil.ItemCallback<AssortmentAdapter.Item>() {
    /**
     * Rows with equal ids count as the same entry, so a changed price keeps the row and only
     * rebinds it. Content equality uses the data classes' generated equals over all properties.
     */
    override fun areItemsTheSame(oldItem: AssortmentAdapter.Item, newItem: AssortmentAdapter.Item): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: AssortmentAdapter.Item, newItem: AssortmentAdapter.Item): Boolean = oldItem == newItem
}) {

    // The lambdas read this property on every tap, so it may be set or replaced after holders
    // exist. While it is null, taps do nothing.
    var clickListener: ClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssortmentAdapter.ViewHolder {
        return ViewHolder(
                AssortmentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                glideRepository,
                { clickListener?.onAssortmentClick(it) },
                { clickListener?.onAssortmentImageClick(it) }
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null for a paging placeholder; the holder is then left unbound.
        getItem(position)?.run { holder.bind(this) }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Clearing the image keeps a reused holder from showing the previous entry's picture.
        holder.onRecycled()
    }

    inner class ViewHolder(private val binding: AssortmentItemBinding, glideRepository: IGlideRepository, assortmentClickListener: (Id) -> Unit, assortmentImageClickListener: (Id) -> Unit): RecyclerView.ViewHolder(binding.root) {

        init {
            binding.assortmentImg.setGlideRepository(glideRepository)
            binding.root.setOnClickListener {
                // The item is looked up by position at tap time, not captured in bind, so it stays
                // right after diffs move rows. peek reads the item without making the pager load
                // more pages. A missing position or null item means no callback.
                bindingAdapterPosition2?.let { peek(it) }?.run { assortmentClickListener(id) }
            }
            binding.assortmentImg.setListener {
                bindingAdapterPosition2?.let { peek(it) }?.run { assortmentImageClickListener(id) }
            }
        }

        fun bind(item: Item) {
            binding.assortmentFieldTitle.text = item.name
            // Item is sealed with two subclasses, so these two lines always show the stock text
            // and the icon together for products and hide both for services.
            binding.stock.visibility = if (item is Item.Service) INVISIBLE else VISIBLE
            binding.stockIcon.visibility = if (item is Item.Product) VISIBLE else INVISIBLE
            if (item is Item.Product) {
                // Stock text is only set for products. A null availableStock shows the
                // not-available string.
                binding.stock.text = item.availableStock?.let { QuantityFormatter.quantityNumberFormat(it) }
                        ?: resources.getString(R.string.not_available)
            }

            binding.assortmentImg.setHref(item.image, item.name)
            binding.assortmentImg.setFavorite(item.isFavorite)
            // A null price shows the not-available string instead of a number.
            binding.assortmentFieldPrice.text = item.price?.let { PriceFormatter.priceFormat(it) }
                    ?: resources.getString(R.string.not_available)
            // Products with negative stock are greyed out
            if (item is Item.Product && item.stock.compareTo(BigDecimal.ZERO) < 0) {
                val titleColor = ContextCompat.getColor(context, R.color.colorGrey)
                binding.assortmentFieldTitle.setTextColor(titleColor)
                binding.assortmentFieldPrice.setTextColor(titleColor)
            } else {
                // Colours are set on both branches because holders are reused; a row that was grey
                // (stock -1) must be reset when it shows stock 0 or more.
                binding.assortmentFieldTitle.setTextColor(ContextCompat.getColor(context, R.color.assortment_title_color))
                binding.assortmentFieldPrice.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }

        fun onRecycled() {
            binding.assortmentImg.clearImage()
        }
    }

    // These are the row models the mapper produces. Only Product carries stock figures.
    sealed class Item {
        abstract val id: Id
        abstract val name: String
        abstract val image: String?
        abstract val price: BigDecimal?
        abstract val isFavorite: Boolean
        data class Product(override val id: Id,
                           override val name: String,
                           override val image: String?,
                           override val price: BigDecimal?,
                           override val isFavorite: Boolean,
                           val stock: BigDecimal,
                           val availableStock: BigDecimal?
        ): Item()

        data class Service(override val id: Id,
                           override val name: String,
                           override val image: String?,
                           override val price: BigDecimal?,
                           override val isFavorite: Boolean
        ): Item()
    }

    interface ClickListener {
        fun onAssortmentClick(id: Id)
        fun onAssortmentImageClick(id: Id)
    }
}
