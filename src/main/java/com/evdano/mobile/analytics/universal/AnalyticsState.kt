/*
 * Tracks analytics flags for the app session: the schema version and did-launch flag persist in
 * private shared preferences, while the other values live only in memory. The did-launch flag is
 * captured once at construction, so isFirstLaunch reflects the state before setDidLaunch() runs.
 */
package com.evdano.mobile.analytics.universal

import android.content.Context
import com.evdano.mobile.pos.common.delegateNonNull
import java.util.Date
import javax.inject.Singleton

@Singleton
public class AnalyticsState(
    context: Context,
) : IAnalyticsState {

    private val unclearablePrefs = context.getSharedPreferences(UNCLEARABLE_PREFS_NAME, Context.MODE_PRIVATE)
    private var schemaVersion by unclearablePrefs.delegateNonNull(SCHEMA_VERSION_TAG, 0L)
    private var didLaunch by unclearablePrefs.delegateNonNull(DID_LAUNCH, false)

    // Значение didLaunch на момент создания, до вызова setDidLaunch()
    private val didLaunchInitValue = didLaunch

    private var isInstalledFromUpdate = false
    override var didLogout: Boolean = false
        private set

    override var didRegisterDuringLastAuth: Boolean = false
    override var syncState: SyncState? = null
    override var fastSyncState: SyncState? = null
    override var launchTime = Date()

    /**
     * Stays true for this whole instance even after setDidLaunch(), changing only when a new
     * instance is built; setInstallFromUpdate() makes it false.
     */
    override val isFirstLaunch: Boolean
        get() = !didLaunchInitValue && !isInstalledFromUpdate

    override fun setDidLaunch() {
        didLaunch = true
    }

    override fun setInstallFromUpdate() {
        isInstalledFromUpdate = true
    }

    override fun setFirstSessionExpired() {
        didLogout = true
    }

    override fun setLaunchTime() {
        launchTime = Date()
    }

    /**
     * Resets no in-memory flags; it only writes schema version 1 to the persistent preferences.
     */
    public fun clear() {
        schemaVersion = SCHEMA_VERSION
    }

    companion object {
        private const val SCHEMA_VERSION: Long = 1L
        private const val SCHEMA_VERSION_TAG: String = "schema_version"
        private const val DID_LAUNCH: String = "did_launch"
        public const val UNCLEARABLE_PREFS_NAME: String = "unclearable_analytics_state"
    }
}
