/*
 * Shows one editable row per returned item in a sales-return money-back list, fed by ListAdapter
 * diffing of ReturnPositionVM models. Each row's quantity field reports typed values through
 * MoneyBackAdapterListener.onQuantityChanged. Plus and minus taps go to CustomClickListener, and
 * marking-code buttons go back to MoneyBackAdapterListener, always with the row's adapter
 * position. An adapter-wide partial-return flag decides whether quantities can be edited at all.
 * Changing that flag rebinds every row.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.createBigDecimal
import com.evdano.mobile.pos.common.extensions.numberNotEquals
import com.evdano.mobile.pos.databinding.MoneybackItemBinding
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.viewmodel.ReturnPositionVM
import com.evdano.mobile.posui.inputfilters.DecimalDigitsInputFilter
import com.evdano.mobile.posui.repository.IGlideRepository

import java.math.BigDecimal

class CreateMoneybackAdapter(private val glideRepository: IGlideRepository,
                             private val adapterListener: MoneyBackAdapterListener,
                             private val clickListener: CustomClickListener) :
        ListAdapter<ReturnPositionVM, CreateMoneybackAdapter.MoneybackViewHolder>(ReturnPositionVM.ItemCallback) {

    /**
     * Starts true, so rows are editable until setPartialReturnSupport(false) is called.
     */
    private var isPartialReturn: Boolean = true

    /**
     * One instance per view holder, reused across rebinds, so it carries the row index of the item
     * bound most recently.
     */
    inner class CustomRecyclerViewTextWatcher(private val moneyBackAdapterListener: MoneyBackAdapterListener) : TextWatcher {

        private var positionIndex = 0
        var isActive = false

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Input is normalised before parsing: "1,5" becomes 1.5. Empty input, or a lone "," or
            // ".", is read as 0. Any other text that BigDecimal cannot parse throws here.
            val quantity = s.toString().let {
                val clearValue = if (it.isNotEmpty() && it != "," && it != ".") {
                    it.replace(",", ".").replace(" ", "")
                } else {
                    "0"
                }
                clearValue.toBigDecimal()
            }

            // Parsing runs on every change, but the listener is told only while active. This keeps
            // text set during bind from being reported as user input.
            if (isActive)
                moneyBackAdapterListener.onQuantityChanged(quantity, positionIndex)
        }

        override fun afterTextChanged(s: Editable) {
        }

        fun setPosition(position: Int) {
            positionIndex = position
        }
    }

    /**
     * The watcher and filter are attached once in init rather than in bind, so rebinding never
     * stacks duplicate watchers on the recycled field.
     */
    inner class MoneybackViewHolder(private val view: MoneybackItemBinding, listener: MoneyBackAdapterListener) : RecyclerView.ViewHolder(view.root) {
        private val textWatcher = CustomRecyclerViewTextWatcher(listener)
        /**
         * 999 is only the starting ceiling; bind replaces it with the model's maxQuantity.
         */
        private val decimalFilter = DecimalDigitsInputFilter(999.toBigDecimal())

        init {
            view.moneybackQuantity.addTextWatcher(textWatcher)
            view.moneybackQuantity.inputView.filters = arrayOf(decimalFilter)
            view.moneybackQuantity.allowFractionalAmount(true)
            view.moneybackQuantity.activateQuantityMask(true)
        }

        /**
         * Property initialisers run in declaration order, so this captures the key listener after
         * init has configured the field. Bind restores it for rows that are not number-only.
         */
        private val defaultKeyListener = view.moneybackQuantity.inputView.keyListener

        fun bind(model: ReturnPositionVM) {
            // Paired with the reactivation at the end of bind. Every text write in between stays
            // silent.
            textWatcher.isActive = false
            textWatcher.setPosition(position)
            decimalFilter.updateMaxVal(model.maxQuantity)
            view.moneybackItemItemImg.setGlideRepository(glideRepository)
            view.moneybackItemItemImg.setHref(model.imageHref, model.name)
            view.moneybackItemTitle.text = model.name
            view.moneybackAvailable.text = model.availableQuantityString
            view.moneybackAvailable.contentDescription = model.availableQuantityString
            // The field is rewritten only when its number differs from the model. Text the user
            // has just typed that already matches is therefore left as it is.
            if (view.moneybackQuantity.numberNotEquals(model.quantityString.createBigDecimal()))
                view.moneybackQuantity.text = model.quantityString
            view.moneybackQuantity.setError(model.quantityError)
            view.moneybackItemSum.text = model.amountString
            if (model.isInputTypeClassNumber) {
                view.moneybackQuantity.inputView.inputType = InputType.TYPE_CLASS_NUMBER
            } else {
                view.moneybackQuantity.inputView.keyListener = defaultKeyListener
            }
            // Both branches below write isEnabled, and the decrement block runs last, so its
            // result wins. For example, increment allowed with decrement not gives true, then
            // false, and the field ends up disabled.
            if (model.isIncrementAvailable && isPartialReturn) {
                view.moneybackQuantity.setEnabledIncButton(true)
                view.moneybackQuantity.isEnabled = true
                view.moneybackQuantity.setIncButtonOnClickListener {
                    clickListener.plusButtonClicked(it, adapterPosition)
                }
            } else {
                view.moneybackQuantity.isEnabled = false
                view.moneybackQuantity.setEnabledIncButton(false)
                // Without partial-return support the field also stops accepting typed input, not
                // just button taps.
                if (!isPartialReturn)
                    view.moneybackQuantity.updateInputType(InputType.TYPE_NULL)
            }
            if (model.isDecrementAvailable && isPartialReturn) {
                view.moneybackQuantity.setEnabledDecButton(true)
                view.moneybackQuantity.isEnabled = true
                view.moneybackQuantity.setDecButtonOnClickListener {
                    clickListener.minusButtonClicked(it, adapterPosition)
                }
            } else {
                view.moneybackQuantity.isEnabled = false
                view.moneybackQuantity.setEnabledDecButton(false)
                if (!isPartialReturn)
                    view.moneybackQuantity.updateInputType(InputType.TYPE_NULL)
            }
            view.moneybackMarkingItemBlock.visibility = if (model.isMarkingBlockVisible) View.VISIBLE else View.GONE
            // Click handlers read adapterPosition at tap time, not at bind time, so they stay
            // correct after items move.
            view.moneybackMarkingAddCode.setOnClickListener {
                adapterListener.onAddCodeClick(adapterPosition)
            }
            view.moneybackMarkingRemoveCode.setOnClickListener {
                adapterListener.onRemoveCodeClick(adapterPosition)
            }
            view.moneybackMarkingOpenList.setOnClickListener {
                adapterListener.onOpenListClick(adapterPosition)
            }
            view.moneybackMarkingOpenListTitle.text = model.openListTitle

            // The status view is not present in every layout variant
            view.markingCodeStatus?.run {
                // Shown only when a code has been scanned and a validation status exists.
                visibility = if (model.hasAnyScannedCode && model.validationStatus != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Any status that has a message is drawn with the indeterminate style and icon. A
                // status without a message keeps the text and style from the row's previous
                // binding.
                model.validationStatus?.message?.let {
                    text = it
                    TextViewCompat.setTextAppearance(this, R.style.ChequeItem_VerificationStatus_Indeterminate)
                    setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_cheque_code_verification_indeterminate, 0, 0, 0)
                }
            }

            // From here on, edits are forwarded to onQuantityChanged.
            textWatcher.isActive = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoneybackViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MoneybackItemBinding.inflate(layoutInflater, parent, false)
        return MoneybackViewHolder(binding, adapterListener)
    }

    override fun onBindViewHolder(holder: MoneybackViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Setting the same value again returns early and avoids a full rebind. A real change must
     * refresh every row, because the flag is read in every bind.
     */
    fun setPartialReturnSupport(isPartialReturnSupported: Boolean) {
        if (isPartialReturn == isPartialReturnSupported)
            return
        isPartialReturn = isPartialReturnSupported
        notifyDataSetChanged()
    }

    /**
     * Receives the clicked view and the row position for the quantity stepper buttons.
     */
    interface CustomClickListener {
        fun plusButtonClicked(v: View, position: Int)
        fun minusButtonClicked(v: View, position: Int)
    }

    /**
     * Quantity values arrive already parsed, with an empty or separator-only field reported as 0.
     */
    interface MoneyBackAdapterListener {
        fun onQuantityChanged(quantity: BigDecimal, position: Int)
        fun onAddCodeClick(position: Int)
        fun onRemoveCodeClick(position: Int)
        fun onOpenListClick(position: Int)
    }
}
