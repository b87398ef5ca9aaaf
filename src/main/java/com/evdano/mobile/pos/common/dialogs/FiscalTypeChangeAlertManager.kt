/*
 * Compares an old and a new fiscal type to report whether it changed, which string resource to
 * show for the new type (null when unchanged), and whether the new type is CLOUD.
 */
package com.evdano.mobile.pos.common.dialogs

import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.pos.R

class FiscalTypeChangeAlertManager (
    oldValue: FiscalType,
    newValue: FiscalType
) {
    val isFiscalTypeChanged: Boolean = oldValue != newValue

    val message: Int? = if (oldValue == newValue) {
        null
    } else {
        when (newValue) {
            FiscalType.CLOUD -> R.string.dialog_fiscal_type_changed_cloud
            FiscalType.STANDARD -> R.string.dialog_fiscal_type_changed_standart
            FiscalType.MASTER -> R.string.dialog_fiscal_type_changed_master
        }
    }

    val isCloud: Boolean = newValue == FiscalType.CLOUD
}
