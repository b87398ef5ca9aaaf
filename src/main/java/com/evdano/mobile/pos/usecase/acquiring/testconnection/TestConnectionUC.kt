/*
 * Routes a connection test to the provider-specific use case chosen by the acquiring type in
 * params, and does this on the default dispatcher. PBF and SBER go to the injected delegates, and
 * every other type throws.
 */
package com.evdano.mobile.pos.usecase.acquiring.testconnection

import android.app.Activity
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.pos.common.DefaultDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TestConnectionUC @Inject constructor(
    val testPBFConnectionUC: ITestPBFConnectionUC,
    val testSberConnectionUC: ITestSberConnectionUC,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher,
) : ITestConnectionUC {
    override suspend fun execute(activity: Activity, params: TestConnectionParams) {
        // Work moves to the injected default dispatcher, and a delegate may switch again, as
        // TestPBFConnectionUC does to IO.
        withContext(dispatcher) {
            // There is no else branch, so every AcquiringType needs a branch here, and adding an
            // enum value means adding a case.
            when (params.acquiringType) {
                // UNKNOWN is rejected with an IllegalArgumentException whose message starts with
                // the type name, for example "UNKNOWN don't supported".
                AcquiringType.UNKNOWN -> throw IllegalArgumentException("${params.acquiringType.name} don't supported")
                AcquiringType.PBF -> testPBFConnectionUC.execute(activity, params)
                AcquiringType.SBER -> testSberConnectionUC.execute(activity, params)
                // These types are matched but throw NotImplementedError, which is an Error, so a
                // catch of Exception does not catch it.
                AcquiringType.GALTATRA,
                AcquiringType.MSPOS_SMART_SKY,
                AcquiringType.MSPOS_SMART_SKY_QR,
                AcquiringType.PAX_INPASS,
                AcquiringType.PAX_INPASS_QR
                -> throw NotImplementedError()
            }
        }
    }
}
