/*
 * Adds request headers according to the credential mode set last: a token with a cashier id, a
 * Basic Authorization value, or none, and in every mode a fixed User-Agent. The three setters
 * overwrite the fields that intercept reads on each request, so one instance carries one mode at a
 * time, and equals and hashCode compare those same fields.
 */
package com.evdano.mobile.pos.api.remote;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Response;

public class HeadersInterceptor implements Interceptor {
    private String mAuth;
    private String mToken;
    private String mCashierUid;

    /**
     * Basic mode: auth goes after "Basic " unchanged, so it must already be encoded; clearing the
     * token keeps intercept out of the token branch.
     */
    public void setAuth(String auth) {
        mAuth = auth;
        mToken = null;
        mCashierUid = null;
    }

    public void setAuth(String token, String cashier) {
        mAuth = null;
        mToken = token;
        try {
            // Form-encodes the cashier id as UTF-8 so it fits in a header value, e.g. "a b"
            // becomes "a+b".
            mCashierUid = URLEncoder.encode(cashier, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            mCashierUid = cashier;
        }
    }

    public void setNoAuth() {
        mAuth = null;
        mToken = null;
        mCashierUid = null;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Each setter nulls the other mode's fields, so at most one of these two branches can
        // match.
        if (mToken != null) {
            return chain.proceed(
                    chain.request().newBuilder()
                            .addHeader("Evdano-Pos-Auth-Token", mToken)
                            .addHeader("Evdano-Pos-Auth-Cashier-Uid", mCashierUid)
                            .addHeader("User-Agent", VERSION)
                            .build()
            );
        }
        if (mAuth != null) {
            return chain.proceed(
                    chain.request().newBuilder()
                            .addHeader("Authorization", "Basic " + mAuth)
                            .addHeader("User-Agent", VERSION)
                            .build()
            );
        }
        // With no credentials set, only the User-Agent is added.
        return chain.proceed(
                chain.request().newBuilder()
                        .addHeader("User-Agent", VERSION)
                        .build()
        );
    }

    /**
     * Equal when the same credentials are set, so RemoteApiManager can keep a client built for them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HeadersInterceptor)) return false;
        HeadersInterceptor that = (HeadersInterceptor) o;
        return Objects.equals(mAuth, that.mAuth)
                && Objects.equals(mToken, that.mToken)
                && Objects.equals(mCashierUid, that.mCashierUid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mAuth, mToken, mCashierUid);
    }

    private static final String VERSION = "MoySklad_POS_Android_app_v2.37#46";
}
