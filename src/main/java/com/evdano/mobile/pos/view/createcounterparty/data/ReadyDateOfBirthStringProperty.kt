/*
 * Handle on State.Ready.dateOfBirthString, built from owner class, name and JVM getter signature;
 * get reads that string from a State.Ready receiver.
 */
package com.evdano.mobile.pos.view.createcounterparty.data

import kotlin.jvm.internal.PropertyReference1Impl

@Suppress("ClassName")
internal object ReadyDateOfBirthStringProperty : PropertyReference1Impl(
    State.Ready::class.java, "dateOfBirthString", "getDateOfBirthString()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? = (receiver as State.Ready).dateOfBirthString
}
