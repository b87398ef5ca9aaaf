/*
 * Persists a receipt record in Realm under the class name "Cheque", with every field nullable as
 * the store holds it. The two secondary constructors fill the same fields and differ only in
 * whether the sum arrives as BigDecimal or Float. The online flag is never passed in but derived
 * from whether an email or phone was given, and the receipt type enum is stored by name. clone
 * builds a new unmanaged copy through the Float constructor, then sets the two fields that call
 * leaves at their defaults.
 */
package com.evdano.mobile.poscore.model

import com.evdano.mobile.domain.RecentChequeType
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.math.BigDecimal

@RealmClass(name = FiscalReceiptRealm.NAME)
@Suppress("unused")
open class FiscalReceiptRealm : RealmObject, Cloneable {
    var fiscal: Boolean? = false
    var printed: Boolean? = false
    var phone: String? = null
    var email: String? = null
    var number: String? = null
    var sum: Float? = 0.0f
    var fnNumber: String? = null
    var fiscalDocSign: String? = null
    var online: Boolean? = false
    var time: String? = null
    var chequeType: String? = null
    var fiscalDocumentNumber: String? = null

    /**
     * Realm needs a no-argument constructor to build instances when reading.
     */
    constructor() : super()

    @JvmOverloads
    constructor(fiscal: Boolean, printed: Boolean?, phone: String?, email: String?, number: String?, sum: BigDecimal?, fnNumber: String? = null, fiscalDocSign: String? = null, time: String? = null, type: RecentChequeType? = null, fiscalDocumentsNumber: String? = null) {
        this.fiscal = fiscal
        // Online means a contact was supplied: phone "123" with email null gives true, while email
        // "" with phone null gives false.
        this.online = !email.isNullOrEmpty() || !phone.isNullOrEmpty()
        this.printed = printed
        this.phone = phone
        this.email = email
        this.number = number
        // A null sum stays null; otherwise the BigDecimal is narrowed to Float, matching the
        // stored field type.
        this.sum = sum?.toFloat()
        this.fnNumber = fnNumber
        this.fiscalDocSign = fiscalDocSign
        this.time = time
        // Kept as the enum constant's name string, or null when no type is given.
        this.chequeType = type?.name
        this.fiscalDocumentNumber = fiscalDocumentsNumber
    }

    @JvmOverloads
    constructor(fiscal: Boolean, printed: Boolean?, phone: String?, email: String?, number: String?, sum: Float?, fnNumber: String? = null, fiscalDocSign: String? = null, time: String? = null, type: RecentChequeType? = null, fiscalDocumentsNumber: String? = null) {
        this.fiscal = fiscal
        this.online = !email.isNullOrEmpty() || !phone.isNullOrEmpty()
        this.printed = printed
        this.phone = phone
        this.email = email
        this.number = number
        this.sum = sum
        this.fnNumber = fnNumber
        this.fiscalDocSign = fiscalDocSign
        this.time = time
        this.chequeType = type?.name
        this.fiscalDocumentNumber = fiscalDocumentsNumber
    }

    public override fun clone(): FiscalReceiptRealm {
        // Throws NullPointerException if fiscal is null. Because sum is a Float, this
        // call picks the Float constructor. online is recomputed from email and phone rather than
        // copied.
        val clone = FiscalReceiptRealm(fiscal!!, printed, phone, email, number, sum, fnNumber, fiscalDocSign, time)
        // The constructor call above passes no type or document number, so both are copied here.
        clone.chequeType = chequeType
        clone.fiscalDocumentNumber = fiscalDocumentNumber
        return clone
    }

    companion object {
        /**
         * Realm class name referenced by the annotation above.
         */
        const val NAME = "Cheque"
    }
}
