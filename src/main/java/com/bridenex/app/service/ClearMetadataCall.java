/*
 * Sends the stored user with match, unmatched and warning to clearMetadata. On a 2xx response with
 * a body it deletes one local record: a ReadReceipt when match is set, otherwise a
 * ChatChannelMember when unmatched is set. Only one branch runs, so match wins if both are given,
 * and warning is only forwarded. Every path returns a single-item Observable rather than an error
 * signal.
 */
package com.bridenex.app.service;

import com.bridenex.app.model.ChatChannelMember;
import com.bridenex.app.model.ReadReceipt;
import com.bridenex.app.service.responses.MessageResponse;

import io.realm.Realm;
import io.realm.RealmQuery;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Calls clearMetadata for the stored user, then clears matching local data on success. Failures come
 * back in the MessageResponse through setError.
 */
class ClearMetadataCall implements Callable<Observable<MessageResponse>> {

    final ApiServiceImpl service;
    final String match;
    final String unmatched;
    final String warning;


    ClearMetadataCall(ApiServiceImpl service, String match, String unmatched, String warning) {
        this.service = service;
        this.match = match;
        this.unmatched = unmatched;
        this.warning = warning;
    }

    @Override
    public Observable<MessageResponse> call() {
        MessageResponse result = new MessageResponse();
        // Read before the try, so an exception from getStoredUser leaves call() instead of being
        // set on the result.
        String user = service.getStoredUser();
        Response<MessageResponse> response = null;
        try {

            response = service.api.clearMetadata(user, match, unmatched, warning).execute();
            try {
                if (response != null && response.isSuccessful() && response.body() != null) {
                    result = response.body();
                    // Drop the locally stored record of the affected user
                    if (match != null) {
                        // The match branch opens its own default Realm and closes it after the
                        // lookup and transaction, while the unmatched branch below uses the
                        // service's shared realm.
                        Realm realm = Realm.getDefaultInstance();
                        RealmQuery<ReadReceipt> results = realm.where(ReadReceipt.class);
                        results.equalTo("userId", match);
                        ReadReceipt record = results.findFirst();
                        if (record != null) {
                            realm.executeTransaction(new DeleteReadReceiptTransaction(this, record));
                        }
                        realm.close();
                    } else if (unmatched != null) {
                        RealmQuery<ChatChannelMember> results = service.realm.where(ChatChannelMember.class);
                        results.equalTo("userId", unmatched);
                        ChatChannelMember member = results.findFirst();
                        if (member != null) {
                            service.realm.executeTransaction(new DeleteChannelMemberTransaction(this, member));
                        }
                    }


                    return Observable.just(result);
                }
                // Reached for a non-2xx status or an empty body; the fresh MessageResponse carries
                // only the parsed error.
                result.setError(service.parseError(response, null));
            } catch (Exception e) {
                result.setError(service.parseError(response, e));
            }
        } catch (Exception e) {
            // Only an exception from building or executing the request lands here, so response is
            // still null at this point.
            result.setError(service.parseError(response, e));
        }
        return Observable.just(result);
    }
}
