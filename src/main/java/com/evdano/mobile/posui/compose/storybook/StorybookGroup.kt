/*
 * Storybook sections, each with a display title and an optional subtitle. Only TYPOGRAPHY sets a
 * subtitle.
 */
package com.evdano.mobile.posui.compose.storybook

enum class StorybookGroup(val title: String, val subTitle: String? = null) {
    TYPOGRAPHY("Шрифты", "Стили шрифтов"),
    COLORS("Цвета"),
    BUTTONS("Кнопки"),
    INPUTS("Поля ввода"),
    BARS("Панели"),
    ROWS("Строки и разделители"),
    CONTROLS("Элементы управления"),
    IMAGES("Изображения"),
    STATUS("Статусы и загрузка"),
    SCREENS("Полноэкранные состояния"),
    OTHER("Остальное"),
}
