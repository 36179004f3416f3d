/*
 * Checks the promotion screen under Robolectric against Backend, which is reset with Backend.fresh
 * before each test. Each case builds PromotionActivity from an intent made by the activity's
 * companion and binds ActivityPromotionBinding to the view the activity already shows. Views are
 * read only after the condition handed to Backend.await holds on them. One test reads the
 * promotion list and follows a tapped row into ProjectObjectsActivity in promotion mode. The other
 * covers an offer with no promotions, which shows the placeholder, and a project that ends on the
 * error layout.
 */
package ru.talneren.superdom.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.Backend;
import ru.talneren.superdom.databinding.ActivityPromotionBinding;

@RunWith(RobolectricTestRunner.class)
public class PromotionActivityTest {

    @Before
    public void setUp() {
        // Runs before every test, ahead of any activity being built, so no case depends on what an
        // earlier case left in Backend.
        Backend.fresh();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void listsPromotionsAndOpensOneInPromotionMode() throws Exception {
        // The assertions below expect offer "101" to carry exactly two promotions, with "Скидка 5%
        // на квартиры" first.
        Intent intent = PromotionActivity.Companion.getActivityIntentOfferPromotion(RuntimeEnvironment.getApplication(), "101");
        PromotionActivity activity = Robolectric.buildActivity(PromotionActivity.class, intent).setup().get();
        // The activity sets its own content view, so the binding wraps the first child of
        // android.R.id.content. A fresh inflation would hold views the activity never updates.
        ActivityPromotionBinding b = ActivityPromotionBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // The list and its adapter are read only once contentLayout is visible, so the item count
        // is taken after the promotions have been shown.
        Backend.await(() -> b.contentLayout.getVisibility() == View.VISIBLE);

        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = b.rvPromotionList.getAdapter();
        assertEquals(2, adapter.getItemCount());
        // The adapter is driven by hand: view type 0 and position 0 bind the first promotion into
        // a new holder outside any layout pass, so its title and click can be checked without
        // measuring the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(b.rvPromotionList, 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals("Скидка 5% на квартиры", ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
        // The click starts an activity through the Robolectric shadow, and getNextStartedActivity
        // hands back that intent so its target and extras can be checked.
        holder.itemView.performClick();

        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectObjectsActivity.class.getName(), list.getComponent().getClassName());
        // The default is false, so this fails both when the extra is missing and when it is false.
        assertTrue(list.getBooleanExtra(ProjectObjectsActivity.IS_PROMOTION_OPEN, false));
        // The id "1" and the title are those of the promotion bound at position 0 above.
        assertEquals("1", list.getStringExtra("id"));
        assertEquals("Скидка 5% на квартиры", list.getStringExtra("title"));
    }

    @Test
    public void emptyListAndErrorLayout() throws Exception {
        // Offer "103" is expected to give an empty list: the content layout shows, with the
        // placeholder visible inside it.
        ActivityPromotionBinding b = open(PromotionActivity.Companion.getActivityIntentOfferPromotion(RuntimeEnvironment.getApplication(), "103"));
        assertEquals(View.VISIBLE, b.contentLayout.getVisibility());
        assertEquals(View.VISIBLE, b.placeholderLayout.getVisibility());

        // A project intent this time, for "999", which is expected to end on the error layout
        // rather than on content.
        b = open(PromotionActivity.Companion.getActivityIntentProjectPromotion(RuntimeEnvironment.getApplication(), "999"));
        assertEquals(View.VISIBLE, b.errorLayout.getVisibility());
    }

    /**
     * Same build-and-bind steps as the first test, but the condition accepts either layout,
     * because the error case never makes the content layout visible.
     */
    private static ActivityPromotionBinding open(Intent intent) throws Exception {
        PromotionActivity activity = Robolectric.buildActivity(PromotionActivity.class, intent).setup().get();
        ActivityPromotionBinding b = ActivityPromotionBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        Backend.await(() -> b.contentLayout.getVisibility() == View.VISIBLE || b.errorLayout.getVisibility() == View.VISIBLE);
        return b;
    }
}
