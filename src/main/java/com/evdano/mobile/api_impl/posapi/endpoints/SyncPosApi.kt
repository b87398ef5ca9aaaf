/*
 * Declares the Retrofit endpoints a POS client uses to push documents (sales, returns, products,
 * counterparties, payments, shifts, cash drawer operations, audit events, marks logs) to the
 * server and to pull reference data (assortment, counterparties, orders, discounts, folders,
 * settings, configuration). The methods that return RxJava Completables send nothing until
 * subscribed and report failure through the Completable, while the suspend methods run when called
 * and throw on failure. Every path begins with a slash, so Retrofit resolves it against the host
 * of the base URL and drops any path the base URL itself carries.
 */
package com.evdano.mobile.api_impl.posapi.endpoints

import com.evdano.mobile.api_impl.posapi.models.DebtRepaymentTO
import com.evdano.mobile.pos.model.dto.AdvancePaymentReturnTO
import com.evdano.mobile.pos.model.dto.AdvanceTO
import com.evdano.mobile.pos.model.dto.AssortmentTO
import com.evdano.mobile.pos.model.dto.AuditEventTO
import com.evdano.mobile.pos.model.dto.CompanySettingsTO
import com.evdano.mobile.pos.model.dto.ConfigurationTO
import com.evdano.mobile.pos.model.dto.CounterpartyTO
import com.evdano.mobile.pos.model.dto.DiscountList
import com.evdano.mobile.pos.model.dto.LegalInformationTO
import com.evdano.mobile.pos.model.dto.ListResponse
import com.evdano.mobile.pos.model.dto.MarksLogTO
import com.evdano.mobile.pos.model.dto.MsCashOperationTO
import com.evdano.mobile.pos.model.dto.OnlineCounterpartyListTO
import com.evdano.mobile.pos.model.dto.OrdersListTO
import com.evdano.mobile.pos.model.dto.PartialCounterpartyListTO
import com.evdano.mobile.pos.model.dto.ProductFolderResponseTO
import com.evdano.mobile.pos.model.dto.RetailDemandTO
import com.evdano.mobile.pos.model.dto.RetailProductTO
import com.evdano.mobile.pos.model.dto.RetailSalesReturnTO
import com.evdano.mobile.pos.model.dto.RetailStoreTO
import com.evdano.mobile.pos.model.dto.ShiftTO
import com.evdano.mobile.pos.model.dto.SubscribeFastSyncTO

