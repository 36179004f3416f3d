/*
 * Exercises the public-zone filter panel against Backend, both through ProjectObjectsActivity and
 * through PZFiltersPresenter with a recording PZFiltersView. The activity tests open project 1's
 * flats, open the panel, tap tags and a switch, and follow the count on the result button. One of
 * them reorders the count answers through an RxJava scheduler hook. The presenter tests cover
 * reset and the two error paths. The test object subscribes to the default EventBus only where a
 * posted BusEvent is checked. tearDown resets RxJava hooks, drains the main looper, destroys the
 * screen and unregisters, in that order.
 */
package ru.talneren.superdom.presentation.fragment.publiczone.filters;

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

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.Backend;
import ru.talneren.superdom.domain.events.BusEvent;
import ru.talneren.superdom.domain.model.public_zone.FilterTypeModel;
import ru.talneren.superdom.domain.model.public_zone.filter.FilterItemModel;
import ru.talneren.superdom.domain.model.public_zone.filter.SelectValueModel;
import ru.talneren.superdom.presentation.activity.ProjectObjectsActivity;
import ru.talneren.superdom.presentation.presenter.PZFiltersPresenter;

@RunWith(RobolectricTestRunner.class)
public class PZFiltersTest {

    /**
     * Filled by onEvent only after the test registers itself, in the order events are posted.
     */
    private final List<BusEvent> events = new ArrayList<>();
    /**
     * Kept so tearDown can pause, stop and destroy the activity the test opened.
     */
    private ActivityController<ProjectObjectsActivity> screen;

    @Before
    public void setUp() {
        Backend.fresh();
    }

    /** Destroys the list screen, which takes it off the static EventBus, after running what clicks left posted. */
    @After
    public void tearDown() {
        // Resets any IO scheduler hook left behind, for example when a test fails before its own
        // reset, so work run by the idle below and later tests use the normal schedulers.
        RxJavaPlugins.reset();
        shadowOf(Looper.getMainLooper()).idle();
        if (screen != null) screen.pause().stop().destroy();
        // Only some tests register with the bus, so unregistering is guarded by isRegistered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(BusEvent event) {
        events.add(event);
    }

