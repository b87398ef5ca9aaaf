/*
 * Plain holder of an operation's name, entity and moment, all kept as strings.
 */
package com.evdano.mobile.pos.model.dto;

public class LastOperationName {
    public String name;
    public String entity;
    public String moment;
}
