package com.evdano.mobile.pos.view.cheque.editor.fragment

import com.evdano.mobile.pos.view.cheque.editor.viewstate.PositionEditorViewState

/**
 * Property reference to Ready.pdValidationResult, usable as a one-argument function on Ready.
 */
private val ReadyPdValidationResult = PositionEditorViewState.Ready::pdValidationResult
