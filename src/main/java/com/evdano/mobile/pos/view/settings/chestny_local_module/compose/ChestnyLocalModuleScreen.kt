/*
 * Renders a settings screen for the chestny local module, choosing one of three layouts from the
 * ViewState it receives: a centered progress indicator while loading, a scrollable column of
 * titled rows for content, or a centered error message. The caller supplies both the state and the
 * back-navigation callback, and the screen keeps nothing of its own except its scroll position. In
 * the content layout, a row for a nullable field appears only when that field is non-null. Each
 * blocked database section passes its rows to the private DbInfo helper, and two previews render
 * the loading and content cases inside PosTheme.
 */
package com.evdano.mobile.pos.view.settings.chestny_local_module.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.settings.chestny_local_module.ViewState
import com.evdano.mobile.posui.compose.ComposeDimensions
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.PosProgress
import com.evdano.mobile.posui.compose.components.TitledValueRow
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * The tag is set on the Scaffold root so UI tests can find the screen, and internal keeps it
 * visible to tests in the same module.
 */
internal const val CHESTNY_LOCAL_MODULE_SCREEN_TEST_TAG = "ChestnyLocalModuleScreen"

/**
 * The function is expression-bodied and returns what Scaffold emits. The app bar sits outside the
 * when, so back navigation works in every state, including loading and error.
 */
@Composable
fun ChestnyLocalModuleScreen(
    state: ViewState,
    onNavigationBackClick: () -> Unit,
) = Scaffold(
    modifier = Modifier.testTag(CHESTNY_LOCAL_MODULE_SCREEN_TEST_TAG),
    topBar = {
        PosAppBar(
            title = getString(R.string.chestny_local_module_state_title),
            onNavigationBackClick = onNavigationBackClick,
        )
    },
) { paddingValues ->
    when (state) {
        // Applying paddingValues from Scaffold keeps the spinner out from under the app bar, and
        // fillMaxSize with Center alignment puts it in the middle of the remaining area.
        ViewState.Loading -> Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            PosProgress()
        }
        is ViewState.Content -> Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = 14.dp)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally)
                .widthIn(max = ComposeDimensions.MAX_COLUMN_WIDTH_2),
        ) {
            // Modifier order on the column above matters. The horizontal padding is applied before
            // verticalScroll, so it stays fixed while the content scrolls. The chain fillMaxWidth,
            // then wrapContentWidth, then widthIn centers the column and caps its width at
            // MAX_COLUMN_WIDTH_2 on wide screens.
            Text(
                modifier = Modifier.padding(top = 16.dp),
                text = getString(R.string.chestny_local_module_state_subtitle),
                style = PosTheme.types.h3,
            )
            // The inst row is the only one marked as selectable text, so the user can copy its
            // value. The row is skipped when inst is null.
            state.inst?.let {
                TitledValueRow(
                    title = getString(R.string.chestny_local_module_inst_title),
                    value = it,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    isSelectableText = true,
                )
            }
            // status is read without a null check, so this row is emitted unconditionally in the
            // content layout.
            TitledValueRow(
                title = getString(R.string.chestny_local_module_status_title),
                value = state.status,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
            )
            // lastSync, requiresDownload and version follow the same pattern: a null value
            // produces no row and no gap.
            state.lastSync?.let {
                TitledValueRow(
                    title = getString(R.string.chestny_local_module_lastSync_title),
                    value = it,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                )
            }
            state.requiresDownload?.let {
                TitledValueRow(
                    title = getString(R.string.chestny_local_module_requiresDownload_title),
                    value = it,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                )
            }
            state.version?.let {
                TitledValueRow(
                    title = getString(R.string.chestny_local_module_version_title),
                    value = it,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                )
            }
            // Each blocked database section emits its heading and rows only when its DbInfo is
            // non-null. The 18dp top padding separates a section from the rows before it. For
            // example, if blockedGtinDb is null, the series section follows the CIS section
            // directly.
            state.blockedCisDb?.let { localCisDb ->
                Text(
                    modifier = Modifier.padding(top = 18.dp),
                    text = getString(R.string.chestny_local_module_blockedCisDb_title),
                    style = PosTheme.types.h3,
                )
                DbInfo(localCisDb)
            }
            state.blockedGtinDb?.let { localGtinDb ->
                Text(
                    modifier = Modifier.padding(top = 18.dp),
                    text = getString(R.string.chestny_local_module_blockedGtinDb_title),
                    style = PosTheme.types.h3,
                )
                DbInfo(localGtinDb)
            }
            state.blockedSeriesDb?.let { localSeriesDb ->
                Text(
                    modifier = Modifier.padding(top = 18.dp),
                    text = getString(R.string.chestny_local_module_blockedSeriesDb_title),
                    style = PosTheme.types.h3,
                )
                DbInfo(localSeriesDb)
            }
        }
        is ViewState.Error -> Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            // Shows a fixed string resource no matter what the Error instance carries. The 56dp
            // padding keeps wrapped text away from the screen edges.
            Text(
                modifier = Modifier.padding(56.dp),
                text = getString(R.string.chestny_local_module_connect_error),
                textAlign = TextAlign.Center,
                style = PosTheme.types.bodyTextRegular,
            )
        }
    }
}

/**
 * Emits two or three rows. Local count and time lag are always shown, and the server count appears
 * between them only when serverDocCount is non-null. All values arrive as strings, so any
 * formatting happens before they reach this screen.
 */
@Composable
private fun DbInfo(info: ViewState.Content.DbInfo) {
    TitledValueRow(
        title = getString(R.string.chestny_local_module_db_local_count_title),
        value = info.localDocCount,
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
    )
    info.serverDocCount?.let {
        TitledValueRow(
            title = getString(R.string.chestny_local_module_db_server_count_title),
            value = it,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
        )
    }
    TitledValueRow(
        title = getString(R.string.chestny_local_module_db_time_lag_title),
        value = info.timeLag,
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
    )
}

@Preview
@Composable
private fun ChestnyLocalModuleScreenLoadingPreview() {
    // The trailing lambda binds to onNavigationBackClick.
    PosTheme { ChestnyLocalModuleScreen(state = ViewState.Loading) {} }
}

@Preview
@Composable
private fun ChestnyLocalModuleScreenContentPreview() {
    PosTheme {
        // Every nullable field is filled in, so the preview shows all rows and all three database
        // sections at once.
        ChestnyLocalModuleScreen(
            state = ViewState.Content(
                inst = "12345",
                status = "online",
                lastSync = "lastSync",
                requiresDownload = "requiresDownload",
                version = "1",
                blockedCisDb = ViewState.Content.DbInfo(
                    localDocCount = "1234",
                    serverDocCount = "1234",
                    timeLag = "00:10:10",
                ),
                blockedGtinDb = ViewState.Content.DbInfo(
                    localDocCount = "1234",
                    serverDocCount = "1234",
                    timeLag = "00:10:10",
                ),
                blockedSeriesDb = ViewState.Content.DbInfo(
                    localDocCount = "1234",
                    serverDocCount = "1234",
                    timeLag = "00:10:10",
                ),
            ),
            onNavigationBackClick = {},
        )
    }
}
