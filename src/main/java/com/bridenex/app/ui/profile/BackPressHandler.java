package com.bridenex.app.ui.profile;

/**
 * A screen that may use the Back press itself. OnBoardingActivity asks the current fragment first
 * and leaves Back alone when handleBackPress() returns true.
 */
public interface BackPressHandler {

    /**
     * Returns true when the screen has handled Back itself.
     */
    boolean handleBackPress();
}
