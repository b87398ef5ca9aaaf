/*
 * Entries that GetSaleMenuItemsUC may put in the sale menu.
 */
package com.evdano.mobile.pos.usecase.salemenu

enum class SaleMenuItem {
    ADVANCE,
    CUSTOMERS_LIST
}
