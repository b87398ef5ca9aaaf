/*
 * Returns the reference Ready::isPriceEditable; using it requires a Ready instance, whatever the
 * receiver.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment

import com.evdano.mobile.pos.view.cheque.editor.viewstate.PositionEditorViewState

private val PositionEditorViewState.isPriceEditableProperty get() = PositionEditorViewState.Ready::isPriceEditable
