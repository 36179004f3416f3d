/*
 * Checks the rows of SelectPlaceAdapter as Lists.show lays them out. Each test first stores a
 * current building and place in the "user" shared preferences, then builds the adapter over a list
 * of UserPlaceItem and reads each row's views by id. A click listener writes the tapped position
 * into a one-element array the test checks afterwards. One test covers texts, the mark on the
 * current place, the debt line, the progress bar, a loaded icon and the click. The other shows
 * that the text "null" and the empty text both leave icon, image and debt empty.
 */
package ru.talneren.superdom.presentation.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.MyApplication;
import ru.talneren.superdom.data.http.items.UserPlaceItem;

@RunWith(RobolectricTestRunner.class)
public class SelectPlaceAdapterTest {

    /**
     * Title and address come from the ids, so ("b2", "p2") gives "ЖК b2" and "ул. Садовая, p2".
     * The single text fills icon, building image and debt together, so "" or "null" empties all
     * three at once.
     */
    private static UserPlaceItem place(String buildingId, String placeId, String text) {
        UserPlaceItem item = new UserPlaceItem();
        item.buildingId = buildingId;
        item.placeId = placeId;
        item.buildingTitle = "ЖК " + buildingId;
        item.address = "ул. Садовая, " + placeId;
        item.placeTypeTitle = "квартира";
        item.placeIcon = text;
        item.buildingImage = text;
        item.debtTitle = text;
        return item;
    }

    /**
     * Commit, not apply, so the preferences hold b2/p2 before the adapter is created and its rows
     * are bound.
     */
    private static RecyclerView show(List<UserPlaceItem> items, int[] clicked) {
        // The current place as the user's settings keep it.
        MyApplication.getInstance().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("currentBuilding", "b2").putString("currentPlace", "p2").commit();
        SelectPlaceAdapter adapter = new SelectPlaceAdapter(items, MyApplication.getInstance());
        // A lambda can capture only effectively final locals, so the caller's one-element array is
        // the slot that receives the position.
        adapter.setOnRecyclerViewClickListener(position -> clicked[0] = position);
        return Lists.show(adapter);
    }

    private static View view(RecyclerView list, int position, int id) {
        return Lists.row(list, position).findViewById(id);
    }

    @Test
    public void showsPlacesMarksCurrentOneAndGivesClickedPosition() throws Exception {
        // Empty texts plus isProgress, so row 0 is the one expected to show the progress bar.
        UserPlaceItem first = place("b1", "p1", "");
        first.isProgress = true;
        // Building b2 with place p2 matches the stored preferences, so row 1 is the current place,
        // with a debt text and a real picture as its icon.
        UserPlaceItem current = place("b2", "p2", "Долг 1 200 ₽");
        current.placeIcon = Lists.picture();
        int[] clicked = {-1};
        // The third place shares building b2 but has place p3, so it shows that a matching
        // building alone does not mark a row.
        RecyclerView list = show(new ArrayList<>(Arrays.asList(first, current, place("b2", "p3", ""))), clicked);

        // The stored type "квартира" is shown upper-cased.
        assertEquals("КВАРТИРА", ((TextView) view(list, 1, R.id.type)).getText().toString());
        assertEquals("ул. Садовая, p2", ((TextView) view(list, 1, R.id.address)).getText().toString());
        assertEquals("ЖК b2", ((TextView) view(list, 1, R.id.title)).getText().toString());
        // Only the row with both the current building and the current place is marked.
        assertEquals(View.INVISIBLE, view(list, 0, R.id.selected).getVisibility());
        assertEquals(View.VISIBLE, view(list, 1, R.id.selected).getVisibility());
        assertEquals(View.INVISIBLE, view(list, 2, R.id.selected).getVisibility());
        // A non-empty debt text makes debtTitle visible and is shown exactly as given.
        assertEquals(View.VISIBLE, view(list, 1, R.id.debtTitle).getVisibility());
        assertEquals("Долг 1 200 ₽", ((TextView) view(list, 1, R.id.debtTitle)).getText().toString());
        assertEquals(View.VISIBLE, view(list, 0, R.id.progressBar).getVisibility());
        // Row 1 has isProgress left at its default, and its bar is GONE rather than INVISIBLE.
        assertEquals(View.GONE, view(list, 1, R.id.progressBar).getVisibility());
        ImageView icon = (ImageView) view(list, 1, R.id.placeIcon);
        // The icon arrives after work on another thread, so Lists.waitFor runs the main looper
        // until the drawable is set, failing after 30 seconds.
        Lists.waitFor(() -> icon.getDrawable() != null);

        // The click goes through the card view, and the listener receives the adapter position 2.
        view(list, 2, R.id.card).performClick();
        assertEquals(2, clicked[0]);
    }

    @Test
    public void nullTextCountsAsNoIconImageOrDebt() {
        // The clicked slot is never read here; a new int[1] only satisfies the show signature.
        RecyclerView list = show(new ArrayList<>(Arrays.asList(place("b1", "p1", "null"), place("b1", "p2", ""))),
                new int[1]);
        for (int i = 0; i < 2; i++) {
            // Neither "null" nor "" loads an icon. The building image falls back to
            // R.drawable.no_image, which getCreatedFromResId reads back from the Robolectric
            // shadow.
            assertNull(((ImageView) view(list, i, R.id.placeIcon)).getDrawable());
            assertEquals(R.drawable.no_image,
                    shadowOf(((ImageView) view(list, i, R.id.image)).getDrawable()).getCreatedFromResId());
            assertEquals(View.GONE, view(list, i, R.id.debtTitle).getVisibility());
        }
    }
}
