/*
 * Keeps typed references to the fourteen views of the activity_payment_story layout, each found
 * directly under the root with none wrapped in a nested binding. The inflate overloads inflate the
 * layout and pass its root to bind, and bind may also be called on a root inflated elsewhere. bind
 * checks each child by ID in a fixed order and throws on the first one missing, so a returned
 * instance never holds a null view. The root is reached through getRoot as a RelativeLayout.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;
import ru.talneren.superdom.presentation.widget.global.NavigationShadowView;

public final class ActivityPaymentStoryBinding implements ViewBinding {
  /**
   * Private root, cast to RelativeLayout in bind and returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView calendarButton;

  @NonNull
  public final ScrollView contentLayout;

  /**
   * A plain RelativeLayout rather than a binding, so errorText inside it is kept as its own field.
   */
  @NonNull
  public final RelativeLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final RelativeLayout headLayout;

  @NonNull
  public final NavigationShadowView headShadow;

  @NonNull
  public final RelativeLayout noResultsLay;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final Button updateButton;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private ActivityPaymentStoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView calendarButton, @NonNull ScrollView contentLayout,
      @NonNull RelativeLayout errorLayout, @NonNull TextView errorText,
      @NonNull ImageView goBackButton, @NonNull RelativeLayout headLayout,
      @NonNull NavigationShadowView headShadow, @NonNull RelativeLayout noResultsLay,
      @NonNull TextView pageTitle, @NonNull ProgressBar progress,
      @NonNull RelativeLayout progressLayout, @NonNull RecyclerView recyclerView,
      @NonNull ImageView smile, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.calendarButton = calendarButton;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.goBackButton = goBackButton;
    this.headLayout = headLayout;
    this.headShadow = headShadow;
    this.noResultsLay = noResultsLay;
    this.pageTitle = pageTitle;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.smile = smile;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout params and the root is left
   * unattached.
   */
  @NonNull
  public static ActivityPaymentStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves the inflater only to build layout params. Attaching is a separate addView
   * call, run only when attachToParent is true, and it needs a non-null parent.
   */
  @NonNull
  public static ActivityPaymentStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the fourteen lookups in field order. A null result breaks out of the labeled block,
   * skipping construction and falling through to the exception below.
   */
  @NonNull
  public static ActivityPaymentStoryBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that on an early exit it names the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.calendarButton;
      ImageView calendarButton = (ImageView) rootView.findViewById(id);
      if (calendarButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ScrollView contentLayout = (ScrollView) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      RelativeLayout errorLayout = (RelativeLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = ru.talneren.kvartal.R.id.errorText;
      TextView errorText = (TextView) rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = (ImageView) rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.headLayout;
      RelativeLayout headLayout = (RelativeLayout) rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.headShadow;
      NavigationShadowView headShadow = (NavigationShadowView) rootView.findViewById(id);
      if (headShadow == null) {
        break missingId;
      }

      id = R.id.noResultsLay;
      RelativeLayout noResultsLay = (RelativeLayout) rootView.findViewById(id);
      if (noResultsLay == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = (TextView) rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      RelativeLayout progressLayout = (RelativeLayout) rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = (ImageView) rootView.findViewById(id);
      if (smile == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = (Button) rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException even after every
      // child lookup succeeded.
      return new ActivityPaymentStoryBinding((RelativeLayout) rootView, calendarButton,
          contentLayout, errorLayout, errorText, goBackButton, headLayout, headShadow,
          noResultsLay, pageTitle, progress, progressLayout, recyclerView, smile, updateButton);
    }
    // Maps the numeric ID still held in id to its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
