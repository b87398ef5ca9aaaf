/*
 * Property reference for State.Ready.discountCardNumber, described by owner class, name and getter
 * signature; get casts the receiver and reads the number.
 */
package com.evdano.mobile.pos.view.createcounterparty.data

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName")
internal object ReadyDiscountCardNumberProperty : PropertyReference1Impl(
    State.Ready::class.java, "discountCardNumber", "getDiscountCardNumber()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? = (receiver as State.Ready).discountCardNumber
}
