package com.bridenex.app.ui.profile;

/**
 * Declares no methods and is package-private; it serves only as a type tag.
 */
interface ProfileSectionListener {

}
