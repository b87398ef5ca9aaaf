/*
 * Pages catalog entries into a RecyclerView with three row kinds: folders, products and services.
 * Rows are matched by id and redrawn when the item is no longer equal. View types are enum
 * ordinals picked from the item's sealed subtype and turned back into holders in
 * onCreateViewHolder. Each holder reports clicks by adapter position, which the adapter resolves
 * to an item id for clickListener.
 */
package com.evdano.mobile.pos.view.main.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.evdano.mobile.pos.databinding.ItemFolderBinding
import com.evdano.mobile.pos.databinding.ItemProductBinding
import com.evdano.mobile.pos.databinding.ItemServiceBinding
import com.evdano.mobile.posui.repository.IGlideRepository

class CatalogAdapter(
    private val glideRepository: IGlideRepository
) : PagingDataAdapter<CatalogItemUi, CatalogViewHolder>(
    object : DiffUtil.ItemCallback<CatalogItemUi>() {
        /**
         * Same id means the same row, so an item whose fields change but whose id stays the same
         * is shown as an update, not as a remove and insert.
         */
        override fun areItemsTheSame(oldItem: CatalogItemUi, newItem: CatalogItemUi) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CatalogItemUi, newItem: CatalogItemUi) =
            oldItem == newItem
    }
), CatalogClickableAdapter {
    override var clickListener: OnCatalogItemClickListener? = null

    enum class Type { TYPE_FOLDER, TYPE_PRODUCT, TYPE_SERVICE }

    // getItem returns null for a placeholder that has not loaded yet, and the !! makes that case
    // throw, so a type is expected only for loaded items. The when needs no else because it covers
    // every subtype.
    override fun getItemViewType(position: Int): Int = when (getItem(position)!!) {
        is CatalogItemUi.Folder -> Type.TYPE_FOLDER.ordinal
        is CatalogItemUi.SellableItem.Product -> Type.TYPE_PRODUCT.ordinal
        is CatalogItemUi.SellableItem.Service -> Type.TYPE_SERVICE.ordinal
    }

    // viewType is an ordinal from getItemViewType, so indexing Type.values() recovers the kind;
    // for example, 1 gives TYPE_PRODUCT. Product and service holders share the same item and image
    // click handlers.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogViewHolder =
        when (Type.values()[viewType]) {
            Type.TYPE_FOLDER -> CatalogViewHolder.FolderViewHolder(
                createFolderView(parent), ::onFolderClick
            )
            Type.TYPE_PRODUCT -> CatalogViewHolder.ProductViewHolder(
                createProductView(parent), glideRepository, ::onItemClick, ::onItemImageClick
            )
            Type.TYPE_SERVICE -> CatalogViewHolder.ServiceViewHolder(
                createServiceView(parent), glideRepository, ::onItemClick, ::onItemImageClick
            )
        }

    // A null position, a null item such as an unloaded placeholder, or an unset clickListener each
    // turn the click into a no-op.
    private fun onFolderClick(position: Int?) {
        position?.let { getItem(it)?.let { item -> clickListener?.onFolderClicked(item.id) } }
    }

    private fun onItemClick(position: Int?) {
        position?.let { getItem(it)?.let { item -> clickListener?.onItemClicked(item.id) } }
    }

    // A tap on a product or service image is reported through onFavoriteClicked with that item's
    // id.
    private fun onItemImageClick(position: Int?) {
        position?.let { getItem(it)?.let { item -> clickListener?.onFavoriteClicked(item.id) } }
    }

    private fun createFolderView(parent: ViewGroup) = ItemFolderBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)

    private fun createProductView(parent: ViewGroup) = ItemProductBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)

    private fun createServiceView(parent: ViewGroup) = ItemServiceBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)

    // Binds only when holder kind and item kind agree. A null placeholder or a mismatch leaves the
    // holder as it was.
    override fun onBindViewHolder(holder: CatalogViewHolder, position: Int) {
        val item = getItem(position)
        when {
            holder is CatalogViewHolder.FolderViewHolder
                    && item is CatalogItemUi.Folder -> holder.bind(item)
            holder is CatalogViewHolder.ProductViewHolder
                    && item is CatalogItemUi.SellableItem.Product -> holder.bind(item)
            holder is CatalogViewHolder.ServiceViewHolder
                    && item is CatalogItemUi.SellableItem.Service -> holder.bind(item)
        }
    }

    // Runs the default recycling first, then lets the holder release its own resources through
    // onRecycled.
    override fun onViewRecycled(holder: CatalogViewHolder) {
        super.onViewRecycled(holder)
        holder.onRecycled()
    }
}
