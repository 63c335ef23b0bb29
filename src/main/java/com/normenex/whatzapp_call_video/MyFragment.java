/*
 * Shows one string as a fragment page: newInstance puts the text into the arguments under "text",
 * and onCreateView reads it back into a bare TextView.
 */
package com.normenex.whatzapp_call_video;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MyFragment extends Fragment {

    /**
     * Create fragments through this method rather than the constructor, because onCreateView calls
     * getArguments and needs this bundle.
     */
    public static MyFragment newInstance(String text) {
        MyFragment fragment = new MyFragment();
        Bundle args = new Bundle();
        args.putString("text", text);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView page = new TextView(getActivity());
        page.setText(getArguments().getString("text"));
        return page;
    }
}
