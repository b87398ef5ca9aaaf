/*
 * Deprecated contract that turns a SumType and an Operation into a ComplexSum payment breakdown.
 */
package com.evdano.mobile.processing.domain.usecase

import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.SumType

@Deprecated("use IProvideSumUC2")
interface IProvideSumUC {

	fun execute(sumType: SumType, operation: Operation): ComplexSum

}
