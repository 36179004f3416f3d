/*
 * Wires the objects-list screen's views into its fields and sends taps on the sort, filters, back
 * and update controls to the screen's methods. The two-argument constructor does every lookup from
 * the given root view; the one-argument form uses the activity window's decor view as that root.
 * Lookups run in order and the first failing one throws, leaving the fields set before it filled.
 * The four view fields hold the clickable views so that unbind() can detach their listeners later,
 * which requires unbind() to follow construction and to run once.
 */
package ru.talneren.superdom.presentation.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.talneren.superdom.R;

/**
 * Looks up every view the objects list needs in one pass, stores each in its matching field on
 * the target, and attaches four click handlers; unbind() reverses all of it.
 */
public class ProjectObjectsActivity_ViewBinding implements Unbinder {
  /**
   * The bound screen; null once unbind() has run, which is how a repeated call is detected.
   */
  private ProjectObjectsActivity target;

  private View viewSortButtonContainer;

  private View viewFiltersButtonContainer;

  private View viewGoBackButton;

  private View viewUpdateButton;

  /**
   * The decor view is the root of the whole window, so any id from the activity's content layout
   * can be found under it; the content must already be set, or the required lookups throw.
   */
  public ProjectObjectsActivity_ViewBinding(ProjectObjectsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectObjectsActivity_ViewBinding(final ProjectObjectsActivity target, View source) {
    this.target = target;

    // Holds each clickable view between its lookup, its cast and its listener setup, and is reused
    // for all four of them.
    View view;
    // Each findRequired call throws if the id is absent, or if the view is not of the given class.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.contentLayout, "field 'contentLayout'", RelativeLayout.class);
    target.placeholderLayout = Utils.findRequiredViewAsType(source, ru.talneren.kvartal.R.id.placeholderLayout, "field 'placeholderLayout'", RelativeLayout.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", RelativeLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.errorLayout, "field 'errorLayout'", RelativeLayout.class);
    target.objectsRecycler = Utils.findRequiredViewAsType(source, R.id.objectsRecycler, "field 'objectsRecycler'", RecyclerView.class);
    target.navFragmentContainer = Utils.findRequiredViewAsType(source, R.id.navFragmentContainer, "field 'navFragmentContainer'", FrameLayout.class);
    target.paginationProgressBar = Utils.findRequiredViewAsType(source, R.id.paginationProgressBar, "field 'paginationProgressBar'", RelativeLayout.class);
    // A view that both fills a field and gets a click handler is also kept here, so unbind() can
    // still reach it after the target's fields are nulled.
    view = Utils.findRequiredView(source, R.id.sortButtonContainer, "field 'sortButtonContainer' and method 'openSort'");
    target.sortButtonContainer = Utils.castView(view, R.id.sortButtonContainer, "field 'sortButtonContainer'", RelativeLayout.class);
    viewSortButtonContainer = view;
    // The debouncing listener drops a tap that comes in too quickly after the last one, so a fast
    // double tap calls openSort once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter rather than this.target, so the handler keeps
        // working while bound, and unbind() removes it before it could outlive the binding.
        target.openSort();
      }
    });
    target.sortCard = Utils.findRequiredViewAsType(source, R.id.sortCard, "field 'sortCard'", CardView.class);
    target.filtersCard = Utils.findRequiredViewAsType(source, R.id.filtersCard, "field 'filtersCard'", CardView.class);
    view = Utils.findRequiredView(source, R.id.filtersButtonContainer, "field 'filtersButtonContainer' and method 'openFilters'");
    target.filtersButtonContainer = Utils.castView(view, R.id.filtersButtonContainer, "field 'filtersButtonContainer'", RelativeLayout.class);
    viewFiltersButtonContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFilters();
      }
    });
    target.buttonsLayout = Utils.findRequiredViewAsType(source, R.id.buttonsLayout, "field 'buttonsLayout'", LinearLayout.class);
    target.placeholderTitle = Utils.findRequiredViewAsType(source, R.id.placeholderTitle, "field 'placeholderTitle'", TextView.class);
    target.placeholderDesc = Utils.findRequiredViewAsType(source, R.id.placeholderDesc, "field 'placeholderDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goBackButton, "field 'goBackButton' and method 'goBack'");
    target.goBackButton = Utils.castView(view, R.id.goBackButton, "field 'goBackButton'", ImageView.class);
    viewGoBackButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.filtersAlert = Utils.findRequiredViewAsType(source, R.id.filtersAlert, "field 'filtersAlert'", ImageView.class);
    target.pageTitle = Utils.findRequiredViewAsType(source, R.id.pageTitle, "field 'pageTitle'", TextView.class);
    // updateButton has no field on the target; the kept reference is the only handle unbind()
    // has to detach its listener.
    view = Utils.findRequiredView(source, R.id.updateButton, "method 'update'");
    // No castView step here, since the method needs no particular view class and there is no field
    // to fill.
    viewUpdateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.update();
      }
    });
  }

  /**
   * A second call throws, because target is cleared before anything else.
   */
  @Override
  public void unbind() {
    // A local copy, because the field is nulled next while the clearing below still needs the
    // screen.
    ProjectObjectsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second call fails at the check above without touching
    // fields that are already null.
    this.target = null;

    target.contentLayout = null;
    target.placeholderLayout = null;
    target.progressLayout = null;
    target.errorLayout = null;
    target.objectsRecycler = null;
    target.navFragmentContainer = null;
    target.paginationProgressBar = null;
    target.sortButtonContainer = null;
    target.sortCard = null;
    target.filtersCard = null;
    target.filtersButtonContainer = null;
    target.buttonsLayout = null;
    target.placeholderTitle = null;
    target.placeholderDesc = null;
    target.goBackButton = null;
    target.filtersAlert = null;
    target.pageTitle = null;

    // All four views were set in the constructor, so none is null here; removing the listeners
    // drops each handler's hold on the activity.
    viewSortButtonContainer.setOnClickListener(null);
    viewSortButtonContainer = null;
    viewFiltersButtonContainer.setOnClickListener(null);
    viewFiltersButtonContainer = null;
    viewGoBackButton.setOnClickListener(null);
    viewGoBackButton = null;
    viewUpdateButton.setOnClickListener(null);
    viewUpdateButton = null;
  }
}
