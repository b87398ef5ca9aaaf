/*
 * Declares the POS backend's HTTP endpoints for Retrofit, grouped as products, counterparties,
 * discounts, sales and returns, cloud cheques, advances, cash drawer, shifts, settings, orders, QR
 * payments, gift cards and reporting. All paths except the barcode suggestion search are built
 * from POS_API, so they sit under /api/posap/1.0. The leading slash makes Retrofit resolve each
 * path against the host of the base URL and drop any path the base URL has. Some endpoints are
 * declared twice, once as an RxJava type and once as a suspend function. An Rx method sends its
 * request when it is subscribed; a suspend method sends it when called.
 */
package com.evdano.mobile.pos.api.remote

import com.evdano.mobile.pos.model.dto.AdvancePaymentReturnTO
import com.evdano.mobile.pos.model.dto.AdvanceTO
import com.evdano.mobile.pos.model.dto.OldAssortmentsList
import com.evdano.mobile.pos.model.dto.AssortmentSuggestionList
import com.evdano.mobile.pos.model.dto.AssortmentTO
import com.evdano.mobile.pos.model.dto.AnalyticsEventTO
import com.evdano.mobile.pos.model.dto.AuditEventTO
import com.evdano.mobile.pos.model.dto.CancelQrPaymentTO
import com.evdano.mobile.pos.model.dto.CompanySettingsTO
import com.evdano.mobile.pos.model.dto.ConfigurationTO
import com.evdano.mobile.pos.model.dto.CounterpartyList
import com.evdano.mobile.pos.model.dto.CounterpartyTO
import com.evdano.mobile.pos.model.dto.CounterpartyVerificationTO
import com.evdano.mobile.pos.model.dto.CreateQrPaymentResponseTO
import com.evdano.mobile.pos.model.dto.CreateQrPaymentTO
import com.evdano.mobile.pos.model.dto.DiscountList
import com.evdano.mobile.pos.model.dto.GiftCardTO
import com.evdano.mobile.pos.model.dto.LegalInformationTO
import com.evdano.mobile.pos.model.dto.ListResponse
import com.evdano.mobile.pos.model.dto.LogItemTO
import com.evdano.mobile.pos.model.dto.MsCashOperationTO
import com.evdano.mobile.pos.model.dto.OnlineCounterpartyListTO
import com.evdano.mobile.pos.model.dto.OnlineCounterpartyTO
import com.evdano.mobile.pos.model.dto.OrdersList
import com.evdano.mobile.pos.model.dto.OrdersListTO
import com.evdano.mobile.pos.model.dto.PartialCounterpartyListTO
import com.evdano.mobile.pos.model.dto.ProductFolderResponseTO
import com.evdano.mobile.pos.model.dto.GetQrPaymentStatusResponseTO
import com.evdano.mobile.pos.model.dto.RequestMarksCheckOfflineTO
import com.evdano.mobile.pos.model.dto.RequestVerificationCodeRequestTO
import com.evdano.mobile.pos.model.dto.RequestVerificationCodeResponseTO
import com.evdano.mobile.pos.model.dto.RetailAdvanceHistoryTO
import com.evdano.mobile.pos.model.dto.RetailAdvanceReturnHistoryTO
import com.evdano.mobile.pos.model.dto.RetailDebtRepaymentHistoryTO
import com.evdano.mobile.pos.model.dto.RetailDemandHistoryTO
import com.evdano.mobile.pos.model.dto.RetailDemandTO
import com.evdano.mobile.pos.model.dto.RetailDrawerCashHistoryTO
import com.evdano.mobile.pos.model.dto.RetailOperationsListTO
import com.evdano.mobile.pos.model.dto.RetailProductTO
import com.evdano.mobile.pos.model.dto.RetailSalesReturnHistoryTO
import com.evdano.mobile.pos.model.dto.RetailSalesReturnTO
import com.evdano.mobile.pos.model.dto.RetailStoreList
import com.evdano.mobile.pos.model.dto.RetailStoreTO
import com.evdano.mobile.pos.model.dto.ShiftTO
import com.evdano.mobile.pos.model.dto.SubscribeFastSyncTO
import com.evdano.mobile.pos.model.dto.TokenTO
import com.evdano.mobile.pos.model.dto.minion.GetCodeValidationStatusMinionResponseTO
import com.evdano.mobile.pos.model.dto.minion.MinionOperationTO
import com.evdano.mobile.pos.model.dto.minion.StartCodeValidationMinionRequestTO
import com.evdano.mobile.pos.model.dto.minion.StartCodeValidationMinionResponseTO
import com.evdano.mobile.pos.model.dto.OnlineOrderTO
import com.evdano.mobile.pos.model.dto.OnlineOrdersList
import com.evdano.mobile.pos.model.dto.posstate.PosStateTO
import com.evdano.mobile.pos.model.dto.recalc.RecalcRequestTO
import com.evdano.mobile.pos.model.dto.recalc.RecalcResponseTO
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The POS backend as the running app calls it, through RemoteApiManager. It holds the endpoints of
 * the older copy (pos.model.api.remote.PosRemoteApi, still used by the legacy interactors) and
 * those of SyncPosApi and ProcessingPosApi, in the forms (Rx or suspend) that the callers use.
 */
