package com.evdano.mobile.storybook.impl.storybook.colors

import com.evdano.mobile.storybook.impl.storybook.colors.mvi.SideEffect
import com.evdano.mobile.storybook.impl.storybook.navigation.IStoryBookCoordinator
import kotlinx.coroutines.flow.FlowCollector

/**
 * Основной сборщик эффектов
 *
 * @property coordinator Координатор сторибука. Управляет навигацией в сторибуке
 */
class SideEffectCollector(
    private val coordinator: IStoryBookCoordinator,
) :
    FlowCollector<Any?> {
    /**
     * Исполнение
     *
     * @param value Значение эффекта
     */
    override suspend fun emit(value: Any?) {
        // A value that is not a SideEffect makes the cast throw, ending collection of the flow.
        when (value as SideEffect) {
            SideEffect.Back -> coordinator.back()
        }
    }
}
