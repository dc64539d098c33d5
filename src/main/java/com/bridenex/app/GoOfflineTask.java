/*
 * A delayed check posted by hideActivity: when it runs, it marks the session offline only if no
 * tracked screen is showing.
 */
package com.bridenex.app;

class GoOfflineTask implements Runnable {

        final BridenexApplication application;

        GoOfflineTask(BridenexApplication application) {
            this.application = application;
        }

        @Override
        public void run() {
            if (application.isNoneShowing()) {
                // The session is marked offline but not cleared, so a later showActivity can set
                // the same session online again.
                if (application.session != null) application.session.setOffline();
            }
        }
    }
