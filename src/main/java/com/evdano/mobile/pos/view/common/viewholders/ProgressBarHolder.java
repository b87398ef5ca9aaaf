/*
 * A RecyclerView holder that finds the row's progress bar by id once and keeps it.
 */
package com.evdano.mobile.pos.view.common.viewholders;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.evdano.mobile.pos.R;

public class ProgressBarHolder extends RecyclerView.ViewHolder {
    public final ProgressBar progressBar;

    public ProgressBarHolder(View itemView) {
        super(itemView);
        // The field is null if the row layout lacks this id.
        progressBar = itemView.findViewById(R.id.progressBar1);
    }
}
