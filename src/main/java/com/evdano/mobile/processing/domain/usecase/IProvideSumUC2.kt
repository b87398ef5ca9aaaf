/*
 * Contract that derives a ComplexSum payment breakdown for an Operation from already collected
 * ProcessingData.
 */
package com.evdano.mobile.processing.domain.usecase

import com.evdano.mobile.domain.ComplexSum
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.processing.ProcessingData

interface IProvideSumUC2 {

	fun execute(processingData: ProcessingData, operation: Operation): ComplexSum

}
