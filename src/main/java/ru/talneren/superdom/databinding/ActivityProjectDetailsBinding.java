/*
 * Builds a typed holder for the project details screen. inflate loads the activity_project_details
 * layout and passes its root to bind, which finds each required child by ID and hands them all to
 * the private constructor. Callers that already hold an inflated view can call bind directly.
 * Every lookup must succeed: the first ID that findViewById cannot find ends binding with a
 * NullPointerException naming that ID, and no partly bound holder is returned. The root and every
 * child reference are final, so one instance keeps pointing at the same view tree.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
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

import com.google.android.gms.maps.MapView;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.ExpandView;

/**
 * Implements ViewBinding so callers can get the root through getRoot. The public final fields give
 * direct access to the named children without further lookups.
 */
public final class ActivityProjectDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final CardView addressesCard;

  @NonNull
  public final CardView addressesCardClick;

  /**
   * One of two MapView children; the other is mapView. This class only finds them and calls none
   * of the MapView lifecycle methods, so whoever owns the binding has to forward those itself.
   */
  @NonNull
  public final MapView bigMapView;

  @NonNull
  public final Button callButton;

  @NonNull
  public final LinearLayout charactersContainer;

  @NonNull
  public final ExpandView charactersOption;

  @NonNull
  public final CardView closeMapButton;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final WebView descWebView;

  @NonNull
  public final LinearLayout documentsContainer;

  @NonNull
  public final ExpandView documentsOption;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FrameLayout fullScreenImgContainer;

  @NonNull
  public final ImageView iconAddress;

  @NonNull
  public final ImageView iconUnderground;

  @NonNull
  public final ImageView imagePlaceholder;

  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final RelativeLayout loadingDocumentProgressBar;

  @NonNull
  public final RelativeLayout mapLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout metroLay;

  @NonNull
  public final ExpandView officeOption;

  @NonNull
  public final RecyclerView officeSales;

  @NonNull
  public final RelativeLayout optionsLay;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final LinearLayout tagsContainer;

  @NonNull
  public final LinearLayout tileContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView undergroundText;

  @NonNull
  public final Button updateButton;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. The body only stores the references.
   */
  private ActivityProjectDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressText, @NonNull CardView addressesCard,
      @NonNull CardView addressesCardClick, @NonNull MapView bigMapView, @NonNull Button callButton,
      @NonNull LinearLayout charactersContainer, @NonNull ExpandView charactersOption,
      @NonNull CardView closeMapButton, @NonNull RelativeLayout contentLayout,
      @NonNull WebView descWebView, @NonNull LinearLayout documentsContainer,
      @NonNull ExpandView documentsOption, @NonNull RelativeLayout errorLayout,
      @NonNull TextView errorText, @NonNull FrameLayout fullScreenImgContainer,
      @NonNull ImageView iconAddress, @NonNull ImageView iconUnderground,
      @NonNull ImageView imagePlaceholder, @NonNull RecyclerView imagesRecycler,
      @NonNull RelativeLayout loadingDocumentProgressBar, @NonNull RelativeLayout mapLayout,
      @NonNull MapView mapView, @NonNull RelativeLayout metroLay, @NonNull ExpandView officeOption,
      @NonNull RecyclerView officeSales, @NonNull RelativeLayout optionsLay,
      @NonNull ProgressBar progress, @NonNull RelativeLayout progressLayout,
      @NonNull ImageView smile, @NonNull LinearLayout tagsContainer,
      @NonNull LinearLayout tileContainer, @NonNull TextView titleText, @NonNull Toolbar toolbar,
      @NonNull TextView undergroundText, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.addressesCard = addressesCard;
    this.addressesCardClick = addressesCardClick;
    this.bigMapView = bigMapView;
    this.callButton = callButton;
    this.charactersContainer = charactersContainer;
    this.charactersOption = charactersOption;
    this.closeMapButton = closeMapButton;
    this.contentLayout = contentLayout;
    this.descWebView = descWebView;
    this.documentsContainer = documentsContainer;
    this.documentsOption = documentsOption;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.fullScreenImgContainer = fullScreenImgContainer;
    this.iconAddress = iconAddress;
    this.iconUnderground = iconUnderground;
    this.imagePlaceholder = imagePlaceholder;
    this.imagesRecycler = imagesRecycler;
    this.loadingDocumentProgressBar = loadingDocumentProgressBar;
    this.mapLayout = mapLayout;
    this.mapView = mapView;
    this.metroLay = metroLay;
    this.officeOption = officeOption;
    this.officeSales = officeSales;
    this.optionsLay = optionsLay;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.smile = smile;
    this.tagsContainer = tagsContainer;
    this.tileContainer = tileContainer;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.undergroundText = undergroundText;
    this.updateButton = updateButton;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, the type bind casts the
   * root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * returned unattached.
   */
  @NonNull
  public static ActivityProjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build the root's layout parameters, but this
   * method always does the attaching itself. Inflating with attach set to true would make the
   * inflater return the parent instead of the inflated root, and bind needs the root. parent must
   * be non-null when attachToParent is true, because addView is called on it directly.
   */
  @NonNull
  public static ActivityProjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after any break, it still holds the ID whose
    // lookup just failed, for the error message below.
    int id;
    // Each lookup assigns id first and then leaves this block on null. The lookups run in field
    // order, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.addressText;
      // findViewById searches rootView and its descendants and has a generic return type. A view
      // with this ID but an incompatible class therefore fails here with ClassCastException, not
      // with the missing-ID error.
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.addressesCard;
      CardView addressesCard = rootView.findViewById(id);
      if (addressesCard == null) {
        break missingId;
      }

      id = R.id.addressesCardClick;
      CardView addressesCardClick = rootView.findViewById(id);
      if (addressesCardClick == null) {
        break missingId;
      }

      id = R.id.bigMapView;
      MapView bigMapView = rootView.findViewById(id);
      if (bigMapView == null) {
        break missingId;
      }

      id = R.id.callButton;
      Button callButton = rootView.findViewById(id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.charactersContainer;
      LinearLayout charactersContainer = rootView.findViewById(id);
      if (charactersContainer == null) {
        break missingId;
      }

      id = R.id.charactersOption;
      ExpandView charactersOption = rootView.findViewById(id);
      if (charactersOption == null) {
        break missingId;
      }

      id = R.id.closeMapButton;
      CardView closeMapButton = rootView.findViewById(id);
      if (closeMapButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descWebView;
      WebView descWebView = rootView.findViewById(id);
      if (descWebView == null) {
        break missingId;
      }

      id = R.id.documentsContainer;
      LinearLayout documentsContainer = rootView.findViewById(id);
      if (documentsContainer == null) {
        break missingId;
      }

      id = R.id.documentsOption;
      ExpandView documentsOption = rootView.findViewById(id);
      if (documentsOption == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // This ID comes from ru.talneren.kvartal.R, not from the R imported above. Changing that
      // import does not change which ID this lookup uses.
      id = ru.talneren.kvartal.R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      // The layout ID full_screen_img_container is in snake case; the lookup must keep that
      // spelling even though the field is fullScreenImgContainer.
      id = R.id.full_screen_img_container;
      FrameLayout fullScreenImgContainer = rootView.findViewById(id);
      if (fullScreenImgContainer == null) {
        break missingId;
      }

      id = R.id.iconAddress;
      ImageView iconAddress = rootView.findViewById(id);
      if (iconAddress == null) {
        break missingId;
      }

      id = R.id.iconUnderground;
      ImageView iconUnderground = rootView.findViewById(id);
      if (iconUnderground == null) {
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

      id = R.id.loadingDocumentProgressBar;
      RelativeLayout loadingDocumentProgressBar = rootView.findViewById(id);
      if (loadingDocumentProgressBar == null) {
        break missingId;
      }

      id = R.id.mapLayout;
      RelativeLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      // mapView and bigMapView use different IDs, so the layout must contain both views or binding
      // fails at whichever is absent.
      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.metroLay;
      RelativeLayout metroLay = rootView.findViewById(id);
      if (metroLay == null) {
        break missingId;
      }

      id = R.id.officeOption;
      ExpandView officeOption = rootView.findViewById(id);
      if (officeOption == null) {
        break missingId;
      }

      id = R.id.officeSales;
      RecyclerView officeSales = rootView.findViewById(id);
      if (officeSales == null) {
        break missingId;
      }

      id = R.id.optionsLay;
      RelativeLayout optionsLay = rootView.findViewById(id);
      if (optionsLay == null) {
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

      id = R.id.smile;
      ImageView smile = rootView.findViewById(id);
      if (smile == null) {
        break missingId;
      }

      id = R.id.tagsContainer;
      LinearLayout tagsContainer = rootView.findViewById(id);
      if (tagsContainer == null) {
        break missingId;
      }

      id = R.id.tileContainer;
      LinearLayout tileContainer = rootView.findViewById(id);
      if (tileContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.undergroundText;
      TextView undergroundText = rootView.findViewById(id);
      if (undergroundText == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout; any other root type throws ClassCastException here rather than a
      // missing-view error.
      return new ActivityProjectDetailsBinding((RelativeLayout) rootView, addressText,
          addressesCard, addressesCardClick, bigMapView, callButton, charactersContainer,
          charactersOption, closeMapButton, contentLayout, descWebView, documentsContainer,
          documentsOption, errorLayout, errorText, fullScreenImgContainer, iconAddress,
          iconUnderground, imagePlaceholder, imagesRecycler, loadingDocumentProgressBar, mapLayout,
          mapView, metroLay, officeOption, officeSales, optionsLay, progress, progressLayout, smile,
          tagsContainer, tileContainer, titleText, toolbar, undergroundText, updateButton);
    }
    // Example: if every view up to errorLayout is found but errorText is not, id still holds the
    // errorText ID. getResourceName turns it into its full package:type/entry name, so the message
    // names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type honest; callers never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
