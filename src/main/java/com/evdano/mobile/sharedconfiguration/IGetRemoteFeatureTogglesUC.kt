/*
 * Suspending contract that yields a map from string keys to boolean toggle values.
 */
package com.evdano.mobile.sharedconfiguration

interface IGetRemoteFeatureTogglesUC {
    suspend fun execute(): Map<String, Boolean>
}
