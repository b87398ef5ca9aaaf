/*
 * Draws a diagnostics screen from a ViewState and passes every user action up through callbacks.
 * The only state the screen keeps itself is the scroll position. Any Content state gets an app
 * bar, an optional copy action and an optional warning banner. Only the Data subtype also gets a
 * scrolling column with the refresh button, a progress line, the last check date and titled value
 * rows grouped into sections. The test tag constants mark the root, the copy action, the button
 * and most rows so UI tests can find them, and the previews build sample states for each visual
 * case.
 */
package com.evdano.mobile.markingpiot.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdano.markingpiot.R
import com.evdano.mobile.markingpiot.ViewState
import com.evdano.mobile.posui.compose.ComposeDimensions
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.isTablet
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.PosWarning
import com.evdano.mobile.posui.compose.components.Spacer24
import com.evdano.mobile.posui.compose.components.Spacer32
import com.evdano.mobile.posui.compose.components.TitledValueRow
import com.evdano.mobile.posui.compose.components.ToolbarActions
import com.evdano.mobile.posui.compose.components.buttons.PosSecondaryButton
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Each tag below is attached to exactly one element of the screen, so renaming a value breaks any
 * UI test that looks it up by that string. The copy tag goes through ToolbarActions.Action's tag
 * parameter, not through Modifier.testTag.
 */
const val PIOT_DIAGNOSTICS_SCREEN_TEST_TAG = "PiotDiagnosticsScreenTestTag"
const val PIOT_DIAGNOSTICS_COPY_BUTTON_TEST_TAG = "PiotDiagnosticsCopyButtonTestTag"
const val PIOT_DIAGNOSTICS_UPDATE_BUTTON_TEST_TAG = "PiotDiagnosticsUpdateButtonTestTag"
const val PIOT_DIAGNOSTICS_IN_PROGRESS_TEST_TAG = "PiotDiagnosticsInProgressTestTag"
const val PIOT_DIAGNOSTICS_LAST_DATE_TEST_TAG = "PiotDiagnosticsLastDateTestTag"
const val PIOT_DIAGNOSTICS_COUNTRY_ROW_TEST_TAG = "PiotDiagnosticsCountryRowTestTag"
const val PIOT_DIAGNOSTICS_TS_PIOT_INSTALLED_ROW_TEST_TAG =
    "PiotDiagnosticsTsPiotInstalledRowTestTag"
const val PIOT_DIAGNOSTICS_TS_PIOT_ANSWERS_ROW_TEST_TAG = "PiotDiagnosticsTsPiotAnswersRowTestTag"
const val PIOT_DIAGNOSTICS_TS_PIOT_ID_ROW_TEST_TAG = "PiotDiagnosticsTsPiotIdRowTestTag"
const val PIOT_DIAGNOSTICS_TIMEOUT_ROW_TEST_TAG = "PiotDiagnosticsTimeoutRowTestTag"
const val PIOT_DIAGNOSTICS_TS_PIOT_ADDRESS_ROW_TEST_TAG =
    "PiotDiagnosticsTsPiotAddressRowTestTag"
const val PIOT_DIAGNOSTICS_CHESTNY_LOCAL_INSTALLED_ROW_TEST_TAG =
    "PiotDiagnosticsChestnyLocalInstalledRowTestTag"
const val PIOT_DIAGNOSTICS_CHESTNY_LOCAL_STATE_ROW_TEST_TAG =
    "PiotDiagnosticsChestnyLocalStateRowTestTag"
const val PIOT_DIAGNOSTICS_CHESTNY_LOCAL_VERSION_ROW_TEST_TAG =
    "PiotDiagnosticsChestnyLocalVersionRowTestTag"
const val PIOT_DIAGNOSTICS_CHESTNY_LOCAL_IP_ROW_TEST_TAG =
    "PiotDiagnosticsChestnyLocalIpRowTestTag"
const val PIOT_DIAGNOSTICS_CHESTNY_LOCAL_PORT_ROW_TEST_TAG =
    "PiotDiagnosticsChestnyLocalPortRowTestTag"
