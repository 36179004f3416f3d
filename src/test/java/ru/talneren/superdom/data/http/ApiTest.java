package ru.talneren.superdom.data.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.Backend;
import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.OfferDetailsData;
import ru.talneren.superdom.domain.interactor.PZFiltersInteractorImpl;
import ru.talneren.superdom.domain.interactor.ProjectObjectDetailsInteractorImpl;
import ru.talneren.superdom.domain.listener.PZFiltersListener;
import ru.talneren.superdom.domain.listener.ProjectObjectDetailsListener;
import ru.talneren.superdom.domain.model.public_zone.FilterModel;
import ru.talneren.superdom.domain.model.public_zone.FilterTypeModel;
import ru.talneren.superdom.domain.model.public_zone.booking.OfferDetailsModel;
import ru.talneren.superdom.domain.model.public_zone.booking.mappers.OfferDetailsMapper;
import ru.talneren.superdom.domain.model.public_zone.filter.SelectValueModel;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    private ApiService api;

    @Before
    public void setUp() {
        Backend.fresh();
        api = MyApplication.getAppComponent().api();
    }

    @Test
    public void offerDetailsAreMappedFromTheServer() throws Exception {
        Backend.guest();
        OfferDetailsModel[] loaded = new OfferDetailsModel[1];
        ProjectObjectDetailsInteractorImpl interactor = new ProjectObjectDetailsInteractorImpl(api);
        interactor.setListener(new ProjectObjectDetailsListener() {
            @Override
            public void onLoadOfferDetailsSuccess(OfferDetailsModel detailsModel) {
                loaded[0] = detailsModel;
            }

            @Override
            public void onLoadingError(String message, String details) {
            }
        });

        interactor.getOfferDetails(101);
        Backend.await(() -> loaded[0] != null);
        assertEquals("callback", loaded[0].getButtons().get(0).getName());
        assertEquals("+74951234567", loaded[0].getButtons().get(2).getValue());
        assertEquals(5, loaded[0].getTags().size());

        loaded[0] = null;
        interactor.getOfferDetails(103); // sold: no buttons, no tags
        Backend.await(() -> loaded[0] != null);
        assertNull(loaded[0].getButtons());
        assertNull(loaded[0].getTags());
        assertNull(loaded[0].getInfo());
    }

    @Test
    public void mapperSkipsNullButtonsAndReadsAMissingInFavoriteAsFalse() throws Exception {
        BaseResponse<OfferDetailsData> response = new Gson().fromJson("{\"data\":{\"id\":7,\"images\":[],"
                        + "\"buttons\":[null,{\"name\":\"pay\",\"paymentLink\":\"\",\"paymentContext\":\"booking-1\"}]}}",
                new TypeToken<BaseResponse<OfferDetailsData>>() {
                }.getType());

        OfferDetailsModel model = new OfferDetailsMapper().apply(response);

        assertEquals(1, model.getButtons().size());
        assertEquals("booking-1", model.getButtons().get(0).getPaymentContext());
        assertFalse(model.getInFavorite());
        assertEquals(0, model.getTagsMaxCount());
    }

    @Test
    public void filterCountFollowsTheChosenValues() throws Exception {
        FilterModel[] filters = new FilterModel[1];
        String[] count = new String[2];
        PZFiltersInteractorImpl interactor = new PZFiltersInteractorImpl(api);
        interactor.setListener(new PZFiltersListener() {
            @Override
            public void onLoadFiltersSuccess(FilterModel model) {
                filters[0] = model;
            }

            @Override
            public void onUpdateFilterSuccess(String resultCountTitle, String query, boolean buttonIsActive) {
                count[0] = resultCountTitle;
                count[1] = query;
            }

            @Override
            public void onLoadFilterTypeSuccess(FilterTypeModel filterType) {
            }

            @Override
            public void onUpdateError(String title, String message) {
            }

            @Override
            public void onResetFilterSuccess(FilterModel model) {
            }

            @Override
            public void onLoadValueSourceSuccess(int id, java.util.ArrayList<SelectValueModel> values) {
            }

            @Override
            public void OnUpdateFilter(io.reactivex.subjects.PublishSubject<Integer> updateFilter) {
            }

            @Override
            public void onLoadingError(String message, String details) {
            }
        });

        interactor.loadFilters("projectId=1&categoryId=1");
        Backend.await(() -> filters[0] != null);
        assertEquals("Показать 25 объектов", filters[0].getResultCountTitle());
        FilterTypeModel flats = filters[0].getTypes().get(0);
        flats.getFilters().get(0).getValues().get(1).setSelected(true); // rooms 2
        flats.getFilters().get(1).getValues().get(1).setSelected(true); // Корпус 2

        interactor.updateFilter(filters[0], flats);
        Backend.await(() -> count[0] != null);
        assertEquals("projectId=1&categoryId=1&rooms=2&building=%D0%9A%D0%BE%D1%80%D0%BF%D1%83%D1%81%202", count[1]);
        assertEquals("Показать 4 объекта", count[0]);

        filters[0] = null;
        interactor.loadFilters(count[1]);
        Backend.await(() -> filters[0] != null);
        assertTrue(filters[0].getTypes().get(0).getFilters().get(0).getValues().get(1).getSelected());
    }
}
