/*
 * Marker row type with no fields of its own, used as the trailing loading placeholder.
 */
package com.evdano.mobile.pos.view.orders.viewmodel;

public class ProgressElementVM extends OrderElementVM {
}
