/*
 * Fragment that shows one message in the fragment_error layout. newInstance puts the message into
 * the argument bundle, and onCreate reads it back before the view is built and the text is set.
 */
package com.evdano.mobile.pos.common;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evdano.mobile.pos.R;

public class ErrorFragment extends Fragment {

    private static final String ARG_MSG = "msg";
    private static final String ARG_PARAM2 = "param2";

    private String mMsg = "Not implemented";
    private String mParam2;

    private View mFragment;

    /**
     * The framework uses this constructor to recreate the fragment; the message then comes back
     * through the argument bundle.
     */
    public ErrorFragment() {
    }

    public static ErrorFragment newInstance(String message, String param2) {
        ErrorFragment fragment = new ErrorFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MSG, message);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the default text stays; with arguments but no message, the text view
        // ends up empty.
        if (getArguments() != null) {
            mMsg = getArguments().getString(ARG_MSG);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mFragment = inflater.inflate(R.layout.fragment_error, container, false);
        TextView msgTv = (TextView) mFragment.findViewById(R.id.msg);
        msgTv.setText(mMsg);
        return mFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
