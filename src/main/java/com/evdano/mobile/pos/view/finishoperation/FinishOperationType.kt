/*
 * Lists the four kinds of operation the finish screen can conclude.
 */
package com.evdano.mobile.pos.view.finishoperation

enum class FinishOperationType {
    INCOME,
    INCOME_RETURN,
    ADVANCE,
    ADVANCE_RETURN
}
