package com.evdano.mobile.pos.api.remote

import com.evdano.mobile.pos.model.dto.RetailDemandTO
import com.evdano.mobile.pos.model.dto.RetailSalesReturnTO
import com.evdano.mobile.pos.model.dto.minion.MinionOperationTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The backend's fiscal API: cheques fiscalised on the server side, polled by sync id. Built by
 * RemoteApiManager.getFiscalApiInterface with the longer read timeout.
 */
interface FiscalApiRemoteApi {

    @POST("/api/posap/1.0/fiscalapi/entity/retaildemand")
    suspend fun createCloudDemand(@Body requestBody: RetailDemandTO)

    @POST("/api/posap/1.0/fiscalapi/entity/retailsalesreturn")
    suspend fun createCloudSalesReturn(@Body requestBody: RetailSalesReturnTO)

    @GET("/api/posap/1.0/fiscalapi/rpc/status/syncid/{id}")
    suspend fun pingOperationMinion(@Path("id") syncId: String): MinionOperationTO
}
