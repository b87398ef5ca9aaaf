/*
 * Provides a sample of the colors screen: one lambda that renders ScreenContent in the Ready state
 * with a fixed list of two groups and three color swatches.
 */
package com.evdano.mobile.storybook.impl.storybook.colors

import androidx.compose.runtime.Composable
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.storybook.impl.storybook.colors.model.StoryBookColorItem

internal object ComposableSingletonsStoryBookColorsScreenKt {
  /**
   * Sample colors screen content in the ready state.
   */
  internal val readyContent: @Composable () -> Unit = {
      ScreenContent(ViewState.Ready(listOf<StoryBookColorItem>(
          StoryBookColorItem.Group(name = "Gray"),
          StoryBookColorItem.ColorExample(color = PosPalette.black, name = "text-primary / #000000"),
          StoryBookColorItem.ColorExample(color = PosPalette.white, name = "background / #FFFFFF", isBorderNeeded = true),
          StoryBookColorItem.Group(name = "Brand"),
          StoryBookColorItem.ColorExample(color = PosPalette.blue60, name = "primary-action / #1E9DD8")
      )), {})
    }
}
