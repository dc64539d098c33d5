/*
 * Marker interface with no methods; implementing it adds no obligations.
 */
package com.bridenex.app.ui.profile;

public interface ProfileFormListener {

}
