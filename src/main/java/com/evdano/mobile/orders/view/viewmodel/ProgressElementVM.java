/*
 * Field-less subtype of OrderElementVM that the list mapper appends as a trailing loading row.
 */
package com.evdano.mobile.orders.view.viewmodel;

public class ProgressElementVM extends OrderElementVM {

}
