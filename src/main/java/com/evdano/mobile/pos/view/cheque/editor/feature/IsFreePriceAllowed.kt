/*
 * Reads from the sale settings repository whether free pricing is permitted.
 */
package com.evdano.mobile.pos.view.cheque.editor.feature

internal suspend fun PositionEditorActor.isFreePriceAllowed(): Boolean {
    return saleSettingsRepo.isFreePriceAllowed
}
