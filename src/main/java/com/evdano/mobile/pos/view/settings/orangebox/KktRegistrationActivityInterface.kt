/*
 * Calls that fragments in the KKT registration flow use to control the hosting activity.
 */
package com.evdano.mobile.pos.view.settings.orangebox

import com.evdano.mobile.pos.common.BaseFragmentInterface

interface KktRegistrationActivityInterface: BaseFragmentInterface {

    fun showDisplayHomeAsUp(show: Boolean)
    fun showMainScreen()
}
