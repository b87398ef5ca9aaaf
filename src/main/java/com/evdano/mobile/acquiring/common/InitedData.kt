package com.evdano.mobile.acquiring.common

/**
 * Data after initialization. Unlike InitData, the Galtatra terminalId is non-null here.
 */
sealed class InitedData {
    class Galtatra(val terminalId: String) : InitedData()
    object Sber : InitedData()
    object Pax : InitedData()
    object PBF : InitedData()
    object MsPosSmartSky : InitedData()
}
