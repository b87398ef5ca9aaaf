/*
 * Yields the unbound reference Ready::allowFractionalAmount and never reads the receiver state
 * itself.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment

import com.evdano.mobile.pos.view.cheque.editor.viewstate.PositionEditorViewState

private val PositionEditorViewState.allowFractionalAmountProperty get() = PositionEditorViewState.Ready::allowFractionalAmount
