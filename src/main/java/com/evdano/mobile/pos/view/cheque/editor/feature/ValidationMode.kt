/*
 * Fetches the configured code validation mode from the editor's interactor.
 */
package com.evdano.mobile.pos.view.cheque.editor.feature

import com.evdano.mobile.domain.Settings

internal suspend fun PositionEditorActor.validationMode(): Settings.CodeValidationMode =
    interactor.getCodeValidationMode()
