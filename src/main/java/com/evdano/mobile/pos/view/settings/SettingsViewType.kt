/*
 * Enumerates settings view types, each carrying a lowercase snake_case string value that is
 * declared var and so can be reassigned.
 */
package com.evdano.mobile.pos.view.settings

enum class SettingsViewType(var value: String) {
    ORANGE_BOX("orange_box"),
    ORANGE_BOX_FISCAL("orange_box_fiscal"),
    ORANGE_BOX_FISCAL_CLOSED("orange_box_fiscal_closed"),
    ORANGE_BOX_ERROR("orange_box_error"),
    COMMON("common"),
    KKM_DETACHED("kkm_detached"),
    ATOL_ONLINE("atol_online"),
    PAX("pax")
}
