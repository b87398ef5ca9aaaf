/*
 * Wraps an employee's metadata reference, which is set through the only constructor.
 */
package com.evdano.mobile.pos.model.dto;

public class EmployeeTO {
    MetaTO meta;

    public EmployeeTO(MetaTO meta) {
        this.meta = meta;
    }
}
