package com.evdano.mobile.pos.view.history.viewmodel;

import com.evdano.mobile.pos.view.common.viewelements.ViewElement;

/**
 * A row of the history list: the delegates show title and subtitle; the third text is the
 * operation number or the shift name.
 */
public class HistoryElementVM implements ViewElement {
    public String title;
    public String subtitle;
    public String number;

    public HistoryElementVM(String title, String subtitle, String number) {
        this.title = title;
        this.subtitle = subtitle;
        this.number = number;
    }
}
