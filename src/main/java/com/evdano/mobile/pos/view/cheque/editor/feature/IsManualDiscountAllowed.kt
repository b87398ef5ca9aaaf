/*
 * Asks the editor's interactor whether a manual discount may be applied.
 */
package com.evdano.mobile.pos.view.cheque.editor.feature

internal suspend fun PositionEditorActor.isManualDiscountAllowed(): Boolean {
    return interactor.isManualDiscountAllowed()
}
