package com.evdano.mobile.posui.compose.storybook

/**
 * Типизированный тег состояния компонента Storybook.
 *
 * Закрытое множество: состояние выбирается из готового списка, а опечатка
 * в имени состояния исключена на уровне компилятора. Состояния можно комбинировать в одном
 * превью, например [FOCUSED] + [CROSS]; такое превью попадает в ячейку,
 * собранную из [title] тегов через запятую.
 *
 * @property title Человекочитаемое имя тега: входит в имя состояния.
 */
enum class StorybookStateTag(val title: String) {
    /**
     * Declaration order is the sort key within a component, because byTagOrder compares ordinals.
     * Reordering or inserting entries changes the order states are shown in. Each title becomes
     * part of stateName, and changing a title changes names and duplicate detection.
     */
    DEFAULT("Default"),
    DISABLED("Disabled"),
    FOCUSED("Focused"),
    NOT_FOCUSED("Not focused"),
    FILLED("Filled"),
    EMPTY("Empty"),
    ERROR("Error"),

    SELECTED("Selected"),
    NOT_SELECTED("Not selected"),

    CROSS("Cross"),

    MIN_LINES_3("Multiline, min 3 lines"),
    FILL_HEIGHT("Multiline, fills height"),

    DEC_DISABLED("Minus disabled"),
    INC_DISABLED("Plus disabled"),

    WITH_ICON("With icon"),
    FIRST("First"),
    MIDDLE("Middle"),
    LAST("Last"),

    CHECKED("Checked"),
    UNCHECKED("Unchecked"),

    IN_PROGRESS("In progress"),

    PLACEHOLDER("Placeholder"),
    WITH_IMAGE("With image"),
    WITH_ACTIONS("With actions"),
    WITH_CONFIRMATION("With confirmation"),
    WITH_SUBTITLE("With subtitle"),
    WITH_MORE("With more"),
    WITH_MESSAGE("With message"),
    WITHOUT_MESSAGE("Without message"),

    WITH_ACTION_BUTTON("With action button"),
    WITH_CANCEL_BUTTON("With cancel button")
}