interface PosRemoteApi {

    // ----------------------------- Product ------------------------------------

    @GET("$POS_API/entity/assortment")
    suspend fun getAssortmentList(@Query("offsetId") offsetId: String?): ListResponse<AssortmentTO>

    @GET("$POS_API/entity/assortment")
    fun getAssortmentListRx(@Query("offsetId") offsetId: String?): Observable<OldAssortmentsList>

    /**
     * The Completable completes on a 2xx answer and errors with HttpException otherwise; the
     * response body is not read.
     */
    @POST("$POS_API/entity/product")
    fun createProduct(@Body requestBody: RetailProductTO): Completable

    /**
     * The only path here outside POS_API, so it resolves to /api/suggest/1.0/product on the same
     * host.
     */
    @GET("/api/suggest/1.0/product")
    fun getSuggestionsByBarcode(@Query("barcode") barcode: String): Observable<AssortmentSuggestionList>

    /**
     * entityType and id fill the path: "product" and "42" give /api/posap/1.0/entity/product/42. A
     * null path value makes Retrofit throw IllegalArgumentException before any request is sent.
     */
    @PUT("$POS_API/entity/{entityType}/{id}")
    fun updateAssortment(
        @Path("entityType") entityType: String?,
        @Path("id") id: String?,
        @Body requestBody: RetailProductTO,
    ): Completable

    /**
     * Addresses the entity by its sync id instead of its id, at /entity/{entityType}/syncid/{id}.
     */
    @PUT("$POS_API/entity/{entityType}/syncid/{id}")
    fun updateAssortmentSyncid(
        @Path("entityType") entityType: String?,
        @Path("id") id: String?,
        @Body requestBody: RetailProductTO,
    ): Completable

    @GET("$POS_API/entity/productfolder")
    suspend fun getProductFolders(): ProductFolderResponseTO

    // ----------------------------- Counterparty ------------------------------------

    @GET("$POS_API/entity/counterparty")
    suspend fun getCounterpartyList(@Query("offsetId") offsetId: String?): OnlineCounterpartyListTO

    /**
     * Shares its path with getCounterpartyList; with a null offsetId no offsetId query is sent.
     */
    @GET("$POS_API/entity/counterparty")
    fun getCounterpartyListRx(@Query("offsetId") offsetId: String?): Observable<CounterpartyList>

    /**
     * Overload that adds search and limit. search is dropped when null, while limit is a non-null
     * Int and so is always sent.
     */
    @GET("$POS_API/entity/counterparty")
    fun getCounterpartyListRx(
        @Query("offsetId") offsetId: String?,
        @Query("search") search: String?,
        @Query("limit") limit: Int,
    ): Observable<OnlineCounterpartyListTO>

