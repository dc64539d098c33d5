package com.bridenex.app.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.bridenex.app.model.Profile;
import com.bridenex.app.model.ProfileImage;
import com.bridenex.app.model.ProfileSection;
import com.bridenex.app.service.responses.BaseResponse;
import com.bridenex.app.service.responses.ErrorResponse;
import com.bridenex.app.service.responses.HideResponse;
import com.bridenex.app.service.responses.LoginResponse;
import com.bridenex.app.service.responses.MessageResponse;
import com.bridenex.app.service.responses.MetaDataResponse;
import com.bridenex.app.service.responses.PhotoStatusResponse;
import com.bridenex.app.service.responses.PinResponse;
import com.bridenex.app.service.responses.UploadResponse;
import com.bridenex.app.service.responses.UserResponse;
import com.bridenex.app.service.responses.UsersResponse;
import com.bridenex.app.setup.AppPrefs;
import com.bridenex.app.setup.ProfileHelper;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.List;

import e.a.e_2;
import okhttp3.OkHttpClient;

/**
 * Implements ApiService by wrapping each call in an e_2 built from a per-call object that gets
 * this instance, so those objects can read the package-visible fields api, prefs, token, realm and
 * retryCounts.
 */
public class ApiService2 implements ApiService {

    static final String TAG = "y";
    // Photo ids whose processing status is being polled
    static final HashMap<String, Integer> retryCounts = new HashMap<>();
    final SharedPreferences prefs;
    private final int maxRetries = 10;
    final io.realm.B realm;
    private final Gson gson;
    private final OkHttpClient httpClient;
    final Context context;
    private String userId;
    String token;
    private retrofit2.K retrofit;
    String lastUserId;
    String currentPhotoId;
    BridenexApi api;

    public ApiService2(BridenexApi api, SharedPreferences prefs, Context context, io.realm.B realm, retrofit2.K retrofit, Gson gson, OkHttpClient client) {
        this.api = api;
        this.prefs = prefs;
        this.context = context;
        this.realm = realm;
        this.retrofit = retrofit;
        this.gson = gson;
        httpClient = client;
    }

    @Override
    public e_2<HideResponse> getPhotos(boolean hidden, String userId) {
        return e_2.a(new HideContentCall(this, hidden));
    }

    @Override
    public e_2<UsersResponse> register(String firstname, String password, String email) {
        return e_2.a(new AuthenticateCall(this, firstname, password, email));
    }

    @Override
    public e_2<UserResponse> getSettings() {
        return e_2.a(new CurrentUserCallable(this));
    }

    @Override
    public e_2<BaseResponse> updateSettings(String customerId, ProfileSection photoUrl) {
        return e_2.a(new SubmitReportCall(this, customerId, photoUrl));
    }

    /**
     * Clears all stored preferences when the error code is "E1900", the same code
     * BaseResponse.isBanned() checks.
     */
    private void handleBanned(ErrorResponse error) {
        if ("E1900".equals(error.getCode())) {
            AppPrefs.clearAll(prefs);
        }
    }

    /**
     * Logs e when one is given, then converts the error body with retrofit's BaseResponse
     * converter. If conversion throws, a generic ErrorResponse is returned. If the body parses but
     * has no error object, the result is null.
     */
    private ErrorResponse parseError(retrofit2.I<?> response, Exception e) {
        if (e != null) {
            Crashlytics.logException(e);
        }
        retrofit2.j_2<BaseResponse> errorConverter = retrofit.b(BaseResponse.class, new Annotation[0]);
        BaseResponse error;
        try {
            error = errorConverter.a(response.c());
        } catch (Exception ignored) {
            return new ErrorResponse("Error", "Something went wrong. Please try again.", null, null, null);
        }
        return error.getError();
    }

    @Override
    public e_2<UsersResponse> getChats() {
        return e_2.a(new FetchConfigCall(this));
    }

    public e_2<PhotoStatusResponse> getPhotoStatus(String custId, String apiId) {
        return e_2.a(new FetchPhotoCall(this, custId, apiId));
    }

    @Override
    public e_2<BaseResponse> getMatches(boolean loadUser) {
        return e_2.a(new FetchByFlagCall(this, loadUser));
    }

