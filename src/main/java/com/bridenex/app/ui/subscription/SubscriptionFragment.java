/*
 * One page of the subscription pager. newInstance packs a title, body and background drawable into
 * the fragment's arguments, and onCreateView binds the layout and applies whichever of those
 * values are present.
 */
package com.bridenex.app.ui.subscription;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.bridenex.live.R;

public class SubscriptionFragment extends Fragment {
    @BindView(R.id.layout_root)
    RelativeLayout rootLayout;

    @BindView(R.id.text_view_title)
    TextView textViewTitle;

    @BindView(R.id.text_view_body)
    TextView textViewBody;

    /**
     * Values travel in the arguments rather than in fields because the framework keeps the
     * arguments bundle when it recreates the fragment.
     */
    public static SubscriptionFragment newInstance(String title, String body, int drawableResId) {
        SubscriptionFragment fragment = new SubscriptionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("body", body);
        bundle.putInt("drawable", drawableResId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscription, container, false);
        ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String title = bundle.getString("title");
            String body = bundle.getString("body");
            // -1 stands for no drawable: getInt returns it when the key is absent, and then the
            // layout's own background stays.
            int drawableResId = bundle.getInt("drawable", -1);
            if (drawableResId != -1) {
                rootLayout.setBackgroundResource(drawableResId);
            }

            // A null title or body leaves the layout's text as it was.
            if (title != null) {
                textViewTitle.setText(title);
            }

            if (body != null) {
                textViewBody.setText(body);
            }
        }

        return view;
    }
}