    /**
     * The panel opens and back closes it; 2 rooms, Корпус 2 and the renovation switch each
     * update the count; apply: the list shows that one object and the filters mark.
     */
    @Test
    public void panelFiltersTheList() throws Exception {
        ProjectObjectsActivity activity = openFlats();
        RecyclerView list = activity.findViewById(R.id.objectsRecycler);
        // Before any filter, the flats list is expected to hold 10 items.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);

        View container = activity.findViewById(R.id.navFragmentContainer);
        activity.findViewById(R.id.filtersButtonContainer).performClick();
        // Idling the main looper lets the panel's posted work run before its visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        // Back closes the panel and leaves the activity running, which the isFinishing check
        // confirms.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, container.getVisibility());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.filtersButtonContainer).performClick();
        // The count narrows with each choice: 25 in all, 9 with two rooms, 4 in Корпус 2 and 1
        // with the renovation switch. The button text follows the count's plural form: объектов,
        // объекта, объект.
        result(activity, "Показать 25 объектов");
        findTag(activity.findViewById(R.id.filterContainer), "2").performClick();
        result(activity, "Показать 9 объектов");
        findTag(activity.findViewById(R.id.filterContainer), "Корпус 2").performClick();
        result(activity, "Показать 4 объекта");
        switchOf(activity.findViewById(R.id.filterContainer), "С отделкой").performClick();
        result(activity, "Показать 1 объект");

        // Applying reloads the list with the single object, hides the container, removes the
        // fragment and shows the filters mark.
        activity.findViewById(R.id.resultButton).performClick();
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, container.getVisibility());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.navFragmentContainer));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.filtersAlert).getVisibility());
    }

    /**
     * Quick taps on and off a rooms tag, whose count answers come back newest first: the count
     * and the query that the result button posts are those of the final selection (no tag).
     */
    @Test
    public void quickTapsKeepTheLatestCount() throws Exception {
        ProjectObjectsActivity activity = openFlats();
        activity.findViewById(R.id.filtersButtonContainer).performClick();
        result(activity, "Показать 25 объектов");

        // Schedulers.from(requests::push) turns each IO task into a push onto a stack, so no count
        // request runs until it is popped. Popping runs the newest request first, so the answer
        // for the final state arrives before the stale ones.
        Deque<Runnable> requests = new ArrayDeque<>();
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(requests::push));
        View tag = findTag(activity.findViewById(R.id.filterContainer), "2");
        // Six taps, an even number, leave the "2" tag unselected.
        for (int i = 0; i < 6; i++) tag.performClick();
        Thread answers = new Thread(() -> {
            while (!requests.isEmpty()) requests.pop().run();
        });
        answers.start();
        // The join makes every answer finish before the hook is reset and the looper drained, so
        // no stale answer can land after the checks.
        answers.join();
        RxJavaPlugins.reset();
        result(activity, "Показать 25 объектов");
        shadowOf(Looper.getMainLooper()).idle();
        // The text is read again after the idle, so a stale answer delivered later cannot have
        // replaced the 25-object count.
        assertEquals("Показать 25 объектов", text(activity.findViewById(R.id.resultButtonTxt)).toString());

        EventBus.getDefault().register(this);
        activity.findViewById(R.id.resultButton).performClick();
        // The first posted event's "project_filter_query" value must hold no rooms parameter,
        // matching the final selection.
        assertFalse(((String) events.get(0).getValue("project_filter_query")).contains("rooms"));
    }

    /** The flats of project 1, as the project screen opens them. */
    private ProjectObjectsActivity openFlats() {
        // The same extras the project screen would send. categoryId is put as an int.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectObjectsActivity.class)
                .putExtra("id", "1").putExtra("title", "Квартиры").putExtra("action", "offers").putExtra("categoryId", 1);
        screen = Robolectric.buildActivity(ProjectObjectsActivity.class, intent).setup();
        return screen.get();
    }

    private static void result(ProjectObjectsActivity activity, String title) throws InterruptedException {
        // getText may return a Spannable, hence contentEquals. text() turns a missing view into
        // "", so the condition stays false instead of throwing before the panel exists.
        Backend.await(() -> title.contentEquals(text(activity.findViewById(R.id.resultButtonTxt))));
    }

    /** Reset: the chosen switch and rooms are cleared and the listing's count comes back. */
    @Test
    public void resetClearsTheChoices() throws Exception {
        RecordingView view = new RecordingView();
        // The presenter starts from a query with rooms=2 and renovation=1, which should give a
        // count of 2 and mark some filter as set.
        PZFiltersPresenter presenter = new PZFiltersPresenter("1", "offers", 1, "projectId=1&categoryId=1&rooms=2&renovation=1");
        presenter.attachView(view);
        Backend.await(() -> "Показать 2 объекта".equals(view.result));
        assertTrue(isSet(view.type));

        // After reset the count returns to 25, the content shows, no filter or value is set and
        // the button is active again.
        presenter.resetFilters();
        Backend.await(() -> "Показать 25 объектов".equals(view.result));
        assertEquals("content", view.status);
        assertFalse(isSet(view.type));
        assertTrue(view.active);
    }

    /** A failed load shows the server's message; a failed count makes the button inert. */
    @Test
    public void errorsShowAndStopApplying() throws Exception {
        RecordingView view = new RecordingView();
        // The unknown action "unknown" is expected to end in showError with the text "Неизвестный
        // раздел".
        PZFiltersPresenter failing = new PZFiltersPresenter("1", "unknown", 1, "");
        failing.attachView(view);
        Backend.await(() -> "Неизвестный раздел".equals(view.status));

        RecordingView counted = new RecordingView();
        PZFiltersPresenter presenter = new PZFiltersPresenter("1", "offers", 1, "");
        presenter.attachView(counted);
        // Waits until the first count has made the button active, so the injected error replaces a
        // finished count.
        Backend.await(() -> counted.active);
        // onUpdateError is called directly. The button then shows the first argument as its title
        // and goes inactive.
        presenter.onUpdateError("Сервер недоступен", "timeout");
        assertEquals("Сервер недоступен", counted.result);
        assertFalse(counted.active);
        EventBus.getDefault().register(this);
        // With the button inactive, showResults posts nothing even though the test is now
        // registered.
        presenter.showResults();
        assertTrue(events.isEmpty());
    }

    /**
     * A filter type counts as set if any of its filters is checked or any of their values is
     * selected. A type with no filters gives false.
     */
    private static boolean isSet(FilterTypeModel type) {
        for (FilterItemModel filter : type.getFilters()) {
            if (filter.getChecked()) return true;
            for (SelectValueModel value : filter.getValues()) if (value.getSelected()) return true;
        }
        return false;
    }

    private static CharSequence text(TextView view) {
        return view == null ? "" : view.getText();
    }

    /**
     * Depth-first search for the first view with id tag and the given text. It returns null if
     * there is none, so a missing tag fails at performClick.
     */
    private static View findTag(ViewGroup group, String title) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() == R.id.tag && title.contentEquals(((TextView) child).getText())) return child;
            if (child instanceof ViewGroup) {
                View found = findTag((ViewGroup) child, title);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Scans direct children only, returning the switch of the first row that has one and the
     * matching title.
     */
    private static View switchOf(ViewGroup rows, String title) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            TextView rowTitle = row.findViewById(R.id.title);
            if (row.findViewById(R.id.switchButton) != null && title.contentEquals(rowTitle.getText()))
                return row.findViewById(R.id.switchButton);
        }
        return null;
    }

    /**
     * Keeps only the latest call of each kind. status holds "progress", "content" or the error
     * text. showResultProgress sets result to null, so an await on a title cannot be met by the
     * previous one.
     */
    private static class RecordingView implements PZFiltersView {
        String status;
        String result;
        boolean active;
        FilterTypeModel type;

        @Override public void showProgress() { status = "progress"; }
        @Override public void showContent() { status = "content"; }
        @Override public void showError(String message) { status = message; }
        @Override public void showTypes(List<String> titles, int selected) { }
        @Override public void showFilters(FilterTypeModel type) { this.type = type; }
        @Override public void showResult(String title, boolean active) { result = title; this.active = active; }
        @Override public void showResultProgress() { result = null; }
        @Override public void close() { }
    }
}
