/*
 * Input for ProcessingScreen; null optional fields hide their elements.
 */
package com.evdano.mobile.processing

data class ProcessingViewState(
    val title: String,
    val status: String,
    val secondaryStatus: String? = null,
    val buttonTitle: String? = null
)
