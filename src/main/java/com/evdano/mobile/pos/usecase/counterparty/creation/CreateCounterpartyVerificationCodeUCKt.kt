/*
 * Holds the fallback wait of sixty seconds before a code may be requested again.
 */
@file:JvmName("CreateCounterpartyVerificationCodeUCKt")

package com.evdano.mobile.pos.usecase.counterparty.creation

import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal val DEFAULT_REPEAT_TIMEOUT = 60.toDuration(DurationUnit.SECONDS)
