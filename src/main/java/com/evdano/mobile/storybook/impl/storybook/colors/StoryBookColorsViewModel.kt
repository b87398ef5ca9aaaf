/*
 * Builds a fixed catalog of palette colors, grouped under headings and labelled with a token name
 * plus hex code, and hands it to the MVI feature as its starting state. The injected constructor
 * always starts the feature in Ready with that catalog, so no loading step comes before the first
 * render. Screens read viewState, which turns each State the feature emits into a ViewState
 * through the mapper.
 */
package com.evdano.mobile.storybook.impl.storybook.colors

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseMviViewModel
import com.evdano.mobile.mvibase.WishOrInit
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.common.coroutines.mapState
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.storybook.impl.storybook.colors.model.StoryBookColorItem
import com.evdano.mobile.storybook.impl.storybook.colors.mvi.Effect
import com.evdano.mobile.storybook.impl.storybook.colors.mvi.SideEffect
import com.evdano.mobile.storybook.impl.storybook.colors.mvi.State
import com.evdano.mobile.storybook.impl.storybook.colors.mvi.StoryBookColorsActor
import com.evdano.mobile.storybook.impl.storybook.colors.mvi.StoryBookColorsFeature
import com.evdano.mobile.storybook.impl.storybook.colors.mvi.Wish
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.StateFlow

/**
 * Building the feature is left to the base class, which calls this lambda with its own coroutine
 * scope. The lambda captures initialState and actor for that call.
 */
class StoryBookColorsViewModel private constructor(
    private val viewStateMapper: StoryBookColorsViewStateMapper,
    private val actor: StoryBookColorsActor,
    initialState: State
) : BaseMviViewModel<State, Wish, WishOrInit<Wish>, Effect, SideEffect>({ scope ->
    StoryBookColorsFeature(initialState, actor, scope)
}) {

    // Dependency injection uses this constructor, and it fixes the initial state to Ready holding
    // the companion's colors list.
    @AssistedInject
    constructor(
        viewStateMapper: StoryBookColorsViewStateMapper,
        actor: StoryBookColorsActor,
        @Assisted savedStateHandle: SavedStateHandle
    ) : this(viewStateMapper, actor, State.Ready(colors))

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<StoryBookColorsViewModel>

    private companion object {

        // List order is display order: each Group item is a heading for the ColorExample items
        // after it, up to the next Group. Only the white entry sets isBorderNeeded. The labels are
        // built once, when the companion is first accessed, by calling toHexCode on each palette
        // color.
        val colors = listOf<StoryBookColorItem>(
            StoryBookColorItem.Group("Gray"),
            StoryBookColorItem.ColorExample(
                PosPalette.black,
                "text-primary / ${PosPalette.black.toHexCode()}"
            ),
            StoryBookColorItem.ColorExample(
                PosPalette.grey80,
                "text-secondary / ${PosPalette.grey80.toHexCode()}"
            ),
            StoryBookColorItem.ColorExample(
                PosPalette.grey70,
                "border / ${PosPalette.grey70.toHexCode()}"
            ),
            StoryBookColorItem.ColorExample(
                PosPalette.grey50,
                "delimiter / ${PosPalette.grey50.toHexCode()}"
            ),
            StoryBookColorItem.ColorExample(
                PosPalette.grey30,
                "background-disabled / ${PosPalette.grey30.toHexCode()}"
            ),
            StoryBookColorItem.ColorExample(
                PosPalette.grey20,
                "background-disabled-light/ ${PosPalette.grey20.toHexCode()}"
            ),
            StoryBookColorItem.ColorExample(
                PosPalette.white,
                "background / ${PosPalette.white.toHexCode()}",
                isBorderNeeded = true
            ),
            StoryBookColorItem.Group("Brand"),
            StoryBookColorItem.ColorExample(
                PosPalette.blue60,
                "primary-action / ${PosPalette.blue60.toHexCode()}"
            ),
            StoryBookColorItem.ColorExample(
                PosPalette.blue70,
                "primary-action-active / ${PosPalette.blue70.toHexCode()}"
            ),
            StoryBookColorItem.ColorExample(
                PosPalette.blue50,
                "background-illustrations / ${PosPalette.blue50.toHexCode()}"
            ),
            StoryBookColorItem.ColorExample(
                PosPalette.blue10,
                "background-active / ${PosPalette.blue10.toHexCode()}"
            ),
            StoryBookColorItem.Group("Status"),
            StoryBookColorItem.ColorExample(
                PosPalette.red80,
                "error / ${PosPalette.red80.toHexCode()}"
            ),
            StoryBookColorItem.ColorExample(
                PosPalette.orange90,
                "base-orange / ${PosPalette.orange90.toHexCode()}"
            ),
            StoryBookColorItem.ColorExample(
                PosPalette.green90,
                "base-green / ${PosPalette.green90.toHexCode()}"
            ),
            StoryBookColorItem.ColorExample(
                PosPalette.red10,
                "error-background / ${PosPalette.red10.toHexCode()}"
            ),
            StoryBookColorItem.ColorExample(
                PosPalette.green10,
                "green-background / ${PosPalette.green10.toHexCode()}"
            ),
            StoryBookColorItem.Group("Accent"),
            StoryBookColorItem.ColorExample(
                PosPalette.emerald,
                "emerald / ${PosPalette.emerald.toHexCode()}"
            ),
            StoryBookColorItem.ColorExample(
                PosPalette.aquamarine,
                "aquamarine / ${PosPalette.aquamarine.toHexCode()}"
            ),
            StoryBookColorItem.ColorExample(
                PosPalette.violet,
                "violet / ${PosPalette.violet.toHexCode()}"
            ),
            StoryBookColorItem.ColorExample(
                PosPalette.pink,
                "pink / ${PosPalette.pink.toHexCode()}"
            ),
            StoryBookColorItem.ColorExample(
                PosPalette.coral,
                "coral / ${PosPalette.coral.toHexCode()}"
            ),
        )

        // #RRGGBB for opaque colors, #RRGGBBAA otherwise
        fun Color.toHexCode(): String {
            // Compose packs an sRGB color's 8-bit ARGB channels into the top 32 bits of its 64-bit
            // value. Shifting right by 32 and truncating therefore yields 0xAARRGGBB as an Int.
            val value = (value shr 32).toInt()
            val mask = 0xFF
            // This evaluates as (value shr 24) and mask. The mask is required because shr on an
            // Int sign-extends, so without it an alpha of 0x80 or more would come out negative.
            val alpha = value shr 24 and mask
            val rgb = value and 0xFFFFFF
            // Example: 0xFF1A2B3C has alpha 0xFF and prints #1A2B3C. For 0x801A2B3C, alpha moves
            // to the end as 0x1A2B3C80, which prints #1A2B3C80. The shifted Int is negative when
            // red is 0x80 or above, but %X prints it as unsigned hex, so the result still has
            // eight digits.
            return if (alpha == mask) {
                "#%06X".format(rgb)
            } else {
                "#%08X".format(rgb shl 8 or alpha)
            }
        }
    }

    // Every State the feature emits passes through the mapper, so this flow's Init and Ready
    // mirror the feature's Init and Ready.
    val viewState: StateFlow<ViewState> = observeState().mapState(viewStateMapper::map)

}
