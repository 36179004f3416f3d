/*
 * Checks ChatFileViewHolder rows laid out through the ChatRows test adapter. Messages are built
 * from JSON field strings and holders are read back by adapter position, with drawables compared
 * by resource id through ChatRows.res. The tests cover the file title and size texts, the status
 * and read marks, and which clicks, long clicks and alert taps get reported. They also show that
 * rebinding a holder to an unsent message removes its handlers. Date separators, run backgrounds
 * for consecutive authors and the hidden read mark in the orders chat are covered as well.
 */
package ru.talneren.superdom.presentation.adapter.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.talneren.superdom.presentation.adapter.holder.ChatRows.file;
import static ru.talneren.superdom.presentation.adapter.holder.ChatRows.message;
import static ru.talneren.superdom.presentation.adapter.holder.ChatRows.res;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.talneren.superdom.R;
import ru.talneren.superdom.data.http.model.response.item.MessageItem;
import ru.talneren.superdom.presentation.adapter.Lists;

@RunWith(RobolectricTestRunner.class)
public class ChatFileViewHolderTest {

    /**
     * JUnit builds a new instance for each test, so this log starts empty in every test; entries
     * stay in the order the callbacks fire.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Each callback logs its kind with the item id, so the whole sequence of calls can be compared
     * as one string.
     */
    private ChatFileViewHolder.OnViewHolderClickListener recorder() {
        return new ChatFileViewHolder.OnViewHolderClickListener() {
            public void onLongClick(MessageItem item) {
                events.add("long " + item.getId());
            }

            public void onClick(MessageItem item) {
                events.add("click " + item.getId());
            }

            public void onErrorAlertClicked(MessageItem item) {
                events.add("alert " + item.getId());
            }
        };
    }

    @Test
    public void showsFileMessageAndReportsClicks() {
        // Three own messages: one sent and read with text (id 7), one still sending (id 0) and one
        // that failed (id 9).
        RecyclerView list = ChatRows.show(false, false,
                message("id:7, text:'Договор', author:'Иван', date:'1 мая', time:'12:30', ownMessage:true, viewed:true,"
                        + " fileOriginalName:'dogovor%20v2.pdf', fileSize:1536"),
                message("id:0, date:'1 мая', ownMessage:true, sending:true, fileOriginalName:'a.txt'"),
                message("id:9, date:'1 мая', ownMessage:true, error:true, fileOriginalName:'b 100%.txt'"));
        ChatFileViewHolder row = file(list, 0);
        // The stored name is URL-decoded and upper-cased: "dogovor%20v2.pdf" becomes "DOGOVOR
        // V2.PDF".
        assertEquals("DOGOVOR V2.PDF", row.fileTitle.getText().toString());
        // 1536 bytes / 1024 = 1.5, shown as "1.5 KB".
        assertEquals("1.5 KB", row.fileSize.getText().toString());
        assertEquals("Договор", row.messageText.getText().toString());
        assertEquals("12:30", row.timeText.getText().toString());
        // The row is an own message, so the author line is hidden. With no sending or error flag,
        // the status icon is hidden too, while the read indicator shows.
        assertEquals(View.GONE, row.authorText.getVisibility());
        assertEquals(View.GONE, row.statusIcon.getVisibility());
        assertEquals(View.VISIBLE, row.messageStatusIndicator.getVisibility());
        assertEquals(R.drawable.ic_message_read, res(row.messageStatusIndicator.getDrawable()));
        // The sending message's status icon shows the clock resource.
        assertEquals(R.mipmap.ic_time, res(file(list, 1).statusIcon.getDrawable()));
        // A sending message shows no sent mark; a '%' that starts no escape stays in the name.
        assertEquals(View.GONE, file(list, 1).messageStatusIndicator.getVisibility());
        assertEquals("B 100%.TXT", file(list, 2).fileTitle.getText().toString());
        // The failed message's status icon shows the alert drawable, which is also the view that
        // reports onErrorAlertClicked.
        assertEquals(R.drawable.ic_chat_alert, res(file(list, 2).statusIcon.getDrawable()));

        // The listener is set after binding on each holder, and each message form is clicked once.
        // Only ids 7 and 9 reach the log.
        for (int i = 0; i < 3; i++) {
            ChatFileViewHolder h = file(list, i);
            h.setOnViewHolderClickListener(recorder());
            h.messageForm.performClick();
        }
        // Unlike the signal buttons, the long press here is consumed, so performLongClick returns
        // true. It logs "long 7".
        assertTrue(row.messageForm.performLongClick());
        file(list, 2).statusIcon.performClick();
        // The unsent message (id 0) gets no click handler.
        assertEquals("[click 7, click 9, long 7, alert 9]", events.toString());

        // The row shown again for an unsent message drops the handlers of the one it showed.
        events.clear();
        // The adapter's own list is edited and the row rebound. The checks then read the old
        // holder, row, so they rely on it being rebound in place.
        ChatRows rows = (ChatRows) list.getAdapter();
        rows.items.set(0, message("id:0, text:'Договор', date:'1 мая', ownMessage:true, sending:true, fileOriginalName:'a'"));
        rows.notifyItemChanged(0);
        Lists.layout(list);
        // The clock icon shows that the holder now displays the sending message.
        assertEquals(R.mipmap.ic_time, res(row.statusIcon.getDrawable()));
        row.messageForm.performClick();
        row.messageForm.performLongClick();
        row.messageText.performClick();
        // The listener set earlier stays on the holder, yet nothing is logged, so the rebind
        // removed the click and long-click handlers from the form and the text.
        assertEquals("[]", events.toString());
    }

