/*
 * Draws the extended settings screen from a State value: an app bar with a back action and, when
 * the additional payment section is visible, its title, description and a switch. Back taps and
 * switch changes go straight to the caller's callbacks. The screen itself holds only its scroll
 * position, so what it shows follows whatever State the caller passes in. Test tags on the
 * scaffold and the switch row let UI tests find them.
 */
package com.evdano.mobile.pos.view.settings.extended.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.settings.extended.feature.State
import com.evdano.mobile.posui.compose.ComposeDimensions
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.TitledSwitchRow
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * UI tests look the screen up by this tag, so renaming the value breaks those lookups.
 */
internal const val EXTENDED_SETTINGS_SCREEN_TEST_TAG = "ExtendedSettingsScreen"
internal const val ADDITIONAL_PAYMENT_SWITCH_ROW_TEST_TAG = "AdditionalPaymentSwitchRow"

@Composable
internal fun ExtendedSettingsScreen(
    onNavigationBackClick: () -> Unit,
    onAcquiringEnableSwitchChanged: (Boolean) -> Unit,
    state: State
) {
    // The scaffold's innerPadding keeps the content clear of the app bar.
    Scaffold(
        modifier = Modifier.testTag(EXTENDED_SETTINGS_SCREEN_TEST_TAG),
        topBar = {
            PosAppBar(
                title = getString(R.string.settings_extended_title),
                onNavigationBackClick = onNavigationBackClick,
            )
        }
    ) { innerPadding ->
        val rootModifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .wrapContentWidth(align = Alignment.CenterHorizontally)
            .widthIn(max = ComposeDimensions.MAX_COLUMN_WIDTH)
            .padding(innerPadding)
            .padding(horizontal = 18.dp)

        // Modifiers apply outer to inner: the full-size area scrolls, the content is centred and
        // capped at MAX_COLUMN_WIDTH, and the scaffold and 18 dp paddings sit inside that cap.
        // This means they narrow the capped column rather than the whole screen.
        Column(
            modifier = rootModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            // When the section is hidden, only the 32 dp top spacer is drawn below the app bar.
            if (state.isAdditionalPaymentMethodVisible) {
                Text(
                    text = getString(R.string.settings_extended_additional_payment_method_title),
                    style = PosTheme.types.h3,
                )
                Spacer(modifier = Modifier.size(20.dp))
                Text(
                    text = getString(R.string.settings_extended_additional_payment_method_desc),
                    style = PosTheme.types.bodyTextRegular,
                )
                Spacer(modifier = Modifier.size(30.dp))
                // The checked value is read from state, and each change is passed unchanged to
                // onAcquiringEnableSwitchChanged, so the shown value follows the next State the
                // caller supplies.
                TitledSwitchRow(
                    title = getString(R.string.settings_extended_show_button),
                    isChecked = state.isAcquiringEnableChecked,
                    onCheckedChange = onAcquiringEnableSwitchChanged,
                    modifier = Modifier.testTag(ADDITIONAL_PAYMENT_SWITCH_ROW_TEST_TAG)
                )
            }
        }
    }
}

@Preview
@Composable
private fun ExtendedSettingsScreenPreview() {
    PosTheme {
        // isAdditionalPaymentMethodVisible keeps its default of true, so the preview shows the
        // section with the switch on.
        ExtendedSettingsScreen(
            onNavigationBackClick = { },
            onAcquiringEnableSwitchChanged = { },
            state = State(
                isAcquiringEnableChecked = true
            )
        )
    }
}
