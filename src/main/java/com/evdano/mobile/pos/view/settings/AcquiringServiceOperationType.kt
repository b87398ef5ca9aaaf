/*
 * Maps each acquiring service operation to its success message resource; both reports share one
 * message, TEST_CONNECTION carries -1.
 */
package com.evdano.mobile.pos.view.settings

import com.evdano.mobile.pos.R

enum class AcquiringServiceOperationType(val successMessageId: Int) {
    SHORT_REPORT(R.string.settings_report_printed),
    FULL_REPORT(R.string.settings_report_printed),
    RECONCILIATION_OF_RESULTS(R.string.settings_reconciliation_success),
    LAST_CHEQUE(R.string.settings_last_cheque_printed),
    TEST_CONNECTION(-1)
}
