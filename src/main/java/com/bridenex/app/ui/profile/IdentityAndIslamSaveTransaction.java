/*
 * Realm transaction that stores the sect chosen in an IdentityAndIslamFragment's spinner on that
 * fragment's profile.
 */
package com.bridenex.app.ui.profile;

import com.bridenex.app.model.SectOption;

import io.realm.Realm;

class IdentityAndIslamSaveTransaction implements Realm.Transaction {

    final IdentityAndIslamFragment fragment;

    IdentityAndIslamSaveTransaction(IdentityAndIslamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void execute(Realm realm) {
        int selectedIndex = fragment.sectSpinner.getSelectedItemPosition();
        // Position 0 clears the sect; position n stores the id of SectOption.values()[n], so
        // position 1 gives values()[1].
        if (selectedIndex > 0) {
            SectOption status = SectOption.values()[selectedIndex];
            fragment.profile.setSect(status.getId());
        } else {
            fragment.profile.setSect(null);
        }
    }
}
