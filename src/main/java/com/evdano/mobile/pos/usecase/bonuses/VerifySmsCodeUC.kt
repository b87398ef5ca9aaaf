/*
 * Checks an entered SMS code by taking its sha512 digest on the IO dispatcher and comparing it
 * with the expected hash.
 */
package com.evdano.mobile.pos.usecase.bonuses

import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.common.sha512
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class VerifySmsCodeUC @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IVerifySmsCode {

    override suspend fun execute(userInputCode: String, verificationCodeHash: String): Boolean = withContext(ioDispatcher) {
        // Case is ignored, so the digest matches whether the hash letters are upper or lower case.
        userInputCode.sha512().equals(verificationCodeHash, ignoreCase = true)
    }
}
