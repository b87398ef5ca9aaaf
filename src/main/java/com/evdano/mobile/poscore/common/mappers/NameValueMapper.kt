package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.NameValue
import com.evdano.mobile.poscore.model.NameValueRealm
import javax.inject.Inject

class NameValueMapper @Inject constructor() {

    /**
     * Throws NullPointerException if the stored name or value is null.
     */
    fun toDomain(nameValueRealm: NameValueRealm): NameValue =
        NameValue(nameValueRealm.name!!, nameValueRealm.value!!)

    fun toRealm(nameValue: NameValue): NameValueRealm =
        NameValueRealm(nameValue.name, nameValue.value)
}
