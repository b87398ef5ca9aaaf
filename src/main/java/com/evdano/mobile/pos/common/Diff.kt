package com.evdano.mobile.pos.common

/**
 * Показывает разницу между предыдущим и текущим набором данных
 *
 * @property added добавленные item'ы
 * @property removed удаленные items'ы
 */
data class Diff<out T>(val added: Set<T>, val removed: Set<T>)
