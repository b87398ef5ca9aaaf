/*
 * Callbacks reporting a sync's start, completion, authorization failure or other error.
 */
package com.evdano.mobile.pos;

public interface SyncListener {

    void onSyncStart();

    void onSyncDone(boolean isSendFailed, long id);

    void onSyncAuthError();

    void onSyncError(String errorMessage);
}
