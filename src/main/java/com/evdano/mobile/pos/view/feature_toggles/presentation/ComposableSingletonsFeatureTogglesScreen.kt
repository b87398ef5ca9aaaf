/*
 * Holds Compose lambdas kept as singletons: two preview bodies that render FeatureTogglesScreen
 * with fixed sample state and no-op callbacks, and one content block, run inside an
 * AnimatedVisibilityScope, that shows a warning label. The two previews share the same four-toggle
 * layout and differ only in which toggle carries extra data, a country list or a read-only flag.
 * The screen's arguments are passed by position, so their order must track FeatureTogglesScreen's
 * parameter list exactly.
 */
package com.evdano.mobile.pos.view.feature_toggles.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evdano.mobile.posui.compose.theme.PosTheme

object ComposableSingletonsFeatureTogglesScreen {

    /**
     * Nine callbacks (three empty, three taking two ignored parameters, three empty again) come
     * before the state, so inserting a parameter into FeatureTogglesScreen shifts every argument
     * here; Toggle 4 shows the country list case with "RU" and "KZ", while isLoading is true and
     * isRefreshing false.
     */
    internal val countriesPreview: @Composable () -> Unit = {
        FeatureTogglesScreen(
            {},
            {},
            {},
            { _, _ -> },
            { _, _ -> },
            { _, _ -> },
            {},
            {},
            {},
            FeatureTogglesState(
                features = listOf(
                    FeatureTogglesState.FeatureToggle(
                        title = "Toggle 1",
                        isEnabled = false,
                    ),
                    FeatureTogglesState.FeatureToggle(
                        title = "Toggle 2",
                        isEnabled = true,
                    ),
                    FeatureTogglesState.FeatureToggle(
                        title = "Toggle 3",
                        isEnabled = true,
                    ),
                    FeatureTogglesState.FeatureToggle(
                        title = "Toggle 4",
                        isEnabled = false,
                        countries = listOf("RU", "KZ"),
                    ),
                ),
                isLoading = true,
                isRefreshing = false,
            ),
        )
    }

    /**
     * Same sample list as countriesPreview, except no toggle has countries and Toggle 3 is marked
     * read-only, so both enabled and read-only rendering appear together.
     */
    internal val readOnlyPreview: @Composable () -> Unit = {
        FeatureTogglesScreen(
            {},
            {},
            {},
            { _, _ -> },
            { _, _ -> },
            { _, _ -> },
            {},
            {},
            {},
            FeatureTogglesState(
                features = listOf(
                    FeatureTogglesState.FeatureToggle(
                        title = "Toggle 1",
                        isEnabled = false,
                    ),
                    FeatureTogglesState.FeatureToggle(
                        title = "Toggle 2",
                        isEnabled = true,
                    ),
                    FeatureTogglesState.FeatureToggle(
                        title = "Toggle 3",
                        isEnabled = true,
                        isReadOnly = true,
                    ),
                    FeatureTogglesState.FeatureToggle(
                        title = "Toggle 4",
                        isEnabled = false,
                    ),
                ),
                isLoading = true,
                isRefreshing = false,
            ),
        )
    }

    /**
     * The AnimatedVisibilityScope receiver means this block only runs as content of an
     * AnimatedVisibility call, which controls when it appears; the Row holds a single text label.
     */
    internal val changedManuallyContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row {
            // fillMaxWidth lets the label span the whole row, and the color comes from PosTheme so
            // it follows the active theme.
            Text(
                text = "⚠️ Изменен вручную",
                modifier = Modifier.fillMaxWidth(),
                color = PosTheme.colors.baseOrange,
            )
        }
    }
}
