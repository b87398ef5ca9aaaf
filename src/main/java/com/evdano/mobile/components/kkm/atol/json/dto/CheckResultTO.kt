/*
 * Holds the outcome of a marking code check as five flags, each nullable, so any may be absent.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

data class CheckResultTO(
        val imcCheckFlag: Boolean?,
        val imcCheckResult: Boolean?,
        val imcStatusInfo: Boolean?,
        val imcEstimatedStatusCorrect: Boolean?,
        val ecrStandAloneFlag: Boolean?
)
