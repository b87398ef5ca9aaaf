package com.evdano.mobile.components.kkm.atol.json.dto

/** Информация о поставщике.  */
class SupplierInfo(val vatin: String, val name: String?, val phones: List<String>?)
