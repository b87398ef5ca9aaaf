package com.evdano.mobile.settings.remote;

import kotlinx.coroutines.flow.StateFlow;

/**
 * A Java interface, so Kotlin callers may use both token and getToken().
 */
public interface ICredentialsRepository {
    String getUid();

    void setUid(String uid);

    String getToken();

    void setToken(String token);

    boolean isLogged();

    StateFlow<Boolean> isAccountDeleted();

    void flushToken();
}
