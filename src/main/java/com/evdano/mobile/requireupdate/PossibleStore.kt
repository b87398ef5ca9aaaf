/*
 * Eight store identifiers, of which GetPossibleStoresForAppUC returns only three.
 */
package com.evdano.mobile.requireupdate

enum class PossibleStore {
    GOOGLE_PLAY,
    APP_GALLERY,
    RU_STORE,
    SUNMI,
    TIANYU,
    NEWPOS,
    NEWLAND,
    SPARKIN
}
