/*
 * Records the name, entity and moment string of the last operation.
 */
package com.evdano.mobile.pos.model.dto;

public class LastOperationNameTO {
    public String moment;
    public String name;
    public String entity;
}
