/*
 * Checks SignalButtonsAdapter over an ArrayList the test keeps. Rows show the room, panel and
 * button names; addItem and removeItem change that same list; and a long press on a row's card
 * view reports its item to the listener. Items come from Gson on a short JSON text, so their
 * fields are set by the server's field names.
 */
package ru.talneren.superdom.presentation.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.http.model.response.item.SignalButtonItem;

@RunWith(RobolectricTestRunner.class)
public class SignalButtonsAdapterTest {

    /**
     * Gson's fromJson on a string reads leniently, so unquoted names and single-quoted values
     * parse. A name holding an apostrophe would end the value early.
     */
    private static SignalButtonItem button(String name) {
        return new Gson().fromJson("{buttonPanelName:'Панель 1', roomName:'Кухня', buttonName:'" + name + "'}",
                SignalButtonItem.class);
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) Lists.row(list, position).findViewById(R.id.buttonName)).getText().toString();
    }

    @Test
    public void showsAddsRemovesAndReportsLongClick() {
        ArrayList<SignalButtonItem> items = new ArrayList<>();
        items.add(button("Свет"));
        items.add(button("Шторы"));
        SignalButtonsAdapter adapter = new SignalButtonsAdapter(items);
        SignalButtonItem[] longClicked = new SignalButtonItem[1];
        adapter.setOnRecyclerViewClickListener(item -> longClicked[0] = item);
        RecyclerView list = Lists.show(adapter);

        TextView room = Lists.row(list, 0).findViewById(R.id.roomTitle);
        TextView panel = Lists.row(list, 0).findViewById(R.id.buttonPanelName);
        assertEquals("Кухня", room.getText().toString());
        assertEquals("Панель 1", panel.getText().toString());
        assertEquals("Свет", name(list, 0));

        SignalButtonItem added = button("Музыка");
        // After adding "Музыка" and removing "Свет", the rows read "Шторы", "Музыка". The check on
        // items.size() shows that the adapter changed the caller's list itself.
        adapter.addItem(added);
        adapter.removeItem(items.get(0));
        // The list is laid out again so that the removed row goes and the added one is bound
        // before the rows are read by position.
        Lists.layout(list);
        assertEquals(2, list.getChildCount());
        assertEquals(2, items.size());
        assertEquals("Шторы", name(list, 0));
        assertEquals("Музыка", name(list, 1));

        // The long press is reported but not consumed.
        assertFalse(Lists.row(list, 1).findViewById(R.id.cardView).performLongClick());
        // assertSame: the listener gets the very object that was added, not an equal copy.
        assertSame(added, longClicked[0]);
    }
}
