package com.evdano.mobile.pos.helper.actionsync

import com.evdano.mobile.logger.LogLevel
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * uploadLastAction and setLastActionError both count offset back from the newest action. The same
 * offset therefore addresses the same action in both calls.
 */
interface IActionSyncHelper {
    fun writeLog(logLevel: LogLevel, msg: String): Observable<Boolean>

    /**
     * Uploads the last action of the offset index to server.
     * @param offset the index of the action (counting from the last one)
     */
    fun uploadLastAction(offset: Int): Completable

    /**
     * Sets an error in the action database of the offset index
     * @param offset the index of the action (counting from the last one)
     * @param error the error that'll be saved inside
     */
    fun setLastActionError(offset: Int, error: String):
            Completable

    /**
     * Goes through the Action database messages and removes ones that were uploaded
     * completely to the server. The ones that weren't are kept.
     */
    fun cleanCompletedActions(): Completable


    /**
     * Sets ActionSyncHelper to lenient mode, meaning other messages will be uploaded
     * even if the messages before them had errors.
     */
    fun enableLenientMode()

    fun create()

    fun destroy()
}
