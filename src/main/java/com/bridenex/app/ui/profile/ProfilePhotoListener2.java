/*
 * Marker interface with no methods; ProfilePhotosFragment implements it with no extra work.
 */
package com.bridenex.app.ui.profile;

public interface ProfilePhotoListener2 {

}
