package com.evdano.mobile.posui.compose.storybook

import androidx.compose.runtime.Composable

/**
 * Конкретное состояние одного компонента: готовый к показу «кирпичик» Storybook.
 *
 * @property id идентификатор состояния: класс и имя превью-метода
 * @property stateName имя состояния: заголовки тегов через запятую
 * @property showBounds рисовать ли контур композиции; взят из [Storybook.showBounds]
 * @property content ленивый `@Composable` контент состояния
 */
data class StorybookState(
    val id: String,
    val stateName: String,
    val showBounds: Boolean,
    val content: @Composable () -> Unit
)
