/*
 * Exception with a fixed, argument-free message for a fiscal API network-error status.
 */
package com.evdano.mobile.processing.processingcloud

class FiscalApiNetworkException : Exception("Fiscal API status: network error")
