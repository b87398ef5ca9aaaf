/*
 * Renders a circular avatar placeholder whose fill is picked from a fixed palette by hashing the
 * name, with up to two initials drawn in white on top. The same name always yields the same
 * colour, and the preview shows it at 88dp.
 */
package com.evdano.mobile.posui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.posui.compose.theme.PosTheme
import kotlin.math.abs

private val AVATAR_COLORS = listOf(
    Color(0xFFF44336), Color(0xFFE91E63), Color(0xFF9C27B0), Color(0xFF673AB7),
    Color(0xFF3F51B5), Color(0xFF2196F3), Color(0xFF03A9F4), Color(0xFF00BCD4),
    Color(0xFF009688), Color(0xFF4CAF50), Color(0xFF8BC34A), Color(0xFFFFC107),
    Color(0xFFFF9800), Color(0xFFFF5722), Color(0xFF795548)
)

@Composable
fun PosAvatarPlaceholder(
    name: String,
    modifier: Modifier = Modifier,
    style: TextStyle = PosTheme.types.h3
) {
    Box(
        modifier = modifier.background(avatarColorFor(name), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(avatarInitialsFor(name), style = style.copy(color = PosPalette.white))
    }
}

/**
 * The index is the absolute hash modulo the 15-entry palette, so it always falls in 0..14; for
 * example, a hash of -17 gives 17 rem 15 = 2.
 */
private fun avatarColorFor(name: String): Color {
    // Widened to Long so that abs() of Int.MIN_VALUE stays non-negative
    return AVATAR_COLORS[abs(name.hashCode().toLong()).rem(AVATAR_COLORS.size).toInt()]
}

/**
 * Uses the first two characters of the name, not the first letter of each word: "ab cd" gives
 * "Ab", a one-character name is uppercased, and an empty name leaves a plain coloured circle.
 */
private fun avatarInitialsFor(name: String): String {
    return when {
        name.length >= 2 -> "${name.substring(0, 1).uppercase()}${name.substring(1, 2).lowercase()}"
        name.isNotEmpty() -> name.uppercase()
        else -> ""
    }
}

@Storybook(name = "Avatar Placeholder", group = StorybookGroup.IMAGES, state = [StorybookStateTag.DEFAULT])
@Composable
private fun PosAvatarPlaceholderPreview() {
    PosAvatarPlaceholder("Весовой товар", Modifier.size(88.dp))
}
