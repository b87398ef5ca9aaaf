/*
 * Builders for UsbDeviceIds: vendorId(1).productId(2) sets both ids, and an id left unset stays
 * null.
 */
@file:JvmName("UsbDeviceDescriptionKt")

package com.evdano.mobile.components.kkm.probe.usb

fun vendorId(id: Int) = UsbDeviceIds(vendorId = id, productId = null)
fun productId(id: Int) = UsbDeviceIds(vendorId = null, productId = id)

fun UsbDeviceIds.vendorId(id: Int) = copy(vendorId = id)
fun UsbDeviceIds.productId(id: Int) = copy(productId = id)
