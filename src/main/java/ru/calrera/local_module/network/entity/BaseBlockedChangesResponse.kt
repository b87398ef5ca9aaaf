/*
 * Subclasses override results so that their own typed list is the one served.
 */
package ru.calrera.local_module.network.entity

/**
 * Страница ленты изменений блокировок.
 */
abstract class BaseBlockedChangesResponse<T : BaseBlockedEntity>(pageResults: List<T>) {
    open val results: List<T> = pageResults
}
