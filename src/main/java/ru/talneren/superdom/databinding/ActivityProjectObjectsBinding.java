/*
 * Gives the activity_project_objects layout typed, final view references so callers skip repeated
 * findViewById calls. Both inflate overloads build the view tree from that layout resource,
 * optionally add it to a parent, and pass it to bind. bind looks up every required child by id in
 * a fixed order and hands them all to the private constructor. If any lookup returns null, binding
 * stops with a NullPointerException naming that id, so a returned instance never holds a null
 * view.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

/**
 * Holds no state beyond the final view references set once in the constructor; every field points
 * at a view found under the root passed to bind.
 */
public final class ActivityProjectObjectsBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; bind casts the passed view to
   * RelativeLayout, so a root of another type fails before this is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView filtersAlert;

  @NonNull
  public final RelativeLayout filtersButtonContainer;

  @NonNull
  public final CardView filtersCard;

  @NonNull
  public final ImageView filtersIcon;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final FrameLayout navFragmentContainer;

  @NonNull
  public final RecyclerView objectsRecycler;

  @NonNull
  public final TextView pageTitle;

  /**
   * Bound as a RelativeLayout, not a ProgressBar; the field bound as a ProgressBar is progress.
   */
  @NonNull
  public final RelativeLayout paginationProgressBar;

  @NonNull
  public final TextView placeholderDesc;

  @NonNull
  public final RelativeLayout placeholderLayout;

  @NonNull
  public final TextView placeholderTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final RelativeLayout sortButtonContainer;

  @NonNull
  public final CardView sortCard;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final RelativeLayout titleLay;

  @NonNull
  public final Button updateButton;

  private ActivityProjectObjectsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull RelativeLayout contentLayout,
      @NonNull RelativeLayout errorLayout, @NonNull TextView errorText,
      @NonNull ImageView filtersAlert, @NonNull RelativeLayout filtersButtonContainer,
      @NonNull CardView filtersCard, @NonNull ImageView filtersIcon,
      @NonNull ImageView goBackButton, @NonNull RelativeLayout headLayout,
      @NonNull FrameLayout navFragmentContainer, @NonNull RecyclerView objectsRecycler,
      @NonNull TextView pageTitle, @NonNull RelativeLayout paginationProgressBar,
      @NonNull TextView placeholderDesc, @NonNull RelativeLayout placeholderLayout,
      @NonNull TextView placeholderTitle, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progressLayout, @NonNull ImageView smile,
      @NonNull RelativeLayout sortButtonContainer, @NonNull CardView sortCard,
      @NonNull ImageView sortIcon, @NonNull RelativeLayout titleLay, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.filtersAlert = filtersAlert;
    this.filtersButtonContainer = filtersButtonContainer;
    this.filtersCard = filtersCard;
    this.filtersIcon = filtersIcon;
    this.goBackButton = goBackButton;
    this.headLayout = headLayout;
    this.navFragmentContainer = navFragmentContainer;
    this.objectsRecycler = objectsRecycler;
    this.pageTitle = pageTitle;
    this.paginationProgressBar = paginationProgressBar;
    this.placeholderDesc = placeholderDesc;
    this.placeholderLayout = placeholderLayout;
    this.placeholderTitle = placeholderTitle;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.smile = smile;
    this.sortButtonContainer = sortButtonContainer;
    this.sortCard = sortCard;
    this.sortIcon = sortIcon;
    this.titleLay = titleLay;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as its RelativeLayout root.
    return rootView;
  }

  @NonNull
  public static ActivityProjectObjectsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from one and is attached nowhere; the
    // caller must place getRoot into a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectObjectsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, so the add step below stays under the caller's control.
    View root = inflater.inflate(R.layout.activity_project_objects, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectObjectsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id in id, then breaks out on null, so id always names the
      // first missing view in this order. For example, if buttonsLayout is found but contentLayout
      // is not, id is R.id.contentLayout at the break and the error names contentLayout even if
      // later views are missing too.
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = rootView.findViewById(id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      // This id, like the one for placeholderLayout, comes from ru.talneren.kvartal.R rather than
      // the imported R; findViewById matches by integer only, so the lookup succeeds only if that
      // integer is the id on a view in this layout.
      id = ru.talneren.kvartal.R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.filtersAlert;
      ImageView filtersAlert = rootView.findViewById(id);
      if (filtersAlert == null) {
        break missingId;
      }

      id = R.id.filtersButtonContainer;
      RelativeLayout filtersButtonContainer = rootView.findViewById(id);
      if (filtersButtonContainer == null) {
        break missingId;
      }

      id = R.id.filtersCard;
      CardView filtersCard = rootView.findViewById(id);
      if (filtersCard == null) {
        break missingId;
      }

      id = R.id.filtersIcon;
      ImageView filtersIcon = rootView.findViewById(id);
      if (filtersIcon == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.headLayout;
      RelativeLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.navFragmentContainer;
      FrameLayout navFragmentContainer = rootView.findViewById(id);
      if (navFragmentContainer == null) {
        break missingId;
      }

      id = R.id.objectsRecycler;
      RecyclerView objectsRecycler = rootView.findViewById(id);
      if (objectsRecycler == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.paginationProgressBar;
      RelativeLayout paginationProgressBar = rootView.findViewById(id);
      if (paginationProgressBar == null) {
        break missingId;
      }

      id = R.id.placeholderDesc;
      TextView placeholderDesc = rootView.findViewById(id);
      if (placeholderDesc == null) {
        break missingId;
      }

      // Also taken from ru.talneren.kvartal.R; on failure the message still comes from
      // getResourceName, whichever package the id belongs to.
      id = ru.talneren.kvartal.R.id.placeholderLayout;
      RelativeLayout placeholderLayout = rootView.findViewById(id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.placeholderTitle;
      TextView placeholderTitle = rootView.findViewById(id);
      if (placeholderTitle == null) {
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

      id = R.id.sortButtonContainer;
      RelativeLayout sortButtonContainer = rootView.findViewById(id);
      if (sortButtonContainer == null) {
        break missingId;
      }

      id = R.id.sortCard;
      CardView sortCard = rootView.findViewById(id);
      if (sortCard == null) {
        break missingId;
      }

      id = R.id.sortIcon;
      ImageView sortIcon = rootView.findViewById(id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.titleLay;
      RelativeLayout titleLay = rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded, so every argument is non-null; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityProjectObjectsBinding((RelativeLayout) rootView, buttonsLayout,
          contentLayout, errorLayout, errorText, filtersAlert, filtersButtonContainer, filtersCard,
          filtersIcon, goBackButton, headLayout, navFragmentContainer, objectsRecycler, pageTitle,
          paginationProgressBar, placeholderDesc, placeholderLayout, placeholderTitle, progress,
          progressLayout, smile, sortButtonContainer, sortCard, sortIcon, titleLay, updateButton);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning a partly filled binding, keeps callers from meeting a
    // null field later in use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
