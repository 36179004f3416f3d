/*
 * Drives ProjectObjectsActivity, the paged offer listing, under Robolectric: the first page,
 * paging on scroll or on demand, the empty and error states, promotion and new-filter modes,
 * sorting that keeps the filter query, and opening details together with the results they return.
 * open() builds each screen, keeps its controller in opened, binds the view binding to the shown
 * layout and waits until the content or the error layout is visible. Rows are read by binding a
 * fresh view holder through the adapter, so the checks do not depend on which rows are laid out.
 * Filter results reach the screen as HIDE_FILTER_SHOW_OFFERS_RESULTS events posted on the default
 * EventBus.
 */
package ru.talneren.superdom.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ru.talneren.superdom.data.Backend;
import ru.talneren.superdom.data.http.items.FiltersButtonItem;
import ru.talneren.superdom.data.http.model.response.item.ModalFilterItem;
import ru.talneren.superdom.databinding.ActivityProjectObjectsBinding;
import ru.talneren.superdom.databinding.ProjectObjectItemBinding;
import ru.talneren.superdom.domain.events.BusEvent;
import ru.talneren.superdom.domain.events.BusEventType;

@RunWith(RobolectricTestRunner.class)
public class ProjectObjectsActivityTest {

    /**
     * The screen from the latest open(); earlier screens stay alive until tearDown.
     */
    private ProjectObjectsActivity activity;
    private ActivityProjectObjectsBinding b;
    /**
     * Controllers of every screen opened in this test, including screens replaced by later open()
     * calls.
     */
    private final List<ActivityController<ProjectObjectsActivity>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // Called before each test, so every listing starts from the same data and page counts.
        Backend.fresh();
    }

    /**
     * Runs what clicks left posted (ButterKnife's static re-enable of clicks) and destroys the
     * screens, which takes them off the static EventBus: later tests' filter events must not reach them.
     */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        // Each controller goes through pause, stop and destroy in that lifecycle order.
        for (ActivityController<ProjectObjectsActivity> controller : opened) controller.pause().stop().destroy();
    }

    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), ProjectObjectsActivity.class);
    }

    private static Intent project(String id, String action, int categoryId) {
        // The title given here is expected back as the page title; the action and categoryId pick
        // the listing.
        return intent().putExtra("id", id).putExtra("title", "Квартиры").putExtra("action", action).putExtra("categoryId", categoryId);
    }

    private void open(Intent intent) throws Exception {
        ActivityController<ProjectObjectsActivity> controller = Robolectric.buildActivity(ProjectObjectsActivity.class, intent).setup();
        // The controller is kept so tearDown can destroy this screen even after a later open()
        // replaces activity.
        opened.add(controller);
        activity = controller.get();
        b = ActivityProjectObjectsBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        loaded();
    }

    private void loaded() throws Exception {
        // Either layout ends the wait, so this also serves reloads after an update click or a
        // filter event.
        Backend.await(() -> b.contentLayout.getVisibility() == View.VISIBLE || b.errorLayout.getVisibility() == View.VISIBLE);
    }

    private int count() {
        return b.objectsRecycler.getAdapter().getItemCount();
    }

    @SuppressWarnings("unchecked")
    private ProjectObjectItemBinding row(int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = b.objectsRecycler.getAdapter();
        // A fresh holder of view type 0 is bound at the given position, so rows off screen can be
        // read too; every row is assumed to use type 0.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(b.objectsRecycler, 0);
        adapter.bindViewHolder(holder, position);
        return ProjectObjectItemBinding.bind(holder.itemView);
    }

    private void scroll() {
        // Measures and lays the list out at 1080×1920 first, so it has rows and can scroll; the
        // 10-pixel scroll then asks for the next page.
        b.objectsRecycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        b.objectsRecycler.layout(0, 0, 1080, 1920);
        b.objectsRecycler.scrollBy(0, 10);
    }

    @Test
    public void pagesAsTheListScrolls() throws Exception {
        open(project("1", "offers", 1));
        assertEquals("Квартиры", b.pageTitle.getText().toString());
        // Pages hold ten offers: one scroll shows the pagination bar and grows the list to 20, and
        // the bar hides once that page arrives.
        assertEquals(10, count());
        assertEquals("1-комнатная квартира", row(0).projectTitle.getText().toString());
        scroll();
        assertEquals(View.VISIBLE, b.paginationProgressBar.getVisibility());
        Backend.await(() -> count() == 20);
        assertEquals(View.GONE, b.paginationProgressBar.getVisibility());

        // Project "2" with category 3 has no offers and shows the placeholder.
        open(project("2", "offers", 3));
        assertEquals(View.VISIBLE, b.placeholderLayout.getVisibility());
        assertEquals("Ничего не найдено", b.placeholderTitle.getText().toString());

        // An unknown action fails to load; setting the action to "offers" before the update click
        // proves the retry uses the presenter's current action.
        open(project("1", "unknown", 1));
        assertEquals(View.VISIBLE, b.errorLayout.getVisibility());
        activity.presenter.setAction("offers");
        b.updateButton.performClick();
        loaded();
        assertEquals(View.VISIBLE, b.contentLayout.getVisibility());
        assertEquals(10, count());
    }

    @Test
    public void pagingStopsAfterTheLastPage() throws Exception {
        open(project("1", "offers", 1));
        // Pages bring 10, 10 and 5 offers; after the short page a further call shows no progress
        // and adds nothing, leaving 25.
        activity.presenter.loadPagination();
        Backend.await(() -> count() == 20);
        activity.presenter.loadPagination();
        Backend.await(() -> count() == 25);
        activity.presenter.loadPagination();
        assertEquals(View.GONE, b.paginationProgressBar.getVisibility());
        assertEquals(25, count());
    }

    @Test
    public void promotionMode() throws Exception {
        // Promotion mode takes its title from the extra, hides the filters button and keeps
        // sorting.
        open(intent().putExtra(ProjectObjectsActivity.IS_PROMOTION_OPEN, true).putExtra("id", "1").putExtra("title", "Скидка 5%"));
        assertEquals("Скидка 5%", b.pageTitle.getText().toString());
        assertEquals(7, count());
        assertEquals(View.GONE, b.filtersButtonContainer.getVisibility());
        assertEquals(View.VISIBLE, b.sortButtonContainer.getVisibility());
    }

    @Test
    public void newFilterModeAndFiltersButtonCloses() throws Exception {
        ArrayList<FiltersButtonItem> options = new ArrayList<>(Arrays.asList(
                new FiltersButtonItem("Сначала дешевле", "price_asc", false), new FiltersButtonItem("Сначала дороже", "price_desc", true)));
        ArrayList<ModalFilterItem> sorts = new ArrayList<>(Arrays.asList(new ModalFilterItem("Цена", options)));
        open(intent().putExtra(ProjectObjectsActivity.IS_NEW_FILTER_OPEN, true)
                .putExtra(ProjectObjectsActivity.QUERY, "projectId=1&categoryId=2").putExtra(ProjectObjectsActivity.SORTS, sorts));
        assertEquals("Помещения", b.pageTitle.getText().toString());
        assertEquals(4, count());
        // Four rows come back; rows 0, 1 and 3 must not rise in price.
        assertTrue(price(0) >= price(1) && price(1) >= price(3));
        b.filtersButtonContainer.performClick();
        // In this mode the filters button closes the screen.
        assertTrue(activity.isFinishing());
    }

    private long price(int position) {
        // Drops every non-digit, so a price shown as "560 000 ₽" becomes 560000.
        return Long.parseLong(row(position).price.getText().toString().replaceAll("\\D", ""));
    }

    @Test
    public void sortKeepsTheFilterQuery() throws Exception {
        open(project("1", "offers", 1));
        b.filtersButtonContainer.performClick();
        // Idles so the filter screen opened by the click is in place before its result event is
        // posted.
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().post(new BusEvent(BusEventType.HIDE_FILTER_SHOW_OFFERS_RESULTS)
                .putValue("project_filter_query", "projectId=1&categoryId=2"));
        loaded();
        // The query with categoryId=2 narrows the list to four rows, marks the filters as set and
        // hides the filter container without closing the screen.
        Backend.await(() -> count() == 4);
        assertEquals(View.VISIBLE, b.filtersAlert.getVisibility());
        assertEquals(View.GONE, b.navFragmentContainer.getVisibility());
        assertFalse(activity.isFinishing());

        b.sortButtonContainer.performClick();
        // The sort dialog is the latest shown dialog; its options are checkboxes found by title
        // anywhere in the window's view tree.
        CheckBox desc = option((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Сначала дороже");
        desc.performClick();
        // Choosing descending keeps the four filtered rows: dearest 560000 first, cheapest 380000
        // last.
        Backend.await(() -> count() == 4 && price(0) == 560000);
        assertEquals(380000, price(3));

        // A query back at this listing's own keys sets no filter, so the mark goes.
        b.filtersButtonContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().post(new BusEvent(BusEventType.HIDE_FILTER_SHOW_OFFERS_RESULTS)
                .putValue("project_filter_query", "projectId=1&categoryId=1"));
        Backend.await(() -> count() == 10);
        assertEquals(View.GONE, b.filtersAlert.getVisibility());
    }

    private static CheckBox option(ViewGroup group, String title) {
        // Depth-first search; returns the first checkbox whose text equals the title, or null when
        // none does.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CheckBox && title.contentEquals(((CheckBox) child).getText()))
                return (CheckBox) child;
            if (child instanceof ViewGroup) {
                CheckBox found = option((ViewGroup) child, title);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    @Test
    public void tapOpensDetailsAndResultsComeBack() throws Exception {
        open(project("1", "offers", 1));
        // Tapping a row starts the details screen with that offer's id as targetId and the
        // listing's id as projectId.
        row(0).card.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProjectObjectDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("101", details.getStringExtra("targetId"));
        assertEquals("1", details.getStringExtra("projectId"));

        // Result 100 with isBookingProceed set shows the progress layout and reloads the first
        // page.
        shadowOf(activity).receiveResult(details, 100, new Intent().putExtra("isBookingProceed", true));
        assertEquals(View.VISIBLE, b.progressLayout.getVisibility());
        loaded();
        assertEquals(10, count());

        // Result 111 is passed on as this screen's own result, and the screen finishes.
        shadowOf(activity).receiveResult(details, 111, null);
        assertEquals(111, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherResultsAreIgnored() throws Exception {
        open(project("1", "offers", 1));
        row(0).card.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        // Result 100 without isBookingProceed and result 0 cause neither a reload nor a finish.
        shadowOf(activity).receiveResult(details, 100, null);
        shadowOf(activity).receiveResult(details, 0, null);
        assertNotEquals(View.VISIBLE, b.progressLayout.getVisibility());
        assertFalse(activity.isFinishing());
    }
}
