/*
 * Implements the app's API service on top of a Retrofit BridenexApi. Each request method returns
 * Observable.defer over a new call object, so no request is made until something subscribes, and
 * each subscription gets a fresh call. Failed responses are turned into an ErrorResponse by
 * parseError, which also clears all stored preferences when the error code is "E1900". Photo
 * polling is a separate path. pollPendingPhotos picks unfinished photos from the Realm profile,
 * and pollPhotoStatus records a retry count in the shared static map and subscribes one
 * PollStatusObserver per photo id.
 */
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

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Implements ApiService by wrapping each call in an Observable built from a per-call object that gets
 * this instance, so those objects can read the package-visible fields api, prefs, email, realm and
 * retryCounts.
 */
public class ApiServiceImpl implements ApiService {

    static final String TAG = "ApiServiceImpl";
    // Photo ids whose processing status is being polled
    static final HashMap<String, Integer> retryCounts = new HashMap<>();
    final SharedPreferences prefs;
    /**
     * This is the count pollPhotoStatus stores when it is called with a null count, which is how
     * pollPendingPhotos calls it.
     */
    private final int maxRetries = 10;
    final Realm realm;
    private final Gson gson;
    private final OkHttpClient httpClient;
    final Context context;
    private String pin;
    String email;
    /**
     * This field is not final because rebuildApi replaces it. parseError reads it to get the
     * converter for error bodies, so after a rebuild that converter comes from the new instance.
     */
    private Retrofit retrofit;
    String pinHash;
    String emailToken;
    /**
     * rebuildApi recreates this together with retrofit, so the two always come from the same
     * builder after a rebuild.
     */
    BridenexApi api;

    public ApiServiceImpl(BridenexApi api, SharedPreferences prefs, Context context, Realm realm, Retrofit retrofit, Gson gson, OkHttpClient client) {
        this.api = api;
        this.prefs = prefs;
        this.context = context;
        this.realm = realm;
        this.retrofit = retrofit;
        this.gson = gson;
        httpClient = client;
    }

    @Override
    public Observable<HideResponse> hideProfile(boolean hidden, String userId) {
        return Observable.defer(new HideProfileCall(this, hidden));
    }

    @Override
    public Observable<UsersResponse> getPersonalisedSearch(String token, String like, String skip) {
        return Observable.defer(new SearchCall(this, token, like, skip));
    }

    @Override
    public Observable<UserResponse> getCurrentUser() {
        return Observable.defer(new CurrentUserCallable(this));
    }

    @Override
    public Observable<BaseResponse> reportUser(String userId, ProfileSection reason) {
        return Observable.defer(new SubmitReportCall(this, userId, reason));
    }

    /**
     * Only the exact code "E1900" clears the preferences, the same code that makes
     * BaseResponse.isBanned true. Any other code, or a null code, leaves them untouched.
     */
    private void handleBanned(ErrorResponse error) {
        if ("E1900".equals(error.getCode())) {
            AppPrefs.clearAll(prefs);
        }
    }

    /**
     * Logs e to Crashlytics only when it is non-null, then decodes response.errorBody() as a
     * BaseResponse, so response must not be null. If decoding throws, a fixed ErrorResponse titled
     * "Error" is returned. Otherwise the body's error field is returned, and it is null when the
     * body has no error.
     */
    ErrorResponse parseError(Response<?> response, Exception e) {
        if (e != null) {
            Crashlytics.logException(e);
        }
        Converter<okhttp3.ResponseBody, BaseResponse> errorConverter = retrofit.responseBodyConverter(BaseResponse.class, new Annotation[0]);
        BaseResponse error;
        try {
            error = errorConverter.convert(response.errorBody());
        } catch (Exception ignored) {
            return new ErrorResponse("Error", "Something went wrong. Please try again.", null, null, null);
        }
        if (error.getError() != null) {
            handleBanned(error.getError());
        }
        return error.getError();
    }

    @Override
    public Observable<UsersResponse> getRandomSearch() {
        return Observable.defer(new RandomSearchCall(this));
    }

    public Observable<PhotoStatusResponse> getPhotoStatus(String token, String photoId) {
        return Observable.defer(new PhotoStatusCall(this, token, photoId));
    }

    @Override
    public Observable<BaseResponse> reactivateUser(boolean resetSwipes) {
        return Observable.defer(new ReactivateUserCall(this, resetSwipes));
    }

    @Override
    public Observable<BaseResponse> unmatchUser(String userId) {
        return Observable.defer(new UnmatchUserCall(this, userId));
    }

