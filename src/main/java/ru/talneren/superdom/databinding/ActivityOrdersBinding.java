/*
 * Keeps typed references to the views of the activity_orders layout so callers do not look them up
 * again and again. Both inflate overloads end in bind, and a caller that already has an inflated
 * root can call bind directly. bind looks up each required child by ID in a fixed order and wraps
 * the two included sub-layouts in their own binding objects. It throws as soon as one lookup
 * returns null, so a returned instance never holds a null view.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityOrdersBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and reached only through getRoot; bind casts the root to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ScrollView contentLayout;

  /**
   * Binding for the included error layout rather than a plain View, so the included children are
   * reached through this object.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final NavigationShadowView headShadow;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RelativeLayout placeholderLayout;

  @NonNull
  public final TextView placeholderText;

  @NonNull
  public final ProgressBar progress;

  /**
   * Binding for the included progress layout; its child views are reached through this nested
   * object, not as fields here.
   */
  @NonNull
  public final ProgressLayoutBinding progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final RelativeLayout spLoading;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityOrdersBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clearButton,
      @NonNull ScrollView contentLayout, @NonNull ErrorLayoutBinding errorLayout,
      @NonNull ImageView goBackButton, @NonNull NavigationShadowView headShadow,
      @NonNull RelativeLayout header, @NonNull TextView pageTitle,
      @NonNull RelativeLayout placeholderLayout, @NonNull TextView placeholderText,
      @NonNull ProgressBar progress, @NonNull ProgressLayoutBinding progressLayout,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEditText,
      @NonNull RelativeLayout spLoading) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.contentLayout = contentLayout;
    this.errorLayout = errorLayout;
    this.goBackButton = goBackButton;
    this.headShadow = headShadow;
    this.header = header;
    this.pageTitle = pageTitle;
    this.placeholderLayout = placeholderLayout;
    this.placeholderText = placeholderText;
    this.progress = progress;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.spLoading = spLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are generated for it.
   * Attaching is done separately through addView, so attachToParent set to true needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView. The labeled block lets any failed lookup jump
   * straight to the error path after the block instead of nesting fourteen checks.
   */
  @NonNull
  public static ActivityOrdersBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.clearButton;
      ImageView clearButton = (ImageView) rootView.findViewById(id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ScrollView contentLayout = (ScrollView) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // The included layout is found as a plain View and then passed to its own binding's bind,
      // which resolves the included children.
      View errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.goBackButton;
      ImageView goBackButton = (ImageView) rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.headShadow;
      NavigationShadowView headShadow = (NavigationShadowView) rootView.findViewById(id);
      if (headShadow == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = (RelativeLayout) rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = (TextView) rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = ru.talneren.kvartal.R.id.placeholderLayout;
      RelativeLayout placeholderLayout = (RelativeLayout) rootView.findViewById(id);
      if (placeholderLayout == null) {
        break missingId;
      }

      id = R.id.placeholderText;
      TextView placeholderText = (TextView) rootView.findViewById(id);
      if (placeholderText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      View progressLayout = rootView.findViewById(id);
      if (progressLayout == null) {
        break missingId;
      }
      // Handled like errorLayout: the found root of the include is wrapped by its own binding's
      // bind.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = (EditText) rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.spLoading;
      RelativeLayout spLoading = (RelativeLayout) rootView.findViewById(id);
      if (spLoading == null) {
        break missingId;
      }

      // The cast means a root of any type other than RelativeLayout fails here with
      // ClassCastException, even when every child was found.
      return new ActivityOrdersBinding((RelativeLayout) rootView, clearButton, contentLayout,
          binding_errorLayout, goBackButton, headShadow, header, pageTitle, placeholderLayout,
          placeholderText, progress, binding_progressLayout, recyclerView, searchEditText, spLoading
          );
    }
    // Turns the numeric ID left in id into its full resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
