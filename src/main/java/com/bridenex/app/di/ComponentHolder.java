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
    private static BridenexApplication application;

    static {
        // Building happens on first class load, which calls BridenexApplication.getInstance() at that
        // moment.
        init();
    }

    public static AppComponent get() {
        // Rebuilds if the component is still null, or was built for another (or no) application
        // instance, giving a fresh graph.
        if (component == null || application != BridenexApplication.getInstance()) {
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
        application = BridenexApplication.getInstance();
        component = createBuilder()
                .build();
    }
}