    @Override
    public Observable<UserResponse> getUser(String id) {
        return Observable.defer(new UserByIdCallable(this, id));
    }

    /**
     * Returns null when nothing is stored under "user". pollPhotoStatus passes this value as the
     * token for the status request.
     */
    final String getStoredUser() {
        return prefs.getString("user", null);
    }

    @Override
    public Observable<MessageResponse> clearMetadata(String match, String unmatched, String warning) {
        return Observable.defer(new ClearMetadataCall(this, match, unmatched, warning));
    }

    // Starts polling the processing status of the photo with the given id
    @Override
    public synchronized void pollPhotoStatus(String id, Integer retries) {
        // A null id is ignored, so no entry is ever stored under a null key.
        if (id == null) {
            return;
        }
        // With no count, an id that is already polled is left alone, so repeated calls such as
        // those from pollPendingPhotos do not start a second poll. An explicit count always overwrites
        // the entry and starts a new request.
        if (retries == null) {
            // The method is synchronized, so this check and the put below happen as one step for
            // callers on the same instance. For example, calling it twice with ("p1", null) stores
            // 10 and starts one request. Calling it again with ("p1", 3) stores 3 and starts
            // another request.
            if (retryCounts.containsKey(id)) {
                return;
            }
            retries = maxRetries;
        }
        retryCounts.put(id, retries);
        // The status request runs on the io scheduler, and its result goes to PollStatusObserver
        // for this id on a new thread, where it may wait between polls.
        getPhotoStatus(getStoredUser(), id).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new PollStatusObserver(this, id));
    }

    @Override
    public Observable<LoginResponse> authenticateUser(String pin) {
        return Observable.defer(new AuthenticateUserCall(this, pin));
    }

    @Override
    public Observable<MetaDataResponse> getUserMetadata() {
        return Observable.defer(new UserMetadataCall(this));
    }

    @Override
    public Observable<PinResponse> authenticateEmail(String email) {
        // The email argument is kept in emailToken before the call is deferred, so the field is
        // set even if nothing ever subscribes.
        emailToken = email;
        return Observable.defer(new AuthenticateEmailCall(this, email));
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public Observable<UploadResponse> getSignedPhotoUrl(String token) {
        return Observable.defer(new SignedPhotoUrlCall(this, token));
    }

    @Override
    public Observable<BaseResponse> deactivateUser() {
        return Observable.defer(new DeactivateUserCall(this));
    }

    /**
     * Builds a new Retrofit from the stored Gson and OkHttp client, with the base url read from
     * preferences at the moment of the rebuild. Retrofit tries converter factories in the order
     * they are added, Gson before scalars, and does the same for call adapters, RxJava before
     * ApiCallAdapterFactory.
     */
    @Override
    public void rebuildApi() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(GsonConverterFactory.create(this.gson));
        builder.addConverterFactory(ScalarsConverterFactory.create());
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        builder.addCallAdapterFactory(ApiCallAdapterFactory.create(this.prefs));
        builder.baseUrl(AppPrefs.getBaseUrl(this.prefs));
        builder.client(this.httpClient);
        retrofit = builder.build();
        api = retrofit.create(BridenexApi.class);
    }

    @Override
    public void pollPendingPhotos() {
        // Without a current profile in Realm there are no photos to poll.
        Profile profile = ProfileHelper.getCurrentProfile(realm);
        if (profile == null) {
            return;
        }
        List<ProfileImage> photos = profile.getPhotos();
        // A null or empty photo list starts no polling.
        if (photos != null && photos.size() > 0) {
            for (ProfileImage image : photos) {
                // Only photos with an api id and a known status other than "complete" are polled.
                // pollPhotoStatus skips ids that are already being polled.
                if (image.getApiId() != null && image.getStatus() != null && !image.getStatus().equals("complete")) {
                    pollPhotoStatus(image.getApiId(), null);
                }
            }
        }
    }

    @Override
    public Observable<BaseResponse> deletePhoto(String photoId) {
        return Observable.defer(new DeletePhotoCall(this, photoId));
    }

    @Override
    public Observable<BaseResponse> updateLocation(double lat, double lon) {
        return Observable.defer(new UpdateLocationCall(this, lat, lon));
    }

    @Override
    public Observable<BaseResponse> updateProfile(String id, Profile profile) {
        return Observable.defer(new SubmitProfileCall(this, profile, id));
    }

    @Override
    public void setPin(String pin) {
        // Only stores the pin, which getPin returns.
        this.pin = pin;
    }

    @Override
    public String getPin() {
        return pin;
    }
}
