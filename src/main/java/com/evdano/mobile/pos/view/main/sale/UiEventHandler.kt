/*
 * Maps each UI event from SaleViewModel2 to one display call on the fragment: an error message, a
 * snackbar, an assortment notice or a dialog. Some events carry string resource ids, which are
 * resolved with getString before display, while others pass their text or assortment data through
 * as they are.
 */
package com.evdano.mobile.pos.view.main.sale

internal class UiEventHandler(private val fragment: SaleFragment) {

    suspend operator fun invoke(event: SaleViewModel2.UiEvent) {
        when (event) {
            is SaleViewModel2.UiEvent.ErrorEvent -> fragment.showError(fragment.getString(event.text))
            is SaleViewModel2.UiEvent.ErrorMsgEvent -> fragment.showError(event.text, event.title)
            is SaleViewModel2.UiEvent.SnackBarEvent -> {
                // Both the title and the text are resource ids here, and each is resolved on its
                // own.
                fragment.showAlertSnackbar(fragment.getString(event.title), fragment.getString(event.text))
            }
            is SaleViewModel2.UiEvent.AssortmentEvent -> fragment.showCustomSnackbarAssortmentAdded(event.assortment, event.isPD)
            is SaleViewModel2.UiEvent.AssortmentAddedWithWarningEvent -> {
                fragment.showAssortmentAddedWithWarning(event.assortment, event.warning)
            }
            is SaleViewModel2.UiEvent.ShowChequeClearConfirmationDialog -> fragment.showClearChequeConfirmationDialog()
            is SaleViewModel2.UiEvent.ErrorDialogEvent -> fragment.showDialog(event.text)
            is SaleViewModel2.UiEvent.ErrorWithSettingsDialogEvent -> fragment.showDialogWithSettings(event.text)
        }
    }
}
