/*
 * Callback a cashier row uses to report which cashier was chosen.
 */
package com.evdano.mobile.pos.view.main

import com.evdano.mobile.pos.view.CashierViewModel

interface OnCashierSelectListener {
    fun onSelect(item: CashierViewModel)
}
