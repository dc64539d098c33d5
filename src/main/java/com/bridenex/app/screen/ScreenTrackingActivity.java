/*
 * Base activity that reports its Screen value to the application, calling showActivity on every
 * resume and hideActivity on every pause.
 */
package com.bridenex.app.screen;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bridenex.app.BridenexApplication;

public class ScreenTrackingActivity extends AppCompatActivity {

    private Screen screen;

    /**
     * Call this before onResume, for example from a subclass's onCreate; until then screen is null
     * and null is reported.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        BridenexApplication.getInstance().hideActivity(screen);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BridenexApplication.getInstance().showActivity(screen);
    }
}
