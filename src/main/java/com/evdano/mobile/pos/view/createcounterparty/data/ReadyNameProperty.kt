/*
 * Property reference to State.Ready.name; get assumes a State.Ready receiver and returns its name.
 */
package com.evdano.mobile.pos.view.createcounterparty.data

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName")
internal object ReadyNameProperty : PropertyReference1Impl(
    State.Ready::class.java, "name", "getName()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? = (receiver as State.Ready).name
}
