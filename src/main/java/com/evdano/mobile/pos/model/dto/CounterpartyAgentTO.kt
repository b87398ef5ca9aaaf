/*
 * Wraps a CounterpartyMetaTO, so an agent is referenced only through that metadata.
 */
package com.evdano.mobile.pos.model.dto

data class CounterpartyAgentTO(val meta: CounterpartyMetaTO)
