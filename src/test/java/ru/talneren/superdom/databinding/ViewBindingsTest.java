/*
 * Inflates each listed view-binding class by reflection under the app theme and collects every
 * failure, so one run reports all broken layouts rather than stopping at the first.
 */
package ru.talneren.superdom.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.talneren.superdom.R;

@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {

    /** The 27 committed view-binding classes and the 4 written for the includes and the jalousie. */
    private static final String[] BINDINGS = {
            "ActivityEventDetails", "ActivityEventEditDetails", "ActivityOrders", "ActivityPass",
            "ActivityPasswordSetup", "ActivityPaymentStory", "ActivityProjectDetails",
            "ActivityProjectObjectDetails", "ActivityProjectObjects", "ActivityPromotion",
            "ActivityPublicZone", "ActivityQrscanner", "FragmentScenarios", "FragmentService",
            "InfoSectionHorizontalLayout", "InfoSectionVerticalLayout", "NewPlacementFragment",
            "OfferRenovatonItemProperty", "ParkingCarsDialog", "ParkingFragment", "PaymentStoryItem",
            "PermanentPassFragment", "ProjectObjectItem", "PzFiltersItemTag", "PzFragmentFilters",
            "PzfilterMultiselect", "PzfilterSwitchItem",
            "ErrorLayout", "ProgressLayout", "StatusLayout", "SmarthomeJalousieView"};

    /** Each binding inflates its layout and finds every view it names (bind throws otherwise). */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // Wrapping the application in AppTheme lets layouts that use theme attributes inflate the
        // way they do in the app.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> failed = new ArrayList<>();
        for (String name : BINDINGS) {
            // Each class is the layout name plus Binding in this test's package; a missing class
            // throws ClassNotFoundException, which fails the test at once instead of being
            // collected.
            Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name + "Binding");
            try {
                // The static inflate(LayoutInflater) is invoked with a null receiver, and any
                // exception raised inside it arrives wrapped in InvocationTargetException.
                ViewBinding b = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                if (b.getRoot() == null) failed.add(name + ": no root");
            } catch (InvocationTargetException e) {
                // getCause gives the real inflation or bind error instead of the reflection
                // wrapper.
                failed.add(name + ": " + e.getCause());
            }
        }
        // Comparing against an empty list makes a failure print every collected name with its
        // cause.
        assertEquals(new ArrayList<String>(), failed);
    }
}
