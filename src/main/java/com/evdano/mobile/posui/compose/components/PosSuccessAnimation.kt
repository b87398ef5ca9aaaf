/*
 * Plays a Lottie animation parsed from the bundled asset success.json. The parsed composition is
 * remembered across recompositions, so the asset is parsed only once. It is null until parsing
 * finishes, and LottieAnimation draws nothing until then. With the library's default settings the
 * animation runs through once, and the preview shows it at 160dp.
 */
package com.evdano.mobile.posui.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag

@Composable
fun PosSuccessAnimation(modifier: Modifier = Modifier) {
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset("success.json")
    )
    LottieAnimation(composition = composition, modifier = modifier)
}

@Storybook(
    group = StorybookGroup.STATUS,
    name = "Success Animation",
    state = [StorybookStateTag.DEFAULT],
)
@Composable
private fun PosSuccessAnimationPreview() {
    PosSuccessAnimation(modifier = Modifier.size(160.dp))
}
