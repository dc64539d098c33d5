package com.bridenex.app.di;

import com.bridenex.app.BridenexApplication;
import com.bridenex.app.di.component.AppComponent;
import com.bridenex.app.di.component.AppComponentImpl;
import com.bridenex.app.di2.ApplicationModule;

/**
 * Holds the one AppComponent used by the app.
 */
public class ComponentHolder {

    private static AppComponent component;

    static {
        // Building happens on first class load, which calls BridenexApplication.getInstance() at that
        // moment.
        init();
    }

    public static AppComponent get() {
        // Rebuilds if the component is still null, giving a fresh graph.
        if (component == null) {
            init();
        }
        return component;
    }

    private static AppComponentImpl.Builder createBuilder() {
        AppComponentImpl.Builder builder = AppComponentImpl.builder()
                .appModule(new ApplicationModule(BridenexApplication.getInstance()));
        return builder;
    }

    private static void init() {
        component = createBuilder()
                .build();
    }
}
