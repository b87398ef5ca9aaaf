/*
 * Models which catalog warning hint is shown, if any, without view details; Visible groups the
 * three warning kinds.
 */
package com.evdano.mobile.pos.view.main.assortment

sealed class CatalogWarningHintState {
    object None : CatalogWarningHintState()
    sealed class Visible : CatalogWarningHintState() {
        object EmergencyModeEnabled : Visible()
        object ChestnyLocalError : Visible()
        object PiotEspAidlError : Visible()
    }
}
