/*
 * Pairs a writable entity property with an untyped value for that property.
 */
package com.evdano.mobile.poscore.dto.fastsync

import kotlin.reflect.KMutableProperty1

data class FieldDiff<Entity, FieldType>(val field: KMutableProperty1<Entity, out FieldType>, val newValue: Any?)
