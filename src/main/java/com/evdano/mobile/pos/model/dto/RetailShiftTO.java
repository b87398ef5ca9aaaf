/*
 * Holds a retail shift's name and its open and close moments as strings.
 */
package com.evdano.mobile.pos.model.dto;

public class RetailShiftTO{
    public MetaTO meta;
    public String name;
    public String openmoment;
    public String closemoment;
}
