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

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.talneren.superdom.R;
import ru.talneren.superdom.domain.events.BusEvent;
import ru.talneren.superdom.domain.model.public_zone.FilterTypeModel;
import ru.talneren.superdom.domain.model.public_zone.filter.FilterItemModel;
import ru.talneren.superdom.domain.model.public_zone.filter.SelectValueModel;
import ru.talneren.superdom.presentation.activity.ProjectObjectsActivity;
import ru.talneren.superdom.presentation.presenter.PZFiltersPresenter;

@RunWith(RobolectricTestRunner.class)
public class PZFiltersTest {

    private final List<BusEvent> events = new ArrayList<>();

    @Before
    public void setUp() {
        BackendStub.start();
        BackendStub.reset();
    }

    @After
    public void tearDown() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(BusEvent event) {
        events.add(event);
    }

    /** J10: open the panel, pick 2 rooms, the count drops, apply: the list shows those 9. */
    @Test
    public void panelFiltersTheList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectObjectsActivity.class)
                .putExtra("id", "1").putExtra("title", "Квартиры").putExtra("action", "offers").putExtra("categoryId", 1);
        ProjectObjectsActivity activity = Robolectric.buildActivity(ProjectObjectsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.objectsRecycler);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);

        activity.findViewById(R.id.filtersButtonContainer).performClick();
        View container = activity.findViewById(R.id.navFragmentContainer);
        assertEquals(View.VISIBLE, container.getVisibility());
        await(() -> "Показать 25 объектов".contentEquals(text(activity.findViewById(R.id.resultButtonTxt))));

        findTag(activity.findViewById(R.id.filterContainer), "2").performClick();
        await(() -> "Показать 9 объектов".contentEquals(text(activity.findViewById(R.id.resultButtonTxt))));

        activity.findViewById(R.id.resultButton).performClick();
        await(() -> list.getAdapter().getItemCount() == 9);
        assertEquals(View.GONE, container.getVisibility());
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.navFragmentContainer));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.filtersAlert).getVisibility());
    }

    /** Reset: the chosen switch and rooms are cleared and the listing's count comes back. */
    @Test
    public void resetClearsTheChoices() throws Exception {
        RecordingView view = new RecordingView();
        PZFiltersPresenter presenter = new PZFiltersPresenter("1", "offers", 1, "projectId=1&categoryId=1&rooms=2&renovation=1");
        presenter.attachView(view);
        await(() -> "Показать 2 объекта".equals(view.result));
        assertTrue(isSet(view.type));

        presenter.resetFilters();
        await(() -> "Показать 25 объектов".equals(view.result));
        assertEquals("content", view.status);
        assertFalse(isSet(view.type));
        assertTrue(view.active);
    }

    /** A failed load shows the server's message; a failed count makes the button inert. */
    @Test
    public void errorsShowAndStopApplying() throws Exception {
        RecordingView view = new RecordingView();
        PZFiltersPresenter failing = new PZFiltersPresenter("1", "unknown", 1, "");
        failing.attachView(view);
        await(() -> "Неизвестный раздел".equals(view.status));

        RecordingView counted = new RecordingView();
        PZFiltersPresenter presenter = new PZFiltersPresenter("1", "offers", 1, "");
        presenter.attachView(counted);
        await(() -> counted.active);
        presenter.onUpdateError("Сервер недоступен", "timeout");
        assertEquals("Сервер недоступен", counted.result);
        assertFalse(counted.active);
        EventBus.getDefault().register(this);
        presenter.showResults();
        assertTrue(events.isEmpty());
    }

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

    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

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
