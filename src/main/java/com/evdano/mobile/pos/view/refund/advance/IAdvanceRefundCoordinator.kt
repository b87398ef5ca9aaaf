/*
 * Navigation contract for the advance refund flow. The open methods start the card refund,
 * comment, processing and finish screens. Each ResultWrapper property is typed to the value that
 * one of those screens returns.
 */
package com.evdano.mobile.pos.view.refund.advance

import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.view.payment.returnprocessing.ReturnProcessingResult
import com.evdano.mobile.posnavigation.resultwrapper.ResultWrapper
import java.math.BigDecimal

interface IAdvanceRefundCoordinator  {
  val cardReturnResult: ResultWrapper<Boolean>
  val commentResult: ResultWrapper<String>
  val processingResult: ResultWrapper<ReturnProcessingResult?>
  val finishResult: ResultWrapper<Unit>

  fun openCardRefundScreen(sum: BigDecimal?, index: String, comment: String?)
  fun openProcessing()
  fun openCommentScreen(comment: String)
  fun openFinish(viewModel: RecentChequeModel?)
  fun closeScreen()
  fun closeScreenGoToHistory()
}
