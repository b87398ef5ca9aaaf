/*
 * Marks a transaction as either earning or spending money.
 */
package com.evdano.mobile.domain

enum class TransactionType { EARNING, SPENDING }
