package com.evdano.mobile.pos.view.main.markingScanner

/**
 * Tag the activity uses both to add and to look up the scanner fragment.
 */
const val MARKING_SCANNER_FRAGMENT_TAG = "MarkingScannerFragment"
