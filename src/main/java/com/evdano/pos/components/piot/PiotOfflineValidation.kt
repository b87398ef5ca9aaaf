/*
 * Exposes an offline code-validation module by picking one of two repositories on every call and
 * forwarding the request to it. The choice depends on the API version that checkApiVersionUC
 * reports. Each public method logs through debugLogger, resolves the repository again and
 * delegates to it. Nothing is cached between calls, so the version check runs before every
 * operation. The two validate methods also turn the repository's raw per-result response into
 * caller-facing result types.
 */
package com.evdano.pos.components.piot

import com.evdano.pos.components.piot.dto.ValidationCodeResponseDto
import com.evdano.pos.components.piot.dto.ValidationResultResponseDto
import com.evdano.pos.components.piot.loggers.DebugLogger
import com.evdano.pos.components.piot.models.LocalModuleApiVersion
import com.evdano.pos.components.piot.models.PiotOfflineModuleStatusDetails
import com.evdano.pos.components.piot.models.PiotOfflineValidationResult
import com.evdano.pos.components.piot.models.PiotOfflineValidationResultLegacy
import com.evdano.pos.components.piot.uc.ICheckApiVersionUC
import java.io.IOException

/**
 * The token is only used by initialization, which passes it to whichever repository the version
 * check selects.
 */
