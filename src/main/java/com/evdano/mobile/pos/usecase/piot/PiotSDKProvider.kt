/*
 * Lazily builds one IPiot SDK instance and caches it for the whole process. It builds the config
 * with the config use case, maps it to SDK form and routes SDK debug messages to the app logger
 * under the PiotSDK tag. The cache sits in the companion: it is read without a lock, set under a
 * lock on the companion, and cleared first when forceNewInstance is true.
 */
package com.evdano.mobile.pos.usecase.piot

import com.evdano.api.IPiot
import com.evdano.esp.loggers.DebugLogger
import com.evdano.factory.PiotSDKFactory
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.piot.PiotConfigMapper
import com.evdano.mobile.pos.piot.models.PiotConfig
import javax.inject.Inject

class PiotSDKProvider @Inject constructor(
    private val createPiotConfigUC: ICreatePiotConfigUC,
    private val piotConfigMapper: PiotConfigMapper,
) : IPiotSDKProvider {

    override suspend fun getInstance(forceNewInstance: Boolean): IPiot? {
        if (forceNewInstance) {
            INSTANCE = null
        }

        INSTANCE?.let { return it }

        // Returning null when no config can be built leaves the cache empty, so a later call tries
        // again.
        val piotConfig = createPiotConfigUC.execute() ?: return null

        return synchronized(lock = Companion) {
            // The second check under the lock makes concurrent callers that passed the unlocked
            // check reuse the first instance created instead of building another.
            INSTANCE ?: create(piotConfig = piotConfig).also {
                INSTANCE = it
            }
        }
    }

    private fun create(piotConfig: PiotConfig): IPiot? {
        return PiotSDKFactory.create(
            piotConfigMapper.toSdk(piotConfig),
            object : DebugLogger {
                override fun logInfo(message: String) {
                    Logger.d(TAG, message)
                }
            }
        )
    }

    private companion object {

        private const val TAG = "PiotSDK"

        @Volatile
        private var INSTANCE: IPiot? = null

    }

}
