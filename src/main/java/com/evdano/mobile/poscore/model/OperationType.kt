/*
 * Two operation kinds: demand and advance.
 */
package com.evdano.mobile.poscore.model

enum class OperationType { DEMAND, ADVANCE }
