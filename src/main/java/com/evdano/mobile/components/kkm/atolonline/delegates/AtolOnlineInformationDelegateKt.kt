/*
 * Declares a private file-level string constant under a fixed JVM class name.
 */
@file:JvmName("AtolOnlineInformationDelegateKt")

package com.evdano.mobile.components.kkm.atolonline.delegates

private const val ATOL_ONLINE_SERIAL_STUB = "ATOL Online"
