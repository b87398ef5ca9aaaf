/*
 * Provides two preview composables that draw ChestnyLocalModuleScreen with fixed sample data. One
 * shows the loading state and one a filled content state. Each passes an empty lambda as the
 * second argument, so any callback the screen fires does nothing.
 */
package com.evdano.mobile.pos.view.settings.chestny_local_module.compose

import androidx.compose.runtime.Composable
import com.evdano.mobile.pos.view.settings.chestny_local_module.ViewState

val loadingScreenPreview: @Composable () -> Unit = @Composable {
        ChestnyLocalModuleScreen(ViewState.Loading, {})
}

val contentScreenPreview: @Composable () -> Unit = @Composable {
        // Every Content field is a display-ready string, and the three queue blocks reuse
        // identical sample values.
        ChestnyLocalModuleScreen(ViewState.Content(
                registrationNumber = "432-143-431-1234-413",
                regDate = "01.01.2001",
                status = "Инициализация",
                checkQueueDetails = ViewState.Content.DbInfo(
                        currentCount = "100",
                        maxCountInQueue = "100",
                        elapsedTime = "01:00"
                ),
                deliveryQueueDetails = ViewState.Content.DbInfo(
                        currentCount = "100",
                        maxCountInQueue = "100",
                        elapsedTime = "01:00"
                ),
                responseQueueDetails = ViewState.Content.DbInfo(
                        currentCount = "100",
                        maxCountInQueue = "100",
                        elapsedTime = "01:00"
                ),
                isAutoSendLocal = "Да",
                version = "1.0.0"
        ), {})
}
