package com.evdano.mobile.pos.model.kkt

import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.components.kkm.KkmDeviceType
import java.io.Serializable

/** Сведения о ККТ и ее типе подключения */
data class KktConnectData(val deviceType: KkmDeviceType, val connectionType: KkmConnectionType) : Serializable
