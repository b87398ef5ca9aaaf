/*
 * A paging adapter that shows catalog items as a grid of folder cells and sellable-item cells.
 * DiffUtil matches items by id and redraws a cell when the old and new items are not equal. Each
 * cell reports only its position when tapped. The adapter then fetches the item again and passes
 * its id to clickListener, which is set from outside. View types are ordinals of Type:
 * getItemViewType produces them and onCreateViewHolder turns them back into a Type.
 */
package com.evdano.mobile.pos.view.main.adapters.grid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.evdano.mobile.pos.databinding.ItemGridFolderBinding
import com.evdano.mobile.pos.databinding.ItemGridProductBinding
import com.evdano.mobile.pos.view.main.adapters.CatalogClickableAdapter
import com.evdano.mobile.pos.view.main.adapters.CatalogItemUi
import com.evdano.mobile.pos.view.main.adapters.OnCatalogItemClickListener
import com.evdano.mobile.pos.view.main.adapters.grid.CatalogGridViewHolder.FolderGridViewHolder
import com.evdano.mobile.pos.view.main.adapters.grid.CatalogGridViewHolder.SellableItemGridViewHolder

class CatalogGridAdapter : PagingDataAdapter<CatalogItemUi, CatalogGridViewHolder>(
        object : DiffUtil.ItemCallback<CatalogItemUi>() {
            /**
             * Equal ids mark the same cell, so an item that changed is updated in place instead of
             * being removed and inserted again.
             */
            override fun areItemsTheSame(oldItem: CatalogItemUi, newItem: CatalogItemUi) =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: CatalogItemUi, newItem: CatalogItemUi) =
                oldItem == newItem

        }
    ), CatalogClickableAdapter {

    enum class Type {
        TYPE_FOLDER,
        TYPE_SELLABLE_ITEM
    }

    // No clicks are passed on until a listener is assigned.
    override var clickListener: OnCatalogItemClickListener? = null

    // Products and services share one grid view type.
    override fun getItemViewType(position: Int): Int = when (getItem(position)!!) {
        is CatalogItemUi.Folder -> Type.TYPE_FOLDER.ordinal
        is CatalogItemUi.SellableItem -> Type.TYPE_SELLABLE_ITEM.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogGridViewHolder {
        // RecyclerView passes the value that getItemViewType returned, so the ordinal can index
        // entries directly.
        val type = Type.entries[viewType]
        return when (type) {
            Type.TYPE_FOLDER -> FolderGridViewHolder(createFolderView(parent), this::onFolderClick)
            Type.TYPE_SELLABLE_ITEM -> SellableItemGridViewHolder(createSellableGridItemView(parent), this::onItemClicked, this::onFavoriteIconClicked)
        }
    }

    // Does nothing when the position is null, when getItem returns null for a page item that is
    // not loaded yet, or when no listener is set.
    fun onFolderClick(position: Int?) {
        position?.let {
            getItem(it)?.let {
                clickListener?.onFolderClicked(it.id)
            }
        }
    }

    fun onItemClicked(position: Int?) {
        position?.let {
            getItem(it)?.let {
                clickListener?.onItemClicked(it.id)
            }
        }
    }

    // Uses the same null checks as the other handlers, but reports onFavoriteClicked for the
    // sellable cell's favorite callback.
    fun onFavoriteIconClicked(position: Int?) {
        position?.let {
            getItem(it)?.let {
                clickListener?.onFavoriteClicked(it.id)
            }
        }
    }

    private fun createFolderView(
        parent: ViewGroup,
    ): ItemGridFolderBinding {
        // attachToParent is false because RecyclerView adds the view to the parent itself.
        return ItemGridFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    private fun createSellableGridItemView(
        parent: ViewGroup
    ): ItemGridProductBinding {
        return ItemGridProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun onBindViewHolder(holder: CatalogGridViewHolder, position: Int) {
        // The safe casts skip binding when the holder and item types do not match. A null item,
        // meaning it is not loaded yet, leaves the cell as it is.
        when (val item = getItem(position)) {
            is CatalogItemUi.Folder -> (holder as? FolderGridViewHolder)?.bind(item)
            is CatalogItemUi.SellableItem -> (holder as? SellableItemGridViewHolder)?.bind(item)
            null -> Unit
        }
    }
}