    @Test
    public void fileSizeText() {
        // 0 gives the unknown-size text. 1024 is not above the KB threshold, so it shows "1024.0
        // B". 3145728 = 3 × 1024 × 1024 gives "3.0 MB".
        RecyclerView list = ChatRows.show(false, false,
                message("fileSize:0, date:'1 мая', fileOriginalName:'a'"),
                message("fileSize:1024, date:'1 мая', fileOriginalName:'a'"),
                message("fileSize:3145728, date:'1 мая', fileOriginalName:'a'"));
        // Zero, the B/KB boundary (exactly 1 KB stays in B) and MB; KB is in the row test above.
        String[] expected = {"Размер не известен", "1024.0 B", "3.0 MB"};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], file(list, i).fileSize.getText().toString());
        }
    }

    @Test
    public void dateSeparatorOnFirstRowAndOnNewDate() {
        RecyclerView list = ChatRows.show(false, false,
                message("date:'1 мая', fileOriginalName:'a'"),
                message("date:'1 мая', fileOriginalName:'a'"),
                message("date:'2 мая', fileOriginalName:'a'"));
        // Row 0 always shows a separator. Row 1 has the same date as row 0 and hides it. Row 2 has
        // a new date, shows it and carries that date as its text.
        int[] expected = {View.VISIBLE, View.GONE, View.VISIBLE};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], file(list, i).dateSeparator.getVisibility());
        }
        assertEquals("2 мая", file(list, 2).dateSeparator.getText().toString());
    }

    @Test
    public void runsOfOneAuthorShareTheContinuedBackground() {
        // Three runs of two: user 5 (own), user 7 (someone else's), then customer 3 (own).
        RecyclerView list = ChatRows.show(false, false,
                message("createdByUserId:5, ownMessage:true, date:'1 мая', fileOriginalName:'a'"),
                message("createdByUserId:5, ownMessage:true, date:'1 мая', fileOriginalName:'a'"),
                message("createdByUserId:7, date:'1 мая', fileOriginalName:'a'"),
                message("createdByUserId:7, date:'1 мая', fileOriginalName:'a'"),
                message("createdByCustomerId:3, ownMessage:true, date:'1 мая', fileOriginalName:'a'"),
                message("createdByCustomerId:3, ownMessage:true, date:'1 мая', fileOriginalName:'a'"));
        // The entry for row i is backgrounds[i - 1], since row 0 is skipped. A row that continues
        // its author's run gets bg2, and the first row of a run gets bg1. Row 4 follows user 7, so
        // it starts a new run with outgoing_bg1, and row 5 continues it with customer id 3.
        int[] backgrounds = {R.drawable.chat_item_outgoing_bg2, R.drawable.chat_item_incoming_bg1,
                R.drawable.chat_item_incoming_bg2, R.drawable.chat_item_outgoing_bg1, R.drawable.chat_item_outgoing_bg2};
        for (int i = 1; i < 6; i++) {
            ChatFileViewHolder h = file(list, i);
            assertEquals("row " + i, backgrounds[i - 1], res(h.messageForm.getBackground()));
            // Other people's rows always show the avatar, own rows never.
            assertEquals(i == 2 || i == 3 ? View.VISIBLE : View.GONE, h.avatar.getVisibility());
        }
    }

    @Test
    public void ordersChatHidesReadMark() {
        // The orders flag is true, so an own message that has been viewed still shows no read
        // mark.
        RecyclerView list = ChatRows.show(false, true,
                message("ownMessage:true, viewed:true, date:'1 мая', fileOriginalName:'a'"));
        assertEquals(View.GONE, file(list, 0).messageStatusIndicator.getVisibility());
    }
}
