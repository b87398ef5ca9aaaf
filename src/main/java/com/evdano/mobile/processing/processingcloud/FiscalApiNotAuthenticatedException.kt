/*
 * Exception with a fixed, argument-free message for a fiscal API not-authenticated status.
 */
package com.evdano.mobile.processing.processingcloud

class FiscalApiNotAuthenticatedException : Exception("Fiscal API status: not authenticated")
