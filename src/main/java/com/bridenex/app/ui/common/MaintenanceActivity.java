package com.bridenex.app.ui.common;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import io.bridenex.live.R;

/**
 * Shown while the service is down for maintenance, with the "title" and "text" extras that
 * ConfigListener puts.
 */
public class MaintenanceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maintenance);
        ((TextView) findViewById(R.id.text_view_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.text_view_text)).setText(getIntent().getStringExtra("text"));
    }
}
