/*
 * Carries one log entry's level, moment, message and logger as strings. An instance is built
 * empty, from four values, or from a LogItemDomain.
 */
package com.evdano.mobile.pos.model.dto;

import com.evdano.mobile.domain.LogItemDomain;

public class LogItemTO {
    public String level;
    public String moment;
    public String message;
    public String logger;

    public LogItemTO() {
    }

    public LogItemTO(String level, String moment, String message, String logger) {
        this.level = level;
        this.moment = moment;
        this.message = message;
        this.logger = logger;
    }

    /**
     * Copies the four getters field by field; a null domainObject throws NullPointerException
     * before any field is set.
     */
    public LogItemTO(LogItemDomain domainObject) {
        this.level = domainObject.getLevel();
        this.logger = domainObject.getLogger();
        this.message = domainObject.getMessage();
        this.moment = domainObject.getMoment();
    }
}
