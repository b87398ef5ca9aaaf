/*
 * Declares a Retrofit interface for a remote service: config queries, receipt sending, an init
 * call, and blocked CIS, GTIN and series lists, each either in full or as changes since a given
 * point. Every method returns a Retrofit Call, so no request is sent until the caller runs execute
 * or enqueue. All nine send a JSON content type and the X-API-KEY header. All but initialize take
 * their target through @Url, resolved against the Retrofit base URL, and send the instance
 * argument as the Authorization header.
 */
package ru.calrera.local_module.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import ru.calrera.local_module.network.entity.BlockedCisChangesResponse
import ru.calrera.local_module.network.entity.BlockedCisResponse
import ru.calrera.local_module.network.entity.BlockedGtinChangesResponse
import ru.calrera.local_module.network.entity.BlockedGtinResponse
import ru.calrera.local_module.network.entity.BlockedSeriesChangesResponse
import ru.calrera.local_module.network.entity.BlockedSeriesResponse
import ru.calrera.local_module.network.entity.ConfigResponse
import ru.calrera.local_module.network.entity.ConfigSelector
import ru.calrera.local_module.network.entity.InitBody
import ru.calrera.local_module.network.entity.InitResponse
import ru.calrera.local_module.network.entity.NewReceiptResponse
import ru.calrera.local_module.network.entity.ReceiptNetwork

interface NetworkService {
    /**
     * The selector is posted as the JSON body, and include_docs goes in the query string.
     */
    @Headers("Content-Type: application/json")
    @POST
    fun fetchConfig(
        @Url url: String,
        @Header("X-API-KEY") secretToken: String,
        @Header("Authorization") instance: String,
        @Query("include_docs") include_docs: Boolean,
        @Body selectors: ConfigSelector
    ): Call<ConfigResponse>

    /**
     * The key comes before the URL here, unlike in fetchConfig, so calls must follow this order.
     * The body decodes as a list.
     */
    @POST
    @Headers("Content-Type: application/json")
    fun sendReceipt(
        @Header("X-API-KEY") secretToken: String,
        @Url url: String,
        @Body body: ReceiptNetwork,
        @Header("Authorization") instance: String
    ) : Call<List<NewReceiptResponse>>

    /**
     * This is the only fixed path, resolved relative to the base URL. It sends no Authorization
     * header.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/init")
    fun initialize(
        @Header("X-API-KEY") secretToken: String, @Body initBody: InitBody
    ): Call<InitResponse>

    /**
     * This is a full fetch: it has a limit but no since parameter.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun getBlockedCis(
        @Header("X-API-KEY") secretToken: String,
        @Url url: String,
        @Query("include_docs") include_docs: Boolean,
        @Query("limit") limit: Long,
        @Header("Authorization") instance: String
    ): Call<BlockedCisResponse>

    /**
     * When since is null, Retrofit omits that parameter from the query.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun getBlockedCisChanges(
        @Header("X-API-KEY") secretToken: String,
        @Url url: String,
        @Query("since") since: String?,
        @Query("limit") limit: Long,
        @Query("include_docs") include_docs: Boolean,
        @Header("Authorization") instance: String
    ): Call<BlockedCisChangesResponse>

    /**
     * This has the same shape as getBlockedCis but decodes GTIN entries.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun getBlockedGtin(
        @Header("X-API-KEY") secretToken: String,
        @Url url: String,
        @Query("include_docs") include_docs: Boolean,
        @Query("limit") limit: Long,
        @Header("Authorization") instance: String
    ): Call<BlockedGtinResponse>

    /**
     * A null since is omitted from the query, as in getBlockedCisChanges.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun getBlockedGtinChanges(
        @Header("X-API-KEY") secretToken: String,
        @Url url: String,
        @Query("since") since: String?,
        @Query("limit") limit: Long,
        @Query("include_docs") include_docs: Boolean,
        @Header("Authorization") instance: String
    ): Call<BlockedGtinChangesResponse>

    /**
     * This has the same shape as getBlockedCis but decodes series entries.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun getBlockedSeries(
        @Header("X-API-KEY") secretToken: String,
        @Url url: String,
        @Query("include_docs") include_docs: Boolean,
        @Query("limit") limit: Long,
        @Header("Authorization") instance: String
    ): Call<BlockedSeriesResponse>

    /**
     * A null since is omitted from the query, as in getBlockedCisChanges.
     */
    @GET
    @Headers("Content-Type: application/json")
    fun getBlockedSeriesChanges(
        @Header("X-API-KEY") secretToken: String,
        @Url url: String,
        @Query("since") since: String?,
        @Query("limit") limit: Long,
        @Query("include_docs") include_docs: Boolean,
        @Header("Authorization") instance: String
    ): Call<BlockedSeriesChangesResponse>
}
