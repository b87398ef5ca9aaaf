/*
 * Checks a marking code with the local module on the IO dispatcher and maps the reply to a
 * ValidationResultLocal. It asks IChestnyLocalStatusUC first and skips the module unless the
 * status is Ready. A thrown error, a non-zero or missing reply code, or an empty code list gives
 * IsNotChecked rather than an error.
 */
package com.evdano.mobile.pos.usecase.chestnylocal

import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.model.CodeValidationKey
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository.ValidationResultLocal
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository.ValidationResultLocal.IsBlocked
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository.ValidationResultLocal.IsNotBlocked
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository.ValidationResultLocal.IsNotChecked
import com.evdano.mobile.pos.usecase.chestnylocal.IChestnyLocalStatusUC.Status.Ready

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import ru.calrera.local_module.LocalModuleChestnyZnak

class ChestnyLocalValidationUC @Inject constructor(
    private val localModule: LocalModuleChestnyZnak,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val chestnyLocalStatusUC: IChestnyLocalStatusUC
) : IChestnyLocalValidationUC {

    override suspend fun execute(key: CodeValidationKey): ValidationResultLocal = withContext(ioDispatcher) {
        when {
            chestnyLocalStatusUC.execute() != Ready -> return@withContext IsNotChecked
            else -> {
                val res = try {
                    // The module gets the full string form rebuilt from the key's code.
                    localModule.check(key.code.restoreFullStringCode())
                } catch (e: Throwable) {
                    return@withContext IsNotChecked
                }
                val code = res.codes.firstOrNull()

                when {
                    // A null res.code also counts as failure: null gives true, and for example 0
                    // gives false while 3 gives true.
                    res.code?.let { it != 0 } ?: true -> IsNotChecked
                    // Only the first entry of res.codes decides the result; when it is null,
                    // comparing with true is false, so the next branch returns IsNotChecked.
                    code?.isBlocked == true -> IsBlocked(
                        res.reqId,
                        res.reqTimestamp,
                        res.description ?: ""
                    )
                    code == null -> IsNotChecked
                    else -> IsNotBlocked(
                        res.reqId,
                        res.reqTimestamp
                    )
                }
            }
        }
    }
}
