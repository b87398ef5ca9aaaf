/*
 * Declares deferred log reads and uploads from several sources, each returned as a Completable, so
 * the caller decides when it runs and sees either completion or an error.
 */
package com.evdano.mobile.help

import com.evdano.mobile.components.kkm.KkmLogFileType
import com.evdano.mobile.pos.common.Interactor

import io.reactivex.Completable

import java.io.File

interface IMsLogInteractor : Interactor {

    fun readAndUploadLogs(offset: Int, count: Int): Completable

    fun readAndUploadKktLogs(offset: Int, count: Int, logFileType: KkmLogFileType): Completable

    fun readAndUploadMSPOSEFLogs(fileForRead: File, count: Int): Completable

    fun readAndUploadGaltatraLogs(offset: Int, count: Int): Completable

}
