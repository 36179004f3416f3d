/*
 * Drives ProjectDetailsActivity under Robolectric against the test backend, which is reset before
 * each test. open starts the activity for an id, binds its root view and waits until content or
 * error shows; the asserts then read the bound views and the intents the activity started. Ids 1
 * and 2 are projects with different data, and 999 ends on the error screen. The last test reaches
 * the presenter's model listener by reflection and feeds it hand-made answers.
 */
package ru.talneren.superdom.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.Backend;
import ru.talneren.superdom.databinding.ActivityProjectDetailsBinding;
import ru.talneren.superdom.presentation.fragment.global.PhotoSliderFragment;
import ru.talneren.superdom.presentation.model.ProjectDetailsModel;
import ru.talneren.superdom.presentation.model.SliderPhotoModel;

@RunWith(RobolectricTestRunner.class)
public class ProjectDetailsActivityTest {

    private ProjectDetailsActivity activity;
    private ActivityProjectDetailsBinding b;

    @Before
    public void setUp() {
        // Fresh backend data for each test, so no test sees state left by another.
        Backend.fresh();
    }

    private void open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectDetailsActivity.class).putExtra("id", id);
        // setup() takes the activity through create, start, resume and visible before the wait
        // below.
        activity = Robolectric.buildActivity(ProjectDetailsActivity.class, intent).setup().get();
        // The layout's root is the first child of the content frame, and binding it gives typed
        // access to its views.
        b = ActivityProjectDetailsBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Either view becoming visible ends the wait, so each caller checks which one showed.
        Backend.await(() -> b.contentLayout.getVisibility() == View.VISIBLE || b.errorLayout.getVisibility() == View.VISIBLE);
    }

    private Intent next() {
        // Each call pops the next recorded started intent and returns null when none is left, so
        // it sees only starts since the previous call.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsProjectWithCallAndErrorUpdate() throws Exception {
        open("1");
        assertEquals("ЖК Северный парк", b.titleText.getText().toString());
        assertEquals("Москва, Ленинградское шоссе, 57", b.addressText.getText().toString());
        assertEquals("Речной вокзал", b.undergroundText.getText().toString());
        assertEquals(View.VISIBLE, b.metroLay.getVisibility());
        // The call button starts a dial intent rather than placing the call.
        b.callButton.performClick();
        Intent dial = next();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+74951234567", dial.getData().toString());

        // Each open builds a new activity and replaces both activity and b.
        open("2");
        assertEquals(View.GONE, b.metroLay.getVisibility());

        open("999");
        assertEquals(View.VISIBLE, b.errorLayout.getVisibility());
        // Pointing the presenter at a valid id before retrying lets the update button bring the
        // content back.
        activity.presenter.setTargetId("1");
        b.updateButton.performClick();
        Backend.await(() -> b.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals("ЖК Северный парк", b.titleText.getText().toString());
    }

    @Test
    public void tilesOpenTheObjectsList() throws Exception {
        open("1");
        assertEquals(3, b.tileContainer.getChildCount());
        b.tileContainer.getChildAt(0).findViewById(R.id.lay).performClick();
        Intent list = next();
        assertEquals(ProjectObjectsActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("1", list.getStringExtra("id"));
        assertEquals("Квартиры", list.getStringExtra("title"));
        assertEquals("offers", list.getStringExtra("action"));
        // The default 0 differs from the expected 1, so a missing extra fails this check.
        assertEquals(1, list.getIntExtra("categoryId", 0));

        // The third tile starts no activity, so next() returns null.
        b.tileContainer.getChildAt(2).findViewById(R.id.lay).performClick();
        assertNull(next());
    }

    @Test
    public void sectionsExpandDocumentsOpenOfficesAsCards() throws Exception {
        open("1");
        // Sections start collapsed, and each click on an option toggles its container; project 1
        // has four characteristic rows.
        assertEquals(View.GONE, b.charactersContainer.getVisibility());
        b.charactersOption.performClick();
        assertEquals(View.VISIBLE, b.charactersContainer.getVisibility());
        assertEquals(4, b.charactersContainer.getChildCount());
        b.charactersOption.performClick();
        assertEquals(View.GONE, b.charactersContainer.getVisibility());

        b.documentsOption.performClick();
        assertEquals(2, b.documentsContainer.getChildCount());
        // A document row opens its file URL with ACTION_VIEW, and the URL points at the test
        // backend's files path.
        b.documentsContainer.getChildAt(0).findViewById(R.id.layout).performClick();
        Intent doc = next();
        assertEquals(Intent.ACTION_VIEW, doc.getAction());
        assertTrue(doc.getData().toString().startsWith("http://127.0.0.1:8089/files/"));

        b.officeOption.performClick();
        assertEquals(View.VISIBLE, b.officeSales.getVisibility());
        // Project 1's two offices show raised cards and a plural title, while project 2's single
        // office below shows a flat card and a singular title.
        assertTrue(officeRow(0).getCardElevation() > 0);
        assertEquals(2, b.officeSales.getAdapter().getItemCount());
        assertEquals("Офисы продаж", officeTitle());

        open("2");
        // Project 2 has no documents, so its option is hidden.
        assertEquals(View.GONE, b.documentsOption.getVisibility());
        assertEquals(1, b.officeSales.getAdapter().getItemCount());
        assertEquals(0f, officeRow(0).getCardElevation(), 0f);
        assertEquals("Офис продаж", officeTitle());
    }

    private String officeTitle() {
        return ((TextView) b.officeOption.getChildAt(0)).getText().toString();
    }

    /**
     * Creates and binds a throwaway holder of view type 0, so a row's card can be inspected
     * without the RecyclerView laying it out.
     */
    @SuppressWarnings("unchecked")
    private CardView officeRow(int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = b.officeSales.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(b.officeSales, 0);
        adapter.bindViewHolder(holder, position);
        return (CardView) holder.itemView;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void promotionTagAndImageSlider() throws Exception {
        open("1");
        // Tags sit inside row views, so the first tag is the first child of the first row.
        ViewGroup firstRow = (ViewGroup) b.tagsContainer.getChildAt(0);
        firstRow.getChildAt(0).performClick();
        Intent promotions = next();
        assertEquals(PromotionActivity.class.getName(), promotions.getComponent().getClassName());
        assertEquals("1", promotions.getStringExtra("id"));

        RecyclerView.Adapter<RecyclerView.ViewHolder> images = b.imagesRecycler.getAdapter();
        // With three images, the placeholder stays hidden.
        assertEquals(3, images.getItemCount());
        assertEquals(View.GONE, b.imagePlaceholder.getVisibility());
        RecyclerView.ViewHolder holder = images.createViewHolder(b.imagesRecycler, 0);
        // Clicking the row bound at position 1 should open the slider at that same index.
        images.bindViewHolder(holder, 1);
        holder.itemView.performClick();
        // Idling the main looper lets the fragment transaction commit before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment slider = activity.getSupportFragmentManager().findFragmentById(R.id.full_screen_img_container);
        assertTrue(slider instanceof PhotoSliderFragment);
        assertEquals(1, ((SliderPhotoModel) slider.requireArguments().getSerializable("img_urls")).getPosition());

        // Back removes the slider fragment first and leaves the activity running.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.full_screen_img_container));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void mapOpensAndBackClosesMapThenPage() throws Exception {
        open("1");
        // The addresses card opens the map overlay; the close button or a first back press hides
        // it, and only a second back finishes the activity.
        b.addressesCardClick.performClick();
        assertEquals(View.VISIBLE, b.mapLayout.getVisibility());
        b.closeMapButton.performClick();
        assertEquals(View.GONE, b.mapLayout.getVisibility());

        b.addressesCardClick.performClick();
        activity.onBackPressed();
        assertEquals(View.GONE, b.mapLayout.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Keys the stand-in always sends: without tiles, features, files, tags or offices each section
     * hides, and no images show the placeholder. Four or more tiles shrink their cards.
     */
    @Test
    public void missingSectionsHideAndFourTilesShrink() throws Exception {
        open("1");
        // Card width with project 1's three tiles, used as the reference for the shrink check.
        int fullWidth = tileCard(0).getLayoutParams().width;
        open("999");
        // Reads the presenter's private model field, then that model's listener field, so answers
        // can go straight to the completion path without the backend.
        ProjectDetailsModel.OnLoadDataCompleteListener listener =
                (ProjectDetailsModel.OnLoadDataCompleteListener) field(field(activity.presenter, "model"), "listener");
        // Holds only these keys, with every optional section key left out.
        String keys = "\"title\":\"T\",\"address\":\"A\",\"metro\":\"\",\"description\":\"\","
                + "\"phoneNumber\":\"1\",\"latitude\":1,\"longitude\":2,\"images\":[]";
        // Calls the completion listener directly on the test thread with the hand-made answer.
        listener.onComplete(new JSONObject("{\"data\":{" + keys + "}}"));
        assertEquals(View.VISIBLE, b.contentLayout.getVisibility());
        assertEquals(View.GONE, b.tileContainer.getVisibility());
        assertEquals(View.GONE, b.charactersOption.getVisibility());
        assertEquals(View.GONE, b.documentsOption.getVisibility());
        assertEquals(View.GONE, b.officeOption.getVisibility());
        assertEquals(View.GONE, b.tagsContainer.getVisibility());
        assertEquals(View.VISIBLE, b.imagePlaceholder.getVisibility());

        String tile = "{\"icon\":\"http://127.0.0.1:8089/img/t.png\",\"title\":\"T\",\"subtitle\":\"S\"}";
        listener.onComplete(new JSONObject("{\"data\":{" + keys + ",\"tiles\":[" + tile + "," + tile + "," + tile + "," + tile + "]}}"));
        assertEquals(4, b.tileContainer.getChildCount());
        // With four tiles, the width is divided by 1.2 and truncated; e.g. 300 becomes 250.
        assertEquals((int) (fullWidth / 1.2), tileCard(3).getLayoutParams().width);
    }

    private View tileCard(int position) {
        return b.tileContainer.getChildAt(position).findViewById(R.id.card);
    }

    /**
     * Looks only at fields declared on the object's own class, ignoring access checks; an
     * inherited field throws NoSuchFieldException.
     */
    private static Object field(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
