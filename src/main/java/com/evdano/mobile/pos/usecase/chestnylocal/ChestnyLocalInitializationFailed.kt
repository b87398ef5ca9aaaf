/*
 * Replaces any other error raised while local module initialization runs.
 */
package com.evdano.mobile.pos.usecase.chestnylocal

class ChestnyLocalInitializationFailed : Exception()
