/*
 * Distinct from the same-named nested class in SalesReturnMarkingCodeScanExceptions; catching one
 * does not catch the other.
 */
package com.evdano.mobile.pos.common.exceptions.marking

class MarkingCodeWrongTypeException : Exception()
