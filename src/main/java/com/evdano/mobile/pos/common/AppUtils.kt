@file:JvmName("AppUtils")

package com.evdano.mobile.pos.common

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Время до окончания таймаута
 * @param startMoment время начала отсчета. Timestamp в мс
 * @param repeatTimeout время ожидания
 * @return оставшееся время
 */
fun durationToEnd(startMoment: Long, repeatTimeout: Duration): Duration =
    (startMoment + repeatTimeout.inWholeMilliseconds - System.currentTimeMillis()).toDuration(DurationUnit.MILLISECONDS)
