/*
 * Serializable wrapper that lets a whole store list travel as one intent or bundle extra.
 */
package com.evdano.mobile.pos.view.login.retailstore

import java.io.Serializable

class RetailStoresList : Serializable {
    var stores: MutableList<RetailStoreViewModel> = ArrayList()
}
