/*
 * Holds the miniature, tiny and full href strings for one image.
 */
package com.evdano.mobile.pos.model.dto;

public class ImageTO {
    public String miniature;
    public String tiny;
    public String href;
}
