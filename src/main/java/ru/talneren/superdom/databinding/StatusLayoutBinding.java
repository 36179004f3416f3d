/*
 * Binds the status layout's views, which are an error text, a progress bar and an update button
 * over part of a screen. Inflating never lets the inflater attach the root; it adds the root to
 * the parent itself only on request, then calls bind. Bind checks each child in turn and builds
 * the binding only when every child was found.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

/**
 * Holds the views of R.layout.status_layout, a loading or error state over part of a screen.
 * Every field is non-null once constructed.
 */
public final class StatusLayoutBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout to match the cast in bind, and returned as is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button updateButton;

  /**
   * Private constructor; instances come only from bind, after every child has been found.
   */
  private StatusLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorText,
      @NonNull ProgressBar progress, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.progress = progress;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no container layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the name of the first id not found under rootView.
   */
  @NonNull
  public static StatusLayoutBinding bind(@NonNull View rootView) {
    // id keeps the id of the current lookup, so after a break it is the id that failed. For
    // example, a layout without a progress bar leaves id at R.id.progress and the message names
    // it.
    int id;
    missingId: {
      id = ru.talneren.kvartal.R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The lookups run in a fixed order (errorText, progress, updateButton), so only the first
      // missing view is reported.
      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Runs only when all three views exist. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new StatusLayoutBinding((RelativeLayout) rootView, errorText, progress, updateButton);
    }
    // The numeric id becomes its package:type/name resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