const val PIOT_DIAGNOSTICS_CHESTNY_LOCAL_LOGIN_ROW_TEST_TAG =
    "PiotDiagnosticsChestnyLocalLoginRowTestTag"
const val PIOT_DIAGNOSTICS_CHESTNY_LOCAL_LAST_SYNC_ROW_TEST_TAG =
    "PiotDiagnosticsChestnyLocalLastSyncRowTestTag"
const val PIOT_DIAGNOSTICS_SHIFT_ROW_TEST_TAG = "PiotDiagnosticsShiftRowTestTag"
const val PIOT_DIAGNOSTICS_KKT_FACTORY_NUMBER_ROW_TEST_TAG =
    "PiotDiagnosticsKktFactoryNumberRowTestTag"
const val PIOT_DIAGNOSTICS_KKT_FN_FACTORY_NUMBER_ROW_TEST_TAG =
    "PiotDiagnosticsKktFnFactoryNumberRowTestTag"
const val PIOT_DIAGNOSTICS_KKT_INN_ROW_TEST_TAG = "PiotDiagnosticsKktInnRowTestTag"
const val PIOT_DIAGNOSTICS_KKT_SHIFT_ROW_TEST_TAG = "PiotDiagnosticsKktShiftRowTestTag"
const val PIOT_DIAGNOSTICS_KKT_DRIVER_VERSION_ROW_TEST_TAG =
    "PiotDiagnosticsKktDriverVersionRowTestTag"

/**
 * Stateless: it reads the given ViewState and only forwards clicks to the three callbacks, so the
 * caller must supply a new state to reflect progress, results or copy visibility. Sections appear
 * in a fixed order: refresh block, country, TS PIOT, local module, checkout and KKT.
 */
