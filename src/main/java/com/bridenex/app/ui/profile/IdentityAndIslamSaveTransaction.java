package com.bridenex.app.ui.profile;

import com.bridenex.app.model.SectOption;

class IdentityAndIslamSaveTransaction implements io.realm.B.a_2 {

    final IdentityAndIslamFragment fragment;

    IdentityAndIslamSaveTransaction(IdentityAndIslamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(io.realm.B realm) {
        int selectedIndex = fragment.sectSpinner.getSelectedItemPosition();
        // Position 0 clears the sect; others index SectOption.values() directly, so spinner
        // entries must follow enum order.
        if (selectedIndex > 0) {
            SectOption status = SectOption.values()[selectedIndex];
            fragment.profile.setSect(status.getId());
        } else {
            fragment.profile.setSect(null);
        }
    }
}
