package com.evdano.mobile.poscore.common.mocks

/**
 * Holds the flag telling whether the app runs as a UI test build.
 */
object UITestMockUtils {

    /**
     * Defaults to false, so readers act as a normal build until something sets it.
     */
    var isTestBuild: Boolean = false
}
