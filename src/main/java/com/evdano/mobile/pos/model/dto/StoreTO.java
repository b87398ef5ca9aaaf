/*
 * Holds a store's name, address, path name and metadata reference.
 */
package com.evdano.mobile.pos.model.dto;

public class StoreTO {
    public MetaTO meta;
    public String name;
    public String address;
    public String pathName;
}
