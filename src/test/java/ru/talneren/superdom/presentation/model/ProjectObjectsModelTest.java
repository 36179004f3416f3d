package ru.talneren.superdom.presentation.model;

import static org.junit.Assert.assertEquals;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ru.talneren.superdom.data.Backend;

@RunWith(RobolectricTestRunner.class)
public class ProjectObjectsModelTest {

    private final List<JSONObject> pages = new ArrayList<>();

    @Before
    public void setUp() {
        Backend.fresh();
    }

    @Test
    public void pagingStopsWhenHasNextIsFalse() throws Exception {
        ProjectObjectsModel model = new ProjectObjectsModel();
        boolean hasNext = true;
        while (hasNext && pages.size() < 10) {
            int page = pages.size() + 1;
            model.loadPage("1", "offers", 1, false, "", "price_asc", page, new BaseModel.JsonCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    pages.add(response);
                }

                @Override
                public void onError(String message, String details) {
                    throw new AssertionError(message);
                }
            });
            Backend.await(() -> pages.size() == page);
            hasNext = data(page).getBoolean("hasNext");
        }

        assertEquals(3, pages.size());
        assertEquals(10, data(1).getJSONArray("items").length());
        assertEquals(5, data(3).getJSONArray("items").length());
    }

    private JSONObject data(int page) throws JSONException {
        return pages.get(page - 1).getJSONObject("data");
    }
}
