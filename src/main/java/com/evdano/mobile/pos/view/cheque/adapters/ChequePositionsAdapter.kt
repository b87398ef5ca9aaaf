/*
 * Shows cheque positions as rows in a RecyclerView list. ListAdapter diffs each new list by
 * position id and by equality. onBindViewHolder fills a row through ViewHolder.bind, and
 * onViewRecycled clears the row's image before reuse. A row click sends the position id to the
 * adapter's clickListener, which is read at the moment of the click.
 */
package com.evdano.mobile.pos.view.cheque.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.getItemFrom
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.common.resources
import com.evdano.mobile.pos.common.cnd
import com.evdano.mobile.pos.common.formatters.QuantityFormatter
import com.evdano.mobile.pos.databinding.ChequeGoodsListItemCountedBinding
import com.evdano.mobile.pos.view.cheque.ChequeViewState
import com.evdano.mobile.pos.view.common.model.MulticodeValidationStatus
import com.evdano.mobile.posui.repository.IGlideRepository
import java.math.BigDecimal

/**
 * The glideRepository is handed to each row's image view when the holder is created.
 */
class ChequePositionsAdapter(
        private val glideRepository: IGlideRepository
) : ListAdapter<ChequeViewState.Position, ChequePositionsAdapter.ViewHolder>(object : DiffUtil.ItemCallback<ChequeViewState.Position>(){
    /**
     * Rows with the same id count as one item, so a changed position updates in place instead of
     * being removed and inserted.
     */
    override fun areItemsTheSame(old: ChequeViewState.Position, position: ChequeViewState.Position) = old.id == position.id
    /**
     * Uses == on the whole position, so any changed field rebinds the row.
     */
    override fun areContentsTheSame(old: ChequeViewState.Position, position: ChequeViewState.Position) = old == position
}) {

    // Null means clicks are ignored; it can be set or replaced at any time because holders look it
    // up when clicked.
    var clickListener: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ChequeGoodsListItemCountedBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).let {
                // The lambda reads the adapter's current clickListener rather than capturing its
                // value at inflation time.
                ViewHolder(it, { id -> clickListener?.invoke(id) }, glideRepository)
            }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
            holder.bind(getItem(position))

    // Clearing the image here keeps a reused holder from showing the previous position's
    // miniature.
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.recycle()
    }

    // Declared inner so its click handler can resolve the current item through the outer adapter.
    inner class ViewHolder(
            private val binding: ChequeGoodsListItemCountedBinding,
            private val clickListener: (String) -> Unit,
            glideRepository: IGlideRepository
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            with(binding) {
                assortmentImg.setGlideRepository(glideRepository)
                // The item is looked up at click time rather than stored at bind, so a stale or
                // unbound holder yields null and no callback.
                root.setOnClickListener { this@ChequePositionsAdapter.getItemFrom(this@ViewHolder)?.let { clickListener.invoke(it.id) } }
            }
        }

        fun bind(item: ChequeViewState.Position) {
            with(binding) {
                goodsListItemTitle.text = item.name
                item.run {
                    goodsListItemInfo.run {
                        // Built as quantity, "×", formatted price, then a "− discount%" suffix run
                        // through cnd with discount > 0 as its condition; for example quantity 2
                        // with discount 5 gives a suffix with "5%".
                        text = "${QuantityFormatter.quantityNumberFormat(quantity)} × ${price.priceFormat()}${" − ${QuantityFormatter.quantityNumberFormat(discount)}%".cnd(discount > BigDecimal.ZERO)}"
                        // The spoken description mirrors the visible text.
                        contentDescription = text
                    }

                    assortmentImg.setHref(miniatureHref, name)
                }

                with(item) {
                    goodsListItemSum.text = total.priceFormat()
                    number.text = resources.getString(R.string.dotted_number, itemNumber)
                }

                // Set on every bind because holders are reused, so a null status must hide a group
                // shown for an earlier item.
                verificationGroup.visibility = if (item.validationStatus != null)
                    View.VISIBLE else View.GONE

                item.validationStatus?.let { status ->
                    with(goodsListItemVerificationStatus) {
                        text = status.message
                        // Both when expressions are used as values and must cover every status
                        // subtype, so a new subtype needs a style and an icon here.
                        TextViewCompat.setTextAppearance(this, when (status) {
                            is MulticodeValidationStatus.Success -> R.style.ChequeItem_VerificationStatus_Ok
                            is MulticodeValidationStatus.Indefinite -> R.style.ChequeItem_VerificationStatus_Indeterminate
                            is MulticodeValidationStatus.Failed -> R.style.ChequeItem_VerificationStatus_Failed
                            is MulticodeValidationStatus.Warning -> R.style.ChequeItem_VerificationStatus_Warning
                        })
                        setCompoundDrawablesRelativeWithIntrinsicBounds(when (status) {
                            is MulticodeValidationStatus.Success -> R.drawable.ic_cheque_code_verification_ok
                            is MulticodeValidationStatus.Indefinite -> R.drawable.ic_cheque_code_verification_indeterminate
                            is MulticodeValidationStatus.Failed -> R.drawable.ic_cheque_code_verification_failed
                            is MulticodeValidationStatus.Warning -> R.drawable.ic_cheque_code_verification_warning
                        }, 0, 0, 0)
                    }
                }
            }
        }

        fun recycle() = binding.assortmentImg.clearImage()
    }
}
