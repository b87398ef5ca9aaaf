package com.evdano.mobile.acquiring.common

/**
 * Input before initialization. The Galtatra terminalId may still be null here.
 */
sealed class InitData {
    class Galtatra(val terminalId: String?) : InitData()
}
