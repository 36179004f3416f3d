/*
 * Drives ProjectObjectDetailsActivity under Robolectric and checks what the offer screen does:
 * loading by id, by deep link or after an error, favourites, sharing, the callback, call, book,
 * pay and cancel buttons, the renovation sheet, the photo slider, and the result codes handed back
 * to the caller. Each test opens the screen through open(), which builds it, binds the view
 * binding to the shown layout and waits until either the content or the error layout is visible.
 * Tests then click views found by their text, or feed onActivityResult directly. Some also build
 * the screens the offer starts from the captured intents and run them. setUp registers this
 * instance on the default EventBus, so onEvent records every BusEvent type and tests can wait for
 * events such as UPDATE_FAVORITE.
 */
package ru.talneren.superdom.presentation.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.list.LinePagerIndicatorDecoration;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.data.Backend;
import ru.talneren.superdom.data.db.User;
import ru.talneren.superdom.databinding.ActivityProjectObjectDetailsBinding;
import ru.talneren.superdom.domain.events.BusEvent;
import ru.talneren.superdom.domain.events.BusEventType;
import ru.talneren.superdom.presentation.dialog.OfferRenovationBottomSheetDialog;
import ru.talneren.superdom.presentation.fragment.global.PhotoSliderFragment;
import ru.talneren.superdom.presentation.fragment.global.PostMessageResultFragment;
import ru.talneren.superdom.presentation.fragment.publiczone.secondary.BookingRatesFragment;
import ru.talneren.superdom.presentation.model.BaseModel;
import ru.talneren.superdom.presentation.model.BookingRatesModel;
import ru.talneren.superdom.presentation.model.RegistrationModel;

