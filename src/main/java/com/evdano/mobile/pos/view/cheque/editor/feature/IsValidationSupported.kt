/*
 * Asks the interactor whether the hardware supports code validation.
 */
package com.evdano.mobile.pos.view.cheque.editor.feature

internal suspend fun PositionEditorActor.isValidationSupported() =
    interactor.isValidationSupportedByHw()
