/*
 * Builds Retrofit proxies for a server whose base URL the singleton takes from the app on first
 * use. Each getApiInterface variant and getApiNoAuthInterface makes a new OkHttp client with
 * 60-second timeouts, a logging interceptor set to log nothing and a HeadersInterceptor in the
 * chosen credential mode. That client is then wrapped in Retrofit with Gson conversion and RxJava
 * 2 adapters. Only the host is kept between calls, so each call yields a fresh client and proxy.
 */
package com.evdano.mobile.pos.model.api.remote;

import com.evdano.mobile.pos.PosMobileApp;
import com.evdano.mobile.pos.api.remote.HeadersInterceptor;
import com.evdano.mobile.pos.api.remote.RemapApiNoAuth;
import com.evdano.mobile.pos.model.PosUser;
import com.evdano.mobile.poscore.model.Token;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RemoteApiManager {

    /**
     * Both timeouts are in milliseconds: 60000 ms is 60 seconds.
     */
    private static final long CONNECT_TIMEOUT = 60000L;
    private static final long READ_TIMEOUT = 60000L;

    private static RemoteApiManager mInstance = null;

    /**
     * Read when a proxy is built, so a later setHost affects only proxies built after it.
     */
    private String mHost;

    private RemoteApiManager() { }

    public void setHost(String host) {
        mHost = host;
    }

    /**
     * Basic mode: auth is sent after "Basic " as given.
     */
    public PosRemoteApi getApiInterface(final String auth) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // NONE makes the logging interceptor pass requests through without writing anything.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        HeadersInterceptor headersInterceptor = new HeadersInterceptor();
        headersInterceptor.setAuth(auth);
        // Interceptors run in the order added, so logging sees each request before the credential
        // headers are attached.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .addInterceptor(logging)
                .addInterceptor(headersInterceptor)
                .build();
        return getRetrofit(client).create(PosRemoteApi.class);
    }

    public PosRemoteApi getApiInterface() {
        // Reads the credential at call time; a proxy built earlier keeps the headers it was built
        // with.
        return getApiInterface(PosUser.getInstance().getToken());
    }

    /**
     * token is dereferenced here, so it must not be null.
     */
    public PosRemoteApi getApiInterface(final Token token) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        HeadersInterceptor headersInterceptor = new HeadersInterceptor();
        headersInterceptor.setAuth(token.getToken(), token.getCashierUid());
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .addInterceptor(logging)
                .addInterceptor(headersInterceptor)
                .build();
        return getRetrofit(client).create(PosRemoteApi.class);
    }

    public RemapApiNoAuth getApiNoAuthInterface() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        HeadersInterceptor headersInterceptor = new HeadersInterceptor();
        headersInterceptor.setNoAuth();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .addInterceptor(logging)
                .addInterceptor(headersInterceptor)
                .build();
        return getRetrofit(client).create(RemapApiNoAuth.class);
    }

    /**
     * mHost must already be a valid base URL, which getInstance sets before returning.
     */
    private Retrofit getRetrofit(final OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(mHost)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    /**
     * synchronized so concurrent first callers share one instance.
     */
    public static synchronized RemoteApiManager getInstance() {
        if (mInstance != null) return mInstance;
        mInstance = new RemoteApiManager();
        mInstance.setHost(PosMobileApp.getBaseUrl());
        return mInstance;
    }
}
