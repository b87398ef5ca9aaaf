/*
 * Holds fixed composable lambdas: a close icon and three sample renderings of RequireUpdateScreen,
 * each given a hand-built ViewState.Ready rather than the mvi State type. The samples share the
 * title and reason text and differ in their store list, instructions and close-button flag.
 * Together they cover clickable stores, non-clickable stores and no stores at all. Each lambda is
 * a val of the object, so it is built once when the object is initialized and reused. Callers must
 * invoke it from inside a composition because it is marked @Composable.
 */
package com.evdano.mobile.requireupdate.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.requireupdate.screen.ViewState
import com.evdano.requireupdate.R

object ComposableSingletonsRequireUpdateScreenKt {
    /**
     * Draws the close drawable as a fixed 20dp square, tinted with the palette's black. The null
     * contentDescription leaves the icon without an accessibility label.
     */
    internal val closeIcon: @Composable () -> Unit = @Composable {
        Icon(
            painter = painterResource(R.drawable.ic_close_black),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = PosPalette.black,
        )
    }

    /**
     * Sample Ready state with three clickable stores and a visible update button.
     */
    internal val readyWithClickableStores: @Composable () -> Unit = @Composable {
        // Each Store.Clickable entry carries an icon resource, a name and a link, unlike the
        // NonClickable entries in the next sample. The close button is hidden here.
        RequireUpdateScreen(
            state = ViewState.Ready(
                title = "Обновить кассу",
                reason = "Работа с текущей версией Кассы невозможна. " +
                    "Обновите Кассу, чтобы\u0a00продолжить работу.",
                updateInstructions = "Откройте магазин приложений установленный на вашем устройстве. " +
                    "Через поиск найдите приложение «Касса МойСклад» и нажмите «Обновить» ",
                stores = listOf(
                    ViewState.Ready.Store.Clickable(
                        storeIconRes = R.drawable.ic_store_google_play,
                        store = "Google Play",
                        link = "",
                    ),
                    ViewState.Ready.Store.Clickable(
                        storeIconRes = R.drawable.ic_store_rustore,
                        store = "RuStore",
                        link = "",
                    ),
                    ViewState.Ready.Store.Clickable(
                        storeIconRes = R.drawable.ic_store_app_gallery,
                        store = "AppGallery",
                        link = "",
                    ),
                ),
                isUpdateButtonVisible = true,
                isCloseButtonVisible = false,
            )
        )
    }

    /**
     * Sample Ready state whose four stores are NonClickable and carry only a name, with no icon or
     * link. Title, reason, instructions and both button flags match the clickable sample, so the
     * store entry type is the only difference between the two.
     */
    internal val readyWithNonClickableStores: @Composable () -> Unit = @Composable {
        RequireUpdateScreen(
            state = ViewState.Ready(
                title = "Обновить кассу",
                reason = "Работа с текущей версией Кассы невозможна. " +
                    "Обновите Кассу, чтобы\u0a00продолжить работу.",
                updateInstructions = "Откройте магазин приложений установленный на вашем устройстве. " +
                    "Через поиск найдите приложение «Касса МойСклад» и нажмите «Обновить» ",
                stores = listOf(
                    ViewState.Ready.Store.NonClickable(
                        store = "Магазин приложений (Sunmi)",
                    ),
                    ViewState.Ready.Store.NonClickable(
                        store = "App Store (Tianyu)",
                    ),
                    ViewState.Ready.Store.NonClickable(
                        store = "NEWPOSSTORE (Newpos)",
                    ),
                    ViewState.Ready.Store.NonClickable(
                        store = "Магазин приложений (Newland)",
                    ),
                ),
                isUpdateButtonVisible = true,
                isCloseButtonVisible = false,
            )
        )
    }

    /**
     * Both updateInstructions and stores are null here, so the screen has to accept a Ready state
     * with neither. isCloseButtonVisible is true, unlike the other samples.
     */
    internal val readyWithoutStores: @Composable () -> Unit = @Composable {
        // Title and reason match the other samples, so only the optional sections and the close
        // flag vary.
        RequireUpdateScreen(
            state = ViewState.Ready(
                title = "Обновить кассу",
                reason = "Работа с текущей версией Кассы невозможна. " +
                    "Обновите Кассу, чтобы\u0a00продолжить работу.",
                updateInstructions = null,
                stores = null,
                isUpdateButtonVisible = true,
                isCloseButtonVisible = true,
            )
        )
    }
}
