package ru.calrera.local_module.network.entity

import com.squareup.moshi.Json

/**
 * Тело запроса _find к базе настроек: условие отбора документов.
 */
data class ConfigSelector(
    @Json(name = "selector") val selector: Map<String, String>
)
