/*
 * Gives PosExchange async handlers a default OnProgress that only logs the progress name,
 * tolerating null.
 */
package com.evdano.mobile.acquiring.galtatra

import android.util.Log

import ru.galtatra.connector.lib.PosExchange

internal interface SimpleAsyncHandler : PosExchange.IAsynHandler {

    override fun OnProgress(progress: PosExchange.Progress?) {
        Log.i("GaltatraDev", " OnProgress=${progress?.name}")
    }

}
