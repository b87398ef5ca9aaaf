/*
 * Contract for a delegate that runs a marking-code verification session. It starts verification of
 * a typed, quantified code, then accepts, rejects, clears or cancels it. Every method except the
 * status query is declared to throw DriverException. Status comes back as a nullable Single of
 * ValidationStatus.
 */
package com.evdano.mobile.components.kkm.basedelegates

import com.evdano.mobile.components.kkm.TrackingCodeValidator
import com.evdano.mobile.components.kkm.atol.wrapper.ValidationStatus
import com.evdano.mobile.components.kkm.exceptions.DriverException

import io.reactivex.Single

interface BaseSkanKMDelegate<T> : BaseDelegate<T> {
    @Throws(DriverException::class)
    fun startCodeVerification(kkmCode: TrackingCodeValidator.TypedAndQuantifiedCode?)

    @Throws(DriverException::class)
    fun acceptCode()

    @Throws(DriverException::class)
    fun rejectCode()

    @Throws(DriverException::class)
    fun clearKM()

    @Throws(DriverException::class)
    fun cancelCodeValidation()

    /**
     * Статус сессии валидации.
     * @return возвращает {@link ValidationStatus}.
     */
    fun getValidationStatus(): Single<ValidationStatus>?
}
