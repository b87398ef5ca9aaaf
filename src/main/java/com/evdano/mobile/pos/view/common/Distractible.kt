/*
 * Declares a hook for running an action while the implementer mutes its own reactions.
 */
package com.evdano.mobile.pos.view.common

interface Distractible {
    fun distractWhile(action: () -> Unit)
}
