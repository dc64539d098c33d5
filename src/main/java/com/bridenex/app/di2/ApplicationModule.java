/*
 * Holds the Application passed at construction and hands it back unchanged from getApplication.
 */
package com.bridenex.app.di2;

import android.app.Application;

public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    Application getApplication() {
        return application;
    }
}
