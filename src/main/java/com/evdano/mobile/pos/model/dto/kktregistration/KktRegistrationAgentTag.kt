/*
 * Lists the agent kinds, each pairing a numeric code with a Russian display label;
 * KktRegistrationData.agentTag holds one of them.
 */
package com.evdano.mobile.pos.model.dto.kktregistration

enum class KktRegistrationAgentTag(val value: Int, val text: String) {
    /**
     * Code zero marks the no-agent case and is the default agentTag.
     */
    NONE(0, "Не агент"),
    BANK_PAY_AGENT(1, "БПА"),
    BANK_PAY_SUB_AGENT(2, "БПС"),
    PAY_AGENT(4, "Платёжный агент"),
    PAY_SUB_AGENT(8, "Платёжный субагент"),
    ATTORNEY(16, "Поверенный"),
    COMMISSION_AGENT(32, "Комиссионер"),
    AGENT(64, "Агент")
}
