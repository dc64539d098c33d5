package com.bridenex.app.ui.onboarding;

import com.bridenex.app.model.ProfileImage;
import com.bridenex.app.service.responses.BaseResponse;

class ApiIdObserver implements e.a.i_2<BaseResponse> {

    final OnboardingPresenter presenter;
    final String apiId;

    ApiIdObserver(OnboardingPresenter presenter, String apiId) {
        this.presenter = presenter;
        this.apiId = apiId;
    }

    @Override
    public void a(e.a.b.b_2 d) {

    }

    @Override
    public void a(BaseResponse baseResponse) {
        // A success needs both the flag and no error object.
        if (baseResponse.isSuccess() && baseResponse.getError() == null) {
            // The image is looked up by apiId and by id with the same value, with query.c()
            // between the two conditions.
            io.realm.O<ProfileImage> query = presenter.realm.c(ProfileImage.class);
            query.a("apiId", apiId);
            query.c();
            query.a("id", apiId);
            final ProfileImage profileImage = query.b();
            // With no matching image, a success does nothing visible.
            if (profileImage != null) {
                // The data is cleared before the form is told about it.
                presenter.realm.a(new ClearDataTransaction(this, profileImage));
                presenter.formFieldsView.showCode(apiId);
                presenter.formFieldsView.showMessage(apiId);
            }
        } else {
            // Any failure response clears the input.
            presenter.formFieldsView.clearInput();
        }
    }

    @Override
    public void a(Throwable e) {

    }

    @Override
    public void a() {

    }
}
