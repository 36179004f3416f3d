/*
 * Keeps typed references to the four named children of the activity_password_setup layout plus its
 * RelativeLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * finds each child by ID and throws on the first missing one, so an instance is only built when
 * all four exist.
 */
package ru.talneren.superdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.talneren.superdom.R;

public final class ActivityPasswordSetupBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView editPassword;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final LinearLayout keyboard;

  @NonNull
  public final TextView text4;

  /**
   * Private so that instances are made only by bind, after each view has been checked for null.
   */
  private ActivityPasswordSetupBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView editPassword, @NonNull ImageView goBackButton,
      @NonNull LinearLayout keyboard, @NonNull TextView text4) {
    this.rootView = rootView;
    this.editPassword = editPassword;
    this.goBackButton = goBackButton;
    this.keyboard = keyboard;
    this.text4 = text4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent supplying layout params.
   */
  @NonNull
  public static ActivityPasswordSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Only addView attaches the root, so passing true for attachToParent requires a non-null parent.
   */
  @NonNull
  public static ActivityPasswordSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_password_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and a null result breaks out of the labeled block to the throw.
   */
  @NonNull
  public static ActivityPasswordSetupBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which after a break is the ID of the missing view.
    int id;
    missingId: {
      id = ru.talneren.kvartal.R.id.editPassword;
      ImageView editPassword = (ImageView) rootView.findViewById(id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      ImageView goBackButton = (ImageView) rootView.findViewById(id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.keyboard;
      LinearLayout keyboard = (LinearLayout) rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = (TextView) rootView.findViewById(id);
      if (text4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityPasswordSetupBinding((RelativeLayout) rootView, editPassword, goBackButton,
          keyboard, text4);
    }
    // Converts the failing numeric ID into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