    @Override
    public e_2<BaseResponse> getUser(String userId) {
        return e_2.a(new LoadItemCall(this, userId));
    }

    @Override
    public e_2<UserResponse> getFavorites(String id) {
        return e_2.a(new UserByIdCallable(this, id));
    }

    /**
     * Returns null when no "user" entry is stored.
     */
    final String getStoredUser() {
        return prefs.getString("user", null);
    }

    @Override
    public e_2<MessageResponse> signIn(String firstname, String password, String email) {
        return e_2.a(new SignInCall(this, firstname, password, email));
    }

    // Starts polling the processing status of the photo with the given id
    @Override
    public synchronized void setRating(String id, Integer seconds) {
        // A null id starts no polling.
        if (id == null) {
            return;
        }
        // With no count, an id that is already polled is left alone, so repeated calls such as
        // those from clearCache do not start a second poll. An explicit count always overwrites
        // the entry and starts a new request.
        if (seconds == null) {
            if (retryCounts.containsKey(id)) {
                return;
            }
            seconds = maxRetries;
        }
        retryCounts.put(id, seconds);
        // The status request runs with the schedulers from e.a.f.a_2, and its result goes to
        // PollStatusObserver for this id.
        getPhotoStatus(getStoredUser(), id).b(e.a.f.a_2.a()).a(e.a.f.a_2.b()).a(new PollStatusObserver(this, id));
    }

    @Override
    public e_2<LoginResponse> getPhotosFor(String firebaseToken) {
        return e_2.a(new UpdateDeviceTokenCall(this, firebaseToken));
    }

    @Override
    public e_2<MetaDataResponse> getMetaData() {
        return e_2.a(new FetchCurrentCall(this));
    }

    @Override
    public e_2<PinResponse> getVisits(String email) {
        // Stored before the call object is built.
        currentPhotoId = email;
        return e_2.a(new RefreshSessionCall(this, email));
    }

    @Override
    public String getSessionId() {
        return token;
    }

    @Override
    public e_2<UploadResponse> getMessages(String customerId) {
        return e_2.a(new FetchProfileCall(this, customerId));
    }

    @Override
    public e_2<BaseResponse> getUsers() {
        return e_2.a(new FetchDefaultCall(this));
    }

    /**
     * Rebuilds retrofit and api with the base URL read from prefs now, so a changed base URL takes
     * effect. The gson, converters, adapters and http client stay the same. Any api reference
     * taken earlier keeps the old instance.
     */
    @Override
    public void logout() {
        retrofit2.K.a_2 builder = new retrofit2.K.a_2();
        builder.a(retrofit2.a.a.a_2.a(this.gson));
        builder.a(retrofit2.a.b.k.a());
        builder.a(retrofit2.adapter.rxjava.i_2.a());
        builder.a(ApiCallAdapterFactory.create(this.prefs));
        builder.a(AppPrefs.getBaseUrl(this.prefs));
        builder.a(this.httpClient);
        retrofit = builder.a();
        api = retrofit.a(BridenexApi.class);
    }

    @Override
    public void clearCache() {
        // Without a current profile, or with no photos, nothing is polled.
        Profile profile = ProfileHelper.getCurrentProfile(realm);
        if (profile == null) {
            return;
        }
        List<ProfileImage> photos = profile.getPhotos();
        if (photos != null && photos.size() > 0) {
            for (ProfileImage image : photos) {
                // Only photos with an api id and a known status other than "complete" are polled.
                // setRating skips ids that are already being polled.
                if (image.getApiId() != null && image.getStatus() != null && !image.getStatus().equals("complete")) {
                    setRating(image.getApiId(), null);
                }
            }
        }
    }

    @Override
    public e_2<BaseResponse> getProfile(String id) {
        return e_2.a(new LoadListCall(this, id));
    }

    @Override
    public e_2<BaseResponse> getUsersNearby(double lat, double lon) {
        return e_2.a(new FetchNearbyCall(this, lat, lon));
    }

    @Override
    public e_2<BaseResponse> updateProfile(String id, Profile profile) {
        return e_2.a(new UploadCall(this, profile, id));
    }

    @Override
    public void deleteUser(String id) {
        // Only stores the id, which getDeviceId returns.
        userId = id;
    }

    @Override
    public String getDeviceId() {
        return userId;
    }
}
