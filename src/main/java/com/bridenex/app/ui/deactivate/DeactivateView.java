/*
 * The two outcomes DeactivateSubscriber reports after the deactivate request finishes.
 */
package com.bridenex.app.ui.deactivate;

public interface DeactivateView {

    void showDeactivated();

    void showDeactivateError();
}
