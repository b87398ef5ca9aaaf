/*
 * Wraps the counterparty agent for which a verification code is requested.
 */
package com.evdano.mobile.pos.model.dto

data class RequestVerificationCodeRequestTO(val agent: CounterpartyAgentTO)
