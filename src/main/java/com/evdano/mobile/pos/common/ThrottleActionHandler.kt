/*
 * Runs action for an event unless the last accepted event came less than throttleTime milliseconds
 * earlier, in which case alternativeAction runs instead.
 */
package com.evdano.mobile.pos.common

private const val THROTTLE_SCAN_TIME = 1000L

class ThrottleActionHandler<T : Any> @JvmOverloads constructor(
  private val throttleTime: Long = THROTTLE_SCAN_TIME,
  private val action: (T) -> Unit,
  private val alternativeAction: () -> Unit
) {
  /**
   * -1 marks that no event has been accepted yet, so the first event always runs action.
   */
  private var previousTime = -1L

  fun onEvent(payload: T) {
    val currentTime = System.currentTimeMillis()
    return if ((previousTime == -1L) || (currentTime - previousTime >= throttleTime)) {
      action(payload)
      // The time is updated only for accepted events, so rejected ones do not extend the window:
      // with the default, events at 0, 600 and 1000 ms run, skip and run.
      previousTime = currentTime
    } else {
      alternativeAction()
    }
  }
}
