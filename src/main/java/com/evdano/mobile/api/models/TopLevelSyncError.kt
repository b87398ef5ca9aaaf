/*
 * Public sealed set of seven error kinds, each holding only an optional failure description;
 * unlike SyncError, none of them wraps a cause.
 */
package com.evdano.mobile.api.models

/**
 * Uses the no-argument Throwable constructor, so the inherited message and cause stay null.
 */
sealed class TopLevelSyncError(val failureCause: String?) : Throwable() {
    class TooManyRequests(failureCause: String?) : TopLevelSyncError(failureCause)
    class Auth(failureCause: String?) : TopLevelSyncError(failureCause)
    class Timeout(failureCause: String?) : TopLevelSyncError(failureCause)
    class ConnectionIssue(failureCause: String?) : TopLevelSyncError(failureCause)
    class Unknown(failureCause: String?) : TopLevelSyncError(failureCause)
    class ServerUnavailable(failureCause: String?) : TopLevelSyncError(failureCause)
    class IncorrectResponse(failureCause: String?) : TopLevelSyncError(failureCause)
}
