/*
 * Shows paged counterparties as RecyclerView rows, where each paged item is a pair of a
 * counterparty and a Boolean that this adapter never reads. onBindViewHolder turns each
 * counterparty into a CounterpartyItem through the current mapper, then hands it to the holder
 * that onCreateViewHolder built for the layout chosen by the debt refund toggle. The debt flag,
 * kebab visibility, discount mapper and both click callbacks are adapter state that every holder
 * reads, so each update method rebinds all rows after changing its value.
 */
package com.evdano.mobile.pos.view.counterparty.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.domain.Counterparty
import com.evdano.mobile.domain.Discount
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.databinding.CounterpartyListItem2Binding
import com.evdano.mobile.pos.databinding.CounterpartyListItem3Binding
import com.evdano.mobile.pos.view.counterparty.adapter.mapper.CounterPartyVMMapper2
import com.evdano.mobile.pos.view.counterparty.adapter.mapper.ICounterPartyVMMapper
import com.evdano.mobile.pos.view.counterparty.adapter.viewitem.CounterpartyItem
import com.evdano.mobile.posui.ext.setThrottleOnClickListener

class CounterpartyPagingAdapter(
    private val layoutInflater: LayoutInflater,
    private val moduleConfiguration: ModuleConfiguration
) : PagingDataAdapter<Pair<Counterparty,Boolean>, CounterpartyPagingAdapter.ICounterpartyVH>(

    object : DiffUtil.ItemCallback<Pair<Counterparty, Boolean>>() {
        /**
         * Rows match by counterparty index alone, so the Boolean half of the pair never affects
         * identity.
         */
        override fun areItemsTheSame(
            oldItem: Pair<Counterparty, Boolean>,
            newItem: Pair<Counterparty, Boolean>
        ): Boolean {
            return oldItem.first.index == newItem.first.index
        }

        /**
         * Only these six fields are compared, so a change elsewhere in the counterparty or in the
         * Boolean leaves a row unrebound until a full notifyDataSetChanged.
         */
        override fun areContentsTheSame(
            oldItem: Pair<Counterparty, Boolean>,
            newItem: Pair<Counterparty, Boolean>
        ): Boolean {
            return oldItem.first.index == newItem.first.index &&
                oldItem.first.mainInfo.name == newItem.first.mainInfo.name &&
                oldItem.first.mainInfo.phone == newItem.first.mainInfo.phone &&
                oldItem.first.mainInfo.email == newItem.first.mainInfo.email &&
                oldItem.first.discountCardNumber == newItem.first.discountCardNumber &&
                oldItem.first.debtAmount == newItem.first.debtAmount
        }

    }
) {

    // Defaults to false, so debt views stay hidden and email views stay shown until
    // updateDebtState(true).
    private var isDebtEnabled: Boolean = false

    // Starts with an empty discount list until updateDiscounts supplies one.
    private var mapper: ICounterPartyVMMapper = CounterPartyVMMapper2(listOf())

    // Bound click lambdas read this property when tapped, not when bound, so replacing it takes
    // effect on existing rows without rebinding.
    private var onClick: (counterpartyIndex: String?) -> Unit = { }

    override fun onBindViewHolder(holder: ICounterpartyVH, position: Int) {
        // A null item, such as a paging placeholder, leaves the holder showing whatever it last
        // bound.
        getItem(position)?.let { (counterparty, _) ->
            holder.bind(mapper.apply(counterparty))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ICounterpartyVH {
        // Both layouts share the default view type, so the toggle is read only when a holder is
        // created, not on each bind.
        return if (moduleConfiguration.featureToggles.isDebtRefundEnabled) {
            CounterpartyListItem3Binding.inflate(layoutInflater, parent, false)
                .let { CounterpartyVH3(it) }
        } else {
            CounterpartyListItem2Binding.inflate(layoutInflater, parent, false)
                .let { CounterpartyVH2(it) }
        }
    }

    fun setOnItemClick(f: (counterpartyIndex: String?) -> Unit) {
        this.onClick = f
    }

    // The mapper is swapped and every row is rebound, because areContentsTheSame never compares
    // discounts or percent.
    fun updateDiscounts(discounts: List<Discount>) {
        mapper = CounterPartyVMMapper2(discounts)
        notifyDataSetChanged()
    }

    // Every row is rebound so visible rows pick up the new debt visibility.
    fun updateDebtState(isDebtEnabled: Boolean) {
        this.isDebtEnabled = isDebtEnabled
        notifyDataSetChanged()
    }

    // Like onClick, read at tap time by the kebab listener.
    private var onKebabClick: (counterpartyIndex: String?, anchorView: View) -> Unit = { _, _ -> }
    private var isKebabVisible: Boolean = false

    fun setOnKebabClick(f: (counterpartyIndex: String?, anchorView: View) -> Unit) {
        this.onKebabClick = f
    }

    // The kebab appears only when both this flag and the debt flag are true.
    fun updateKebabVisibility(visible: Boolean) {
        isKebabVisible = visible
        notifyDataSetChanged()
    }

    inner class CounterpartyVH3(
        private val itemBinding: CounterpartyListItem3Binding
    ) : ICounterpartyVH(itemBinding.root) {

        override fun bind(item: CounterpartyItem) {
            itemBinding.root.setThrottleOnClickListener {
                onClick(item.index)
            }
            // Views reached with ?. are missing from some variants of the layout and are then
            // skipped.
            itemBinding.counterpartyEmail?.let {
                it.setText(item.email)
                it.isVisible = !isDebtEnabled
            }

            itemBinding.counterpartyName.setText(item.name)
            itemBinding.counterpartyNumber?.setText(item.discountCardNumber)
            itemBinding.counterpartyPercent.setText(item.percent)
            itemBinding.counterpartyPhone?.setText(item.phone)

            itemBinding.counterpartyInfo?.let {
                // When the layout has an info line, the non-blank details are joined into it
                // and the separate percent view is hidden.
                itemBinding.counterpartyPercent.isVisible = false
                // Blank or null parts are dropped, so phone "555", a blank email, card "12" and
                // percent "5%" give "555 · 12 · 5%".
                val info = listOfNotNull(
                    item.phone?.takeIf { it.isNotBlank() },
                    item.email?.takeIf { it.isNotBlank() },
                    item.discountCardNumber?.takeIf { it.isNotBlank() },
                    item.percent?.takeIf { it.isNotBlank() }
                ).joinToString(" · ")
                it.setText(info)
                // With debts hidden the line stays visible even when empty; with debts shown it
                // needs some text.
                it.isVisible = info.isNotBlank() || !isDebtEnabled
            }

            itemBinding.counterpartyDebt?.let {
                it.setText(item.debtAmount)
                it.isVisible = isDebtEnabled
            }
            itemBinding.counterpartyDebtAmount?.let {
                it.isVisible = isDebtEnabled
                it.setText(itemBinding.root.resources.getString(R.string.counterparty_selector_debt, item.debtAmount))
            }

            // Shown only when debts are on and the kebab flag is set.
            itemBinding.counterpartyKebab.isVisible = isDebtEnabled && isKebabVisible
            // Without debt the kebab stays visible but is disabled and dimmed to 40% opacity.
            itemBinding.counterpartyKebab.isEnabled = item.hasNonZeroDebt
            itemBinding.counterpartyKebab.alpha = if (item.hasNonZeroDebt) 1f else 0.4f
            // Cleared on every bind so a recycled view cannot carry an activated state from an
            // earlier row.
            itemBinding.counterpartyKebab.isActivated = false
            // The debt check is repeated inside the listener, so a tap on a row without debt never
            // reaches onKebabClick.
            itemBinding.counterpartyKebab.setThrottleOnClickListener { anchor ->
                if (item.hasNonZeroDebt) onKebabClick(item.index, anchor)
            }

            // Requests a fresh layout pass after the visibility changes above.
            itemBinding.root.requestLayout()
        }
    }

    inner class CounterpartyVH2(
        private val itemBinding: CounterpartyListItem2Binding
    ) : ICounterpartyVH(itemBinding.root) {

        override fun bind(item: CounterpartyItem) {
            itemBinding.root.setThrottleOnClickListener {
                onClick(item.index)
            }
            itemBinding.counterpartyEmail?.let {
                it.setText(item.email)
                it.isVisible = !isDebtEnabled
            }

            // Unlike the VH3 layout, this one shows the mapper's own info text and keeps the
            // percent view's visibility untouched.
            itemBinding.counterpartyInfo?.let {
                it.setText(item.info)
                // With debts shown, a blank info line is hidden.
                it.isVisible = !isDebtEnabled || !item.info.isNullOrBlank()
            }

            itemBinding.counterpartyName.setText(item.name)
            itemBinding.counterpartyNumber?.setText(item.discountCardNumber)
            itemBinding.counterpartyPercent.setText(item.percent)
            itemBinding.counterpartyPhone?.setText(item.phone)

            itemBinding.counterpartyDebt?.let {
                it.setText(item.debtAmount)
                it.isVisible = isDebtEnabled
            }
            itemBinding.counterpartyDebtAmount?.let {
                it.isVisible = isDebtEnabled
                it.setText(itemBinding.root.resources.getString(R.string.counterparty_selector_debt, item.debtAmount))
            }

            itemBinding.root.requestLayout()
        }
    }

    // Shared base that lets the adapter hold either layout's holder and call bind without knowing
    // which one it is.
    abstract class ICounterpartyVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: CounterpartyItem)
    }

}
