/*
 * Exception type with no fields; PayloadMigrationUC passes one to the crash logger.
 */
package com.evdano.mobile.api_impl.domain.usecases

class PayloadInUseException : Exception()
