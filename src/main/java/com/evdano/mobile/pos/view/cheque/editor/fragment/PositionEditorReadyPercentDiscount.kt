/*
 * Returns the reference Ready::isPercentDiscount; the receiver state is ignored by this getter.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment

import com.evdano.mobile.pos.view.cheque.editor.viewstate.PositionEditorViewState

private val PositionEditorViewState.isPercentDiscountProperty get() = PositionEditorViewState.Ready::isPercentDiscount