@Composable
fun PiotDiagnosticsScreen(
    state: ViewState,
    onNavigationBackClick: () -> Unit,
    onCopyButtonClick: () -> Unit,
    onDiagnosticButtonClick: () -> Unit,
) {
    // Any ViewState that is not Content produces an empty composition, with no Scaffold, so there
    // is not even a back arrow for that state.
    if (state !is ViewState.Content) return

    // The root tag sits on the Scaffold, so tests can find the screen for both NoData and Data
    // content.
    Scaffold(
        modifier = Modifier.testTag(PIOT_DIAGNOSTICS_SCREEN_TEST_TAG),
        topBar = {
            PosAppBar(
                title = getString(R.string.diagnostic_piot_esp_title),
                onNavigationBackClick = onNavigationBackClick,
                actions = if (state.isCopyButtonVisible) {
                    // The copy icon is added only when isCopyButtonVisible is true, which is a
                    // Content-level flag, so NoData states can show it as well.
                    ToolbarActions(
                        listOf(
                            ToolbarActions.Action(
                                iconRes = com.evdano.mobile.posui.R.drawable.ic_copy,
                                tint = PosPalette.black,
                                tag = PIOT_DIAGNOSTICS_COPY_BUTTON_TEST_TAG,
                                onClick = onCopyButtonClick,
                            ),
                        ),
                    )
                } else {
                    // An empty action list keeps the app bar free of icons while still giving
                    // PosAppBar a ToolbarActions value in both branches.
                    ToolbarActions(emptyList())
                },
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The banner is drawn before the Data check and outside the scrolling column. A NoData
            // state with a message therefore still shows it, and for Data it stays fixed at the
            // top while the rows scroll beneath it.
            state.warningMessage?.let { message ->
                PosWarning(
                    modifier = Modifier.fillMaxWidth(),
                    text = message,
                    visible = true,
                )
            }

            // This leaves only the Scaffold content lambda. NoData ends here with just the bar and
            // an optional banner. Below this line the compiler smart-casts state to Data, because
            // it is a read-only parameter, and that is what makes the Data-only fields reachable.
            if (state !is ViewState.Content.Data) return@Scaffold

            // Remembered so the scroll offset survives recompositions, for example when
            // isDiagnosticInProgress changes while the user is scrolled down.
            val scrollState = rememberScrollState()
            // Modifier order matters. The 16dp side padding comes first, then scroll and full
            // width. wrapContentWidth and widthIn then cap the column at MAX_COLUMN_WIDTH_2 and
            // centre it. On a phone narrower than the cap the column fills the width; on a wide
            // tablet it becomes a centred strip.
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .verticalScroll(scrollState)
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .widthIn(max = ComposeDimensions.MAX_COLUMN_WIDTH_2),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // BlockSpacer is used for every gap between sections, so changing its size moves
                // all section gaps together.
                BlockSpacer()

                // The button is disabled while isDiagnosticInProgress is true, so it cannot start
                // a second check during a running one. The 44dp minimum height keeps the touch
                // target usable even if the label is short.
                PosSecondaryButton(
                    text = getString(R.string.diagnistic_piot_esp_aidl_update),
                    modifier = Modifier
                        .widthIn(max = ComposeDimensions.MAX_COLUMN_WIDTH_2)
                        .fillMaxWidth()
                        .heightIn(min = 44.dp)
                        .testTag(PIOT_DIAGNOSTICS_UPDATE_BUTTON_TEST_TAG),
                    onClick = onDiagnosticButtonClick,
                    enabled = !state.isDiagnosticInProgress,
                )

                // The progress line exists only during a check. Its 8dp top and 2dp bottom
                // padding, together with the date's own 10dp top padding, set the spacing between
                // button, progress text and date.
                if (state.isDiagnosticInProgress) {
                    Text(
                        text = getString(R.string.diagnostic_piot_esp_diagnostic_in_progress),
                        modifier = Modifier
                            .widthIn(max = ComposeDimensions.MAX_COLUMN_WIDTH_2)
                            .fillMaxWidth()
                            .padding(top = 8.dp, bottom = 2.dp)
                            .testTag(PIOT_DIAGNOSTICS_IN_PROGRESS_TEST_TAG),
                        textAlign = TextAlign.Center,
                        style = PosTheme.types.bodyTextSecondary,
                    )
                }

                // The date string is shown exactly as the state supplies it, with no formatting
                // here, and it is present in every Data state whether or not a check is running.
                Text(
                    text = state.diagnosticLastDate,
                    modifier = Modifier
                        .widthIn(max = ComposeDimensions.MAX_COLUMN_WIDTH_2)
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .testTag(PIOT_DIAGNOSTICS_LAST_DATE_TEST_TAG),
                    textAlign = TextAlign.Center,
                    style = PosTheme.types.bodyTextSecondary,
                )

                BlockSpacer()

                // Each section starts with an h3 header, and the first row below it adds its own
                // 12dp top padding instead of a spacer.
                Text(
                    text = getString(R.string.diagnostic_piot_esp_other),
                    style = PosTheme.types.h3,
                )

                // Every row below uses the same 12dp top padding and full width, so the spacing
                // inside a section comes from the rows themselves.
                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_country),
                    value = state.connectionCountry,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .testTag(PIOT_DIAGNOSTICS_COUNTRY_ROW_TEST_TAG),
                )

                BlockSpacer()

                Text(
                    text = getString(R.string.diagnostic_piot_esp_ts_piot),
                    style = PosTheme.types.h3,
                )

                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_ts_piot_installed),
                    value = state.piotInstalled,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .testTag(PIOT_DIAGNOSTICS_TS_PIOT_INSTALLED_ROW_TEST_TAG),
                )

                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_ts_piot_answers),
                    value = state.piotResponding,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .testTag(PIOT_DIAGNOSTICS_TS_PIOT_ANSWERS_ROW_TEST_TAG),
                )

                // Only the identifier row is monospaced, which keeps its characters aligned and
                // easier to compare when read aloud or copied by hand.
                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_ts_piot_id),
                    value = state.piotId,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .testTag(PIOT_DIAGNOSTICS_TS_PIOT_ID_ROW_TEST_TAG),
                    monospace = true,
                )

                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_timeout),
                    value = state.piotCheckTimeout,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .testTag(PIOT_DIAGNOSTICS_TIMEOUT_ROW_TEST_TAG),
                )

                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_address),
                    value = state.piotAddress,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .testTag(PIOT_DIAGNOSTICS_TS_PIOT_ADDRESS_ROW_TEST_TAG),
                )

                BlockSpacer()

                Text(
                    text = getString(R.string.diagnostic_piot_esp_chestny_local),
                    style = PosTheme.types.h3,
                )

                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_chestny_local_installed),
                    value = state.localModuleInstalled,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .testTag(PIOT_DIAGNOSTICS_CHESTNY_LOCAL_INSTALLED_ROW_TEST_TAG),
                )

                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_chestny_local_state),
                    value = state.localModuleStatus,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .testTag(PIOT_DIAGNOSTICS_CHESTNY_LOCAL_STATE_ROW_TEST_TAG),
                )

                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_chestny_local_version),
                    value = state.localModuleVersion,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .testTag(PIOT_DIAGNOSTICS_CHESTNY_LOCAL_VERSION_ROW_TEST_TAG),
                )

                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_chestny_local_ip),
                    value = state.localModuleIp,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .testTag(PIOT_DIAGNOSTICS_CHESTNY_LOCAL_IP_ROW_TEST_TAG),
                )

                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_chestny_local_port),
                    value = state.localModulePort,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .testTag(PIOT_DIAGNOSTICS_CHESTNY_LOCAL_PORT_ROW_TEST_TAG),
                )

                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_chestny_local_login),
                    value = state.localModuleLogin,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .testTag(PIOT_DIAGNOSTICS_CHESTNY_LOCAL_LOGIN_ROW_TEST_TAG),
                )

                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_chestny_local_last_sync_date),
                    value = state.localModuleLastSync,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .testTag(PIOT_DIAGNOSTICS_CHESTNY_LOCAL_LAST_SYNC_ROW_TEST_TAG),
                )

                BlockSpacer()

                Text(
                    text = getString(R.string.diagnostic_piot_esp_checkout),
                    style = PosTheme.types.h3,
                )

                // Unlike the other rows, this row and the operating system row carry no test tag,
                // so tests cannot find them by tag.
                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_checkout_version),
                    value = state.posVersion,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth(),
                )

                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_operating_system),
                    value = state.os,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth(),
                )

                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_shift),
                    value = state.cashRegisterShift,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .testTag(PIOT_DIAGNOSTICS_SHIFT_ROW_TEST_TAG),
                )

                BlockSpacer()

                Text(
                    text = getString(R.string.diagnostic_piot_esp_kkt),
                    style = PosTheme.types.h3,
                )

                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_kkt_factory_number),
                    value = state.kktSerialNumber,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .testTag(PIOT_DIAGNOSTICS_KKT_FACTORY_NUMBER_ROW_TEST_TAG),
                )

                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_kkt_fn_factory_number),
                    value = state.fnSerialNumber,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .testTag(PIOT_DIAGNOSTICS_KKT_FN_FACTORY_NUMBER_ROW_TEST_TAG),
                )

                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_kkt_inn),
                    value = state.kktInn,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .testTag(PIOT_DIAGNOSTICS_KKT_INN_ROW_TEST_TAG),
                )

                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_kkt_shift),
                    value = state.kktShift,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .testTag(PIOT_DIAGNOSTICS_KKT_SHIFT_ROW_TEST_TAG),
                )

                TitledValueRow(
                    title = getString(R.string.diagnostic_piot_esp_kkt_driver_version),
                    value = state.dkktVersion,
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .testTag(PIOT_DIAGNOSTICS_KKT_DRIVER_VERSION_ROW_TEST_TAG),
                )

                // The 48dp trailing space lets the last KKT row scroll clear of the bottom edge
                // instead of ending flush against it.
                Spacer(modifier = Modifier.height(48.dp))
            }
        }
    }
}

