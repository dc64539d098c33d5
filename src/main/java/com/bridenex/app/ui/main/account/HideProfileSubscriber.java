/*
 * Receives the server's answer to a hide-profile request on the main thread. A non-null successful
 * response updates the stored User with the matching id through HideProfileTransaction, which
 * writes the requested value, and then shows the response's own hide value. A null or unsuccessful
 * response, or any error, reverts the switch instead.
 */
package com.bridenex.app.ui.main.account;

import com.bridenex.app.model.User;
import com.bridenex.app.service.responses.HideResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;
import io.realm.RealmQuery;

class HideProfileSubscriber implements Observer<HideResponse> {
    final AccountPresenterImpl parent;
    final String userId;
    final boolean hidden;

    HideProfileSubscriber(AccountPresenterImpl parent, String userId, boolean hidden) {
        this.parent = parent;
        this.userId = userId;
        this.hidden = hidden;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(HideResponse hidePostResponse) {
        if (hidePostResponse != null && hidePostResponse.isSuccess()) {
            // Opens its own default Realm and closes it before the view is called; if no user
            // matches the id, the write is skipped but the result is still shown.
            Realm realm = Realm.getDefaultInstance();
            RealmQuery<User> query = realm.where(User.class);
            query.equalTo("id", userId);
            User user = query.findFirst();
            if (user != null) {
                realm.executeTransaction(new HideProfileTransaction(this, user));
            }
            realm.close();
            parent.view.showHideProfileResult(hidePostResponse.isHide());
        } else {
            parent.view.revertHideProfileSwitch();
        }
    }

    @Override
    public void onError(Throwable e) {
        parent.view.revertHideProfileSwitch();
    }

    @Override
    public void onComplete() {

    }
}
