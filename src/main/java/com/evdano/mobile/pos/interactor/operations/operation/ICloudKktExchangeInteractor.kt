/*
 * Contract for the cloud exchange calls: polling a minion operation by sync id, and sending a
 * demand with its contact either as a Single that echoes the demand or as a bare Completable.
 */
package com.evdano.mobile.pos.interactor.operations.operation

import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.MinionOperation
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.pos.common.Interactor
import io.reactivex.Completable
import io.reactivex.Single

interface ICloudKktExchangeInteractor: Interactor {
    fun pingMinionOperation(syncId: String): Single<MinionOperation>
    fun sendDemandOperation(operation: Operation.Demand, contact: Contact): Single<Operation.Demand>
    fun createFiscalApiDemand(operation: Operation.Demand, contact: Contact): Completable
}
