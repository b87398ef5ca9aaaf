/*
 * Declares the Retrofit endpoints the point-of-sale client calls for products, counterparties,
 * discounts, retail sales, cash drawer movements, returns, shifts, settings, logs, stores and
 * customer orders. All paths but the barcode suggestion one share the POS_API prefix. Calls that
 * only send data return Completable, so the response body is discarded. The history reads and the
 * retail operation list return Flowable, and every other call returns Observable of the decoded
 * JSON. Paged lists take either a string offset value or an int offset with a limit.
 */
package com.evdano.mobile.pos.model.api.remote;

import com.evdano.mobile.pos.model.dto.AssortmentList;
import com.evdano.mobile.pos.model.dto.AssortmentSuggestionList;
import com.evdano.mobile.pos.model.dto.CompanySettingsTO;
import com.evdano.mobile.pos.model.dto.CounterpartyList;
import com.evdano.mobile.pos.model.dto.CounterpartyTO;
import com.evdano.mobile.pos.model.dto.DiscountList;
import com.evdano.mobile.pos.model.dto.LogItemTO;
import com.evdano.mobile.pos.model.dto.MsCashOperationTO;
import com.evdano.mobile.pos.model.dto.OrdersList;
import com.evdano.mobile.pos.model.dto.RetailDemandHistoryTO;
import com.evdano.mobile.pos.model.dto.RetailDemandTO;
import com.evdano.mobile.pos.model.dto.RetailDrawerCashHistoryTO;
import com.evdano.mobile.pos.model.dto.RetailOperationsList;
import com.evdano.mobile.pos.model.dto.RetailProductTO;
import com.evdano.mobile.pos.model.dto.RetailSalesReturnHistoryTO;
import com.evdano.mobile.pos.model.dto.RetailSalesReturnTO;
import com.evdano.mobile.pos.model.dto.RetailStoreList;
import com.evdano.mobile.pos.model.dto.RetailStoreTO;
import com.evdano.mobile.pos.model.dto.ShiftTO;
import com.evdano.mobile.pos.model.dto.TokenTO;
import com.evdano.mobile.pos.model.dto.onlineCounterparty.OnlineCounetpartyListTO;
import com.evdano.mobile.pos.model.dto.onlineCounterparty.OnlineCounetpartyTO;
import com.evdano.mobile.pos.model.dto.OnlineOrderTO;
import com.evdano.mobile.pos.model.dto.OnlineOrdersList;
import com.evdano.mobile.pos.model.dto.posstate.PosStateTO;
import com.evdano.mobile.pos.model.dto.recalc.RecalcRequestTO;
import com.evdano.mobile.pos.model.dto.recalc.RecalcResponseTO;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PosRemoteApi {

    /**
     * Same root as RemapApiNoAuth.REMAP_API, so the registration call and these calls share one
     * API version path.
     */
    String POS_API = "/api/posap/1.0";

    // ----------------------------- Product ------------------------------------

    @GET(POS_API + "/entity/assortment")
    Observable<AssortmentList> getAssortmentList(@Query("offsetId") String offsetId);

    /**
     * The body is serialized to JSON by the Gson converter that RemoteApiManager installs.
     */
    @POST(POS_API + "/entity/product")
    Completable createProduct(@Body RetailProductTO requestBody);

    /**
     * Uses its own API root instead of POS_API; like every path here it starts with a slash, so it
     * resolves from the host root.
     */
    @GET("/api/suggest/1.0/product")
    Observable<AssortmentSuggestionList> getSuggestionsByBarcode(@Query("barcode") String barcode);

    /**
     * entityType picks the collection in the URL, so one method updates any assortment kind that
     * accepts a RetailProductTO body.
     */
    @PUT(POS_API + "/entity/{entityType}/{id}")
    Completable updateAssortment(@Path("entityType") String entityType, @Path("id") String id, @Body RetailProductTO requestBody);

    /**
     * Same as updateAssortment but with a syncid segment before the id.
     */
    @PUT(POS_API + "/entity/{entityType}/syncid/{id}")
    Completable updateAssortmentSyncid(@Path("entityType") String entityType, @Path("id") String id, @Body RetailProductTO requestBody);

    // ----------------------------- Counterparty ------------------------------------

    @GET(POS_API + "/entity/counterparty")
    Observable<CounterpartyList> getCounterpartyList(@Query("offsetId") String offsetId);

    /**
     * Returns Completable, so whatever the server answers is ignored.
     */
    @POST(POS_API + "/entity/counterparty")
    Completable createCounterparty(@Body CounterpartyTO requestBody);

    /**
     * Same endpoint as createCounterparty; the added header asks the server for a response body,
     * which is decoded into OnlineCounetpartyTO.
     */
    @POST(POS_API + "/entity/counterparty")
    @Headers("X-Evdano-SendAnswerBody: true")
    Observable<OnlineCounetpartyTO> createCounterpartyWithReturn(@Body CounterpartyTO requestBody);

    /**
     * Overload on the same path with search and limit added and a different result type; Retrofit
     * leaves a null search out of the URL, while limit is always sent.
     */
    @GET(POS_API + "/entity/counterparty")
    Observable<OnlineCounetpartyListTO> getCounterpartyList(@Query("offsetId") String offsetId,
                                                            @Query("search") String search,
                                                            @Query("limit") int limit);
    // ----------------------------- Discount------------------------------------
    @GET(POS_API + "/entity/discount")
    Observable<DiscountList> getDiscountList(@Query("offset") String offset);

    // ----------------------------- Retaildemand ------------------------------------
    @POST(POS_API + "/entity/retaildemand")
    Completable createDemand(@Body RetailDemandTO requestBody);

    /**
     * Flowable rather than Observable, so subscribers get the backpressure-aware RxJava type.
     */
    @GET(POS_API + "/entity/retaildemand/{id}")
    Flowable<RetailDemandHistoryTO> getRetailDemand(@Path("id") String id);

    // ----------------------------- Retaildrawercash ------------------------------------
    @POST(POS_API + "/entity/retaildrawercashin/")
    Completable cashIn(@Body MsCashOperationTO requestBody);

    /**
     * Reads one cash-in record by id; the matching POST path ends in a slash, this one does not.
     */
    @GET(POS_API + "/entity/retaildrawercashin/{id}")
    Flowable<RetailDrawerCashHistoryTO> getRetailDrawerCashIn(@Path("id") String id);

    @POST(POS_API + "/entity/retaildrawercashout/")
    Completable cashOut(@Body MsCashOperationTO requestBody);

    @GET(POS_API + "/entity/retaildrawercashout/{id}")
    Flowable<RetailDrawerCashHistoryTO> getRetailDrawerCashOut(@Path("id") String id);

    // ----------------------------- Retailsalesreturn ------------------------------------
    @GET(POS_API + "/entity/retailsalesreturn/{id}")
    Flowable<RetailSalesReturnHistoryTO> getRetailSalesReturn(@Path("id") String id);

    /**
     * Completable: only success or failure reaches the caller.
     */
    @POST(POS_API + "/entity/retailsalesreturn/")
    Completable createSalesReturn(@Body RetailSalesReturnTO requestBody);

    // ----------------------------- Retailoperation ------------------------------------
    @GET(POS_API + "/entity/retailoperation")
    Flowable<RetailOperationsList> getRetailOperations(@Query("offset") int offset,
                                                       @Query("limit") int limit,
                                                       @Query("search") String search);
    // ----------------------------- Shift -------------------------------------
    @PUT(POS_API + "/rpc/openshift")
    Completable openShift(@Body ShiftTO requestBody);

    /**
     * Shares ShiftTO with openShift; only the rpc path differs.
     */
    @PUT(POS_API + "/rpc/closeshift")
    Completable closeShift(@Body ShiftTO requestBody);

    // ----------------------------- etc -------------------------------------
    @GET(POS_API + "/settings/retailstore")
    Observable<RetailStoreTO> getRetailStoreSettings();

    @GET(POS_API + "/settings/companysettings")
    Observable<CompanySettingsTO> getCompanySettings();

    /**
     * Sends the whole list in one request as a JSON array.
     */
    @POST(POS_API + "/rpc/log")
    Completable pushLogs(@Body List<LogItemTO> logs);

    /**
     * Unlike the other POSTs here, this returns the server's computed result instead of completing
     * empty.
     */
    @POST(POS_API +"/rpc/retaildemand/recalc")
    Observable<RecalcResponseTO> recalcDemand(@Body RecalcRequestTO requestBody);

    /**
     * The query key here is offsetid in lower case, distinct from the offsetId key used by the
     * entity lists.
     */
    @GET(POS_API + "/admin/retailstore")
    Observable<RetailStoreList> getRetailStoreList(@Query("offsetid") String offset);

    /**
     * The path carries the retail store id; the reply is decoded into TokenTO.
     */
    @POST(POS_API +"/admin/attach/{id}")
    Observable<TokenTO> getToken(@Path("id") String retailStoreId);

    @POST(POS_API + "/state")
    Completable sendPosState(@Body PosStateTO requestBody);

    @GET(POS_API + "/entity/customerorder")
    Observable<OrdersList> getOrdersList(@Query("offsetId") String offsetId);

    @GET(POS_API + "/entity/customerorder/{id}")
    Observable<OnlineOrderTO> getOrder(@Path("id") String id);

    /**
     * Uses the online path with int offset, limit and search, unlike getOrdersList, which pages by
     * offset id.
     */
    @GET(POS_API + "/online/customerorder")
    Observable<OnlineOrdersList> searchOrders(@Query("offset") int offset,
                                              @Query("limit") int limit,
                                              @Query("search") String search);
}
