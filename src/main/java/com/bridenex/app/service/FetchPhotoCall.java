package com.bridenex.app.service;

import com.bridenex.app.service.responses.PhotoStatusResponse;

import retrofit2.I;

/**
 * Fetches photoId within albumId with no stored user. Errors come back in the PhotoStatusResponse
 * rather than being thrown.
 */
class FetchPhotoCall implements j.a.d_2<e.a.e_2<PhotoStatusResponse>> {

    final ApiService2 service;
    final String photoId;
    final String albumId;

    FetchPhotoCall(ApiService2 service, String photoId, String albumId) {
        this.service = service;
        this.photoId = photoId;
        this.albumId = albumId;
    }


    @Override
    public e.a.e_2<PhotoStatusResponse> call() {
        PhotoStatusResponse result = new PhotoStatusResponse();
        try {
            I<PhotoStatusResponse> response = service.api.fetchPhoto(photoId, albumId).a();
            try {
                // On failure the returned object is the fresh one created above, holding only the
                // error.
                if (response != null && response.e()) {
                    result = response.a();
                    return e.a.e_2.a(result);
                }
                result.setError(service.parseError(response, null));
            } catch (Exception e) {
                result.setError(service.parseError(response, e));
            }
        } catch (Exception e) {
            result.setError(service.parseError(null, e));
        }
        return e.a.e_2.a(result);
    }

}