/**
 * Chooses the section gap by device class: Spacer32 when isTablet() is true, Spacer24 otherwise.
 * The check runs on each composition, so the screen follows whatever isTablet reports at that
 * moment.
 */
@Composable
private fun BlockSpacer() {
    if (isTablet()) {
        Spacer32()
    } else {
        Spacer24()
    }
}

/**
 * Builds one fully populated Data sample that the Content, Warning and InProgress previews share.
 * Only the progress flag and the warning text differ between them, and every preview gets
 * isCopyButtonVisible set to true. Some values come from string resources through getString, and
 * spell checking is suppressed for the literal sample strings.
 */
@Suppress("SpellCheckingInspection")
@Composable
private fun previewContent(
    isDiagnosticInProgress: Boolean,
    warningMessage: String?,
) = ViewState.Content.Data(
    isCopyButtonVisible = true,
    isDiagnosticInProgress = isDiagnosticInProgress,
    warningMessage = warningMessage,
    diagnosticLastDate = "01.01.2001",
    connectionCountry = "RU",
    piotInstalled = getString(R.string.diagnostic_piot_esp_installed),
    piotResponding = getString(R.string.diagnostic_piot_esp_doesnt_answer),
    piotId = "001ed3-228497-58b13f-001ed3-22849",
    piotCheckTimeout = getString(R.string.diagnostic_piot_esp_failed_to_get),
    piotAddress = "127.0.0.1",
    localModuleInstalled = getString(R.string.diagnostic_piot_esp_installed),
    localModuleStatus = getString(R.string.diagnostic_piot_esp_ready_to_work),
    localModuleVersion = "2.0",
    localModuleIp = "127.0.0.1",
    localModulePort = "5995",
    localModuleLogin = "modul1",
    localModuleLastSync = "05.08.2026 10:15",
    posVersion = "4.345",
    os = "Android 13",
    cashRegisterShift = getString(R.string.diagnostic_piot_esp_shift_opened),
    kktSerialNumber = "00106322849258",
    fnSerialNumber = "9999078902016936",
    kktInn = "9717169621",
    kktShift = getString(R.string.diagnostic_piot_esp_shift_opened),
    dkktVersion = "10.10.8.23",

    )

