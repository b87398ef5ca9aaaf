/*
 * Shtrih error for a closed shift that carries driver code 2.
 */
package com.evdano.mobile.components.kkm.exceptions

internal class ShtrihShiftClosedException : ShtrihDriverException("Ошибка: Смена закрыта", 2)
