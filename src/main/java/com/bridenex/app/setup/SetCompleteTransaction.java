/*
 * Realm transaction that writes one precomputed completeness flag onto the given Profile.
 * ProfileHelper.updateCompleteFlag computes the value and runs this transaction.
 */
package com.bridenex.app.setup;

import com.bridenex.app.model.Profile;

import io.realm.Realm;

final class SetCompleteTransaction implements Realm.Transaction {
    final Profile profile;

    final boolean complete;

    SetCompleteTransaction(Profile profile, boolean complete) {
        this.profile = profile;
        this.complete = complete;
    }

    @Override
    public void execute(Realm realm) {
        profile.setComplete(complete);
    }
}
