package com.evdano.mobile.pos.common;

/**
 * Has a single method, so it can be passed as a lambda.
 */
public interface EmptyRecyclerViewActionListener {
    /**
     * This method handles the button click on the "empty view".
     */
    void onActionClicked();
}
