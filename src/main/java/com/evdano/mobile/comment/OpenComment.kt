/*
 * Navigation event carrying the current comment text for the comment screen.
 */
package com.evdano.mobile.comment

import com.evdano.mobile.navigation.AppNavigationEvent

data class OpenComment(
    val currentComment: String,
) : AppNavigationEvent
