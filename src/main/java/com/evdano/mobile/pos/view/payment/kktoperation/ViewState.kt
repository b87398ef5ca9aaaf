/*
 * Defines a closed set of screen states for a payment operation, each bundling the texts and flags
 * a view needs to draw itself. Every state must give a description, an error message and two
 * visibility flags, and most subclasses fix those flags so callers only pass text. Only Error lets
 * the caller decide whether to show the error, and only PingProcessing lets it decide whether to
 * show the proceed button.
 */
package com.evdano.mobile.pos.view.payment.kktoperation

sealed class ViewState {

    abstract val description: String
    abstract val errorMessage: String
    abstract val showError: Boolean
    abstract val showProceedButton: Boolean
    /**
     * Null unless a subclass overrides it; Timeout is the only state here that supplies one.
     */
    open val proceedButtonText: String? = null
    open val otherButtonText: String? = null

    /**
     * Keeps an error message yet hides it, because showError is fixed to false.
     */
    data class Validate(override val description: String, override val errorMessage: String): ViewState() {
        override val showError: Boolean = false
        override val showProceedButton: Boolean = false
    }

    /**
     * A single shared instance with blank texts and every flag off.
     */
    object Empty : ViewState() {
        override val description: String = ""
        override val errorMessage: String = ""
        override val showError: Boolean = false
        override val showProceedButton: Boolean = false
    }

    data class Progress(override val description: String) : ViewState() {
        override val errorMessage: String = ""
        override val showError: Boolean = false
        override val showProceedButton: Boolean = false
    }

    data class FiscalApiPending(override val description: String) : ViewState() {
        override val errorMessage: String = ""
        override val showError: Boolean = false
        override val showProceedButton: Boolean = false
    }

    data class BonusRecalculation(override val description: String) : ViewState() {
        override val errorMessage: String = ""
        override val showError: Boolean = false
        override val showProceedButton: Boolean = false
    }

    /**
     * cause and descriptionOfError are not on ViewState, so code holding the base type must cast
     * to Error to read them.
     */
    data class Error(
        override val description: String,
        override val errorMessage: String,
        override val showError: Boolean,
        override val otherButtonText: String?,
        val cause: Throwable? = null,
        val descriptionOfError: String? = null
    ) : ViewState() {
        override val showProceedButton: Boolean = false
    }

    data class Timeout(override val description: String,
                       override val errorMessage: String,
                       override val proceedButtonText: String?) : ViewState() {
        override val showError: Boolean = false
        /**
         * Timeout is the only state that always shows the proceed button, labelled by
         * proceedButtonText.
         */
        override val showProceedButton: Boolean = true
    }

    data class PingProcessing(override val description: String,
                       override val errorMessage: String,
                       override val showProceedButton: Boolean) : ViewState() {
        override val showError: Boolean = false
    }

}
