package com.evdano.mobile.pos.counters

import kotlin.reflect.full.createType
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.isSubtypeOf

/**
 * Класс-для хранения статистических данных о поведении приложения
 */
object LogCounters {
    /**
     * Интерфейс счетчика
     */
    interface Counter {
        /**
         * Инкрементирует счётчик
         */
        fun inc()

        /**
         * Возвращает текущее значение счётчика
         */
        fun get(): Long
    }

    /**
     * Попытка подключиться к ККМ
     */
    val kkmConnectAttempted: Counter = counter()

    /**
     * Вызвалось на скрине успешное подключение к ККМ
     */
    val kkmConnected: Counter = counter()

    /**
     * Открытие камеры на скрине оплаты
     */
    val mainScreenCameraOpen: Counter = counter()

    /**
     * Открытие камеры в любом фрагменте с возможностью сканирования
     */
    val cameraOpen: Counter = counter()

    /**
     * Отправлено не-fatal в crashlytics
     */
    val sentNonfatal: Counter = counter()

    /**
     * Строка, представляющая текущие значения всех счетчиков, для логов
     */
    fun format(tabCount: Int = 1): String = buildString {

        fun String.appendTabs() {
            // A tabCount of 0 or less gives an empty range, so no indent is written.
            for (i in 1..tabCount) {
                append('\t')
            }
        }

        // Counters are found by reflection, so any Counter property declared on this object is
        // listed with no change here. Values are read one at a time, not as one snapshot. Names
        // are sorted, so with tabCount = 1 and nothing counted the output starts "\tcameraOpen =
        // 0\n".
        LogCounters::class
            .declaredMemberProperties
            .asSequence()
            .filter { it.returnType.isSubtypeOf(Counter::class.createType()) }
            .map { it.name to (it.get(LogCounters) as Counter).get() }
            .sortedBy { it.first }
            .forEach { (name, count) ->
                name.appendTabs()
                append(name)
                append(" = ")
                append(count)
                append('\n')
            }
    }
}
