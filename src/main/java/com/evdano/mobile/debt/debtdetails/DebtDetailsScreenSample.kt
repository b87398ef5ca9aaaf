/*
 * Shows ScreenContent in the IDE preview with a fixed Ready state and no view model. The state
 * uses twelve-digit amounts, stretched names and a very tall comment, which shows how the screen
 * lays out oversized content. All four callbacks are empty lambdas, so taps in the preview do
 * nothing.
 */
package com.evdano.mobile.debt.debtdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun DebtDetailsScreenSample() {
    // The comment string joins one long sentence with 30 newline-prefixed pieces, giving 31 lines;
    // the lone "\n" piece leaves one of them empty.
    val state = DebtDetailsViewState.Ready(
        number = "00007",
        paymentAmount = "999000000000,00",
        debtAmount = "999000000000,00",
        shipmentAmount = "999000000000,00",
        paymentDate = "30 июня 2026 14:06",
        organization = "Тестовввввввввввввввввввввввввв Игорь Семёноооооооооооооооооооович",
        contragent = "Примерова Анннннннннннннннна Сергееееееееееееееевна",
        comment = "пример комментaрия 1 пример комментaрия 23 пример комментaрия 456 пример комментaрия 7890 пример комментaрия 12345" +
                "\na" +
                "\nb" +
                "\na" +
                "\na" +
                "\na" +
                "\na" +
                "\na" +
                "\na" +
                "\na" +
                "\na" +
                "\na" +
                "\na" +
                "\na" +
                "\na" +
                "\na" +
                "\na" +
                "\na" +
                "\na" +
                "\na" +
                "\na" +
                "\nnd" +
                "\ngf" +
                "\n" +
                "\ngg" +
                "\nff" +
                "\nddfd" +
                "\ndfd" +
                "\ndfnfdfn" +
                "\ndfn" +
                "\ndf",
        status = "Погашение не выгружено",
        isClickable = false,
        statusForeground = false,
    )

    // Only the stateless content is called, so the preview needs no injected dependencies.
    ScreenContent(
        viewState = state,
        onBackPressed = {},
        onStatusClick = {},
        onContragentActionClick = {},
        onOrganizationActionClick = {},
    )
}
