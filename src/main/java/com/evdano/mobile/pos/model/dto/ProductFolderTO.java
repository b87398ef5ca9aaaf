/*
 * Describes a product folder with its name paths and an optional parent folder of the same type.
 */
package com.evdano.mobile.pos.model.dto;

public class ProductFolderTO {
    public MetaTO meta;
    public String id;
    public String name;
    public String namepath;
    public String path;
    public ProductFolderTO productFolder;
}
