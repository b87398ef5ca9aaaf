/*
 * Factory helpers that build the enum-to-string delegates, passing enumValues for the reified
 * type; without an explicit default, the first declared constant is used.
 */
package com.evdano.mobile.poscore.common.utils

import kotlin.reflect.KMutableProperty0

inline fun <reified E : Enum<E>, R> realmToStringEnum(stringProperty: KMutableProperty0<String?>, default: E = enumValues<E>()[0]) =
    ToStringEnumRealmDelegate<E, R>(stringProperty, { enumValues() }, default)

inline fun <reified E : Enum<E>, R> realmToStringEnumNullable(
    stringProperty: KMutableProperty0<String?>,
    default: E? = enumValues<E>()[0]
) =
    ToStringEnumRealmDelegateNullable<E, R>(stringProperty, { enumValues() }, default)
