/*
 * Describes a state by type, name and a nullable integer color.
 */
package com.evdano.mobile.pos.model.dto;

public class StateTO {
    public String type;
    public String name;
    public Integer color;
}
