package com.evdano.mobile.navigation

/**
 * Asks the activity to print a receipt given as HTML (HtmlPrintManager).
 */
data class PrintHtmlDocument(val html: String) : AppNavigationEvent
