/*
 * Wraps the view tree inflated from the activity_event_details layout as an androidx ViewBinding,
 * holding a typed, final reference to each child view it needs plus the root. Callers either use
 * an inflate method, which inflates the layout and passes its root to bind, or call bind directly
 * on a tree that is already inflated. bind looks up every required id under the root in a fixed
 * order and builds the object only when all of them are found, so every public field is non-null
 * for the life of the binding. A missing view stops binding with a NullPointerException that names
 * that view's resource.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ru.talneren.superdom.R;

/**
 * Instances come only from bind, because the constructor is private. The class and all its view
 * fields are final, so a binding never points at a different view after it is created.
 */
public final class ActivityEventDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout, and exposed only through getRoot. bind casts the
   * given root to this type, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView chatAlert;

  @NonNull
  public final Button chatButton;

  @NonNull
  public final FrameLayout chatContainer;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final ImageView cornersImage;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final Button editButton;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final RelativeLayout invoicesLay;

  @NonNull
  public final LinearLayout invoicesList;

  @NonNull
  public final TextView invoicesTitle;

  @NonNull
  public final ImageView line1;

  /**
   * CircleImageView is the de.hdodenhof widget type, so bind assigns the found view to this field
   * with no cast, and the field's type must match the layout element.
   */
  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final Button payButton;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final CircleImageView ratingAvatar;

  @NonNull
  public final TextView ratingDesc;

  @NonNull
  public final RelativeLayout ratingLayout2;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final TextView reasonForRejection;

  @NonNull
  public final TextView reasonForRejectionValue;

  @NonNull
  public final TextView refundText;

  @NonNull
  public final Button reopenButton;

  @NonNull
  public final ImageView smile;

  /**
   * Each of the five star views is a separate field with its own id lookup in bind, not an array,
   * so adding or removing one means editing the field, the constructor and bind together.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final LinearLayout starsLay;

  @NonNull
  public final CardView statusCard;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final TextView timeToPay;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final Button updateButton;

  /**
   * Stores each reference as given and does no null checks of its own, relying on bind to have
   * confirmed that every view exists. The parameter order must match the argument order in bind's
   * single call. Many neighbouring parameters share a type such as TextView or ImageView, so
   * swapping two of them would still compile and would bind the wrong view to a field.
   */
  private ActivityEventDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull Button cancelButton,
      @NonNull TextView chatAlert, @NonNull Button chatButton,
      @NonNull FrameLayout chatContainer, @NonNull ScrollView content,
      @NonNull ImageView cornersImage, @NonNull TextView dateTime, @NonNull Button editButton,
      @NonNull RelativeLayout errorLayout, @NonNull TextView errorText,
      @NonNull TextView infoTitle, @NonNull RelativeLayout invoicesLay,
      @NonNull LinearLayout invoicesList, @NonNull TextView invoicesTitle, @NonNull ImageView line1,
      @NonNull CircleImageView logo, @NonNull Button payButton, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progressLayout, @NonNull CircleImageView ratingAvatar,
      @NonNull TextView ratingDesc, @NonNull RelativeLayout ratingLayout2,
      @NonNull TextView ratingTitle, @NonNull TextView reasonForRejection,
      @NonNull TextView reasonForRejectionValue, @NonNull TextView refundText,
      @NonNull Button reopenButton, @NonNull ImageView smile, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull LinearLayout starsLay, @NonNull CardView statusCard,
      @NonNull TextView statusText, @NonNull LinearLayout summaryLayout,
      @NonNull TextView timeToPay, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull ImageView topImage, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cancelButton = cancelButton;
    this.chatAlert = chatAlert;
    this.chatButton = chatButton;
    this.chatContainer = chatContainer;
    this.content = content;
    this.cornersImage = cornersImage;
    this.dateTime = dateTime;
    this.editButton = editButton;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.infoTitle = infoTitle;
    this.invoicesLay = invoicesLay;
    this.invoicesList = invoicesList;
    this.invoicesTitle = invoicesTitle;
    this.line1 = line1;
    this.logo = logo;
    this.payButton = payButton;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.ratingAvatar = ratingAvatar;
    this.ratingDesc = ratingDesc;
    this.ratingLayout2 = ratingLayout2;
    this.ratingTitle = ratingTitle;
    this.reasonForRejection = reasonForRejection;
    this.reasonForRejectionValue = reasonForRejectionValue;
    this.refundText = refundText;
    this.reopenButton = reopenButton;
    this.smile = smile;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starsLay = starsLay;
    this.statusCard = statusCard;
    this.statusText = statusText;
    this.summaryLayout = summaryLayout;
    this.timeToPay = timeToPay;
    this.title = title;
    this.toolbar = toolbar;
    this.topImage = topImage;
    this.updateButton = updateButton;
  }

  /**
   * Meets the ViewBinding contract with a covariant RelativeLayout return, so callers get the
   * concrete root type without a cast; this is the view a caller attaches to a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root comes back detached, and the inflater has no
   * parent to build the root's layout params from.
   */
  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater uses parent only to build the
    // root's layout params. Attaching is done separately below, so bind always gets the layout's
    // own root rather than the parent, which is what inflate would return with attachToRoot true.
    View root = inflater.inflate(R.layout.activity_event_details, parent, false);
    // Precondition: parent must be non-null when attachToParent is true; otherwise addView is
    // called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so the lookups see the same subtree whether or not it was attached.
    return bind(root);
  }

  /**
   * Takes any view whose subtree holds all the required ids, because findViewById searches
   * rootView and all of its descendants. Example: if the views from buttonsLayout through
   * errorLayout are found but the one for errorText is not, the block exits with id holding the
   * errorText id, and none of the later lookups run.
   */
  @NonNull
  public static ActivityEventDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so at any break it still names the view that was just not
      // found. If several views are missing, only the first in this order is reported, so
      // reordering these pairs changes which name the exception gives.
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.chatAlert;
      TextView chatAlert = rootView.findViewById(id);
      if (chatAlert == null) {
        break missingId;
      }

      id = R.id.chatButton;
      Button chatButton = rootView.findViewById(id);
      if (chatButton == null) {
        break missingId;
      }

      id = R.id.chatContainer;
      FrameLayout chatContainer = rootView.findViewById(id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.content;
      ScrollView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cornersImage;
      ImageView cornersImage = rootView.findViewById(id);
      if (cornersImage == null) {
        break missingId;
      }

      id = R.id.dateTime;
      TextView dateTime = rootView.findViewById(id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.editButton;
      Button editButton = rootView.findViewById(id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // This id comes from ru.talneren.kvartal.R, not the app's R. findViewById compares only the
      // integer, so this value must equal the id the inflated layout gives to errorText, or bind
      // stops here.
      id = ru.talneren.kvartal.R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = rootView.findViewById(id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.invoicesLay;
      RelativeLayout invoicesLay = rootView.findViewById(id);
      if (invoicesLay == null) {
        break missingId;
      }

      id = R.id.invoicesList;
      LinearLayout invoicesList = rootView.findViewById(id);
      if (invoicesList == null) {
        break missingId;
      }

      id = R.id.invoicesTitle;
      TextView invoicesTitle = rootView.findViewById(id);
      if (invoicesTitle == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.payButton;
      Button payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.ratingAvatar;
      CircleImageView ratingAvatar = rootView.findViewById(id);
      if (ratingAvatar == null) {
        break missingId;
      }

      id = R.id.ratingDesc;
      TextView ratingDesc = rootView.findViewById(id);
      if (ratingDesc == null) {
        break missingId;
      }

      id = R.id.ratingLayout2;
      RelativeLayout ratingLayout2 = rootView.findViewById(id);
      if (ratingLayout2 == null) {
        break missingId;
      }

      id = R.id.ratingTitle;
      TextView ratingTitle = rootView.findViewById(id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.reasonForRejection;
      TextView reasonForRejection = rootView.findViewById(id);
      if (reasonForRejection == null) {
        break missingId;
      }

      id = R.id.reasonForRejectionValue;
      TextView reasonForRejectionValue = rootView.findViewById(id);
      if (reasonForRejectionValue == null) {
        break missingId;
      }

      id = R.id.refundText;
      TextView refundText = rootView.findViewById(id);
      if (refundText == null) {
        break missingId;
      }

      id = R.id.reopenButton;
      Button reopenButton = rootView.findViewById(id);
      if (reopenButton == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = rootView.findViewById(id);
      if (smile == null) {
        break missingId;
      }

      id = R.id.star1;
      ImageView star1 = rootView.findViewById(id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = rootView.findViewById(id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = rootView.findViewById(id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = rootView.findViewById(id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = rootView.findViewById(id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.starsLay;
      LinearLayout starsLay = rootView.findViewById(id);
      if (starsLay == null) {
        break missingId;
      }

      id = R.id.statusCard;
      CardView statusCard = rootView.findViewById(id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.summaryLayout;
      LinearLayout summaryLayout = rootView.findViewById(id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.timeToPay;
      TextView timeToPay = rootView.findViewById(id);
      if (timeToPay == null) {
        break missingId;
      }

      // title is looked up through butterknife's R class rather than the app's. The lookup
      // succeeds only if that integer equals the id the inflated layout gives the title view;
      // otherwise binding stops with this id reported.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null. If rootView is not a
      // RelativeLayout, the cast throws a ClassCastException, not the NullPointerException below.
      return new ActivityEventDetailsBinding((RelativeLayout) rootView, buttonsLayout, cancelButton,
          chatAlert, chatButton, chatContainer, content, cornersImage, dateTime, editButton,
          errorLayout, errorText, infoTitle, invoicesLay, invoicesList, invoicesTitle, line1, logo,
          payButton, progress, progressLayout, ratingAvatar, ratingDesc, ratingLayout2, ratingTitle,
          reasonForRejection, reasonForRejectionValue, refundText, reopenButton, smile, star1,
          star2, star3, star4, star5, starsLay, statusCard, statusText, summaryLayout, timeToPay,
          title, toolbar, topImage, updateButton);
    }
    // Runs only after a break. getResourceName turns the integer into a full package:type/entry
    // name for the message; if the integer is not a resource known to these Resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as one exception with the missing view's name, not later
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
