package com.evdano.mobile.processing

/**
 * Texts and button visibility flags that ErrorProcessingScreen hands to its app bar and error
 * view.
 */
data class ErrorProcessingViewState(
  val screenTitle: String,
  val errorTitle: String,
  val description: String,
  val actionButtonTitle: String,
  val cancelButtonTitle: String,
  val isCancelButtonVisible: Boolean,
  val isActionButtonVisible: Boolean
)
