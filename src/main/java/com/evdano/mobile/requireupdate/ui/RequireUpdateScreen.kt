/*
 * Draws the blocking update screen from a ViewState. Only the Ready state draws anything; for any
 * other state the Scaffold has an empty top bar and an empty body. The body is a scrolling column
 * holding an image, the title, the reason, and optional instructions and store sections, with an
 * optional update button pinned below it. User actions leave through three callbacks, and each
 * store row passes back the Clickable store it was built from, so the caller decides what to open.
 * Test tags on the root, the texts, the buttons and the store rows let tests find each node.
 */
package com.evdano.mobile.requireupdate.ui

import android.os.Build
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdano.mobile.posui.compose.ComposeDimensions
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.components.Spacer12
import com.evdano.mobile.posui.compose.components.Spacer24
import com.evdano.mobile.posui.compose.components.Spacer48
import com.evdano.mobile.posui.compose.components.buttons.PrimaryButton
import com.evdano.mobile.posui.compose.theme.PosTheme
import com.evdano.mobile.requireupdate.screen.ViewState
import com.evdano.requireupdate.R

const val REQUIRE_UPDATE_SCREEN_TAG = "RequireUpdateScreen"
const val REQUIRE_UPDATE_TITLE_TAG = "RequireUpdateTitleText"
const val REQUIRE_UPDATE_REASON_TEXT_TAG = "RequireUpdateReasonText"
const val REQUIRE_UPDATE_INSTRUCTIONS_TEXT_TAG = "RequireUpdateInstructionsText"
/**
 * Prefix only; the store's display text is appended to it when each clickable store row is tagged.
 */
const val REQUIRE_UPDATE_STORE_ITEM_PREFIX_TAG = "RequireUpdateStoreItem_"
const val REQUIRE_UPDATE_UPDATE_BUTTON_TAG = "RequireUpdateUpdateButton"
const val REQUIRE_UPDATE_CLOSE_BUTTON_TAG = "RequireUpdateCloseButton"

/**
 * Every callback defaults to a no-op, so previews and tests can pass just a state. onStoreClick
 * receives the whole Clickable store, not only its link.
 */
@Composable
fun RequireUpdateScreen(
    state: ViewState,
    onCloseClick: () -> Unit = {},
    onUpdateClick: () -> Unit = {},
    onStoreClick: (ViewState.Ready.Store.Clickable) -> Unit = {}
) {
    // Setting testTagsAsResourceId on the root makes every testTag below it visible as a
    // resource id to UI Automator tests. Without it, only Compose test rules could find these
    // tags.
    Scaffold(modifier = Modifier
        .semantics { testTagsAsResourceId = true }
        .testTag(REQUIRE_UPDATE_SCREEN_TAG), topBar = {
        if (state is ViewState.Ready && state.isCloseButtonVisible) {
            // Shown only when the state is Ready and isCloseButtonVisible is true. The close icon
            // has a null content description.
            IconButton(
                onCloseClick,
                modifier = Modifier
                    .padding(12.dp)
                    .size(32.dp)
                    .testTag(REQUIRE_UPDATE_CLOSE_BUTTON_TAG),
                content = {
                    Icon(
                        painterResource(R.drawable.ic_close), null
                    )
                }
            )
        }
    }) { paddingValues: PaddingValues ->
        if (state is ViewState.Ready) {
            // The padding is applied first, then wrapContentWidth centers the content and widthIn
            // caps it at MAX_COLUMN_WIDTH. On wide screens this gives a centered strip instead of
            // a full-width column.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(horizontal = 18.dp)
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .widthIn(max = ComposeDimensions.MAX_COLUMN_WIDTH),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // weight(1f) gives this inner column all the height the update button leaves free.
                // verticalScroll lets long texts scroll inside that space while the button stays
                // in place below.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Decorative image, so it has no content description, and its size is a fixed
                    // 240dp square.
                    Image(
                        painter = painterResource(R.drawable.image_app_version_outdated),
                        contentDescription = null,
                        modifier = Modifier.size(240.dp)
                    )

                    // Title and reason are shown exactly as the state supplies them; this screen
                    // only centers them and sets their style.
                    Text(
                        text = state.title,
                        modifier = Modifier.testTag(REQUIRE_UPDATE_TITLE_TAG),
                        textAlign = TextAlign.Center,
                        style = PosTheme.types.h1
                    )

                    Spacer12()
                    Text(
                        text = state.reason,
                        modifier = Modifier.testTag(REQUIRE_UPDATE_REASON_TEXT_TAG),
                        textAlign = TextAlign.Center,
                        style = PosTheme.types.bodyTextRegular
                    )

                    // The whole instructions block, header included, is composed only when
                    // updateInstructions is non-null.
                    state.updateInstructions?.let {instructions ->
                        Spacer48()
                        // The header comes from resources and is uppercased in code; Kotlin's
                        // uppercase() ignores the device locale.
                        val uppsercasedInstructionsTitle = getString(R.string.update_instructions_title).uppercase()
                        // The header is aligned to the start edge, although the column centers its
                        // children by default.
                        Text(
                            text = uppsercasedInstructionsTitle,
                            modifier = Modifier.align(Alignment.Start),
                            color = PosTheme.colors.textSecondary,
                            style = PosTheme.types.infoText
                        )

                        Spacer12()
                        // Only the instructions body carries a test tag; the header above it has
                        // none.
                        Text(
                            text = instructions,
                            modifier = Modifier.testTag(REQUIRE_UPDATE_INSTRUCTIONS_TEXT_TAG),
                            style = PosTheme.types.bodyTextRegular
                        )
                    }

                    // The store section is composed only when stores is non-null. An empty list
                    // still draws the header, with no rows under it.
                    state.stores?.let { stores ->
                        Spacer24()
                        // Uppercased the same way as the instructions header.
                        val uppsercasedUpdateStores = getString(R.string.stores_title).uppercase()
                        Text(
                            text = uppsercasedUpdateStores,
                            modifier = Modifier.align(Alignment.Start),
                            color = PosTheme.colors.textSecondary,
                            style = PosTheme.types.infoText
                        )
                        // Each store gets its own 12dp gap above it, so the first row is also
                        // spaced from the header.
                        stores.forEach { store ->
                            Spacer12()
                            // The two Store subtypes render differently. NonClickable is plain
                            // text with no icon, callback or test tag, and Clickable becomes an
                            // icon link.
                            when(store) {
                                is ViewState.Ready.Store.NonClickable -> {
                                    Text(
                                        text = store.store,
                                        modifier = Modifier.align(Alignment.Start),
                                        style = PosTheme.types.bodyTextRegular
                                    )
                                }
                                is ViewState.Ready.Store.Clickable -> {
                                    // Keyed on both the callback and the store, so LinkWithIcon
                                    // gets the same lambda instance across recompositions until
                                    // one of the two changes.
                                    val onClick = remember(onStoreClick, store) {
                                        { onStoreClick(store) }
                                    }
                                    // For a store whose text is "Shop", the tag is
                                    // "RequireUpdateStoreItem_Shop". Two stores with the same text
                                    // end up with the same tag.
                                    LinkWithIcon(
                                        icon = store.storeIconRes,
                                        text = store.store,
                                        onClick = onClick,
                                        modifier = Modifier
                                            .align(Alignment.Start)
                                            .testTag(
                                                REQUIRE_UPDATE_STORE_ITEM_PREFIX_TAG + store.store
                                            )
                                    )
                                }
                            }
                        }
                    }

                    // Trailing gap inside the scroll area, so the last line does not sit flush
                    // against the button area when scrolled to the end.
                    Spacer24()
                }

                // The button lives outside the scrolling column, so it stays visible at any scroll
                // position. When it is hidden, the scrolling column takes the full height.
                if (state.isUpdateButtonVisible) {
                    PrimaryButton(
                        onClick = onUpdateClick,
                        title = getString(R.string.update_button_title),
                        modifier = Modifier
                            .height(44.dp)
                            .fillMaxWidth()
                            .testTag(REQUIRE_UPDATE_UPDATE_BUTTON_TAG)
                    )
                    // Bottom gap that is added only together with the button.
                    Spacer24()
                }
            }
        }
    }
}

