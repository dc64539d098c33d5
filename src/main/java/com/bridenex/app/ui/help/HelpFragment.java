/*
 * Shows one help topic as a single text view. The body's string resource id travels in the
 * arguments bundle, so it is still there when the system recreates the fragment, and onCreateView
 * reads it back after binding the view.
 */
package com.bridenex.app.ui.help;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.bridenex.live.R;

public class HelpFragment extends Fragment {

    /**
     * The id goes into arguments rather than a constructor, because the framework recreates
     * fragments through the empty constructor.
     */
    public static HelpFragment newInstance(int stringResource) {

        HelpFragment fragment = new HelpFragment();

        Bundle arguments = new Bundle();

        arguments.putInt("stringResource", stringResource);

        fragment.setArguments(arguments);

        return fragment;
    }

    @BindView(R.id.text_view)
    TextView textView;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_help, container, false);

        ButterKnife.bind(this, view);

        Bundle arguments = getArguments();

        if (arguments != null) {
            int stringResource = arguments.getInt("stringResource", 0);

            // 0 is the default for a missing key and is never a valid resource id, so in that case
            // the layout's own text stays.
            if (stringResource != 0) {
                textView.setText(stringResource);
            }
        }

        return view;
    }
}
