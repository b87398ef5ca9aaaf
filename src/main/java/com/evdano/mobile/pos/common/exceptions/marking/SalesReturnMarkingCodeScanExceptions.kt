/*
 * Groups five scan errors without messages under one sealed base. Each subclass differs only by
 * type.
 */
package com.evdano.mobile.pos.common.exceptions.marking

/**
 * Sealed, so a when over this base type can cover all five subclasses without an else branch.
 */
sealed class SalesReturnMarkingCodeScanExceptions : Exception() {

    class MarkingCodeAlreadyContainsException : SalesReturnMarkingCodeScanExceptions()

    class MarkingCodeAlreadyReturnedException : SalesReturnMarkingCodeScanExceptions()

    class MarkingCodeNotInSaleException : SalesReturnMarkingCodeScanExceptions()

    class MarkingCodeIsNotScannedException : SalesReturnMarkingCodeScanExceptions()

    class MarkingCodeWrongTypeException : SalesReturnMarkingCodeScanExceptions()

}
