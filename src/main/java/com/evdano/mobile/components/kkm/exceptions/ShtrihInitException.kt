/*
 * Shtrih driver error with a fixed init failure message and no code.
 */
package com.evdano.mobile.components.kkm.exceptions

internal class ShtrihInitException : ShtrihDriverException("Init Exception Error")
