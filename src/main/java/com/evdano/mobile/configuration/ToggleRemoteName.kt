/*
 * Lets a toggle property carry a remote name that can be read at runtime.
 */
package com.evdano.mobile.configuration

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class ToggleRemoteName(val remoteName: String)
