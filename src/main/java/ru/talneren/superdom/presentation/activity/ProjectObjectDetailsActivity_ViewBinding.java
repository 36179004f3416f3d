/*
 * Connects the views of a ProjectObjectDetailsActivity layout to the activity's fields and
 * attaches click handlers that call its favourite, openRenovationVariant and update methods. The
 * constructor looks up every view under the source view and fails if one is missing or of the
 * wrong type. unbind later clears the same fields and detaches the three listeners kept for that
 * purpose. Binding must come before unbind, and unbind may run only once.
 */
package ru.talneren.superdom.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.CustomCardView;

public class ProjectObjectDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ProjectObjectDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the renovation card.
   */
  private View view7f0f0131;

  /**
   * Kept only so unbind can remove the click listener from the favourite button.
   */
  private View view7f0f0212;

  /**
   * Kept only so unbind can remove the click listener from the update button.
   */
  private View view7f0f039d;

  public ProjectObjectDetailsActivity_ViewBinding(ProjectObjectDetailsActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectObjectDetailsActivity_ViewBinding(final ProjectObjectDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent under source, and the AsType variants also
    // throw when the view is not the requested class. The quoted string names the field in that
    // error message.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.progressLayout = Utils.findRequiredView(source, R.id.progressLayout, "field 'progressLayout'");
    target.errorLayout = Utils.findRequiredView(source, R.id.errorLayout, "field 'errorLayout'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imagePlaceholder = Utils.findRequiredViewAsType(source, R.id.imagePlaceholder, "field 'imagePlaceholder'", ImageView.class);
    target.imagesRecycler = Utils.findRequiredViewAsType(source, R.id.imagesRecycler, "field 'imagesRecycler'", RecyclerView.class);
    // The favourite button is both a field and a click target. The view is fetched once, cast for
    // the field, then stored for unbind.
    view = Utils.findRequiredView(source, R.id.favouriteButton, "field 'favouriteButton' and method 'favourite'");
    target.favouriteButton = Utils.castView(view, R.id.favouriteButton, "field 'favouriteButton'", ImageView.class);
    view7f0f0212 = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it
    // after a handled click, so a quick double tap calls favourite only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favourite();
      }
    });
    target.shareButton = Utils.findRequiredViewAsType(source, R.id.shareButton, "field 'shareButton'", ImageView.class);
    target.infoIcon = Utils.findRequiredViewAsType(source, R.id.infoIcon, "field 'infoIcon'", ImageView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.areaSize = Utils.findRequiredViewAsType(source, R.id.areaSize, "field 'areaSize'", TextView.class);
    target.infoIconContainer = Utils.findRequiredViewAsType(source, R.id.infoIconContainer, "field 'infoIconContainer'", CardView.class);
    target.buildingNameTextView = Utils.findRequiredViewAsType(source, R.id.buildingNameTextView, "field 'buildingNameTextView'", TextView.class);
    target.corpusTextView = Utils.findRequiredViewAsType(source, R.id.corpusTextView, "field 'corpusTextView'", TextView.class);
    target.infoCard = Utils.findRequiredViewAsType(source, R.id.infoCard, "field 'infoCard'", CardView.class);
    target.infoText = Utils.findRequiredViewAsType(source, R.id.infoText, "field 'infoText'", TextView.class);
    target.tagsContainer = Utils.findRequiredViewAsType(source, R.id.tagsContainer, "field 'tagsContainer'", LinearLayout.class);
    target.buttonsContainer = Utils.findRequiredViewAsType(source, R.id.buttonsContainer, "field 'buttonsContainer'", LinearLayout.class);
    target.descriptionFieldName = Utils.findRequiredViewAsType(source, R.id.descriptionFieldName, "field 'descriptionFieldName'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.descriptionText, "field 'descriptionText'", TextView.class);
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    // The renovation card follows the same pattern as the favourite button: fetched once, cast to
    // CustomCardView for the field, and kept so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.renovationCard, "field 'renovationCard' and method 'openRenovationVariant'");
    target.renovationCard = Utils.castView(view, R.id.renovationCard, "field 'renovationCard'", CustomCardView.class);
    view7f0f0131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openRenovationVariant();
      }
    });
    target.renovationProgressBar = Utils.findRequiredViewAsType(source, R.id.renovationProgressBar, "field 'renovationProgressBar'", ProgressBar.class);
    // The field names differ from their layout ids here: rvProperties comes from properties and
    // offerStatusCard from cardsLay.
    target.rvProperties = Utils.findRequiredViewAsType(source, R.id.properties, "field 'rvProperties'", RecyclerView.class);
    target.offerStatusCard = Utils.findRequiredViewAsType(source, R.id.cardsLay, "field 'offerStatusCard'", RelativeLayout.class);
    // The update button has no field on the activity. Only its click listener is bound, and the
    // view is kept for its removal.
    view = Utils.findRequiredView(source, R.id.updateButton, "method 'update'");
    view7f0f039d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
  }

  @Override
  public void unbind() {
    ProjectObjectDetailsActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding no longer refers to the activity.
    this.target = null;

    target.contentLayout = null;
    target.progressLayout = null;
    target.errorLayout = null;
    target.toolbar = null;
    target.imagePlaceholder = null;
    target.imagesRecycler = null;
    target.favouriteButton = null;
    target.shareButton = null;
    target.infoIcon = null;
    target.price = null;
    target.areaSize = null;
    target.infoIconContainer = null;
    target.buildingNameTextView = null;
    target.corpusTextView = null;
    target.infoCard = null;
    target.infoText = null;
    target.tagsContainer = null;
    target.buttonsContainer = null;
    target.descriptionFieldName = null;
    target.descriptionText = null;
    target.fragmentContainer = null;
    target.renovationCard = null;
    target.renovationProgressBar = null;
    target.rvProperties = null;
    target.offerStatusCard = null;

    // Listeners are removed because the anonymous listeners reference the activity through target.
    // The stored views are then dropped.
    view7f0f0212.setOnClickListener(null);
    view7f0f0212 = null;
    view7f0f0131.setOnClickListener(null);
    view7f0f0131 = null;
    view7f0f039d.setOnClickListener(null);
    view7f0f039d = null;
  }
}
