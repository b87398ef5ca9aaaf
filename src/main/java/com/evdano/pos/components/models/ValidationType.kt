package com.evdano.pos.components.models

/**
 * Тип проверки кода маркировки
 */
enum class ValidationType {
    /**
     * There are only two modes, so an exhaustive when needs just these branches.
     */
    ONLINE,
    OFFLINE
}
