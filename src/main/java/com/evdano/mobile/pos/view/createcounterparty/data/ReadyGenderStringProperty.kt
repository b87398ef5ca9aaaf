/*
 * Property reference for State.Ready.genderString; get returns the stored gender string, so any
 * parsing of it is left to the caller.
 */
package com.evdano.mobile.pos.view.createcounterparty.data

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName")
internal object ReadyGenderStringProperty : PropertyReference1Impl(
    State.Ready::class.java, "genderString", "getGenderString()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? = (receiver as State.Ready).genderString
}
