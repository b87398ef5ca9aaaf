package com.evdano.mobile.pos.usecase.bonus.requestverificationcode

import kotlin.time.Duration

interface IRequestVerificationCodeUC {

    /**
     * Either message or hash may be null, so callers must handle both cases.
     */
    suspend fun execute(): Result

    /**
     * @param repeatTimeout Minimal time period after which next call
     * to [execute] can be made.
     *
     * @param message The text message which can be shown to the user.
     *
     * @param hash The value which can be used to verify that entered
     * verification code is valid.
     */
    data class Result(
        val repeatTimeout: Duration,
        val message: String?,
        val hash: String?
    )
}