class PiotOfflineValidation(
    private val token: String,
    private val debugLogger: DebugLogger,
    private val checkApiVersionUC: ICheckApiVersionUC,
    private val piotOfflineRepositoryV1: IPiotOfflineValidationRepo,
    private val piotOfflineRepositoryV2: IPiotOfflineValidationRepo
) : IPiotOfflineValidation {

    @Throws(IOException::class)
    override suspend fun initialization() {
        debugLogger.logInfo("[$LOG_TAG] initialization")
        val repo = resolvePiotOfflineValidationRepo()
        // The returned code is only logged and nothing here acts on its value, so any failure must
        // come from the repository itself.
        val code = repo.initialize(token)
        debugLogger.logInfo("[$LOG_TAG] initialization code $code")
    }

    override suspend fun getStatus(): PiotOfflineModuleStatusDetails {
        debugLogger.logInfo("[$LOG_TAG] getStatus")
        val repo = resolvePiotOfflineValidationRepo()
        return repo.getStatus()
    }

    override suspend fun getStatusJson(): String {
        debugLogger.logInfo("[$LOG_TAG] getStatusJson")
        val repo = resolvePiotOfflineValidationRepo()
        return repo.getStatusJson()
    }

    @Deprecated(message = "use validateList")
    override suspend fun validate(cisList: List<String>): PiotOfflineValidationResultLegacy {
        debugLogger.logInfo("[$LOG_TAG] validation codes [${cisList.joinToString(separator = ", ")}]")
        val repo = resolvePiotOfflineValidationRepo()
        val validationResponse = repo.validate(cisList)

        // Only the first result and its first code are read. An empty results list returns
        // IsNotChecked.
        val validationResult: ValidationResultResponseDto = validationResponse.results.firstOrNull()
            ?: return PiotOfflineValidationResultLegacy.IsNotChecked.also {
                debugLogger.logInfo("[$LOG_TAG] validation IsNotChecked")
            }
        // A null codes list and an empty one both give null here, and either leads to IsNotChecked
        // below.
        val validationCodeResult: ValidationCodeResponseDto? = validationResult.codes?.firstOrNull()

        debugLogger.logInfo("[$LOG_TAG] validation result ${validationResult.code}")
        return when {
            // A non-zero result code counts as not checked even if codes are present. A zero code
            // with no codes is also not checked.
            validationResult.code != 0 || validationCodeResult == null -> {
                debugLogger.logInfo("[$LOG_TAG] validation IsNotChecked")
                PiotOfflineValidationResultLegacy.IsNotChecked
            }
            validationCodeResult.isBlocked -> {
                debugLogger.logInfo("[$LOG_TAG] validation IsBlocked")
                PiotOfflineValidationResultLegacy.IsBlocked(
                    reqId = validationResult.reqId,
                    reqTimestamp = validationResult.reqTimestamp.toString(),
                    inst = validationResult.inst,
                    ver = validationResult.version,
                    gtin = validationCodeResult.gtin,
                    cis = validationCodeResult.cis
                )
            }
            else -> {
                debugLogger.logInfo("[$LOG_TAG] validation IsNotBlocked")
                PiotOfflineValidationResultLegacy.IsNotBlocked(
                    reqId = validationResult.reqId,
                    reqTimestamp = validationResult.reqTimestamp.toString(),
                    inst = validationResult.inst,
                    ver = validationResult.version,
                    gtin = validationCodeResult.gtin,
                    cis = validationCodeResult.cis
                )
            }
        }
    }

    override suspend fun validateList(cisList: List<String>): List<PiotOfflineValidationResult> {
        debugLogger.logInfo("[$LOG_TAG] validation codes [${cisList.joinToString(separator = ", ")}]")
        val repo = resolvePiotOfflineValidationRepo()
        val validationResponse = repo.validate(cisList)
        // Results with a non-zero code or without a first code are dropped. Each kept result
        // yields exactly one Validated, built from its first code only. For example, a result
        // whose codes are [A, B] reports A and never B.
        val list = validationResponse.results.mapNotNull {
            val validationCodeResult = it.codes?.firstOrNull()
            debugLogger.logInfo("[$LOG_TAG] validation result ${it.code}")
            if (it.code == 0 && validationCodeResult != null) {
                val cis = validationCodeResult.cis
                when {
                    validationCodeResult.isBlocked -> {
                        debugLogger.logInfo("[$LOG_TAG] code validation IsBlocked (cis: [$cis])")
                    }
                    else -> {
                        debugLogger.logInfo("[$LOG_TAG] code validation IsNotBlocked (cis: [$cis])")
                    }
                }

                PiotOfflineValidationResult.Validated(
                    reqId = it.reqId,
                    inst = it.inst,
                    ver = it.version,
                    reqTimestamp = it.reqTimestamp.toString(),
                    description = it.description,
                    cis = validationCodeResult.cis,
                    isBlocked = validationCodeResult.isBlocked,
                    gtin = validationCodeResult.gtin,
                    sold = validationCodeResult.sold,
                    mrp = validationCodeResult.mrp?.toString()
                )
            } else {
                null
            }
        }.toMutableList<PiotOfflineValidationResult>()

        // Codes missing from the module response are reported as not validated
        val resultCisSet = list.filterIsInstance<PiotOfflineValidationResult.Validated>().map { it.cis }.toSet()
        // This is a set difference against the requested list. For example, a request of [a, b, c]
        // with only a validated appends NotValidated for b and then c, after all Validated
        // entries. A code that appears twice in cisList and is missing from the results gets two
        // NotValidated entries. Validated entries whose cis was never requested are kept.
        cisList.forEach {
            if (it !in resultCisSet) {
                debugLogger.logInfo("[$LOG_TAG] validation IsNotChecked (cis: [$it])")
                list.add(
                    PiotOfflineValidationResult.NotValidated(cisCode = it)
                )
            }
        }

        // The mutable working list is copied out, so callers receive a separate list.
        return list.toList()
    }

    override suspend fun statsJson(): String {
        debugLogger.logInfo("[$LOG_TAG] statsJson")
        val repo = resolvePiotOfflineValidationRepo()
        return repo.statsJson()
    }

    override suspend fun configJson(): String {
        debugLogger.logInfo("[$LOG_TAG] configJson")
        val repo = resolvePiotOfflineValidationRepo()
        return repo.configJson()
    }

    private suspend fun resolvePiotOfflineValidationRepo(): IPiotOfflineValidationRepo {
        // The when covers both versions without an else. execute runs on every call, so a version
        // change takes effect on the next operation.
        return when (checkApiVersionUC.execute()) {
            LocalModuleApiVersion.V1 -> piotOfflineRepositoryV1
            LocalModuleApiVersion.V2 -> piotOfflineRepositoryV2
        }
    }

    companion object {
        private const val LOG_TAG = "PiotOfflineValidation"
    }
}
