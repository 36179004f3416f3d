/*
 * Builds a typed holder for the project object details screen. inflate loads
 * activity_project_object_details and hands its root to bind, which finds every required child by
 * ID and passes them to the private constructor. Two children, errorLayout and progressLayout, are
 * included layouts. bind finds their root views and wraps each one in its own binding class, so
 * those fields hold ErrorLayoutBinding and ProgressLayoutBinding objects rather than views. The
 * first lookup that returns null stops binding with a NullPointerException that names the missing
 * ID.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

/**
 * Only rootView is private. Every child, including the two nested bindings, is a public final
 * field set once by the constructor.
 */
public final class ActivityProjectObjectDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView areaSize;

  @NonNull
  public final CardView bookingCard;

  @NonNull
  public final TextView buildingNameTextView;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final RelativeLayout cardsLay;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView corpusTextView;

  @NonNull
  public final TextView descriptionFieldName;

  @NonNull
  public final TextView descriptionText;

  /**
   * A nested binding, not a view: code reaches the children of the included error layout through
   * this object.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final ImageView favouriteButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout fullScreenImgContainerApod;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final CardView infoCard;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final CardView infoIconContainer;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView price;

  /**
   * Nested binding for the included progress layout, built the same way as errorLayout.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView properties;

  /**
   * Typed as CustomCardView, so the view with this ID in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final CustomCardView renovationCard;

  @NonNull
  public final ImageView renovationIcon;

  @NonNull
  public final ProgressBar renovationProgressBar;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; instances come only from bind, which has already checked each view and built both
   * nested bindings.
   */
  private ActivityProjectObjectDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView areaSize, @NonNull CardView bookingCard,
      @NonNull TextView buildingNameTextView, @NonNull LinearLayout buttonsContainer,
      @NonNull RelativeLayout cardsLay, @NonNull RelativeLayout contentLayout,
      @NonNull TextView corpusTextView, @NonNull TextView descriptionFieldName,
      @NonNull TextView descriptionText, @NonNull ErrorLayoutBinding errorLayout,
      @NonNull ImageView favouriteButton, @NonNull FrameLayout fragmentContainer,
      @NonNull FrameLayout fullScreenImgContainerApod, @NonNull ImageView imagePlaceholder,
      @NonNull RecyclerView imagesRecycler, @NonNull CardView infoCard, @NonNull ImageView infoIcon,
      @NonNull CardView infoIconContainer, @NonNull TextView infoText, @NonNull TextView price,
      @NonNull ProgressLayoutBinding progressLayout, @NonNull RecyclerView properties,
      @NonNull CustomCardView renovationCard, @NonNull ImageView renovationIcon,
      @NonNull ProgressBar renovationProgressBar, @NonNull ImageView shareButton,
      @NonNull LinearLayout tagsContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.areaSize = areaSize;
    this.bookingCard = bookingCard;
    this.buildingNameTextView = buildingNameTextView;
    this.buttonsContainer = buttonsContainer;
    this.cardsLay = cardsLay;
    this.contentLayout = contentLayout;
    this.corpusTextView = corpusTextView;
    this.descriptionFieldName = descriptionFieldName;
    this.descriptionText = descriptionText;
    this.errorLayout = errorLayout;
    this.favouriteButton = favouriteButton;
    this.fragmentContainer = fragmentContainer;
    this.fullScreenImgContainerApod = fullScreenImgContainerApod;
    this.imagePlaceholder = imagePlaceholder;
    this.imagesRecycler = imagesRecycler;
    this.infoCard = infoCard;
    this.infoIcon = infoIcon;
    this.infoIconContainer = infoIconContainer;
    this.infoText = infoText;
    this.price = price;
    this.progressLayout = progressLayout;
    this.properties = properties;
    this.renovationCard = renovationCard;
    this.renovationIcon = renovationIcon;
    this.renovationProgressBar = renovationProgressBar;
    this.shareButton = shareButton;
    this.tagsContainer = tagsContainer;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same RelativeLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProjectObjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the inflater returns the layout root itself, then adds it
   * to parent only on request. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ActivityProjectObjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_object_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectObjectDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Lookups run in field order and stop at the first null, so one absent view hides any later
    // ones from the error message.
    missingId: {
      id = R.id.areaSize;
      TextView areaSize = rootView.findViewById(id);
      if (areaSize == null) {
        break missingId;
      }

      id = R.id.bookingCard;
      CardView bookingCard = rootView.findViewById(id);
      if (bookingCard == null) {
        break missingId;
      }

      id = R.id.buildingNameTextView;
      TextView buildingNameTextView = rootView.findViewById(id);
      if (buildingNameTextView == null) {
        break missingId;
      }

      id = R.id.buttonsContainer;
      LinearLayout buttonsContainer = rootView.findViewById(id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.cardsLay;
      RelativeLayout cardsLay = rootView.findViewById(id);
      if (cardsLay == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.corpusTextView;
      TextView corpusTextView = rootView.findViewById(id);
      if (corpusTextView == null) {
        break missingId;
      }

      id = R.id.descriptionFieldName;
      TextView descriptionFieldName = rootView.findViewById(id);
      if (descriptionFieldName == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Looked up as a plain View because only the nested binding needs a concrete type. A null
      // here is reported under the errorLayout ID, not under an ID inside the included layout.
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      // Runs as soon as the included root is found, before the lookups that follow, so the nested
      // binding is built even if a later required view turns out to be missing.
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.favouriteButton;
      ImageView favouriteButton = rootView.findViewById(id);
      if (favouriteButton == null) {
        break missingId;
      }

      // Snake-case layout IDs such as fragment_container correspond to camel-case fields, and the
      // lookup must keep the layout's spelling.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.full_screen_img_container_apod;
      FrameLayout fullScreenImgContainerApod = rootView.findViewById(id);
      if (fullScreenImgContainerApod == null) {
        break missingId;
      }

      id = R.id.imagePlaceholder;
      ImageView imagePlaceholder = rootView.findViewById(id);
      if (imagePlaceholder == null) {
        break missingId;
      }

      id = R.id.imagesRecycler;
      RecyclerView imagesRecycler = rootView.findViewById(id);
      if (imagesRecycler == null) {
        break missingId;
      }

      id = R.id.infoCard;
      CardView infoCard = rootView.findViewById(id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.infoIcon;
      ImageView infoIcon = rootView.findViewById(id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoIconContainer;
      CardView infoIconContainer = rootView.findViewById(id);
      if (infoIconContainer == null) {
        break missingId;
      }

      id = R.id.infoText;
      TextView infoText = rootView.findViewById(id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // Same pattern as errorLayout: find the included root, then let ProgressLayoutBinding bind
      // its children.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.properties;
      RecyclerView properties = rootView.findViewById(id);
      if (properties == null) {
        break missingId;
      }

      id = R.id.renovationCard;
      // findViewById returns a generic type. A view with this ID that is not a CustomCardView
      // fails with ClassCastException here, not with the missing-ID error below.
      CustomCardView renovationCard = rootView.findViewById(id);
      if (renovationCard == null) {
        break missingId;
      }

      id = R.id.renovationIcon;
      ImageView renovationIcon = rootView.findViewById(id);
      if (renovationIcon == null) {
        break missingId;
      }

      id = R.id.renovationProgressBar;
      ProgressBar renovationProgressBar = rootView.findViewById(id);
      if (renovationProgressBar == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tagsContainer;
      LinearLayout tagsContainer = rootView.findViewById(id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes the nested bindings, not the included views, in the errorLayout and progressLayout
      // positions. The cast needs the root to be a RelativeLayout.
      return new ActivityProjectObjectDetailsBinding((RelativeLayout) rootView, areaSize,
          bookingCard, buildingNameTextView, buttonsContainer, cardsLay, contentLayout,
          corpusTextView, descriptionFieldName, descriptionText, binding_errorLayout, favouriteButton,
          fragmentContainer, fullScreenImgContainerApod, imagePlaceholder, imagesRecycler, infoCard,
          infoIcon, infoIconContainer, infoText, price, binding_progressLayout, properties,
          renovationCard, renovationIcon, renovationProgressBar, shareButton, tagsContainer,
          toolbar);
    }
    // Example: if areaSize is found but bookingCard is not, the block breaks with id set to the
    // bookingCard ID. getResourceName turns it into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
