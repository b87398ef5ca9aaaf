/*
 * Renders a connection screen: an app bar with the state's title and a grid of device buttons, one
 * for each entry in the state's deviceButtons. ConnectScreen forwards that list to
 * GridCellsButtons, which picks the column count, spacing and item width from tablet and landscape
 * checks and emits one ButtonConnect per entry. Each button shows a title and an image, and
 * tapping the image passes its DeviceButtonsTypes value to the caller's callback. The back arrow
 * calls onBackClick.
 */
package com.evdano.mobile.pos.view.connection.connect.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.connection.connect.ViewState
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.isTablet
import com.evdano.mobile.posui.compose.isTabletAndLandscape
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Tag set on the Scaffold so UI tests can find the whole screen.
 */
const val CONNECT_SCREEN_TEST_TAG = "ConnectScreen"

@Composable
fun ConnectScreen(
    state: ViewState,
    onButtonClick: (DeviceButtonsTypes) -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // The Scaffold's content padding goes to the grid so the buttons start below the app bar.
    Scaffold(
        modifier = Modifier.testTag(CONNECT_SCREEN_TEST_TAG),
        topBar = {
            PosAppBar(state.title, onNavigationBackClick = onBackClick)
        },
        content = { padding ->
            GridCellsButtons(
                connectionsTypes = state.deviceButtons,
                modifier = Modifier.padding(padding),
                tabletAndLandscape = isTabletAndLandscape(),
                onButtonClick = onButtonClick
            )
        }
    )
}

@Composable
fun GridCellsButtons(
    modifier: Modifier = Modifier,
    connectionsTypes: List<DeviceButtonsTypes>,
    tabletAndLandscape: Boolean = false,
    onButtonClick: (DeviceButtonsTypes) -> Unit = {},
) {
    // Only tablets in landscape can get three columns, and only when there are at least three
    // entries. For example, two entries give 2 columns and five entries give 3; every other device
    // always gets 2.
    val columns = when {
        tabletAndLandscape -> if (connectionsTypes.size < 3) 2 else 3
        else -> 2
    }
    val spacing = if (isTablet()) 32.dp else 16.dp
    val itemWidth = if (isTablet()) 220.dp else 140.dp
    val gridModifier = when {
        // On tablets the grid is only as wide as its items, for example 3 × 220dp = 660dp, and the
        // 32dp horizontal padding is taken out of that width. On phones it fills the screen.
        isTablet() -> Modifier.width(itemWidth * columns)
        else -> Modifier.fillMaxWidth()
    }

    // Aligns the grid to the top centre, so a fixed-width tablet grid sits in the middle of the
    // screen.
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            horizontalArrangement = Arrangement.spacedBy(spacing),
            modifier = gridModifier.padding(horizontal = 32.dp),
            content = {
                items(connectionsTypes.size) { pos ->
                    ButtonConnect(
                        types = connectionsTypes[pos],
                        modifier = Modifier.width(itemWidth),
                        onButtonClick = onButtonClick
                    )
                }
            }
        )
    }
}

@Composable
fun ButtonConnect(
    modifier: Modifier = Modifier,
    types: DeviceButtonsTypes = DeviceButtonsTypes.SBER,
    onButtonClick: (DeviceButtonsTypes) -> Unit = {},
) {
    // Keyed on both the type and the callback, so recomposition reuses the same click lambda until
    // either of them changes.
    val onClickCallback = remember(types, onButtonClick) {
        { onButtonClick(types) }
    }
    Column(
        modifier = modifier.padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is read from the string resource id stored on the enum value.
        Text(
            stringResource(types.title),
            modifier = Modifier.fillMaxWidth(),
            color = PosTheme.colors.textSecondary,
            textAlign = TextAlign.Center,
            style = PosTheme.types.infoText
        )
        Spacer(modifier = Modifier.size(6.dp))
        // Only the image handles clicks, not the title. Its test tag is the enum constant's name,
        // so tests can target a specific device button.
        Image(
            painterResource(types.image),
            contentDescription = null,
            modifier = Modifier
                .testTag(types.name)
                .clip(RoundedCornerShape(4.dp))
                .run { clickable(onClick = onClickCallback) }
        )
    }
}

/**
 * Phone-sized preview that shows every DeviceButtonsTypes value, so it uses the two-column phone
 * layout.
 */
@Composable
@Preview(showBackground = true, heightDp = 580, widthDp = 320)
private fun ConnectScreenPhonePreview() {
    PosTheme {
        ConnectScreen(
            ViewState(
                title = stringResource(R.string.settings_connect),
                deviceButtons = DeviceButtonsTypes.values().toList()
            )
        )
    }
}
