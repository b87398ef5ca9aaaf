/*
 * Builds the Retrofit interfaces for the POS backend, the fiscal API and the Atol endpoints, and
 * keeps the OkHttp clients behind them. Each accessor makes a HeadersInterceptor for the requested
 * auth mode and passes it to getOkHttpClient. That method reuses the cached client for the mode
 * only when the client's headers interceptor is equal to the new one. Otherwise it derives a
 * client with logging, headers and a 401 inspector that logs the backend error and flags the
 * account as deleted on code 1056. Retrofit is built against the current host, which setHost may
 * replace, and RetrofitErrors reads codes and bodies from HttpException.
 */
package com.evdano.mobile.pos.api.remote

import com.google.gson.Gson
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.di.Api
import com.evdano.mobile.pos.model.dto.ErrorList
import com.evdano.mobile.settings.remote.ICredentialsRepositoryInner
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.HttpException
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Singleton
class RemoteApiManager @Inject constructor(
        private val credentialsRepository: ICredentialsRepositoryInner,
        @Api private val gson: Gson,
        getHostUC: IGetHostUC,
        private val config: ModuleConfiguration,
        private val writeLogUC: IWriteLogUC
) {
    companion object {
        /**
         * This is matched against the first error code parsed from a 401 body, and a match
         * triggers setAccountDeleted on the credentials repository.
         */
        private const val ACCOUNT_DELETED_CODE = 1056

        /**
         * This caps peekBody, which copies at most this many bytes and leaves the original body
         * unread for Retrofit's converter.
         */
        private const val ERROR_RESPONSE_MAX_SIZE = 4096L

        private const val CONNECT_TIMEOUT = 60_000L
        private const val READ_TIMEOUT = 60_000L
        /**
         * At 300 s this is five times the default 60 s read timeout, and only fiscalBaseHttpClient
         * applies it.
         */
        private const val FISCAL_API_READ_TIMEOUT = 300_000L

        private fun buildBaseHttpClient(): OkHttpClient =
                OkHttpClient.Builder()
                        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                        .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                        .build()

        /**
         * Only the Atol factories use this, so their clients are never cached and never pass
         * through the 401 inspector.
         */
        private fun buildHttpClient(headersInterceptor: Interceptor): OkHttpClient {
            val interceptor: Interceptor = createHttpLoggingInterceptor()
            return buildBaseHttpClient()
                    .newBuilder()
                    .addInterceptor(interceptor)
                    .addInterceptor(headersInterceptor)
                    .build()
        }

        private fun createHttpLoggingInterceptor(): HttpLoggingInterceptor {
            val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            return interceptor
        }


        /**
         * When gson is null the default Gson converter is used, which is what the Atol factories
         * rely on.
         */
        private fun buildRetrofit(url: String, client: OkHttpClient, gson: Gson?): Retrofit {
            val builder: Retrofit.Builder = Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(if (gson == null) GsonConverterFactory.create() else GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
            if (doValidateApi) builder.validateEagerly(true)
            return builder.build()
        }
    }

    /**
     * The host is read once at construction, and later builds pick up setHost changes, except
     * apiNoAuthInterface once it has been created.
     */
    private var host: String = getHostUC.execute()

    @Deprecated(
            message = "В большинстве случаев Токен не может быть null," +
                    "для случаев когда Токен не успел записаться сделан workAround",
            replaceWith = ReplaceWith("getApiInterface(token)"))
    /**
     * An empty stored token falls back to basic auth with null credentials, and otherwise the
     * token and uid are used.
     */
    val apiInterface: PosRemoteApi
        get() = if (credentialsRepository.token.isEmpty()) getBasicAuthApiInterface(null)
        else getApiInterface(credentialsRepository.token, credentialsRepository.uid)

    /**
     * Each auth mode keeps one slot that holds the last client returned, so a call with different
     * headers replaces it.
     */
    private var cachedHttpClientAuth: OkHttpClient? = null
    private var cachedHttpClientToken: OkHttpClient? = null
    private var cachedHttpClientFiscal: OkHttpClient? = null

    private val okHttpClient: OkHttpClient by lazy {
        buildBaseHttpClient()
    }
    /**
     * The fiscal client derives from the shared base and overrides only its read timeout.
     */
    private val fiscalBaseHttpClient: OkHttpClient by lazy {
        okHttpClient.newBuilder().readTimeout(FISCAL_API_READ_TIMEOUT, TimeUnit.MILLISECONDS).build()
    }

    /**
     * This is built once on first access with the host current at that moment, and it passes no
     * cached client, so it gets its own client.
     */
    val apiNoAuthInterface: RemapApiNoAuth by lazy {
        val headersInterceptor: HeadersInterceptor = HeadersInterceptor()
        headersInterceptor.setNoAuth()
        val httpClient: OkHttpClient = getOkHttpClient(headersInterceptor, null)
        buildRetrofit(host, httpClient, gson).create(RemapApiNoAuth::class.java)
    }

    fun setHost(host: String) {
        this.host = host
    }

    fun getBasicAuthApiInterface(auth: String?): PosRemoteApi {
        val headersInterceptor: HeadersInterceptor = HeadersInterceptor()
        headersInterceptor.setAuth(auth)
        // Storing the result keeps the slot on the newest client, and when the interceptor is
        // unchanged this re-stores the same instance.
        val httpClient: OkHttpClient = getOkHttpClient(headersInterceptor, cachedHttpClientAuth)
        cachedHttpClientAuth = httpClient
        return buildRetrofit(host, httpClient, gson).create(PosRemoteApi::class.java)
    }

    fun getApiInterface(token: String, cashierUid: String): PosRemoteApi {
        val headersInterceptor: HeadersInterceptor = HeadersInterceptor()
        headersInterceptor.setAuth(token, cashierUid)
        val httpClient: OkHttpClient = getOkHttpClient(headersInterceptor, cachedHttpClientToken)
        cachedHttpClientToken = httpClient
        return buildRetrofit(host, httpClient, gson).create(PosRemoteApi::class.java)
    }

    /**
     * The caller's block creates any service from a Retrofit set up for token auth, and it shares
     * the token cache with the PosRemoteApi overload.
     */
    fun <API> getApiInterface(token: String, cashierUid: String, block: (Retrofit) -> API): API {
        val headersInterceptor: HeadersInterceptor = HeadersInterceptor()
        headersInterceptor.setAuth(token, cashierUid)
        val httpClient: OkHttpClient = getOkHttpClient(headersInterceptor, cachedHttpClientToken)
        cachedHttpClientToken = httpClient
        return block(buildRetrofit(host, httpClient, gson))
    }

    fun getFiscalApiInterface(token: String, cashierUid: String): FiscalApiRemoteApi =
            getFiscalApiInterface(token, cashierUid) { it.create(FiscalApiRemoteApi::class.java) }

    internal fun <API> getFiscalApiInterface(token: String, cashierUid: String, block: (Retrofit) -> API): API =
            block(buildRetrofit(host, getFiscalHttpClient(token, cashierUid), gson))

    /**
     * The fiscal path keeps its own cache slot and base, so it never swaps in the token client
     * that has the shorter timeout.
     */
    internal fun getFiscalHttpClient(token: String, cashierUid: String): OkHttpClient {
        val headersInterceptor: HeadersInterceptor = HeadersInterceptor()
        headersInterceptor.setAuth(token, cashierUid)
        val client = getOkHttpClient(headersInterceptor, cachedHttpClientFiscal, fiscalBaseHttpClient)
        cachedHttpClientFiscal = client
        return client
    }

    // Reuses the cached client only while it carries an equal headers interceptor
    private fun getOkHttpClient(
            headersInterceptor: Interceptor,
            cachedClient: OkHttpClient?,
            baseClient: OkHttpClient = okHttpClient
    ): OkHttpClient {
        // A cached client qualifies only if the first HeadersInterceptor in its chain equals the
        // new one, and in that case the freshly built interceptor is simply dropped.
        val checkedCachedClient: OkHttpClient? =
                cachedClient
                        ?.takeIf {
                            it.interceptors
                                    .filterIsInstance<HeadersInterceptor>()
                                    .firstOrNull() == headersInterceptor
                        }
        // Application interceptors run in the order they were added, so the inspector added last
        // sees the request with headers already applied and gets the raw response first.
        return checkedCachedClient ?: baseClient
                .newBuilder()
                .addInterceptor(createHttpLoggingInterceptor())
                .addInterceptor(headersInterceptor)
                .addInterceptor { chain ->
                    val request: Request = chain.request()

                    val response: Response = chain.proceed(request)
                    // Every 401 is logged here, whatever the path, together with the first backend
                    // error's code and text, or null when the body cannot be parsed.
                    if (response.code == RetrofitErrors.AUTH_ERROR_CODE) {
                        val body: String =
                                runCatching { response.peekBody(ERROR_RESPONSE_MAX_SIZE).string() }
                                        .getOrNull().orEmpty()
                        val firstError = runCatching {
                            val errorList: ErrorList? = gson.fromJson(body, ErrorList::class.java)
                            errorList?.errors?.getOrNull(0)
                        }.getOrNull()
                        writeLogUC.execute(
                                LogLevel.INFO,
                                "HTTP 401 на ${request.method} ${request.url}. Ответ бэка: code=${firstError?.code}, error=${firstError?.error}"
                        )
                    }

                    // A 401 outside retailstore and admin endpoints may report a deleted account
                    val errorBody: String? =
                            request.url.encodedPathSegments
                                    .takeIf {
                                        // With segments [api, admin, users], the last segment
                                        // passes but "admin" before it fails, so it is skipped;
                                        // [x, retailstore] is skipped, and a single-segment path
                                        // always qualifies.
                                        it.size < 2 ||
                                                !it[it.size - 1].equals("retailstore", ignoreCase = true) &&
                                                !it[it.size - 2].equals("admin", ignoreCase = true)
                                    }
                                    ?.takeIf { response.code == RetrofitErrors.AUTH_ERROR_CODE }
                                    ?.let { runCatching { response.peekBody(ERROR_RESPONSE_MAX_SIZE).string() }.getOrNull() }

                    // An unparsable body, a missing list or an empty list all give a null code, so
                    // nothing is flagged.
                    val code: Int? =
                            errorBody
                                    ?.let { runCatching { gson.fromJson(it, ErrorList::class.java) }.getOrNull() }
                                    ?.errors
                                    ?.getOrNull(0)
                                    ?.code

                    if (code == ACCOUNT_DELETED_CODE) {
                        credentialsRepository.setAccountDeleted()
                    }
                    // The response goes back unchanged, because peekBody only copied the body.
                    response
                }
                .build()
    }

    /**
     * Each call builds a fresh client and Retrofit, with no caching, no 401 inspection and the
     * default Gson.
     */
    object Atol {
        fun createApiInterface(url: String, token: String): AtolOnlineApi {
            val headersInterceptor: AtolHeadersInterceptor = AtolHeadersInterceptor(token)
            val httpClient: OkHttpClient = buildHttpClient(headersInterceptor)
            return buildRetrofit(url, httpClient, null).create(AtolOnlineApi::class.java)
        }

        fun createNoAuthApiInterface(url: String): AtolOnlineNoAuthApi {
            val headersInterceptor: AtolNoAuthHeaderInterceptor = AtolNoAuthHeaderInterceptor()
            val httpClient: OkHttpClient = buildHttpClient(headersInterceptor)
            return RemoteApiManager.buildRetrofit(url, httpClient, null).create(AtolOnlineNoAuthApi::class.java)
        }
    }


    object RetrofitErrors {
        const val AUTH_ERROR_CODE = 401

        @JvmStatic
        fun getCode(t: Throwable?) : Int? {
            // Non-HTTP throwables such as network failures give null rather than a code.
            return if (t is HttpException) {
                t.code()
            } else {
                null
            }
        }

        @JvmStatic
        fun check(t: Throwable?): Boolean {
            return t is HttpException
        }

        @JvmStatic
        fun getErrorBodyString(t: Throwable?): String? {
            return if (t is HttpException) {
                // ResponseBody.string() consumes the error body, so it can be read only once per
                // exception.
                t.response()?.errorBody()?.string()
            } else {
                null
            }
        }

        @JvmStatic
        fun getMessage(t: Throwable?): String? {
            return if (t is HttpException) {
                t.response()?.message()
            } else {
                null
            }
        }

        @JvmStatic
        fun getBodyString(t: Throwable?): String {
            // Calling toString on a nullable value gives the text "null" for a non-HTTP throwable
            // or a missing body, never a null result.
            return (t as? HttpException)?.response()?.body().toString()
        }

        @JvmStatic
        fun getRespRawString(t: Throwable?): String {
            return (t as? HttpException)?.response()?.raw().toString()
        }

        @JvmStatic
        fun getHeadersString(t: Throwable?): String {
            return (t as? HttpException)?.response()?.headers().toString()
        }

        @JvmStatic
        fun isAuthException(t: Throwable): Boolean {
            // For example, an exception from newError(401, "x") returns true here.
            return if (t is HttpException) {
                t.code() == AUTH_ERROR_CODE
            } else {
                false
            }
        }

        @JvmStatic
        fun isNetworkError(t: Throwable): Boolean {
            // ConnectException and NoRouteToHostException extend SocketException, but
            // SocketTimeoutException does not, so timeouts need their own check.
            return t is UnknownHostException ||
                    t is ConnectException ||
                    t is NoRouteToHostException ||
                    t is SocketException ||
                    t is SocketTimeoutException
        }

        @JvmStatic
        fun newError(code: Int, message: String): Throwable {
            // This wraps a synthetic Retrofit error response whose body is the message text, and
            // Response.error rejects codes below 400 with IllegalArgumentException.
            return retrofit2.Response.error<Any>(
                    code,
                    message.toResponseBody()
            ).let {
                HttpException(it)
            }
        }
    }
}
