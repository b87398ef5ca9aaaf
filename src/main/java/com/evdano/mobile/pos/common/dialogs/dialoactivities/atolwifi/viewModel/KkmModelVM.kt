/*
 * A list item pairing a shown name with an id; toString yields only the name.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.atolwifi.viewModel

data class KkmModelVM(val displayName: String, val id: Int) {
    override fun toString(): String {
        return displayName
    }
}
