/*
 * Contract for starting a sync tagged with a SyncSource, for adding and removing SyncListener
 * callbacks, and for an upload-only pass. Each SyncSource carries a short description meant for
 * logs.
 */
package com.evdano.mobile.pos;

public interface SyncManager {

    void startSync(SyncSource source);

    void setSyncListener(SyncListener syncListener);

    void removeSyncListener(SyncListener syncListener);

    void syncUploadOnly();

    // todo remove it
    @Deprecated
    void onLogChanged();

    enum SyncSource {

        MANUAL("Sync button pressed"),
        AUTH("app started"),
        MANUAL_REAUTH("Sync button pressed + Reauth success");

        private final String logDescription;

        SyncSource(String logDescription) {
            this.logDescription = logDescription;
        }

        public String getLogDescription() {
            return logDescription;
        }
    }
}
