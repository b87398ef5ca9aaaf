package com.evdano.mobile.storybook.impl.storybook.list

import com.evdano.mobile.posui.compose.storybook.StorybookGroup

sealed class ViewState {
    /**
     * Both variants expose groups, so the list renders the same way in either state.
     */
    abstract val groups: List<StorybookGroup>

    /** Начальное состояние: только базовые группы */
    data class Init(override val groups: List<StorybookGroup>) : ViewState()

    /** Компоненты отсканированы: базовые группы и найденные при сканировании */
    data class OnComposeComponentsScanned(override val groups: List<StorybookGroup>): ViewState()
}