import io.reactivex.Completable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SyncPosApi {

    @POST("/api/posap/1.0/entity/retailsalesreturn/")
    fun createSalesReturn(@Body salesReturn: RetailSalesReturnTO): Completable

    @POST("/api/posap/1.0/entity/retaildemand")
    fun createDemand(@Body retailDemandTO: RetailDemandTO): Completable

    @POST("/api/posap/1.0/entity/product")
    suspend fun createProductSuspend(
        @Body retailProductTO: RetailProductTO
    )

    /**
     * entityType and id fill the two path segments; Retrofit rejects a null value for either when
     * the request is built, whatever the nullable parameter types allow.
     */
    @PUT("/api/posap/1.0/entity/{entityType}/{id}")
    suspend fun updateAssortmentSuspend(
        @Path("entityType") entityType: String?,
        @Path("id") id: String?,
        @Body productTO: RetailProductTO
    )

    /**
     * Takes the same body as updateAssortmentSuspend, but addresses the record through the syncid
     * segment instead of by its plain id.
     */
    @PUT("/api/posap/1.0/entity/{entityType}/syncid/{id}")
    suspend fun updateAssortmentSyncidSuspend(
        @Path("entityType") entityType: String?,
        @Path("id") id: String?,
        @Body productTO: RetailProductTO
    )

    @POST("/api/posap/1.0/entity/counterparty")
    fun createCounterparty(@Body counterpartyTO: CounterpartyTO): Completable

    @POST("/api/posap/1.0/entity/advancepayment")
    suspend fun createAdvance(@Body advance: AdvanceTO)

    @POST("/api/posap/1.0/entity/debtrepayment")
    suspend fun createDebtRepayment(@Body debtRepayment: DebtRepaymentTO)

    @GET("/api/posap/1.0/entity/productfolder")
    suspend fun getProductFolders(): ProductFolderResponseTO

    @POST("/api/posap/1.0/rpc/marks/log")
    suspend fun sendLogNew(
        @Body body: MarksLogTO
    )

    @POST("/api/posap/1.0/retailaudit")
    suspend fun uploadAuditEvent(@Body auditEventTO: AuditEventTO)

    @GET("/api/posap/1.0/legalinformation")
    suspend fun getLegalInformation(): LegalInformationTO

    @GET("/api/posap/1.0/configuration")
    suspend fun getConfiguration(): ConfigurationTO

    /**
     * offsetId is the paging cursor for orders; Retrofit leaves a null query value out of the URL,
     * so passing null sends the request with no cursor at all.
     */
    @GET("/api/posap/1.0/entity/customerorder")
    suspend fun getOrdersList(
        @Query("offsetId") offset: String?
    ): OrdersListTO

    @GET("/api/posap/1.0/entity/assortment")
    suspend fun getAssortmentList(
        @Query("offsetId") offset: String?
    ): ListResponse<AssortmentTO>

    /**
     * Unlike the other paged list calls, discounts are paged with an "offset" parameter rather
     * than "offsetId".
     */
    @GET("/api/posap/1.0/entity/discount")
    suspend fun getDiscountList(
        @Query("offset") offset: String?
    ): DiscountList

    @GET("/api/posap/1.0/settings/companysettings")
    suspend fun getCompanySettings(): CompanySettingsTO

    @GET("/api/posap/1.0/settings/retailstore")
    suspend fun getRetailStoreSettings(): RetailStoreTO

    @GET("/api/posap/1.0/entity/counterparty")
    suspend fun getCounterpartyList(@Query("offsetId") offset: String?): OnlineCounterpartyListTO

    @POST("/api/posap/1.0/entity/advancepaymentreturn")
    suspend fun createAdvancePaymentReturn(@Body advancePaymentReturn: AdvancePaymentReturnTO)

    /**
     * The cashier uid travels in a request header, not in the body; openShift, closeShift, cashIn
     * and cashOut all take it this way.
     */
    @PUT("/api/posap/1.0/rpc/openshift")
    fun openShift(@Body shift: ShiftTO, @Header("Evdano-Pos-Auth-Cashier-Uid") uid: String): Completable

    @PUT("/api/posap/1.0/rpc/closeshift")
    fun closeShift(@Body shift: ShiftTO, @Header("Evdano-Pos-Auth-Cashier-Uid") uid: String): Completable

    @POST("/api/posap/1.0/entity/retaildrawercashin/")
    fun cashIn(@Body cashIn: MsCashOperationTO, @Header("Evdano-Pos-Auth-Cashier-Uid") uid: String): Completable

    @POST("/api/posap/1.0/entity/retaildrawercashout/")
    fun cashOut(@Body cashOut: MsCashOperationTO, @Header("Evdano-Pos-Auth-Cashier-Uid") uid: String): Completable

    /**
     * Hits the same resource as getCounterpartyList but filters by update time; Kotlin callers
     * that omit limit send 1000, and a null updatedFrom leaves that filter out of the query.
     */
    @GET("/api/posap/1.0/entity/counterparty")
    suspend fun getFastSyncCounterpartyList(
        @Query("updatedFrom") updatedFrom: String?,
        @Query("limit") limit: Int = 1000
    ): PartialCounterpartyListTO

    /**
     * Although this is a POST, it has no body: the subscription type is sent only as a query
     * parameter.
     */
    @POST("/api/posap/1.0/rpc/subscribesync")
    suspend fun subscribeForFastSync(@Query("type") type: String?): SubscribeFastSyncTO

}
