/*
 * Checks under Robolectric that the jalousie widget lays out one row per nested signal item. A
 * signal with two children is parsed by Gson and passed to SmarthomeJalousieView; its buttons
 * container must then hold two rows whose titles match the children.
 */
package ru.talneren.superdom.presentation.widget.smarthome;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.http.model.response.item.SignalItem;

@RunWith(RobolectricTestRunner.class)
public class SmarthomeJalousieViewTest {

    @Test
    public void showsOneItemPerChildSignal() {
        SignalItem signal = new Gson().fromJson("{title:'Жалюзи', signalItems:[{title:'Кухня'}, {title:'Спальня'}]}",
                SignalItem.class);
        ViewGroup container = new SmarthomeJalousieView(RuntimeEnvironment.getApplication(), signal).getView()
                .findViewById(R.id.buttonsContainer);
        assertEquals(2, container.getChildCount());
        // Index 0 must hold the first JSON child, so rows have to be added in signalItems order.
        assertEquals("Кухня", ((TextView) container.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Спальня", ((TextView) container.getChildAt(1).findViewById(R.id.title)).getText().toString());
    }
}
