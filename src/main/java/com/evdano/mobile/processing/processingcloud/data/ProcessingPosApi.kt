/*
 * Retrofit declarations of the POS endpoints used by the cloud repository. They post a retail
 * demand, post a counterparty, and read a minion operation's status by sync id.
 */
package com.evdano.mobile.processing.processingcloud.data

import com.evdano.mobile.pos.model.dto.CounterpartyTO
import com.evdano.mobile.pos.model.dto.RetailDemandTO
import com.evdano.mobile.pos.model.dto.minion.MinionOperationTO

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ProcessingPosApi {
    /**
     * The leading slash makes this path resolve from the host root instead of from the base URL's
     * path.
     */
    @POST("/api/posap/1.0/cheque/minion/entity/retaildemand")
    suspend fun createCloudDemand(@Body retailDemandTO: RetailDemandTO)

    @GET("/api/posap/1.0/cheque/rpc/minion/status/syncid/{id}")
    suspend fun pingOperationMinion(@Path("id") id: String): MinionOperationTO

    @POST("/api/posap/1.0/entity/counterparty")
    suspend fun createCounterparty(@Body counterpartyTO: CounterpartyTO)
}
