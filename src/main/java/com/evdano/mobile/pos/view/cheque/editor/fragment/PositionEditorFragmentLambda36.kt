/*
 * Forwards every accepted string, with the stored fragment, to the static
 * PositionEditorFragment.handleLambda36 handler.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment

import java.util.function.Consumer

internal class PositionEditorFragmentLambda36(
    private val fragment: PositionEditorFragment
) : Consumer<String> {
    override fun accept(t: String) = PositionEditorFragment.handleLambda36(fragment, t)
}
