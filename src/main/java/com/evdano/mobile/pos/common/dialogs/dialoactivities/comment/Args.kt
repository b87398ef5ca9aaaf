/*
 * Holds an optional starting comment and a mode, RESULT or CHEQUE.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.comment

data class Args(val initialComment: String?,
                val mode: Mode) {
    enum class Mode {
        RESULT, CHEQUE
    }
}
