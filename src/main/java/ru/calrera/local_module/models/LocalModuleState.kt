package ru.calrera.local_module.models

/**
 * Состояние локального модуля. Хранится в настройках по имени (name) и читается через valueOf.
 */
enum class LocalModuleState {
    NOT_CONFIGURED,
    INITIALIZATION,
    READY,
    SYNC_ERROR
}