    /**
     * Asks for counterparties changed since currentTimestamp, which is sent as updatedFrom.
     * Callers that omit limit get 1000 from the Kotlin default.
     */
    @GET("$POS_API/entity/counterparty")
    suspend fun getFastSyncCounterpartyList(
        @Query("updatedFrom") currentTimestamp: String,
        @Query("limit") limit: Int = 1000,
    ): PartialCounterpartyListTO

    /**
     * type goes into the query string, not into the POST body.
     */
    @POST("$POS_API/rpc/subscribesync")
    suspend fun subscribeForFastSync(@Query("type") type: String): SubscribeFastSyncTO

    @POST("$POS_API/entity/counterparty")
    fun createCounterparty(@Body requestBody: CounterpartyTO): Completable

    /**
     * Same POST as createCounterparty, but the X-Evdano-SendAnswerBody header is set to true and
     * the answer body is read as the created OnlineCounterpartyTO.
     */
    @POST("$POS_API/entity/counterparty")
    @Headers("X-Evdano-SendAnswerBody: true")
    fun createCounterpartyWithReturn(@Body requestBody: CounterpartyTO): Observable<OnlineCounterpartyTO>

    @POST("$POS_API/rpc/counterparty/detail")
    fun getCounterpartyDetail(@Body requestBody: OnlineCounterpartyTO): Observable<OnlineCounterpartyTO>

    @POST("$POS_API/rpc/counterparty/verificationcode")
    suspend fun createCounterpartyVerificationCode(
        @Body requestBody: CounterpartyVerificationTO,
    ): RequestVerificationCodeResponseTO

    @POST("$POS_API/rpc/bonus/verificationcode")
    suspend fun requestVerificationCode(
        @Body requestTO: RequestVerificationCodeRequestTO,
    ): RequestVerificationCodeResponseTO

    // ----------------------------- Discount ------------------------------------

    @GET("$POS_API/entity/discount")
    suspend fun getDiscountList(@Query("offset") offset: String?): DiscountList

    /**
     * The discount list pages by an offset query, not by offsetId as the assortment and
     * counterparty lists do.
     */
    @GET("$POS_API/entity/discount")
    fun getDiscountListRx(@Query("offset") offset: String?): Observable<DiscountList>

    // ----------------------------- Retaildemand ------------------------------------

    @POST("$POS_API/entity/retaildemand")
    fun createDemand(@Body requestBody: RetailDemandTO): Completable

    /**
     * Flowable and suspend forms of one GET; the Flowable emits the single response and then
     * completes.
     */
    @GET("$POS_API/entity/retaildemand/{id}")
    fun getRetailDemand(@Path("id") id: String): Flowable<RetailDemandHistoryTO>

    @GET("$POS_API/entity/retaildemand/{id}")
    suspend fun getRetailDemandSuspend(@Path("id") id: String): RetailDemandHistoryTO

    @POST("$POS_API/rpc/retaildemand/recalc")
    suspend fun recalcDemand(@Body requestBody: RecalcRequestTO): RecalcResponseTO

    // ----------------------------- Cloud KKT (minion) ------------------------------------

    @POST("$POS_API/cheque/minion/entity/retaildemand")
    fun createCloudDemand(@Body requestBody: RetailDemandTO): Completable

    /**
     * A suspend function returning Unit ignores the body, and a non-2xx answer throws
     * HttpException at the call.
     */
    @POST("$POS_API/cheque/minion/entity/retailsalesreturn")
    suspend fun createCloudSalesReturn(@Body requestBody: RetailSalesReturnTO)

    /**
     * Reads the status of a cloud operation by its sync id; FiscalApiRemoteApi declares a suspend
     * counterpart under /fiscalapi.
     */
    @GET("$POS_API/cheque/rpc/minion/status/syncid/{id}")
    fun pingOperationMinion(@Path("id") syncId: String): Single<MinionOperationTO>

