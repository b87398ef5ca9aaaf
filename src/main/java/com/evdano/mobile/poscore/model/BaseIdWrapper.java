/*
 * Holds two public BaseIdRealm fields, id and baseId, and has no logic.
 */
package com.evdano.mobile.poscore.model;

public class BaseIdWrapper {

    public BaseIdRealm id;

    public BaseIdRealm baseId;

}
