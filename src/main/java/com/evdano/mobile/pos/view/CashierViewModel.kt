/*
 * Holds a cashier's name and optional image link, and lets list diffing compare cashiers by their
 * string form.
 */
package com.evdano.mobile.pos.view

import androidx.recyclerview.widget.DiffUtil

open class CashierViewModel(var name: String, var imageHref: String?) {


    object DiffCallback : DiffUtil.ItemCallback<CashierViewModel>() {
        /**
         * Both identity and contents compare toString output, so with this class's toString two
         * cashiers with equal name and imageHref count as the same, unchanged item.
         */
        override fun areItemsTheSame(oldItem: CashierViewModel, newItem: CashierViewModel): Boolean {
            return oldItem.toString() == newItem.toString()
        }

        override fun areContentsTheSame(oldItem: CashierViewModel, newItem: CashierViewModel): Boolean {
            return oldItem.toString() == newItem.toString()
        }
    }

    override fun toString(): String {
        return "CashierViewModel(name='$name', imageHref=$imageHref)"
    }


}
