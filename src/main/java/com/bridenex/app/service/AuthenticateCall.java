package com.bridenex.app.service;

import com.bridenex.app.model.ChatChannelMember;
import com.bridenex.app.model.ReadReceipt;
import com.bridenex.app.service.responses.MessageResponse;

import io.realm.B;
import io.realm.O;
import retrofit2.I;

/**
 * Calls deleteUser for the stored user, then clears matching local data on success. Failures come
 * back in the MessageResponse through setError.
 */
class AuthenticateCall implements j.a.d_2<e.a.e_2<MessageResponse>> {

    final ApiService2 service;
    final String userId;
    final String identifier;
    final String secret;


    AuthenticateCall(ApiService2 service, String userId, String password, String verify) {
        this.service = service;
        this.userId = userId;
        this.identifier = password;
        this.secret = verify;
    }

    @Override
    public e.a.e_2<MessageResponse> call() {
        MessageResponse result = new MessageResponse();
        // Read before the try, so a failure here escapes call() instead of becoming an error
        // result.
        String user = service.getStoredUser();
        // Kept outside the try so both catches can pass it on. It is still null if the request
        // itself throws.
        I<MessageResponse> response = null;
        try {

            response = service.api.deleteUser(user, userId, identifier, secret).a();
            try {
                if (response != null && response.e()) {
                    result = response.a();
                    // Drop the locally stored record of the affected user
                    if (userId != null) {
                        B realm = B.x();
                        O<ReadReceipt> results = realm.c(ReadReceipt.class);
                        results.a("userId", userId);
                        ReadReceipt record = results.b();
                        if (record != null) {
                            realm.a(new DeleteUserRecordTransaction(this, record));
                        }
                    } else if (identifier != null) {
                        O<ChatChannelMember> results = service.realm.c(ChatChannelMember.class);
                        results.a("userId", identifier);
                        ChatChannelMember member = results.b();
                        if (member != null) {
                            service.realm.a(new DeleteUserProfileTransaction(this, member));
                        }
                    }


                    return e.a.e_2.a(result);
                }
                result.setError(service.parseError(response, null));
            } catch (Exception e) {
                result.setError(service.parseError(response, e));
            }
        } catch (Exception e) {
            result.setError(service.parseError(response, e));
        }
        return e.a.e_2.a(result);
    }
}
