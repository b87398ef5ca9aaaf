/*
 * Stand-in for the ESM app's marking service (package ru.esp.tspiot, bound by the action
 * ru.esp.esm.action.ACTION_ESM_SERVICE). The ESM app runs outside this program and is not rebuilt:
 * a plain service that answers the four calls of IEsmService through their callbacks.
 */
package ru.esp.tspiot

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import ru.esp.esm.api.IBundleResultCallback
import ru.esp.esm.api.IEsmService
import ru.esp.esm.api.model.CodesCheckRequest
import ru.esp.esm.api.model.CodesCheckResponse
import ru.esp.esm.api.model.KktInfoExternal
import ru.esp.esm.api.model.LmInfoExternal
import ru.esp.esm.api.model.MarkingCodeInfo
import ru.esp.esm.api.model.lm.LmRegisterResponse
import ru.esp.esm.api.model.lm.LmRegisterResult

/**
 * The ESM service as the app binds it. It knows a code's status in the marking system only from what
 * it is told ([codes], by the code's GTIN and serial, the part before the first group separator):
 * codesCheck answers each code with it (a code it was not told is not found), cisSell takes a code in
 * circulation out of it as sold, and cisReturn puts a sold code back. getInfo answers the stand-in's
 * own id and the KKT it serves (the ATOL stand-in's serials and the seeded organisation's INN), and
 * its local module, of its own version, as not configured (none runs here, at its port 5995).
 * Answers go back at once, in a Bundle under "key".
 */
class EsmService : Service() {

    /** A code's status in the marking system. */
    enum class Status { IN_CIRCULATION, SOLD, BLOCKED }

    companion object {
        const val PACKAGE = "ru.esp.tspiot"
        const val ACTION = "ru.esp.esm.action.ACTION_ESM_SERVICE"
        const val VERSION = "1.0.0"

        /** The status of each code, by its GTIN and serial. */
        @JvmField val codes = ConcurrentHashMap<String, Status>()

        fun cis(code: String) = code.substringBefore('\u001d')
    }

    private val binder = object : IEsmService.Stub() {
        override fun codesCheck(callback: IBundleResultCallback, request: CodesCheckRequest) {
            val infos = request.cisList.codesList.map { it.cis }.map { code ->
                val status = codes[cis(code)]
                MarkingCodeInfo(cis = code, valid = status != null, verified = status != null, found = status != null,
                    realizable = status == Status.IN_CIRCULATION, utilised = status != null,
                    sold = status == Status.SOLD, isBlocked = status == Status.BLOCKED)
            }
            answer(callback, CodesCheckResponse(0, UUID.randomUUID().toString(), "stand-in ESM", VERSION,
                System.currentTimeMillis(), infos, "Ok", false))
        }

        override fun cisSell(callback: IBundleResultCallback, cisList: List<String>) =
            answer(callback, LmRegisterResponse(cisList.map { LmRegisterResult(move(it, Status.IN_CIRCULATION, Status.SOLD)) }))

        override fun cisReturn(callback: IBundleResultCallback, cisList: List<String>) =
            answer(callback, LmRegisterResponse(cisList.map { LmRegisterResult(move(it, Status.SOLD, Status.IN_CIRCULATION)) }))

        override fun getInfo(callback: IBundleResultCallback) = answer(callback,
            KktInfoExternal("tspiot-stand-in", "00106700000001", "9999078900000001", "7701234567", 1500L,
                LmInfoExternal(VERSION, "not_configured", 0L, "", "", "127.0.0.1", 5995, "", "")))
    }

    private fun move(code: String, from: Status, to: Status) = codes.replace(cis(code), from, to)

    private fun answer(callback: IBundleResultCallback, result: Parcelable) =
        callback.onSuccess(Bundle().apply { putParcelable("key", result) })

    override fun onBind(intent: Intent): IBinder = binder
}
