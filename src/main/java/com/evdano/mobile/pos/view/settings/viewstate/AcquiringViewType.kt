/*
 * Enumerates the acquiring view types, with NONE as a separate value.
 */
package com.evdano.mobile.pos.view.settings.viewstate

enum class AcquiringViewType {
    GALTATRA,MSPOSEF,PAX,PBF,SBER,NONE
}
