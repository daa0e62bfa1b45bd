/*
 * Gives typed access to the R.layout.activity_forgot_password tree, whose root is a ScrollView:
 * one button, an EditText, a background image, two LinearLayout containers and three text views.
 * Instances come only from inflate or bind; inflate creates the tree without attaching it,
 * optionally adds it to a parent, then binds it. bind finds each view by id and throws on the
 * first one absent, so a returned binding has every field set.
 */
package com.cyrobex.transporteracknowledgment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyrobex.transporteracknowledgment.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the cast in bind requires the layout's root to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton buttonProceedForgotPassword;

  /**
   * Typed as plain EditText, so only EditText members are reachable without a cast.
   */
  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final ImageView imageBackgroundTop;

  @NonNull
  public final LinearLayout layoutForgotPasswordCard;

  @NonNull
  public final LinearLayout layoutForgotPasswordHeader;

  @NonNull
  public final MaterialTextView textBackToLogin;

  @NonNull
  public final MaterialTextView textEmailLabel;

  @NonNull
  public final MaterialTextView textForgotPasswordTitle;

  /**
   * Private, reached only from bind after every lookup succeeded, so each stored reference is
   * non-null.
   */
  private ActivityForgotPasswordBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton buttonProceedForgotPassword, @NonNull EditText editTextEmail,
      @NonNull ImageView imageBackgroundTop, @NonNull LinearLayout layoutForgotPasswordCard,
      @NonNull LinearLayout layoutForgotPasswordHeader, @NonNull MaterialTextView textBackToLogin,
      @NonNull MaterialTextView textEmailLabel, @NonNull MaterialTextView textForgotPasswordTitle) {
    this.rootView = rootView;
    this.buttonProceedForgotPassword = buttonProceedForgotPassword;
    this.editTextEmail = editTextEmail;
    this.imageBackgroundTop = imageBackgroundTop;
    this.layoutForgotPasswordCard = layoutForgotPasswordCard;
    this.layoutForgotPasswordHeader = layoutForgotPasswordHeader;
    this.textBackToLogin = textBackToLogin;
    this.textEmailLabel = textEmailLabel;
    this.textForgotPasswordTitle = textForgotPasswordTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the root takes no layout parameters from a container.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachToRoot is false so inflate returns the
    // ScrollView root that bind expects rather than parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // Adds the root to parent before bind runs; this branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first absent view
    // in this order; views after it are not looked up.
    missingId: {
      id = R.id.buttonProceedForgotPassword;
      AppCompatButton buttonProceedForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonProceedForgotPassword == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.imageBackgroundTop;
      ImageView imageBackgroundTop = ViewBindings.findChildViewById(rootView, id);
      if (imageBackgroundTop == null) {
        break missingId;
      }

      id = R.id.layoutForgotPasswordCard;
      LinearLayout layoutForgotPasswordCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutForgotPasswordCard == null) {
        break missingId;
      }

      id = R.id.layoutForgotPasswordHeader;
      LinearLayout layoutForgotPasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutForgotPasswordHeader == null) {
        break missingId;
      }

      id = R.id.textBackToLogin;
      MaterialTextView textBackToLogin = ViewBindings.findChildViewById(rootView, id);
      if (textBackToLogin == null) {
        break missingId;
      }

      id = R.id.textEmailLabel;
      MaterialTextView textEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (textEmailLabel == null) {
        break missingId;
      }

      id = R.id.textForgotPasswordTitle;
      MaterialTextView textForgotPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (textForgotPasswordTitle == null) {
        break missingId;
      }

      // Only reached with all eight views found; a root of any type other than ScrollView makes
      // the cast throw ClassCastException.
      return new ActivityForgotPasswordBinding((ScrollView) rootView, buttonProceedForgotPassword,
          editTextEmail, imageBackgroundTop, layoutForgotPasswordCard, layoutForgotPasswordHeader,
          textBackToLogin, textEmailLabel, textForgotPasswordTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null keeps the @NonNull contract of bind and of every
    // public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
