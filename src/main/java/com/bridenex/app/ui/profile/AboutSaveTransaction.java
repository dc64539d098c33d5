/*
 * Realm transaction that writes the fragment's two edit-text values, each passed through
 * normalizeText, into its profile. Realm runs execute inside a write transaction, which is what
 * allows the setter calls.
 */
package com.bridenex.app.ui.profile;

import io.realm.Realm;

class AboutSaveTransaction implements Realm.Transaction {

    final AboutFragment fragment;

    AboutSaveTransaction(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute(Realm realm) {
        fragment.profile.setAboutMe(fragment.normalizeText(fragment.aboutMeEditText.getText().toString()));
        fragment.profile.setAboutPartner(fragment.normalizeText(fragment.aboutIdealPartnerEditText.getText().toString()));
    }
}
