/*
 * Passes each string it receives to PositionEditorFragment.handleLambda11, together with the
 * fragment it holds.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment

import java.util.function.Consumer

internal class PositionEditorFragmentLambda11(private val fragment: PositionEditorFragment) : Consumer<String> {
    override fun accept(t: String) = PositionEditorFragment.handleLambda11(fragment, t)
}
