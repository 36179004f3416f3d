package ru.talneren.superdom.presentation.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.R;

/**
 * Looks up every view of a chat file row in one pass and stores each in its matching field on the
 * holder; unbind() clears them.
 */
public class ChatFileViewHolder_ViewBinding implements Unbinder {
  private ChatFileViewHolder target;

  public ChatFileViewHolder_ViewBinding(ChatFileViewHolder target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent, or if the view is not of the given class.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    target.authorText = Utils.findRequiredViewAsType(source, R.id.author, "field 'authorText'", TextView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, R.id.statusIcon, "field 'statusIcon'", ImageView.class);
    target.messageStatusIndicator = Utils.findRequiredViewAsType(source, R.id.messageStatusIndicator, "field 'messageStatusIndicator'", ImageView.class);
    target.fileTitle = Utils.findRequiredViewAsType(source, R.id.fileTitle, "field 'fileTitle'", TextView.class);
    target.fileSize = Utils.findRequiredViewAsType(source, R.id.fileSize, "field 'fileSize'", TextView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.text, "field 'messageText'", TextView.class);
    target.timeText = Utils.findRequiredViewAsType(source, R.id.time, "field 'timeText'", TextView.class);
    target.dateSeparator = Utils.findRequiredViewAsType(source, R.id.dateSeparator, "field 'dateSeparator'", TextView.class);
    target.fileContainer = Utils.findRequiredViewAsType(source, R.id.fileContainer, "field 'fileContainer'", LinearLayout.class);
    target.messageForm = Utils.findRequiredViewAsType(source, R.id.messageForm, "field 'messageForm'", LinearLayout.class);
  }

  /**
   * A second call throws, because target is cleared before anything else.
   */
  @Override
  public void unbind() {
    ChatFileViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.authorText = null;
    target.statusIcon = null;
    target.messageStatusIndicator = null;
    target.fileTitle = null;
    target.fileSize = null;
    target.messageText = null;
    target.timeText = null;
    target.dateSeparator = null;
    target.fileContainer = null;
    target.messageForm = null;
  }
}
