package com.evdano.mobile.pos.view.cheque.editor.fragment

import com.evdano.mobile.pos.view.cheque.editor.viewstate.PositionEditorViewState

/**
 * Property reference to Ready.totalSum, callable as a getter on any Ready state.
 */
private val ReadyTotalSum = PositionEditorViewState.Ready::totalSum
