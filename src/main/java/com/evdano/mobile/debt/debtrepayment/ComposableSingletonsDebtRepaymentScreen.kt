/*
 * Renders the repayment screen in the IDE preview from a filled Ready state, with no-op handlers
 * so nothing reacts to input.
 */
package com.evdano.mobile.debt.debtrepayment

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun DebtRepaymentScreenPreview() {
    // Very long name, amounts, input and comment, plus a set error, let one frame check wrapping
    // and the error display.
    val ready = DebtRepaymentViewState.Ready(
        counterpartyName = "\u041d\u0430\u043d\u0443\u043b\u0435 \u0410\u043b\u0435\u043a\u0441\u0430\u043d\u0434\u0440 \u0410\u043b\u0435\u043a\u0441\u0430\u043d\u0434\u0440\u043e\u043e\u043e\u043e\u043e\u043e\u043e\u043e\u043e\u043e\u043e\u043e\u0432\u0438\u0447",
        overallDebtValue = "400000000000000000000000000000",
        refundDebtValue = "9999999999999999999999",
        refundDebtInput = "20066665555555544444444444444444444333333444444",
        commentInput = "\u043f\u0440\u0438\u043c\u0435\u0440 \u043a\u043e\u043c\u043c\u0435\u043d\u0442a\u0440\u0438\u044f 1 \u043f\u0440\u0438\u043c\u0435\u0440 \u043a\u043e\u043c\u043c\u0435\u043d\u0442a\u0440\u0438\u044f 23 \u043f\u0440\u0438\u043c\u0435\u0440 \u043a\u043e\u043c\u043c\u0435\u043d\u0442a\u0440\u0438\u044f 456 \u043f\u0440\u0438\u043c\u0435\u0440 \u043a\u043e\u043c\u043c\u0435\u043d\u0442a\u0440\u0438\u044f 7890 \u043f\u0440\u0438\u043c\u0435\u0440 \u043a\u043e\u043c\u043c\u0435\u043d\u0442a\u0440\u0438\u044f 12345",
        inputError = InputError.RefundDebtBiggerThanOverallDebt,
    )
    // The four empty lambdas fill ScreenContent's callback parameters, so taps and typing change
    // nothing in the preview.
    ScreenContent(ready, {}, {}, {}, {})
}
