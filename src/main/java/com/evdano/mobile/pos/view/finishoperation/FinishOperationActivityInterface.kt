/*
 * Declares the navigation callbacks the finish-operation screen uses to return to the main screen.
 */
package com.evdano.mobile.pos.view.finishoperation

import com.evdano.mobile.pos.common.BaseFragmentInterface

interface FinishOperationActivityInterface : BaseFragmentInterface {
    fun openMainScreen(result: Int)
    fun openMainScreen()
}
