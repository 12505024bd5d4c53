package com.renbelor.mvp.view;

/**
 * A screen a presenter drives. Every view can be told that the user's session is over.
 */
public interface View {

    void logout();
}
