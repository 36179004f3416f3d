/*
 * Checks under Robolectric that a hand-built offer-details answer, parsed by Gson into
 * BaseResponse, comes through OfferDetailsMapper with null buttons dropped and absent fields at
 * their defaults.
 */
package ru.talneren.superdom.data.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.data.http.base.BaseResponse;
import ru.talneren.superdom.data.http.model.response.data.OfferDetailsData;
import ru.talneren.superdom.domain.model.public_zone.booking.OfferDetailsModel;
import ru.talneren.superdom.domain.model.public_zone.booking.mappers.OfferDetailsMapper;

@RunWith(RobolectricTestRunner.class)
public class ApiTest {

    /** The answer's gaps the stand-in never sends: a null button and no inFavorite or tagsMaxCount. */
    @Test
    public void mapperSkipsNullButtonsAndReadsAMissingInFavoriteAsFalse() throws Exception {
        // The TypeToken keeps the generic argument, so data parses as OfferDetailsData rather than
        // as a map.
        BaseResponse<OfferDetailsData> response = new Gson().fromJson("{\"data\":{\"id\":7,\"images\":[],"
                        + "\"buttons\":[null,{\"name\":\"pay\",\"paymentLink\":\"\",\"paymentContext\":\"booking-1\"}]}}",
                new TypeToken<BaseResponse<OfferDetailsData>>() {
                }.getType());

        OfferDetailsModel model = new OfferDetailsMapper().apply(response);

        // Two entries went in, and only the named one survives the mapping.
        assertEquals(1, model.getButtons().size());
        assertEquals("pay", model.getButtons().get(0).getName());
        assertFalse(model.getInFavorite());
        // With no tagsMaxCount key in the JSON, the mapped value is 0.
        assertEquals(0, model.getTagsMaxCount());
    }
}
