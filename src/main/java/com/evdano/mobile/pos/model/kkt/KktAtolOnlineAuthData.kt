package com.evdano.mobile.pos.model.kkt

import java.io.Serializable

/** Сведения для авторизации в АТОЛ онлайн */
data class KktAtolOnlineAuthData(val login: String, val password: String) : Serializable
