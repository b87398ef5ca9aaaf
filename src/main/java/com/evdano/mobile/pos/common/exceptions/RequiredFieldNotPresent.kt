/*
 * Throwable whose message names the property that was null when it was required.
 */
package com.evdano.mobile.pos.common.exceptions

import kotlin.reflect.KProperty1

class RequiredFieldNotPresent(field: KProperty1<*, *>) :
        Throwable("required field ${field.name} is not present")
