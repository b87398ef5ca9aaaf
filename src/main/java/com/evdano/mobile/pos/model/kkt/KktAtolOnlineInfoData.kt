package com.evdano.mobile.pos.model.kkt

import java.io.Serializable

/**
 * Общая информация для регистрации ККТ в системе АТОЛ онлайн
 */
data class KktAtolOnlineInfoData(
        val address: String,
        val email: String,
        val groupCode: String,
        val inn: String,
        val taxSystem: String? = null
) : Serializable
