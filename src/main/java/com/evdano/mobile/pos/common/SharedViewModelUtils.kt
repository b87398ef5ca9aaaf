/*
 * Argument descriptions are built in two steps, storeIn then savedBy, and initArguments writes
 * each one into its property, taking the constructor value first and the saved-state value second.
 */
package com.evdano.mobile.pos.common

import androidx.lifecycle.SavedStateHandle
import java.util.Optional
import javax.annotation.CheckReturnValue
import kotlin.reflect.KMutableProperty0
import kotlin.reflect.jvm.isAccessible

fun <T> Optional<T>.storeIn(field: KMutableProperty0<T>) = PartialArgDescription(field, this)

fun <T> PartialArgDescription<T>.savedBy(key: String) = ArgDescription(field, constructorArg, key)


@CheckReturnValue
fun SavedStateHandle.initArguments(vararg args: ArgDescription<*>): Boolean {
  for (arg in args) {
    // If neither source has a value, the loop stops with false, and properties set for earlier
    // arguments keep their values.
    val value = arg.constructorArg.toNullable() ?: get(arg.key) ?: return false
    // The setter is made accessible so that private properties can be written through reflection.
    arg.field.setter.isAccessible = true
    arg.field.setter.call(value)
    set(arg.key, value)
  }
  return true
}