    @POST("$POS_API/cheque/rpc/minion/codevalidation")
    fun startCodeValidation(
        @Body requestBody: StartCodeValidationMinionRequestTO,
    ): Single<StartCodeValidationMinionResponseTO>

    /**
     * Same base path as startCodeValidation, with the validation id appended.
     */
    @GET("$POS_API/cheque/rpc/minion/codevalidation/{id}")
    fun getCodeValidationStatus(@Path("id") id: String): Single<GetCodeValidationStatusMinionResponseTO>

    // ----------------------------- Advance and debt ------------------------------------

    @POST("$POS_API/entity/advancepayment")
    suspend fun createAdvance(@Body advance: AdvanceTO)

    @GET("$POS_API/entity/advancepayment/{id}")
    fun getRetailAdvance(@Path("id") id: String): Flowable<RetailAdvanceHistoryTO>

    @GET("$POS_API/entity/advancepayment/{id}")
    suspend fun getRetailAdvanceSuspend(@Path("id") id: String): RetailAdvanceHistoryTO

    @POST("$POS_API/entity/advancepaymentreturn")
    suspend fun createAdvancePaymentReturn(@Body advancePaymentReturn: AdvancePaymentReturnTO)

    @GET("$POS_API/entity/advancepaymentreturn/{id}")
    suspend fun getRetailAdvanceReturn(@Path("id") id: String): RetailAdvanceReturnHistoryTO

    @GET("$POS_API/entity/debtrepayment/{id}")
    suspend fun getRetailDebtRepayment(@Path("id") id: String): RetailDebtRepaymentHistoryTO

    // ----------------------------- Retaildrawercash ------------------------------------

    @POST("$POS_API/entity/retaildrawercashin/")
    fun cashIn(
        @Body requestBody: MsCashOperationTO,
        @Header(CASHIER_UID_HEADER) cashierUid: String?,
    ): Completable

    @GET("$POS_API/entity/retaildrawercashin/{id}")
    fun getRetailDrawerCashIn(@Path("id") id: String): Flowable<RetailDrawerCashHistoryTO>

    /**
     * The cashier uid goes into the Evdano-Pos-Auth-Cashier-Uid header, and a null cashierUid
     * sends no such header. The path keeps its trailing slash, as cashIn's does.
     */
    @POST("$POS_API/entity/retaildrawercashout/")
    fun cashOut(
        @Body requestBody: MsCashOperationTO,
        @Header(CASHIER_UID_HEADER) cashierUid: String?,
    ): Completable

    @GET("$POS_API/entity/retaildrawercashout/{id}")
    fun getRetailDrawerCashOut(@Path("id") id: String): Flowable<RetailDrawerCashHistoryTO>

    // ----------------------------- Retailsalesreturn ------------------------------------

    @GET("$POS_API/entity/retailsalesreturn/{id}")
    fun getRetailSalesReturn(@Path("id") id: String): Flowable<RetailSalesReturnHistoryTO>

    @POST("$POS_API/entity/retailsalesreturn/")
    fun createSalesReturn(@Body requestBody: RetailSalesReturnTO): Completable

    // ----------------------------- Retailoperation ------------------------------------

    @GET("$POS_API/entity/retailoperation")
    fun getRetailOperations(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String,
    ): Flowable<RetailOperationsListTO>

    // ----------------------------- Shift -------------------------------------

    @PUT("$POS_API/rpc/openshift")
    fun openShift(@Body requestBody: ShiftTO, @Header(CASHIER_UID_HEADER) cashierUid: String?): Completable

    /**
     * Shifts are opened and closed with PUT, and each call names the cashier in the same header
     * that the cash operations use.
     */
    @PUT("$POS_API/rpc/closeshift")
    fun closeShift(@Body requestBody: ShiftTO, @Header(CASHIER_UID_HEADER) cashierUid: String?): Completable

    // ----------------------------- Settings and login -------------------------------------

    @GET("$POS_API/settings/retailstore")
    suspend fun getRetailStoreSettings2(): RetailStoreTO

