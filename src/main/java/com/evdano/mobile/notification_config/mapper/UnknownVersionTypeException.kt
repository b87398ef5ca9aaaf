/*
 * Signals an underscore version suffix that names no known version type.
 */
package com.evdano.mobile.notification_config.mapper

class UnknownVersionTypeException : Exception()
