/*
 * History section header holding a date and title; its third base field is empty.
 */
package com.evdano.mobile.pos.view.history.viewmodel;

public class CustomSectionElement extends HistoryElementVM {
    public CustomSectionElement(String date, String title) {
        super(date, title, "");
    }
}