    /**
     * getCompanySettings delivers the answer once through a Single; getCompanySettings2 is the
     * suspend form of the same GET.
     */
    @GET("$POS_API/settings/companysettings")
    fun getCompanySettings(): Single<CompanySettingsTO>

    @GET("$POS_API/settings/companysettings")
    suspend fun getCompanySettings2(): CompanySettingsTO

    @GET("$POS_API/configuration")
    suspend fun getConfiguration(): ConfigurationTO

    @GET("$POS_API/legalinformation")
    suspend fun getLegalInformation(): LegalInformationTO

    @GET("$POS_API/admin/retailstore")
    fun getRetailStoreList(@Query("offsetid") offset: String?): Observable<RetailStoreList>

    /**
     * Returns Response<TokenTO>, so a non-2xx answer does not throw; the caller reads the status
     * code and any null body itself. The store id fills the path.
     */
    @POST("$POS_API/admin/attach/{id}")
    suspend fun getToken(@Path("id") retailStoreId: String): Response<TokenTO>

    // ----------------------------- Orders -------------------------------------

    @GET("$POS_API/entity/customerorder")
    suspend fun getOrdersList(@Query("offsetId") offsetId: String?): OrdersListTO

    @GET("$POS_API/entity/customerorder")
    fun getOrdersListRx(@Query("offsetId") offsetId: String?): Observable<OrdersList>

    @GET("$POS_API/entity/customerorder/{id}")
    fun getOrder(@Path("id") id: String?): Observable<OnlineOrderTO>

    /**
     * Searches under /online/customerorder, paging by a numeric offset and limit, both of which
     * are always sent.
     */
    @GET("$POS_API/online/customerorder")
    fun searchOrders(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("search") search: String,
    ): Observable<OnlineOrdersList>

    // ----------------------------- QR payment -------------------------------------

    @POST("$POS_API/qrpayment")
    suspend fun createQrPayment(@Body requestBody: CreateQrPaymentTO): CreateQrPaymentResponseTO

    /**
     * acquiringType is sent as a query parameter alongside the payment id in the path.
     */
    @GET("$POS_API/qrpayment/{paymentId}")
    suspend fun getQrPaymentStatus(
        @Path("paymentId") paymentId: String,
        @Query("acquiringType") acquiringType: String,
    ): GetQrPaymentStatusResponseTO

    @POST("$POS_API/qrpayment/cancel")
    suspend fun cancelQrPayment(@Body requestBody: CancelQrPaymentTO)

    // ----------------------------- Gift card -------------------------------------

    @GET("$POS_API/giftcard")
    suspend fun getGiftCard(@Query("name") number: String): GiftCardTO

    // ----------------------------- Logs, state, audit, marks -------------------------------------

    @POST("$POS_API/rpc/log")
    fun pushLogs(@Body logs: List<@JvmSuppressWildcards LogItemTO>): Completable

    @POST("$POS_API/state")
    fun sendPosState(@Body requestBody: PosStateTO): Completable

    /**
     * uploadAuditEvent, sendAnalyticsEvent and checkMarksOffline return Unit: they return normally
     * on 2xx and throw HttpException otherwise.
     */
    @POST("$POS_API/retailaudit")
    suspend fun uploadAuditEvent(@Body auditEventTO: AuditEventTO)

    @POST("$POS_API/analytics")
    suspend fun sendAnalyticsEvent(@Body event: AnalyticsEventTO)

    @POST("$POS_API/rpc/marks/checkoffline")
    suspend fun checkMarksOffline(@Body requestBody: RequestMarksCheckOfflineTO)

    companion object {
        // POS_API is a compile-time constant, so it can appear inside the annotation paths;
        // changing it moves every endpoint except the suggestion search.
        const val POS_API = "/api/posap/1.0"
        // Name of the header that cashIn, cashOut, openShift and closeShift fill with the cashier
        // uid.
        const val CASHIER_UID_HEADER = "Evdano-Pos-Auth-Cashier-Uid"
    }
}
