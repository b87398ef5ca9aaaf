package com.evdano.pos.components.piot.models

import com.evdano.pos.components.piot.dto.CisStatus

/**
 * description may be null and is copied unchanged by PiotOnlineMapper.
 */
class MarkCheckResult(
    val cis: String, // код маркировки
    val cisStatus: CisStatus, // статус кода
    val description: String? // описание ошибки валидации
)
