/*
 * Declares operations that read logs and upload them, each as a Completable; three page through
 * entries by offset and count, while one reads a given file instead.
 */
package com.evdano.mobile.pos.interactor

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
