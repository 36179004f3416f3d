/*
 * Checks ChatImageViewHolder rows built through ChatRows with images on. Four messages cover
 * another person's message with author and text, two own messages in a run and a failed message on
 * a new date. The test checks the author line, the avatars, the sent mark, the date separator and
 * a picture loaded from a file URL. It then sets a recording listener on every holder and checks
 * which taps on image, text and status icon get reported. Finally it rebinds the first holder to a
 * sending message and shows that its handlers are gone.
 */
package ru.talneren.superdom.presentation.adapter.holder;

import static org.junit.Assert.assertEquals;
import static ru.talneren.superdom.presentation.adapter.holder.ChatRows.image;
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
public class ChatImageViewHolderTest {

    @Test
    public void showsImageMessageAndReportsClicks() throws Exception {
        String picture = Lists.picture();
        // Rows 1 and 2 are consecutive own messages from user 5. Row 3 failed, has id 0 and
        // carries the new date "2 мая".
        RecyclerView list = ChatRows.show(true, false,
                message("id:4, createdByUserId:7, author:'Мастер', text:'Фото', date:'1 мая', fileUrl:'" + picture + "'"),
                message("id:5, createdByUserId:5, ownMessage:true, date:'1 мая', fileUrl:'" + picture + "'"),
                message("id:6, createdByUserId:5, ownMessage:true, date:'1 мая', fileUrl:'" + picture + "'"),
                message("id:0, createdByUserId:5, ownMessage:true, error:true, date:'2 мая', fileUrl:'" + picture + "'"));
        ChatImageViewHolder first = image(list, 0);
        assertEquals("Мастер", first.authorText.getText().toString());
        assertEquals(View.VISIBLE, first.authorText.getVisibility());
        assertEquals(View.VISIBLE, first.avatar.getVisibility());
        // The picture is loaded away from the main thread, so Lists.waitFor runs the looper until
        // the drawable is set, failing after 30 seconds.
        Lists.waitFor(() -> first.image.getDrawable() != null);
        // The first own row of a run shows the avatar; the next one keeps its place empty.
        assertEquals(View.VISIBLE, image(list, 1).avatar.getVisibility());
        assertEquals(View.INVISIBLE, image(list, 2).avatar.getVisibility());
        // The message is own but not viewed, so it shows the sent mark rather than the read one.
        assertEquals(R.drawable.ic_message_sent,
                res(image(list, 1).messageStatusIndicator.getDrawable()));
        // "2 мая" differs from the row above, so the separator shows.
        assertEquals(View.VISIBLE, image(list, 3).dateSeparator.getVisibility());

        List<String> events = new ArrayList<>();
        // The listener is set after binding on all four holders, so every tap below goes through
        // the handlers the bind installed.
        for (int i = 0; i < 4; i++) {
            ChatImageViewHolder h = image(list, i);
            h.setOnViewHolderClickListener(new ChatImageViewHolder.OnViewHolderClickListener() {
                public void onImageClick(MessageItem item) {
                    events.add("image " + item.getId());
                }

                public void onLongClick(MessageItem item) {
                    events.add("long " + item.getId());
                }

                public void onTextClick(MessageItem item) {
                    events.add("text " + item.getId());
                }

                public void onErrorAlertClicked(MessageItem item) {
                    events.add("alert " + item.getId());
                }
            });
        }
        first.image.performClick();
        first.image.performLongClick();
        first.messageText.performClick();
        ChatImageViewHolder unsent = image(list, 3);
        // The image tap on the failed message is not logged, but its status-icon tap is, giving
        // "alert 0". The id 0 here does not block the alert.
        unsent.image.performClick();
        unsent.statusIcon.performClick();
        assertEquals("[image 4, long 4, text 4, alert 0]", events.toString());

        // The row shown again for an unsent message drops the handlers of the one it showed.
        events.clear();
        // The first holder is rebound in place to a sending message, as in the file test, and the
        // old holder is used for the checks.
        ChatRows rows = (ChatRows) list.getAdapter();
        rows.items.set(0, message("id:0, ownMessage:true, sending:true, text:'Фото', date:'1 мая', fileUrl:'" + picture + "'"));
        rows.notifyItemChanged(0);
        Lists.layout(list);
        // A visible status icon confirms the holder now shows the sending message before its
        // handlers are tried.
        assertEquals(View.VISIBLE, first.statusIcon.getVisibility());
        first.image.performClick();
        first.image.performLongClick();
        first.messageText.performClick();
        assertEquals("[]", events.toString());
    }
}
