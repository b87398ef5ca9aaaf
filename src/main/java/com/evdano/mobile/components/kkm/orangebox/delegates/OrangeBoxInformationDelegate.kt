package com.evdano.mobile.components.kkm.orangebox.delegates

/**
 * Формат возвращаемой даты.
 */
const val ORANGE_BOX_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
