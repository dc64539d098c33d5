package com.bridenex.app.ui.profile;

/**
 * Writes both About texts, normalized, onto fragment.profile, which must already be non-null.
 */
class AboutSaveTransaction implements io.realm.B.a_2 {

    final AboutFragment fragment;

    AboutSaveTransaction(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(io.realm.B realm) {
        fragment.profile.setAboutMe(fragment.normalizeText(fragment.aboutMeEditText.getText().toString()));
        fragment.profile.setAboutPartner(fragment.normalizeText(fragment.aboutIdealPartnerEditText.getText().toString()));
    }
}
