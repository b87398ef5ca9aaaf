/*
 * Wraps a list of online order positions together with its metadata.
 */
package com.evdano.mobile.pos.model.dto;

import java.util.List;

public class Row {
    public MetaTO metaTO;
    public List<OnlinePositionTO> rows;
}
