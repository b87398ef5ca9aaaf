/*
 * Signals that local module initialization was requested before any sync date existed.
 */
package com.evdano.mobile.pos.usecase.chestnylocal

class ChestnyLocalInitializationBeforeLogin : Exception()
