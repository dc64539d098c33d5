/*
 * Display actions the messages presenter can ask of its screen, from loading states to presence.
 */
package com.bridenex.app.ui.main.message;

public interface MessageView {

    void showUnreadCount(Long unreadCount);

    void showLoading();

    void hideLoading();

    void showEmptyState();

    void scrollToBottom();

    void clearInput();

    void showPresence(boolean online);
}