/**
 * Icon and text form one clickable row; the clickable is chained after the caller's modifier, so
 * the caller's alignment and test tag apply to the same row that takes the click.
 */
@Composable
private fun LinkWithIcon(
    @DrawableRes icon: Int,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // 28dp icon with no content description; the text beside it names the store.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier.size(28.dp)
        )
        // Styled with the primaryAction color so the row reads as a link, and spaced 10dp from the
        // icon.
        Text(
            text = text,
            modifier = Modifier.padding(start = 10.dp),
            color = PosTheme.colors.primaryAction,
            style = PosTheme.types.bodyTextRegular
        )
    }
}

/**
 * Preview with one clickable store and both buttons hidden. Its reason is formatted with
 * Build.VERSION.SDK_INT as read in whatever environment runs the preview.
 */
@Preview
@Composable
private fun RequireUpdateScreenStorePreview() {
    PosTheme {
        RequireUpdateScreen(
            state = ViewState.Ready(
                title = stringResource(R.string.update_title),
                reason = stringResource(R.string.platform_update_reason, Build.VERSION.SDK_INT),
                updateInstructions = stringResource(R.string.update_instructions_cannot_update_fallback_platform),
                isCloseButtonVisible = false,
                isUpdateButtonVisible = false,
                stores = listOf(
                    ViewState.Ready.Store.Clickable(
                        store = stringResource(R.string.store_google_play),
                        storeIconRes = R.drawable.img_store_google_play,
                        link = "google.com/market",
                    )
                ),
            )
        )
    }
}

/**
 * Preview that mixes two plain-text stores with one clickable store, so both row kinds appear in
 * one list.
 */
@Preview
@Composable
private fun RequireUpdateScreenUnknownStorePreview() {
    PosTheme {
        RequireUpdateScreen(
            state = ViewState.Ready(
                title = stringResource(R.string.update_title),
                reason = stringResource(R.string.update_reason_platform_outdated_and_apk_not_allowed, "0"),
                updateInstructions = stringResource(R.string.update_instructions_cannot_update_fallback_unknown),
                isCloseButtonVisible = false,
                isUpdateButtonVisible = false,
                stores = listOf(
                    ViewState.Ready.Store.NonClickable(
                        store = "Самсунг"
                    ),
                    ViewState.Ready.Store.NonClickable(
                        store = "Гугл Плей"
                    ),
                    ViewState.Ready.Store.Clickable(
                        store = stringResource(R.string.store_rustore),
                        storeIconRes = R.drawable.img_store_google_play,
                        link = "google.com/market",
                    )
                ),
            )
        )
    }
}

/**
 * Preview with stores set to null, so neither the store header nor any store rows appear.
 */
@Preview
@Composable
private fun RequireUpdateScreenTerminalPreview() {
    PosTheme {
        RequireUpdateScreen(
            state = ViewState.Ready(
                title = stringResource(R.string.update_title),
                reason = stringResource(R.string.update_reason_terminal_outdated),
                updateInstructions = stringResource(R.string.update_instructions_cannot_update),
                isCloseButtonVisible = false,
                isUpdateButtonVisible = false,
                stores = null
            )
        )
    }
}
