/*
 * Stands in for the tracking-code validator: session, accept, reject and cancel calls complete at
 * once, and verifyCode answers from configuration. A debug toggle forces Success for every code.
 * Otherwise a configured map from full code string to result is used, and when no map is set, a
 * fixed list of parsed codes is matched and the answer is delayed. The session token and the
 * session index both report the same index, 123.
 */
package com.evdano.mobile.pos.repository.mock

import com.evdano.mobile.components.kkm.CodeValidationSessionToken
import com.evdano.mobile.components.kkm.TrackingCodeValidator
import com.evdano.mobile.components.kkm.TrackingCodeValidator.TypedAndQuantifiedCode
import com.evdano.mobile.components.kkm.TrackingCodeValidator.ValidationResult
import com.evdano.mobile.components.kkm.TrackingCodeValidator.ValidationResult.CheckSucceededWithNoResults
import com.evdano.mobile.components.kkm.TrackingCodeValidator.ValidationResult.CodeProblem
import com.evdano.mobile.components.kkm.TrackingCodeValidator.ValidationResult.Success
import com.evdano.mobile.components.kkm.TrackingCodeValidator.ValidationResult.Unknown
import com.evdano.mobile.components.kkm.atol.wrapper.AtolWrapper.CheckResult
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.pos.components.trackingcodeparser.ITrackingCodeParserProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Keeps no per-session state; the toggle and the mock config's response map are read on every
 * verifyCode call.
 */
class MockCodeValidator(private val moduleConfiguration: ModuleConfiguration) : TrackingCodeValidator {

    /**
     * Captured once at construction, so a kktMockConfig replaced later is not seen, though changes
     * made inside this object are.
     */
    private val config = moduleConfiguration.debugConfiguration.kktMockConfig
    /**
     * Used only by verifyCodeOld, to turn the fixed strings into codes that can be compared with
     * the one being verified.
     */
    private val trackingCodeParser = ITrackingCodeParserProvider.provide()

    /**
     * No session is created, so verifyCode does not need this to be called first.
     */
    override fun startNewVerificationSession(): Completable = Completable.complete()

    @Suppress("USELESS_CAST")
    override fun verifyCode(code: TypedAndQuantifiedCode): Observable<ValidationResult> {
        // Checked first, so the toggle wins over both the response map and the fixed list, and its
        // result comes without delay.
        if (moduleConfiguration.debugToggles.isKktMarkingValidationAllCodesSuccess) {
            return Observable.just(Success)
        }
        return config.codeResponseData?.let {
            // Looked up by the code's restored full string. A code missing from the map makes !!
            // throw NullPointerException from verifyCode itself, not as an error in the stream.
            // Answers from the map are emitted at once, unlike those from the fixed list.
            Observable.just(it[code.code.restoreFullStringCode()]!!)
        } ?: verifyCodeOld(code)
    }
    /**
     * Accepting or rejecting changes nothing, so verifying the same code again gives the same
     * answer.
     */
    override fun acceptCode(code: TypedAndQuantifiedCode): Completable =  Completable.complete()
    override fun rejectCode(code: TypedAndQuantifiedCode): Completable =  Completable.complete()

    override fun cancelCodeValidation(code: TypedAndQuantifiedCode): Completable  =  Completable.complete()
    override fun cancelAllValidation(): Completable =  Completable.complete()
    /**
     * Carries index 123 to match getCurrentSessionIndex, with null results because no checks are
     * recorded.
     */
    override fun getValidationSessionToken(): Single<CodeValidationSessionToken> =
            Single.just(ValidationToken(123L, null))

    override fun getCurrentSessionIndex(): Long = 123L

