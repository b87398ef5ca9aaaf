/*
 * Reference to State.Ready.patronymicName, with get casting the receiver to State.Ready and
 * returning that field unchanged.
 */
package com.evdano.mobile.pos.view.createcounterparty.data

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName")
internal object ReadyPatronymicNameProperty : PropertyReference1Impl(
    State.Ready::class.java, "patronymicName", "getPatronymicName()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? = (receiver as State.Ready).patronymicName
}
