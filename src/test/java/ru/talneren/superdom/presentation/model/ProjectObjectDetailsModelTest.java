package ru.talneren.superdom.presentation.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.Backend;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.domain.interactor.ProjectObjectDetailsInteractorImpl;
import ru.talneren.superdom.domain.interactor.boundary.ProjectObjectDetailsInteractor;
import ru.talneren.superdom.domain.listener.ProjectObjectDetailsListener;
import ru.talneren.superdom.domain.model.public_zone.booking.OfferDetailsModel;
import ru.talneren.superdom.presentation.presenter.ProjectObjectDetailsPresenter;

@RunWith(RobolectricTestRunner.class)
public class ProjectObjectDetailsModelTest {

    private ProjectObjectDetailsModel model;
    private OfferDetailsModel details;
    private int favourites;

    @Before
    public void setUp() {
        Backend.fresh();
        model = new ProjectObjectDetailsModel();
    }

    @Test
    public void aFavouriteAddedAndRemovedShowsInTheNextDetails() throws Exception {
        Backend.guest();
        model.setOnFavoriteCompleteListener(new ProjectObjectDetailsModel.OnFavoriteCompleteListener() {
            @Override
            public void onComplete() {
                favourites++;
            }

            @Override
            public void onError() {
                throw new AssertionError("favourite failed");
            }
        });

        model.addToFavorite("101");
        Backend.await(() -> favourites == 1);
        assertTrue(load(101).getInFavorite());

        model.removeFromFavorite("101");
        Backend.await(() -> favourites == 2);
        assertFalse(load(101).getInFavorite());
    }

    @Test
    public void theUnauthorizedTokenIsFetchedOnceThenReused() throws Exception {
        User user = new User();
        ProjectObjectDetailsPresenter presenter = new ProjectObjectDetailsPresenter(MyApplication.getInstance());
        presenter.setTargetId("103");

        assertFalse(presenter.getUnauthorizedToken());
        Backend.await(() -> !user.getUnAuthorizedToken().isEmpty());
        String token = user.getUnAuthorizedToken();

        assertTrue(presenter.getUnauthorizedToken());
        assertEquals(token, user.getUnAuthorizedToken());
    }

    private OfferDetailsModel load(int offerId) throws InterruptedException {
        details = null;
        ProjectObjectDetailsInteractor interactor = new ProjectObjectDetailsInteractorImpl(MyApplication.getAppComponent().api());
        interactor.setListener(new ProjectObjectDetailsListener() {
            @Override
            public void onLoadOfferDetailsSuccess(OfferDetailsModel detailsModel) {
                details = detailsModel;
            }

            @Override
            public void onLoadingError(String message, String details) {
                throw new AssertionError(message);
            }
        });
        interactor.getOfferDetails(offerId);
        Backend.await(() -> details != null);
        return details;
    }
}
