/*
 * Wraps cashier records in a rows list, which is null until assigned.
 */
package com.evdano.mobile.pos.model.dto;

import java.util.List;

public class CashiersTO {
    public List<CashierTO> rows;
}
