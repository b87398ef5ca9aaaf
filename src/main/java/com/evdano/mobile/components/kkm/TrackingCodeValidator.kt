/*
 * Declares the contract for checking tracking codes: each code is wrapped with its unit of measure
 * and tagged as a sale, a return or a sale with pack quantity, and verification reports outcomes
 * as a ValidationResult stream. Codes can then be accepted, rejected or cancelled one by one or
 * all at once, and verification sessions are started and identified by a token and a numeric
 * index.
 */
package com.evdano.mobile.components.kkm

import com.evdano.mobile.components.kkm.model.KkmUom
import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.ShortTrackingCode

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.math.BigDecimal

interface TrackingCodeValidator {

    /**
     * Проверка отдельно взятого КМ.
     *
     * @param code код с типом для валидации
     */
    fun verifyCode(code: TypedAndQuantifiedCode): Observable<ValidationResult>

    fun getValidationSessionToken(): Single<CodeValidationSessionToken>



    fun acceptCode(code: TypedAndQuantifiedCode): Completable

    fun rejectCode(code: TypedAndQuantifiedCode): Completable

    fun cancelAllValidation(): Completable

    fun cancelCodeValidation(code: TypedAndQuantifiedCode): Completable

    fun startNewVerificationSession(): Completable

    fun getCurrentSessionIndex(): Long



    sealed class ValidationResult {
        object Success : ValidationResult()
        object Unknown : ValidationResult()
        /**
         * The only outcome that carries data; the message defaults to null, so callers must handle
         * its absence.
         */
        data class CodeProblem(val message: String? = null) : ValidationResult()
        object DeviceInteractionFailure : ValidationResult()
        object OfflineSuccess : ValidationResult()
        object TimedOut : ValidationResult()
        object CheckInterrupted : ValidationResult()
        object CheckSucceededWithNoResults : ValidationResult()
    }

    sealed class TypedAndQuantifiedCode constructor(
            open val code: FullTrackingCode,
            open val uom: KkmUom
    ) {
        /**
         * Recomputed by toShort on every access rather than stored.
         */
        val short: ShortTrackingCode get() = code.toShort()

        data class SingleSale(
                override val code: FullTrackingCode,
                override val uom: KkmUom
        ) : TypedAndQuantifiedCode(code, uom) {

            // Prints only the code, so logs never show the unit of measure.
            override fun toString(): String = code.toString()

            // Matches equals by hashing only the code, so a HashSet keeps one SingleSale per code
            // even when their units differ.
            override fun hashCode(): Int = code.hashCode()

            // Равенство определяется только кодом, единица измерения не учитывается
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Comparing runtime classes keeps a SingleSale from equalling a SingleReturn or
                // SinglePDSale that holds the same code.
                if (javaClass != other?.javaClass) return false
                other as SingleSale
                return code == other.code
            }
        }

        /**
         * Keeps the generated data-class equality, so both code and unit of measure take part.
         */
        data class SingleReturn(
                override val code: FullTrackingCode,
                override val uom: KkmUom
        ) : TypedAndQuantifiedCode(code, uom)

        data class SinglePDSale constructor(
                override val code: FullTrackingCode,
                val quantity: BigDecimal,
                val packSize: BigDecimal,
                override val uom: KkmUom
        ) : TypedAndQuantifiedCode(code, uom) {

            // Равенство определяется кодом и размером упаковки
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as SinglePDSale
                if (code != other.code) return false
                if (packSize != other.packSize) return false
                return true
            }

            /**
             * Quantity is left out, so two entries with the same code and pack size are equal
             * whatever their quantities; BigDecimal equality is scale-sensitive, so pack sizes 1.0
             * and 1.00 differ.
             */
            override fun hashCode(): Int = code.hashCode() * 31 + packSize.hashCode()
        }
    }

}
