/*
 * Records one audit event: its sync id, type, moment and cashier.
 */
package com.evdano.mobile.domain

import java.util.Date

class AuditEvent(val syncId:String, val type: AuditEventType, val moment: Date, val cashier: Cashier)
