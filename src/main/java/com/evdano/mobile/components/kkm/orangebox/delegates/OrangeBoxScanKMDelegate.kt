package com.evdano.mobile.components.kkm.orangebox.delegates

import android.util.Log
import com.evdano.mobile.components.kkm.TrackingCodeValidator.TypedAndQuantifiedCode
import com.evdano.mobile.components.kkm.atol.wrapper.ValidationStatus
import com.evdano.mobile.components.kkm.basedelegates.BaseSkanKMDelegate
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.orangebox.OrangeBoxExceptionCallback
import com.evdano.mobile.components.kkm.orangebox.utils.OrangeBoxExecutor
import com.evdano.mobile.components.kkm.utils.convertUomToTagValue
import com.zenvilin.drivers.fiscalcore.IFiscalCore
import com.zenvilin.drivers.fiscalcore.IOismResultCallback
import io.reactivex.Single
import java.math.BigDecimal
import java.math.MathContext

/**
 * Реализация метода сканирования кодов идентификации товаров и их верификации через онлайн сервис ОИСМ
 */
internal class OrangeBoxScanKMDelegate(private val orangeBoxExecutor: OrangeBoxExecutor,
                                       private val exceptionCallback: OrangeBoxExceptionCallback) : BaseSkanKMDelegate<IFiscalCore> {

    override var printer: IFiscalCore? = null

    @Throws(DriverException::class)
    override fun clearKM() {
        orangeBoxExecutor.tryToExecute(printer) {
            ClearAllMarkupCodeCheckResult(exceptionCallback)
        }
    }

    @Throws(DriverException::class)
    override fun startCodeVerification(kkmCode: TypedAndQuantifiedCode) {
        /*
          при вызове SendMarkupCodeFnCheck обработка ошибок должна производится/производиться синхронно
          с вызовом, для этого добавлен параметр коллбэка
         */
        orangeBoxExecutor.tryToExecute(printer) {
            // The OISM request below is sent only if this local check returns without throwing.
            SendMarkupCodeFnCheck(
                    kkmCode.code.restoreFullStringCode(),
                    0, // v2FNoptions, пока не используется
                    0, // v2OriginRegionCode, параметра в evdano-api нет
                    0, // v2EntityInn, параметра в evdano-api нет(только с бэкофиса можно указать вручную)
                    exceptionCallback
            )
        }

        val operationType = OperationType.fromKkmCode(kkmCode)
        val kkmTypeCode = operationType.fiscalCoreCode
        val isSinglePd = kkmCode is TypedAndQuantifiedCode.SinglePDSale
        val paymentTypeId = "0" // признакПредметаРасчета, пока не используется
        // A partial sale sends "0" instead of the tag value of its unit.
        val measurementUnitNumber = if (!isSinglePd) kkmCode.uom.convertUomToTagValue().toString() else "0"
        // Only SinglePDSale gets a multiplier, quantity / packSize; other codes get null.
        // BigDecimal.divide throws ArithmeticException when packSize is zero; a quotient with no
        // exact decimal form, as with 1 / 3, is rounded by MathContext.DECIMAL128.
        val multiplier = (kkmCode as? TypedAndQuantifiedCode.SinglePDSale)?.quantity?.divide(kkmCode.packSize, MathContext.DECIMAL128)

        // BigDecimal.equals also compares scale, so a quotient of 1.0 is not equal to ONE and
        // still sends the fraction parts. A null multiplier is never equal to ONE.
        val isMultiplierEqualsToOne = multiplier == BigDecimal.ONE

        // Example: quantity 2 and packSize 10 send "2" and "10". A whole pack (2 / 2) sends empty
        // strings for both parts. toInt() drops any fractional digits.
        val multiplierPart = if (isSinglePd && !isMultiplierEqualsToOne) (kkmCode as TypedAndQuantifiedCode.SinglePDSale).quantity.toInt().toString() else ""
        val denominatorPart = if (isSinglePd && !isMultiplierEqualsToOne) kkmCode.packSize.toInt().toString() else ""

        orangeBoxExecutor.tryToExecute(printer) {
            SendMarkupCodeOismCheck(0, // v2FNoptions, пока не используется
                kkmTypeCode,
                if (isSinglePd) "1" else paymentTypeId,
                measurementUnitNumber,
                multiplierPart,
                denominatorPart,
                exceptionCallback
            )
        }
    }

    override val validationStatus: Single<ValidationStatus>
        get() = Single.create<ValidationStatus> { emitter ->
            try {
                /*
                  при вызове GetMarkupCodeOismResult обработка ошибок должна производится/производиться асинхронно
                  через коллбэк
                 */
                orangeBoxExecutor.tryToExecute(printer) {
                    GetMarkupCodeOismResult(exceptionCallback, object : IOismResultCallback.Stub() {
                        override fun OismResult(checkResult: Int,
                                                processingResultCodes: Int,
                                                requestDateTime: String?,
                                                processingMode: String?,
                                                codeType: String?,
                                                oismResponse: String?,
                                                commodityId: String?,
                                                queryResult: String?) {
                            // Any code not listed here maps to ValidationInterrupted.
                            val status = when (checkResult) {
                                0 -> ValidationStatus.InProgress //Запрос к ОИСМ в процессе выполнения.
                                15 -> ValidationStatus.Success //Проверка прошла успешно, код можно отправлять в кассовый чек.
                                1 -> ValidationStatus.Failure() //Необходимо убедиться в правильности считывания кода маркировки.
                                3 -> ValidationStatus.SuccessfullyDidNotCheck // Проверка кода не проводилась.
                                5 -> ValidationStatus.Failure() // Код маркировки не отправлен в ОИСМ или недоступен запрос оператору.
                                7 -> ValidationStatus.Failure() // Проверка выявила ошибку. Код недопустим к реализации.
                                16 -> ValidationStatus.SuccessfullyDidNotCheck // Проверка не проводилась – неверный тип устройства.
                                17 -> ValidationStatus.Failure() // Проверка выявила ошибку – неверный код маркировки.
                                19 -> ValidationStatus.SuccessfullyDidNotCheck // Проверка не проводилась – недоступен раздел справочника или тип товара, отличный от предусмотренного режима проверки
                                else -> ValidationStatus.ValidationInterrupted
                            }
                            Log.w(this@OrangeBoxScanKMDelegate::class.simpleName, "callback result: status = ${status::class.simpleName}, status code = $checkResult")
                            // A Single takes only its first result, so an InProgress status ends
                            // this subscription. Reading the property again creates a new Single
                            // that sends a new request.
                            if (!emitter.isDisposed) emitter.onSuccess(status)
                        }
                    })
                }

            } catch (e: Throwable) {
                // tryOnError does not raise an undeliverable error if the subscriber has already
                // disposed.
                emitter.tryOnError(e)
            }
        }

    @Throws(DriverException::class)
    override fun acceptCode() {
        orangeBoxExecutor.tryToExecute(printer) {
            SaveMarkupCodeCheckResult(true, exceptionCallback)
        }
    }

    @Throws(DriverException::class)
    override fun rejectCode() {
        orangeBoxExecutor.tryToExecute(printer) {
            // Rejecting saves a negative check result for the current code only.
            SaveMarkupCodeCheckResult(false, exceptionCallback)
        }
    }

    @Throws(DriverException::class)
    override fun cancelCodeValidation() {
        orangeBoxExecutor.tryToExecute(printer) {
            ClearAllMarkupCodeCheckResult(exceptionCallback)
        }
    }

    private enum class OperationType(val fiscalCoreCode: Int) {
        SALE(1),
        RETURN(3);

        companion object {
            fun fromKkmCode(kkmCode: TypedAndQuantifiedCode): OperationType {
                // This when has no else branch, so adding a new TypedAndQuantifiedCode subtype
                // fails to compile until it is mapped here.
                return when (kkmCode) {
                    is TypedAndQuantifiedCode.SingleSale,
                    is TypedAndQuantifiedCode.SinglePDSale -> SALE
                    is TypedAndQuantifiedCode.SingleReturn -> RETURN
                }
            }
        }
    }
}
