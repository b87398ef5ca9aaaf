package com.evdano.mobile.pos.common

/**
 * Инструмент для сравнения двух версий (продукт, файлика...)
 */
interface IVersionsComparator {
    fun compare(firstVersion: String, secondVersion: String): Int
}