/**
 * The arguments go to NoData by position. The screen reads only the Content-level warningMessage
 * and isCopyButtonVisible from it, so this preview shows at most the app bar and a banner.
 */
@Preview(name = "PiotDiagnosticsScreenNoDataPreview")
@Composable
private fun PiotDiagnosticsScreenNoDataPreview() {
    PiotDiagnosticsScreenPreview(
        state = ViewState.Content.NoData("Проверка не\u00A0запускалась", false),
    )
}

/**
 * Data with no warning and no running check: the button is enabled, there is no progress line and
 * no banner.
 */
@Preview(name = "PiotDiagnosticsScreenContentPreview")
@Composable
private fun PiotDiagnosticsScreenContentPreview() {
    PiotDiagnosticsScreenPreview(
        state = previewContent(isDiagnosticInProgress = false, warningMessage = null),
    )
}

/**
 * Same data with a warning message, which shows the fixed banner above the scrolling column.
 */
@Preview(name = "PiotDiagnosticsScreenWarningPreview")
@Composable
private fun PiotDiagnosticsScreenWarningPreview() {
    PiotDiagnosticsScreenPreview(
        state = previewContent(
            isDiagnosticInProgress = false,
            warningMessage = getString(R.string.diagnostic_piot_esp_has_errors),
        ),
    )
}

/**
 * A running check shows the button disabled and the progress line between the button and the date.
 */
@Preview(name = "PiotDiagnosticsScreenInProgressPreview")
@Composable
private fun PiotDiagnosticsScreenInProgressPreview() {
    PiotDiagnosticsScreenPreview(
        state = previewContent(isDiagnosticInProgress = true, warningMessage = null),
    )
}

/**
 * Wraps the screen in PosTheme, because it reads PosTheme.types, and passes empty callbacks so the
 * previews render without any navigation or copy handling.
 */
@Composable
private fun PiotDiagnosticsScreenPreview(state: ViewState) {
    PosTheme {
        PiotDiagnosticsScreen(
            state = state,
            onNavigationBackClick = {},
            onCopyButtonClick = {},
            onDiagnosticButtonClick = {},
        )
    }
}