    // Fixed set of mock codes, used when no code response data is configured
    @Deprecated("")
    private fun verifyCodeOld(code: TypedAndQuantifiedCode) = Observable.just(when(code.code){
        // Each call parses every listed string again and compares it with code.code by equality,
        // top to bottom. The first match wins and anything else gives Unknown. The chosen result
        // is emitted after verifyDelaySeconds, or after 5 seconds when that is null.
        trackingCodeParser.fromDataMatrixString("0463132592504200000HdAB0oOnE1") -> Success
        trackingCodeParser.fromDataMatrixString("04631325925042SDUcfsoAAh7dGVz") -> Success
        trackingCodeParser.fromDataMatrixString("04631325925042SDUcfs1AAh7dGVz") -> Success
        trackingCodeParser.fromDataMatrixString("0463132592504202300HdER0oEgE1") -> Success
        trackingCodeParser.fromDataMatrixString("04631325925042SDUcfsoAAh8dGVz") -> Success

        trackingCodeParser.fromDataMatrixString("010433003759003521DjFh)cGfZgkJj${'\u001D'}91FFD0${'\u001D'}92dGVzdM9YFZvd7LX9/oUpi8JdQty+1Plm9km1twgTC84=") -> Success
        trackingCodeParser.fromDataMatrixString("04631325925035321234567898765") -> Success
        trackingCodeParser.fromDataMatrixString("04631325925035321111566668765") -> Success
        trackingCodeParser.fromDataMatrixString("02900000112582212345678987656") -> Success
        trackingCodeParser.fromDataMatrixString("02900000112339212345678998765") -> Success
        trackingCodeParser.fromDataMatrixString("02900000112339212312345998765") -> Success
        trackingCodeParser.fromDataMatrixString("02900000112339219992345998765") -> Success
        trackingCodeParser.fromDataMatrixString("02900000193116219992345998765") -> Success
        trackingCodeParser.fromDataMatrixString("02900000193116218882345998765") -> Success
        trackingCodeParser.fromDataMatrixString("010002100056689121DjFh)cGfZgkJj${'\u001D'}91FFD0${'\u001D'}92dGVzdM9YFZvd7LX9/oUpi8JdQty+1Plm9km1twgTC84=") -> Success
        trackingCodeParser.fromDataMatrixString("010002100056689121DjFh)cGfZgkJj${'\u001D'}91FFD0${'\u001D'}92dGVzdM9YFZvd7LX9/oUpi8JdQty+1Plm9km1twgTC22=") -> Success

        trackingCodeParser.fromDataMatrixString("00021000566891DjFh)cGfZgkJj91FFD092dGVzdM9YFZvd7LX9/oUpi8JdQty+1Plm9km1twgTC84=") -> Success

        trackingCodeParser.fromDataMatrixString("010000001234567021RsqFDcD,9rUkQFJH(PtE\u001D91FFD0\u001D92dGVzdNQulzElDPdcqvN7xKIJH3bonVvFszpwVmw48oA=") -> Success
        trackingCodeParser.fromDataMatrixString("010000001234567021RsqFDcD,9rUkQFJH(PtE\u001D91FFD0\u001D92dGVzdNQulzElDPdcqvN7xKIJH4bonVvFszpwVmw48oA=") -> Success
        trackingCodeParser.fromDataMatrixString("010000001234567021RsqFDcD,7rUkQFJH(PtE\u001D91FFD0\u001D92dGVzdNQulzElDPdcqvN7xKIJH4bonVvFszpwVmw48oA=") -> Success
        trackingCodeParser.fromDataMatrixString("010463003759026521fDn3ZscLPRU93\u001d91ffd0\u001d92eQqSjAiTMMIZHZBjfwC5CvcrDF8oEgBIxbVKQRuqpojpmA9MVR+oq/Qlguj/nbP03pqt5/T7vOkDSFqnAzUjJg==") -> Success

        // These entries give results other than Success, so the no-results and problem paths can
        // be exercised.
        trackingCodeParser.fromDataMatrixString("010002100056689121/EW+tOlbGftDn\u001d91ffd0\u001d92eQqSjAiTMMIZHZBjfwC5CvcrDF8oEgBIxbVKQRuqpojpmA9MVR+oq/Qlguj/nbP03pqt5/T9vOkDSFqnAzUjJg==") -> CheckSucceededWithNoResults
        trackingCodeParser.fromDataMatrixString("010463003759026521fGn3ZscLPRU93\u001d91ffd0\u001d92eQqSjAiTMMIZHZBjfwC5CvcrDF8oEgBIxbVKQRuqpojpmA9MVR+oq/Qlguj/nbP03pqt5/T9vOkDSFqnAzUjJg==") -> CheckSucceededWithNoResults
        // A new CodeProblem is built on each match, using its default arguments.
        trackingCodeParser.fromDataMatrixString("010002100056689121/EG+tOlbGftDn\u001d91ffd0\u001d92eQqSjAiTMMIZHZBjfwC5CvcrDF8oEgBIxbVKQRuqpojpmA9MVR+oq/Qlguj/nbP03pqt5/T9vOkDSFqnAzUjJg==") -> CodeProblem()

        trackingCodeParser.fromDataMatrixString("010463003759026521fDD3ZscLPRU93\u001d91ffd0\u001d92eQqSjAiTMMIZHZBjfwC5CvcrDF8oEgBIxbVKQRuqpojpmA9MVR+oq/Qlguj/nbP03pqt5/T9vOkDSFqnAzUjJg==") -> CodeProblem()

        else -> Unknown
    }).delay(config.verifyDelaySeconds ?: 5L, TimeUnit.SECONDS)

    /**
     * Token returned by getValidationSessionToken; as a data class it compares by session index
     * and results map.
     */
    data class ValidationToken(override val sessionIndex: Long, val validationResults: Map<TypedAndQuantifiedCode, CheckResult>?): CodeValidationSessionToken() {
        companion object : SuperCompanion<ValidationToken>()
    }
}
