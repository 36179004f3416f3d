/*
 * Binds the views of the project_object_item layout, whose root is a CustomCardView, to typed
 * fields. inflate builds the layout and hands the root to bind; bind casts the root for the card
 * field, then finds eleven descendants by id and throws, naming the first one it cannot find. The
 * finished object holds twelve child references plus the root, and getRoot returns that
 * CustomCardView.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public final class ProjectObjectItemBinding implements ViewBinding {
  /**
   * The layout's root; bind casts it to CustomCardView both here and for card, so both fields
   * point at one object.
   */
  @NonNull
  private final CustomCardView rootView;

  /**
   * Not found by id: it is the same view as rootView, so anything done to card, such as changing
   * its visibility or listeners, also affects the root returned by getRoot.
   */
  @NonNull
  public final CustomCardView card;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HorizontalScrollView horizontalTagsScrollView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView projectTitle;

  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final CardView typeCard;

  @NonNull
  public final TextView typeText;

  /**
   * Private; bind is the only caller and passes references that have all been found or cast
   * already.
   */
  private ProjectObjectItemBinding(@NonNull CustomCardView rootView, @NonNull CustomCardView card,
      @NonNull LinearLayout container, @NonNull HorizontalScrollView horizontalTagsScrollView,
      @NonNull ImageView image, @NonNull ImageView imageBackground, @NonNull TextView info,
      @NonNull LinearLayout infoContainer, @NonNull TextView price, @NonNull TextView projectTitle,
      @NonNull LinearLayout tagsContainer, @NonNull CardView typeCard,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.card = card;
    this.container = container;
    this.horizontalTagsScrollView = horizontalTagsScrollView;
    this.image = image;
    this.imageBackground = imageBackground;
    this.info = info;
    this.infoContainer = infoContainer;
    this.price = price;
    this.projectTitle = projectTitle;
    this.tagsContainer = tagsContainer;
    this.typeCard = typeCard;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public CustomCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProjectObjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProjectObjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.project_object_item, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProjectObjectItemBinding bind(@NonNull View rootView) {
    // The root view itself is the "card" view; the remaining children are looked up by id.
    CustomCardView card = (CustomCardView) rootView;
    int id;
    // The cast of the root happens before this block, so a root of the wrong type fails with
    // ClassCastException before any lookup; after that, each lookup that fails breaks out with id
    // set to the id it searched for.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.horizontalTagsScrollView;
      HorizontalScrollView horizontalTagsScrollView = rootView.findViewById(id);
      if (horizontalTagsScrollView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = rootView.findViewById(id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      LinearLayout infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.projectTitle;
      TextView projectTitle = rootView.findViewById(id);
      if (projectTitle == null) {
        break missingId;
      }

      id = R.id.tagsContainer;
      LinearLayout tagsContainer = rootView.findViewById(id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.typeCard;
      // This is androidx CardView, a different class from the root's CustomCardView; the view with
      // this id must be assignable to CardView or the assignment throws ClassCastException.
      CardView typeCard = rootView.findViewById(id);
      if (typeCard == null) {
        break missingId;
      }

      id = R.id.typeText;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as card, because the layout treats the
      // root as the card.
      return new ProjectObjectItemBinding((CustomCardView) rootView, card, container,
          horizontalTagsScrollView, image, imageBackground, info, infoContainer, price, projectTitle,
          tagsContainer, typeCard, typeText);
    }
    // Example: if image is found but imageBackground is not, id is R.id.imageBackground and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
