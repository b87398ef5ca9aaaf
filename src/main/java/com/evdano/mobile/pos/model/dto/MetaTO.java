/*
 * Holds metadata and paging details for an entity or a list. limit and size are primitives that
 * default to zero, and the one-argument constructor sets only href.
 */
package com.evdano.mobile.pos.model.dto;

public class MetaTO {
    public String type;
    public String syncId;
    public String id;
    public String idType;
    public String nextHref;
    public String href;
    public String offsetId;
    public String mediaType;
    public int limit;
    public String latestChangeTime;
    public int size;

    public MetaTO() {
    }

    public MetaTO(String href) {
        this.href = href;
    }

}
