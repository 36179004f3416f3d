/*
 * Binds the error layout's views for a screen. Each inflate builds the view tree unattached, adds
 * it to the parent itself when asked, and passes the root to bind. Bind looks up each required
 * child under the root before creating the binding, so a binding either holds all three views or
 * is never built.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

/**
 * Holds the views of R.layout.error_layout, the error state that screens include as errorLayout.
 * Every field is non-null once constructed.
 */
public final class ErrorLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root it is given to that class; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView smile;

  @NonNull
  public final Button updateButton;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded.
   */
  private ErrorLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView errorText,
      @NonNull ImageView smile, @NonNull Button updateButton) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.smile = smile;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout params from a container and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the name of the first id not found under rootView.
   */
  @NonNull
  public static ErrorLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup just tried, so after a break it names the view that was
    // not found. For example, if errorText and smile are found but updateButton is not, id is
    // R.id.updateButton when the exception is built.
    int id;
    missingId: {
      id = ru.talneren.kvartal.R.id.errorText;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.smile;
      ImageView smile = rootView.findViewById(id);
      if (smile == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ErrorLayoutBinding((RelativeLayout) rootView, errorText, smile, updateButton);
    }
    // getResourceName turns the numeric id into its readable package:type/name form, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
