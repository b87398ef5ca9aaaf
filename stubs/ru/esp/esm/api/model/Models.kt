/*
 * Stand-ins for the ESM service's parcelable models (ru.esp.esm.api.model), with the fields the app
 * reads and writes. They pass within this process only, so nothing is written to a Parcel.
 */
package ru.esp.esm.api.model

import android.os.Parcel
import android.os.Parcelable
import com.evdano.mobile.piot.models.ICode
import com.evdano.mobile.piot.models.ICodesResponse

abstract class EsmParcelable : Parcelable {
    override fun describeContents() = 0
    /**
     * Nothing is written, and no class here declares a CREATOR, so unlike a working Android
     * Parcelable these objects cannot be rebuilt from a Parcel. They work only when the same
     * object is handed over within one process.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

class Cis(val cis: String) : EsmParcelable()

class CisList(val codesList: List<Cis>) : EsmParcelable()

class ClientInfo(
    val name: String,
    val version: String,
    val id: String,
    val token: String,
    val extra: String?
) : EsmParcelable()

class CodesCheckRequest(val cisList: CisList, val clientInfo: ClientInfo) : EsmParcelable()

class CodesCheckResponse(
    override val code: Int,
    override val reqId: String?,
    override val inst: String?,
    override val version: String?,
    override val reqTimestamp: Long,
    override val codes: List<MarkingCodeInfo>,
    override val description: String?,
    override val isCheckedOffline: Boolean
) : EsmParcelable(), ICodesResponse

class MarkingCodeInfo(
    override val cis: String?,
    override val valid: Boolean,
    override val verified: Boolean,
    override val realizable: Boolean,
    override val utilised: Boolean,
    override val found: Boolean,
    override val gtin: String? = null,
    override val groupIds: List<Int> = emptyList(),
    override val parent: String? = null,
    override val soldUnitCount: Int? = null,
    override val innerUnitCount: Int? = null,
    override val grayZone: Boolean? = null,
    override val sold: Boolean? = null,
    override val producerInn: String? = null,
    override val productionDate: String? = null,
    override val productionBatchNumber: String? = null,
    override val productionSerialNumber: String? = null,
    override val packageType: String? = null,
    override val packageQuantity: Int? = null,
    override val smp: Long? = null,
    override val expireDate: String? = null,
    override val message: String? = null,
    override val errorCode: Int? = null,
    override val ogvs: List<String> = emptyList(),
    override val printView: String? = null,
    override val productWeight: Long? = null,
    override val factorySerialNumber: String? = null,
    override val eliminationState: Long? = null,
    override val mrp: Long? = null,
    override val isBlocked: Boolean? = null,
    override val isOwner: Boolean? = null,
    override val prVetDocument: String? = null,
    override val isTracking: Boolean? = null
) : EsmParcelable(), ICode

class KktInfoExternal(
    val tsPiotId: String,
    val kktSerial: String,
    val fnSerial: String,
    val kktInn: String,
    val codesCheckTimeout: Long,
    val lm: LmInfoExternal?
) : EsmParcelable()

class LmInfoExternal(
    val version: String,
    val status: String,
    val lastSync: Long,
    val token: String,
    val expDate: String,
    val ip: String,
    val port: Int,
    val login: String,
    val pass: String
) : EsmParcelable()