/**
 * The offer screen against the stand-in: each action it offers, then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectObjectDetailsActivityTest {

    /**
     * The screen from the latest open() call; each open replaces it, so later asserts and clicks
     * act on the newest screen only.
     */
    private ProjectObjectDetailsActivity activity;
    /**
     * Bound to the activity's own inflated root, so its fields are the very views the screen shows
     * and updates.
     */
    private ActivityProjectObjectDetailsBinding b;
    /**
     * Event types in the order they were posted during this test; it keeps growing across several
     * open() calls unless a test clears it.
     */
    private final List<BusEventType> events = new ArrayList<>();

    @Before
    public void setUp() {
        // Called before each test; later steps assume a signed-out user with no booking or
        // favourite yet, e.g. the first open shows "Забронировать".
        Backend.fresh();
        // The default bus is static, so the matching unregister in tearDown is what keeps a
        // finished test instance from collecting events of the next one.
        EventBus.getDefault().register(this);
    }

    /** Runs what clicks left posted (ButterKnife's static re-enable of clicks), so later tests can click. */
    @After
    public void tearDown() {
        idle();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this for every BusEvent posted while registered; with the default posting
     * thread mode it runs on the thread that posted.
     */
    @Subscribe
    public void onEvent(BusEvent event) {
        events.add(event.getEventType());
    }

    private void open(Intent intent) throws Exception {
        // setup() takes the screen through create, start and resume, so the presenter has already
        // begun loading when the binding is made.
        activity = Robolectric.buildActivity(ProjectObjectDetailsActivity.class, intent).setup().get();
        // The first child of android.R.id.content is the layout the activity inflated; bind()
        // wraps those existing views instead of inflating new ones.
        b = ActivityProjectObjectDetailsBinding.bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        // Waiting for either layout lets the same helper serve both an offer that loads and one
        // that fails, such as id "999".
        Backend.await(() -> b.contentLayout.getVisibility() == View.VISIBLE || b.errorLayout.getRoot().getVisibility() == View.VISIBLE);
    }

    private void open(String id) throws Exception {
        // Every test uses project "1"; only the offer id varies.
        open(new Intent(RuntimeEnvironment.getApplication(), ProjectObjectDetailsActivity.class)
                .putExtra("targetId", id).putExtra("projectId", "1"));
    }

    /** All texts shown under a view. */
    private static List<String> texts(View view) {
        // Walks depth first and adds a view's text before its children's, so the list follows
        // layout order; buttons count because they are TextViews.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    private static View find(View view, String text) {
        // contentEquals compares against any CharSequence, so styled texts match too; the first
        // match in depth-first order wins and null means no match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private void click(String text) {
        // Only the row of action buttons is searched; a missing label makes find() return null and
        // the click throws a NullPointerException.
        find(b.buttonsContainer, text).performClick();
    }

    /** Runs a started screen with its intent and the given clicks, until it finishes. */
    private <T extends AppCompatActivity> T run(Class<T> type, Intent intent, int... clicks) throws Exception {
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        // Clicks are made in the order given, each by view id on the started screen.
        for (int id : clicks) screen.findViewById(id).performClick();
        // Returns once the screen finishes, so the caller can read the result it set.
        Backend.await(screen::isFinishing);
        return screen;
    }

    private static void signIn() throws Exception {
        // Signs in with a fixed phone number; storeToken saves the token from the reply, and the
        // wait ends once User reports a non-empty token.
        new RegistrationModel().signIn("+79991234567", storeToken());
        Backend.await(() -> !new User().getToken().isEmpty());
    }

    private static void book(String offerId, int rateId) throws Exception {
        // A one-element array lets the anonymous callback set the flag while the local itself
        // stays effectively final.
        boolean[] done = {false};
        new BookingRatesModel().book(offerId, rateId, new BaseModel.JsonCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                done[0] = true;
            }

            @Override
            public void onError(String message, String details) {
                throw new AssertionError(message);
            }
        });
        Backend.await(() -> done[0]);
    }

    private static BaseModel.JsonCallback storeToken() {
        return new BaseModel.JsonCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // Expects a reply shaped {"data":{"token":...}}; a missing key surfaces as an
                    // AssertionError wrapping the JSONException.
                    new User().setToken(response.getJSONObject("data").getString("token"));
                } catch (JSONException e) {
                    throw new AssertionError(e);
                }
            }

            @Override
            public void onError(String message, String details) {
                throw new AssertionError(message);
            }
        };
    }

    private static void idle() {
        // Runs every task queued on the main looper up to now, such as posted clicks and pending
        // fragment transactions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Back until the screen finishes: the first presses remove the fragments shown (Glide's too). */
    private void leave() {
        // At most five presses, so a screen that never finishes cannot loop forever; the idle
        // after each press lets the fragment pop run before the next one.
        for (int i = 0; i < 5 && !activity.isFinishing(); i++) {
            activity.onBackPressed();
            idle();
        }
    }

    private Fragment fragment() {
        // Null while no fragment is shown; the booking rates and payment result fragments appear
        // in this container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void showsOfferWithGuestTokenDeepLinkAndErrorUpdate() throws Exception {
        open("101");
        // Loading the offer signed out obtains a guest token, kept for the check after the deep
        // link.
        String guest = new User().getUnAuthorizedToken();
        assertFalse(guest.isEmpty());
        assertEquals("5 913 000 ₽", b.price.getText().toString());
        assertEquals("36,5 м²", b.areaSize.getText().toString());
        assertEquals("ЖК Северный парк", b.buildingNameTextView.getText().toString());
        assertEquals("Корпус 1", b.corpusTextView.getText().toString());
        assertTrue(b.descriptionText.getText().toString().startsWith("Светлая квартира"));
        assertEquals("Сдача дома — IV квартал 2025 года", b.infoText.getText().toString());
        assertTrue(b.properties.getAdapter().getItemCount() > 0);
        assertTrue(b.imagesRecycler.getItemDecorationAt(0) instanceof LinePagerIndicatorDecoration);
        // Five tags fit as three plus a chip counting the remaining two ("Еще 2"); clicking that
        // chip replaces it with the two hidden tags.
        assertEquals(Arrays.asList("Скидка 5%", "Вид на парк", "Угловая", "Еще 2"), texts(b.tagsContainer));
        find(b.tagsContainer, "Еще 2").performClick();
        assertEquals(Arrays.asList("Скидка 5%", "Вид на парк", "Угловая", "Балкон", "Кладовая в подарок"), texts(b.tagsContainer));
        assertEquals(View.VISIBLE, b.shareButton.getVisibility());

        open(new Intent(Intent.ACTION_VIEW, Uri.parse("superdom://object?objectId=103&projectId=1")));
        assertEquals("13 739 000 ₽", b.price.getText().toString());
        assertEquals(View.GONE, b.shareButton.getVisibility());
        assertEquals(View.GONE, b.cardsLay.getVisibility());
        assertEquals(0, b.buttonsContainer.getChildCount());
        // The guest token is fetched once, then reused.
        assertEquals(guest, new User().getUnAuthorizedToken());

        // Offer "999" fails to load, so the error layout shows; pointing the presenter at "104"
        // before pressing update proves the retry reloads with the current target.
        open("999");
        assertEquals(View.VISIBLE, b.errorLayout.getRoot().getVisibility());
        activity.presenter.setTargetId("104");
        b.errorLayout.updateButton.performClick();
        Backend.await(() -> b.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals("6 917 000 ₽", b.price.getText().toString());
    }

    @Test
    public void favouriteAddRemoveErrorAndSignIn() throws Exception {
        open("101");
        b.favouriteButton.performClick();
        // The icon switches to filled at once on click, before the server answers; the
        // UPDATE_FAVORITE event arrives only afterwards.
        assertEquals(R.drawable.ic_favourite, shadowOf(b.favouriteButton.getDrawable()).getCreatedFromResId());
        Backend.await(() -> events.contains(BusEventType.UPDATE_FAVORITE));

        // With the target switched to "999" the next toggle fails: the icon first flips to the
        // outline, then returns to filled once the error toast shows.
        activity.presenter.setTargetId("999");
        b.favouriteButton.performClick();
        assertEquals(R.drawable.ic_favourite_add, shadowOf(b.favouriteButton.getDrawable()).getCreatedFromResId());
        Backend.await(() -> "Не удалось выполнить операцию...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.drawable.ic_favourite, shadowOf(b.favouriteButton.getDrawable()).getCreatedFromResId());
        leave();
        // RESULT_OK because the favourite state now differs from the one loaded, as the later
        // javadoc on favourites explains.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // With auth required for favourites, a click starts RegistrationActivity instead of
        // toggling; events is cleared so the later wait sees only the post-sign-in update.
        new User().setNeedAuthOnFavorites(true);
        events.clear();
        open("102");
        b.favouriteButton.performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), login.getComponent().getClassName());
        RegistrationActivity registration = Robolectric.buildActivity(RegistrationActivity.class, login).setup().get();
        ((EditText) registration.findViewById(R.id.phoneInput)).setText("+79991234567");
        registration.findViewById(R.id.signInButton).performClick();
        Backend.await(registration::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(registration).getResultCode());
        assertFalse(new User().getToken().isEmpty());
        // Request code 150 with RESULT_OK is the sign-in answer that makes the screen carry out
        // the pending add.
        activity.onActivityResult(150, Activity.RESULT_OK, null);
        Backend.await(() -> events.contains(BusEventType.UPDATE_FAVORITE));
        assertEquals(R.drawable.ic_favourite, shadowOf(b.favouriteButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void shareOpensChooserWithLink() throws Exception {
        open("101");
        b.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose text is the share link ending in the offer id.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://127.0.0.1:8089/share/offers/101", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void callbackCallAndMyPlaces() throws Exception {
        open("101");
        // An offer not yet booked shows these three buttons, in this order.
        assertEquals(Arrays.asList("Обратный звонок", "Забронировать", "Позвонить"), texts(b.buttonsContainer));
        click("Обратный звонок");
        Intent callback = shadowOf(activity).getNextStartedActivity();
        // The callback form is started with the offer id, and is then built from that same intent
        // to send a name and phone.
        assertEquals("101", callback.getStringExtra("offerId"));
        CallbackBookingActivity form = Robolectric.buildActivity(CallbackBookingActivity.class, callback).setup().get();
        ((EditText) form.findViewById(R.id.nameInput)).setText("Иван");
        ((EditText) form.findViewById(R.id.phoneInput)).setText("+79991234567");
        form.findViewById(R.id.sendButton).performClick();
        TextView answer = form.findViewById(R.id.answerText);
        Backend.await(() -> answer.getText().toString().startsWith("Заявка принята"));

        click("Позвонить");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        // Calling only opens the dialer with a tel: URI; no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+74951234567", dial.getData().toString());

        // After signing in and booking offer 101 at rate 1, reopening it shows "Мои помещения",
        // which finishes with code 111 and posts OPEN_PROFILE_TAB.
        signIn();
        book("101", 1);
        open("101");
        click("Мои помещения");
        assertEquals(111, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertTrue(events.contains(BusEventType.OPEN_PROFILE_TAB));
    }

    @Test
    public void bookingSignsInThenBooksAndLeavesToMyPlaces() throws Exception {
        open("101");
        click("Забронировать");
        Intent login = shadowOf(activity).getNextStartedActivity();
        // Booking while signed out starts sign-in with both allowGoBack and fromBooking set.
        assertTrue(login.getBooleanExtra("allowGoBack", false) && login.getBooleanExtra("fromBooking", false));
        signIn();
        // Request code 2 with RESULT_OK after sign-in opens BookingRatesFragment; the wait also
        // needs one rate row to be drawn.
        activity.onActivityResult(2, Activity.RESULT_OK, null);
        Backend.await(() -> fragment() instanceof BookingRatesFragment && find(fragment().getView(), "Бронирование на 3 дня — 5 000 ₽") != null);

        // Closing the rates fragment brings the content back and posts UPDATE_RESERVATIONS.
        find(fragment().getView(), "Закрыть").performClick();
        Backend.await(() -> fragment() == null && b.contentLayout.getVisibility() == View.VISIBLE);
        assertTrue(events.contains(BusEventType.UPDATE_RESERVATIONS));

        // Now signed in, the button opens the rates directly; the back press below only pops the
        // fragment and the screen stays open.
        click("Забронировать");
        Backend.await(() -> fragment() != null && find(fragment().getView(), "Забронировать") != null);
        activity.onBackPressed();
        idle();
        assertNull(fragment());

        click("Забронировать");
        Backend.await(() -> fragment() != null && find(fragment().getView(), "Забронировать") != null);
        // Booking from the fragment finishes the screen with code 111, the same code as "Мои
        // помещения".
        find(fragment().getView(), "Забронировать").performClick();
        Backend.await(activity::isFinishing);
        assertEquals(111, shadowOf(activity).getResultCode());

        open("101");
        // Once booked, the button row changes to pay, cancel and my places.
        assertEquals(Arrays.asList("Оплатить", "Отменить бронь", "Мои помещения"), texts(b.buttonsContainer));
    }

    @Test
    public void payByFormOrWebPageShowsResult() throws Exception {
        signIn();
        book("101", 1);
        open("101");
        click("Оплатить");
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentFormActivity.class.getName(), pay.getComponent().getClassName());
        // The payment form receives a context value starting with "booking-".
        assertTrue(pay.getStringExtra("PAYMENT_CONTEXT_FORM").startsWith("booking-"));
        PaymentFormActivity form = run(PaymentFormActivity.class, pay, R.id.payButton);
        // The form's result goes back in as request code 1, which shows PostMessageResultFragment;
        // its title reports that the payment failed.
        activity.onActivityResult(1, Activity.RESULT_OK, shadowOf(form).getResultIntent());
        Backend.await(() -> fragment() instanceof PostMessageResultFragment && fragment().getView() != null);
        assertEquals("Оплата не прошла", ((TextView) fragment().getView().findViewById(R.id.postMessageTitle)).getText().toString());
        // The result fragment's pay button starts the payment form again, and its back button
        // removes the fragment.
        fragment().getView().findViewById(R.id.postMessagePayButton).performClick();
        assertEquals(PaymentFormActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        fragment().getView().findViewById(R.id.postMessageBackButton).performClick();
        Backend.await(() -> fragment() == null);
        leave();
        // After a payment attempt, leaving hands back isBookingProceed = true.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isBookingProceed", false));

        // Offer 102 booked at rate 2 makes "Оплатить" start the web payment page instead of the
        // form; its done button returns data containing "unpaid".
        book("102", 2);
        open("102");
        click("Оплатить");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertTrue(web.getStringExtra("url").startsWith("http://127.0.0.1:8089/pay/"));
        PaymentWebViewActivity page = run(PaymentWebViewActivity.class, web, R.id.paymentDoneButton);
        assertTrue(shadowOf(page).getResultIntent().getStringExtra("data").contains("unpaid"));
    }

    @Test
    public void cancelBookingConfirmedOrServerError() throws Exception {
        signIn();
        book("101", 1);
        open("101");
        click("Отменить бронь");
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Cancelling asks for confirmation first; the positive button sends the cancellation, and
        // success finishes the screen and posts UPDATE_RESERVATIONS.
        assertEquals("Вы действительно хотите отменить бронирование?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(activity::isFinishing);
        assertTrue(events.contains(BusEventType.UPDATE_RESERVATIONS));

        book("101", 1);
        open("101");
        // Pointing the presenter at "102", which has no booking, makes the cancellation fail; the
        // server message shows in a new dialog and the screen stays open.
        activity.presenter.setTargetId("102");
        click("Отменить бронь");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> "Бронирование не найдено".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void renovationSheetOpensAndClosesDescriptions() throws Exception {
        open("101");
        // Waits for the renovation data to finish loading, so the sheet opened by the card has
        // content.
        Backend.await(() -> b.renovationProgressBar.getVisibility() == View.GONE);
        b.renovationCard.performClick();
        idle();
        // The sheet is a fragment found by its tag in the activity's fragment manager.
        OfferRenovationBottomSheetDialog sheet = (OfferRenovationBottomSheetDialog)
                activity.getSupportFragmentManager().findFragmentByTag("OfferRenovationBottomSheetDialog");
        View root = sheet.getView();
        assertTrue(texts(root).containsAll(Arrays.asList("White box", "Чистовая отделка", "Стены", "Выровнены и подготовлены под покраску")));
        View description = root.findViewById(R.id.descriptionContainer);
        assertEquals(View.GONE, description.getVisibility());
        // The same button toggles the description open and shut.
        root.findViewById(R.id.openListBtn).performClick();
        assertEquals(View.VISIBLE, description.getVisibility());
        root.findViewById(R.id.openListBtn).performClick();
        assertEquals(View.GONE, description.getVisibility());
    }

    @Test
    public void photoSliderBackAndScreenResults() throws Exception {
        open("101");
        // Tapping the first picture opens the slider at position 0; "Закрыть" removes it again.
        b.imagesRecycler.getChildAt(0).performClick();
        idle();
        PhotoSliderFragment slider = (PhotoSliderFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.full_screen_img_container_apod);
        assertEquals(0, slider.getCurrentPosition());
        find(slider.getView(), "Закрыть").performClick();
        idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.full_screen_img_container_apod));

        // Opening the slider at index 2 and pressing back closes the slider without finishing the
        // screen and leaves the picture list scrolled to item 2.
        activity.openImgs(new ArrayList<>(Arrays.asList("a", "b", "c")), 2);
        idle();
        activity.onBackPressed();
        // Plain idle() is not enough here; the slider's removal needs main-looper time to pass, so
        // the clock is advanced 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.full_screen_img_container_apod));
        assertFalse(activity.isFinishing());
        assertEquals(2, ((LinearLayoutManager) b.imagesRecycler.getLayoutManager()).findFirstVisibleItemPosition());

        leave();
        // Nothing changed on this screen, so leaving returns RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        open(new Intent(RuntimeEnvironment.getApplication(), ProjectObjectDetailsActivity.class)
                .putExtra("targetId", "101").putExtra("projectId", "1").putExtra("bookingDetails", true));
        assertEquals(View.GONE, b.favouriteButton.getVisibility());
        leave();
        assertEquals(100, shadowOf(activity).getResultCode());
    }

    @Test
    public void buttonsShareWeightsAndMargins() throws Exception {
        open("101");
        // Three buttons with weight 1 each share a weight sum of 3, so each takes a third of the
        // row.
        assertEquals(3f, b.buttonsContainer.getWeightSum(), 0f);
        // Left and right margins per button, passed to ScreenUtil.toDP: the first button has 20 on
        // its left, every other side is 10.
        int[][] margins = {{20, 10}, {10, 10}, {10, 10}};
        for (int i = 0; i < 3; i++) {
            View pad = b.buttonsContainer.getChildAt(i);
            assertEquals(1f, ((LinearLayout.LayoutParams) pad.getLayoutParams()).weight, 0f);
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) pad.findViewById(R.id.button).getLayoutParams();
            assertEquals(ScreenUtil.toDP(margins[i][0]), p.leftMargin);
            assertEquals(ScreenUtil.toDP(margins[i][1]), p.rightMargin);
        }
    }

    /**
     * A favourite the server keeps shows filled on the next open; the result is OK only while the
     * state differs from the one loaded, so removing and adding it back leaves it unchanged.
     */
    @Test
    public void favouriteStateComesFromTheServerAndTogglingBackIsUnchanged() throws Exception {
        open("101");
        b.favouriteButton.performClick();
        // Each toggle waits for its own UPDATE_FAVORITE before the next, using the running count:
        // 1 after adding, 2 after removing, 3 after adding back.
        Backend.await(() -> favourites() == 1);
        open("101");
        assertEquals(R.drawable.ic_favourite, shadowOf(b.favouriteButton.getDrawable()).getCreatedFromResId());
        b.favouriteButton.performClick();
        Backend.await(() -> favourites() == 2);
        assertEquals(R.drawable.ic_favourite_add, shadowOf(b.favouriteButton.getDrawable()).getCreatedFromResId());
        b.favouriteButton.performClick();
        Backend.await(() -> favourites() == 3);
        assertEquals(R.drawable.ic_favourite, shadowOf(b.favouriteButton.getDrawable()).getCreatedFromResId());
        // The icon ends filled, matching the state loaded on this open, so the screen hands back
        // RESULT_CANCELED.
        activity.onOptionsItemSelected(null);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    private long favourites() {
        // Counts every UPDATE_FAVORITE event posted, repeats included.
        return events.stream().filter(BusEventType.UPDATE_FAVORITE::equals).count();
    }

    @Test
    public void bookingResultReloadsOrLeavesToMyPlaces() throws Exception {
        open("101");
        // Result 601 on request code 0 shows the progress layout, reloads the offer and posts
        // UPDATE_RESERVATIONS.
        activity.onActivityResult(0, 601, null);
        assertEquals(View.VISIBLE, b.progressLayout.getRoot().getVisibility());
        Backend.await(() -> b.contentLayout.getVisibility() == View.VISIBLE);
        assertTrue(events.contains(BusEventType.UPDATE_RESERVATIONS));
        // A cancelled sign-in answer (request code 2) opens no rates fragment.
        activity.onActivityResult(2, Activity.RESULT_CANCELED, null);
        assertNull(fragment());
        // RESULT_OK on request code 0 finishes the screen with 111.
        activity.onActivityResult(0, Activity.RESULT_OK, null);
        assertEquals(111, shadowOf(activity).getResultCode());
    }

    @Test
    public void paymentAnswerWithoutDataShowsNothing() throws Exception {
        open("101");
        // Neither a cancelled payment nor a payment answer without usable data adds a fragment; an
        // answer with a title on request code 3 does.
        activity.onActivityResult(1, Activity.RESULT_CANCELED, null);
        activity.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("data", ""));
        idle();
        assertNull(fragment());
        activity.onActivityResult(3, Activity.RESULT_OK, new Intent().putExtra("data", "{\"title\":\"Оплачено\"}"));
        idle();
        assertNotNull(fragment());
    }
}
