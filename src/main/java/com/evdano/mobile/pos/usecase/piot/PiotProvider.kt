/*
 * Lazily builds one validator through PiotValidationFactory and caches it in the companion object,
 * so every PiotProvider shares it. getInstance returns the cached validator and calls create only
 * when none is cached. create passes the caller's connection parameters, the offline-validation
 * flag, two loggers and a test-host flag to the factory. One logger stores each reported request
 * through the repository as an offline failure record, and the other forwards debug text to Logger
 * under the Piot tag.
 */
package com.evdano.mobile.pos.usecase.piot

import com.evdano.mobile.api.datacontracts.IChestnyCodeValidationFailRepository
import com.evdano.mobile.domain.ChestnyCodeValidationFail
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.piot.uc.chestnylocal.IIsChestnyLocalRequiredUC
import com.evdano.mobile.pos.api.remote.IGetHostUC
import com.evdano.pos.components.IPiotValidation
import com.evdano.pos.components.factory.PiotValidationFactory
import com.evdano.pos.components.piot.loggers.DebugLogger
import com.evdano.pos.components.piot.loggers.ValidationLogger
import java.util.Date
import javax.inject.Inject

/**
 * Поставщик валидаторов.
 *
 * Обеспечивает доступ к единственному инстансу
 */
class PiotProvider @Inject constructor(
    private val validationLoggerOnline: PiotOnlineValidationLogger,
    private val isChestnyLocalRequiredUC: IIsChestnyLocalRequiredUC,
    private val offlineTrackingRepository: IChestnyCodeValidationFailRepository,
    private val getHostUC: IGetHostUC
): IPiotProvider {

    private companion object {
        private const val TAG = "Piot"
        // часть адреса хоста тестового окружения
        private const val TEST_URL_PART ="testms-test"

        /**
         * Volatile, so a validator published inside the synchronized block is seen by threads that
         * read it without taking the lock.
         */
        @Volatile
        private var instance: IPiotValidation? = null
    }

    override suspend fun getInstance(
        token: String?,
        inn: String?,
        host: String?,
        authorization: String?,
        timeoutMillis: Int?,
        forceNewInstance: Boolean
    ): IPiotValidation {
        // Clearing the cache makes the lookup below build a fresh validator from the current
        // arguments.
        if (forceNewInstance) {
            instance = null
        }
        // This is computed on every call but used only when a validator is created, so a cached
        // validator keeps the flag it was built with.
        val isOfflineValidationRequired = isChestnyLocalRequiredUC.execute()
        return instance
            ?: synchronized(PiotProvider::class.java) {
                // Checked again under the class lock, so callers that raced past the first null
                // check still create only one validator.
                instance
                    ?: create(
                        token,
                        inn,
                        timeoutMillis,
                        host,
                        authorization,
                        isOfflineValidationRequired
                    ).also { instance = it }
            }
    }

    /**
     * The host is read from getHostUC only when a validator is created, and the factory's last
     * argument is true when that host contains TEST_URL_PART.
     */
    private fun create(
        token: String?,
        inn: String?,
        timeoutMillis: Int?,
        host: String?,
        authorization: String?,
        isOfflineValidationRequired: Boolean
    ): IPiotValidation =
        PiotValidationFactory.create(
            token,
            inn,
            timeoutMillis,
            host,
            authorization,
            isOfflineValidationRequired,
            validationLoggerOnline,
            object : ValidationLogger {
                override suspend fun log(
                    method: String,
                    url: String,
                    body: String,
                    status: Int,
                    response: String
                ) {
                    // Each call stores one record with the url, status, body and response, stamped
                    // with the current time and typed as an offline check by the local module.
                    offlineTrackingRepository.store(
                        ChestnyCodeValidationFail.All(
                            null,
                            url,
                            status,
                            body,
                            response,
                            ChestnyCodeValidationFail.All.ChestnyRequest("", Date()),
                            null,
                            ChestnyCodeValidationFail.ValidationType.OFFLINE,
                            ChestnyCodeValidationFail.RequestType.MARKS_CODES_CHECK_LOCAL_MODULE
                        )
                    )
                }
            },
            object : DebugLogger {
                override fun logInfo(message: String) {
                    Logger.d(TAG, message)
                }
            }, getHostUC.execute().contains(TEST_URL_PART)
        )
}
