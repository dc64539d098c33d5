package com.bridenex.app.screen;

/**
 * Values passed to BridenexApplication's showActivity and hideActivity by ScreenTrackingActivity.
 */
public enum Screen {
    MAIN,
    ON_BOARDING,
    FULL_SCREEN_IMAGE,
    DEACTIVATE_ACTIVITY,
    CONVERSATION,
    VIEW_PROFILE,
    HELP
}
