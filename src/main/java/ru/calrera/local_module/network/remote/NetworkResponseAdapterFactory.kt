/*
 * Acts as a Retrofit call adapter factory that inspects each service method's declared return type
 * once. When the type matches, it builds an adapter whose calls also carry a converter for error
 * bodies.
 */
package ru.calrera.local_module.network.remote

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import ru.calrera.local_module.models.LocalModuleCheckResponse
import ru.calrera.local_module.network.entity.ApiErrorResponse

/**
 * Lets a service method return Call<LocalModuleCheckResponse<S>>: the call is wrapped in
 * NetworkResponseCall. Methods returning a plain Call<S> are left to Retrofit's own adapter.
 */
internal class NetworkResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A raw Call without a type argument, or any non-Call type, returns null so that Retrofit
        // asks the next factory.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val responseType = getParameterUpperBound(0, returnType)
        if (getRawType(responseType) != LocalModuleCheckResponse::class.java || responseType !is ParameterizedType) return null
        // For Call<LocalModuleCheckResponse<ConfigResponse>> this is ConfigResponse; responseType
        // reports it, so successful bodies are decoded as ConfigResponse.
        val successType = getParameterUpperBound(0, responseType)
        // A null skip-past starts the search at the first converter factory; this converter is
        // built once per method and shared by every call it adapts.
        val errorConverter = retrofit.nextResponseBodyConverter<ApiErrorResponse>(null, ApiErrorResponse::class.java, annotations)
        return object : CallAdapter<Any, Call<LocalModuleCheckResponse<Any>>> {
            override fun responseType(): Type = successType
            override fun adapt(call: Call<Any>): Call<LocalModuleCheckResponse<Any>> =
                NetworkResponseCall<Any, ApiErrorResponse>(call, errorConverter)
        }
    }
}
