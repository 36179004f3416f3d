/*
 * Holds typed references to the views of the payment_story_item layout: a card, a LinearLayout,
 * six TextViews and two ImageViews. Callers get an instance from inflate, which builds the layout
 * and hands its root to bind, or from bind called on a view already inflated from that layout.
 * bind finds every child by id and throws on the first one that is absent, so a returned instance
 * has all ten child references set.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public final class PaymentStoryItemBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the root to RelativeLayout, so
   * the layout must keep that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomCardView card;

  @NonNull
  public final TextView datetime;

  @NonNull
  public final LinearLayout lay;

  @NonNull
  public final TextView paymentType;

  @NonNull
  public final ImageView paymentTypeIcon;

  @NonNull
  public final TextView paymentTypeTextIcon;

  @NonNull
  public final TextView sumLabel;

  @NonNull
  public final TextView sumPay;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView timeIcon;

  /**
   * Private so that instances come only from bind, which has already found each view passed in
   * here.
   */
  private PaymentStoryItemBinding(@NonNull RelativeLayout rootView, @NonNull CustomCardView card,
      @NonNull TextView datetime, @NonNull LinearLayout lay, @NonNull TextView paymentType,
      @NonNull ImageView paymentTypeIcon, @NonNull TextView paymentTypeTextIcon,
      @NonNull TextView sumLabel, @NonNull TextView sumPay, @NonNull TextView time,
      @NonNull ImageView timeIcon) {
    this.rootView = rootView;
    this.card = card;
    this.datetime = datetime;
    this.lay = lay;
    this.paymentType = paymentType;
    this.paymentTypeIcon = paymentTypeIcon;
    this.paymentTypeTextIcon = paymentTypeTextIcon;
    this.sumLabel = sumLabel;
    this.sumPay = sumPay;
    this.time = time;
    this.timeIcon = timeIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the attach happens by hand below; the parent
    // is still passed so the inflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.payment_story_item, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentStoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was searched
    // for; the return is the block's only other exit, so code after the block runs only when a
    // child was not found.
    missingId: {
      id = R.id.card;
      CustomCardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.datetime;
      TextView datetime = rootView.findViewById(id);
      if (datetime == null) {
        break missingId;
      }

      id = R.id.lay;
      LinearLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.paymentType;
      TextView paymentType = rootView.findViewById(id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.paymentTypeIcon;
      ImageView paymentTypeIcon = rootView.findViewById(id);
      if (paymentTypeIcon == null) {
        break missingId;
      }

      id = R.id.paymentTypeTextIcon;
      TextView paymentTypeTextIcon = rootView.findViewById(id);
      if (paymentTypeTextIcon == null) {
        break missingId;
      }

      id = R.id.sumLabel;
      TextView sumLabel = rootView.findViewById(id);
      if (sumLabel == null) {
        break missingId;
      }

      id = R.id.sumPay;
      TextView sumPay = rootView.findViewById(id);
      if (sumPay == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      ImageView timeIcon = rootView.findViewById(id);
      if (timeIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, for example a view inflated
      // from a different layout.
      return new PaymentStoryItemBinding((RelativeLayout) rootView, card, datetime, lay,
          paymentType, paymentTypeIcon, paymentTypeTextIcon, sumLabel, sumPay, time, timeIcon);
    }
    // Example: if card is found but datetime is not, id equals R.id.datetime here, and the message
    // ends with datetime's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
