/*
 * Describes the catalog warning hint for display: None hides it, and each Visible case supplies
 * its message resource, an optional button title resource and whether the button shows.
 * PiotEspAidlError is the only case with no button and never loading.
 */
package com.evdano.mobile.pos.view.main.assortment

import com.evdano.mobile.pos.R

sealed class CatalogWarningHintViewState {
    object None : CatalogWarningHintViewState()

    /**
     * isLoading is open so the data subclasses can redeclare it as their own constructor property
     * while passing the same value up here.
     */
    sealed class Visible(
        open val isLoading: Boolean,
        val isActionButtonVisible: Boolean
    ) : CatalogWarningHintViewState() {
        abstract val messageRes: Int
        abstract val actionButtonTitleRes: Int?

        data class EmergencyModeEnabled(
            override val isLoading: Boolean
        ) : Visible(isLoading = isLoading, isActionButtonVisible = true) {
            override val messageRes: Int = R.string.emergency_mode_enabled_warning_message
            override val actionButtonTitleRes: Int = R.string.emergency_mode_disable_button_title
        }

        data class ChestnyLocalError(
            override val isLoading: Boolean
        ) : Visible(isLoading = isLoading, isActionButtonVisible = true) {
            override val messageRes: Int = R.string.catalog_warning_hint_chestny_local_error_message
            override val actionButtonTitleRes: Int = R.string.catalog_warning_hint_chestny_local_error_button_title
        }

        object PiotEspAidlError : Visible(isLoading = false, isActionButtonVisible = false) {
            override val messageRes: Int = R.string.catalog_warning_hint_piot_esp_aidl_error_message
            /**
             * Null because this case keeps its action button hidden.
             */
            override val actionButtonTitleRes: Int? = null
        }
    }
}
