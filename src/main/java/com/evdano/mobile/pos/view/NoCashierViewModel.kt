/*
 * A CashierViewModel whose second constructor argument is always an empty string.
 */
package com.evdano.mobile.pos.view

class NoCashierViewModel(name: String) : CashierViewModel(name, "")
