/*
 * Tells the operation screen whether to show an existing entity or create one.
 */
package com.evdano.mobile.pos.view.msOperations;

public enum MsOperationActionType {

    VIEW, CREATE
}
