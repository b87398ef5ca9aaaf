/*
 * Builds a device of type D for a connection of type T and gives it the state listener.
 */
package com.evdano.mobile.components.kkm

interface KktFactory<D: KkmDevice, T: KkmDeviceType> {
	fun create(connection: KkmConnectionDescription<T>, listener: StateListener): D
}
