/*
 * Gives the login screen typed access to the views of the activity_login layout, whose root is a
 * ScrollView. The inflate overloads turn the layout into views and pass the root to bind. bind
 * looks up each required child in a fixed order and only then calls the private constructor, so
 * every public field is non-null once an instance exists. The first child not found stops the
 * lookups, and bind throws a NullPointerException carrying that id's resource name; no field is
 * reassigned after construction.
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The ScrollView at the top of the layout, exposed through getRoot, whose ScrollView return type
   * narrows the View declared by ViewBinding.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as AppCompatButton, so the view under that id must be an AppCompatButton or a subclass,
   * or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnLoginAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView imgSavePassword;

  @NonNull
  public final ImageView imgTopBackground;

  @NonNull
  public final LinearLayout layoutLoginCard;

  @NonNull
  public final LinearLayout layoutTopBanner;

  @NonNull
  public final LinearLayout lytSavePassword;

  @NonNull
  public final MaterialTextView tvAppVersion;

  @NonNull
  public final MaterialTextView tvCopyright;

  @NonNull
  public final MaterialTextView tvForgotPassword;

  @NonNull
  public final MaterialTextView tvHello;

  @NonNull
  public final MaterialTextView tvWelcomeBack;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnLoginAccount, @NonNull EditText etPassword,
      @NonNull EditText etUsername, @NonNull ImageView imgSavePassword,
      @NonNull ImageView imgTopBackground, @NonNull LinearLayout layoutLoginCard,
      @NonNull LinearLayout layoutTopBanner, @NonNull LinearLayout lytSavePassword,
      @NonNull MaterialTextView tvAppVersion, @NonNull MaterialTextView tvCopyright,
      @NonNull MaterialTextView tvForgotPassword, @NonNull MaterialTextView tvHello,
      @NonNull MaterialTextView tvWelcomeBack) {
    this.rootView = rootView;
    this.btnLoginAccount = btnLoginAccount;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.imgSavePassword = imgSavePassword;
    this.imgTopBackground = imgTopBackground;
    this.layoutLoginCard = layoutLoginCard;
    this.layoutTopBanner = layoutTopBanner;
    this.lytSavePassword = lytSavePassword;
    this.tvAppVersion = tvAppVersion;
    this.tvCopyright = tvCopyright;
    this.tvForgotPassword = tvForgotPassword;
    this.tvHello = tvHello;
    this.tvWelcomeBack = tvWelcomeBack;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the views are not attached, and the layout root's
   * parameters are not resolved against any parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of being passed to the inflater, so the
    // returned view is always the layout's own root, and bind receives that root in both cases.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in the order of the fields; if several views are missing, only the first one
      // in this order, starting with btnLoginAccount, is reported.
      id = R.id.btnLoginAccount;
      // findChildViewById searches below rootView and returns the match cast to the declared type,
      // so a wrong view type surfaces here as ClassCastException, not as null.
      AppCompatButton btnLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginAccount == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.imgSavePassword;
      ImageView imgSavePassword = ViewBindings.findChildViewById(rootView, id);
      if (imgSavePassword == null) {
        break missingId;
      }

      id = R.id.imgTopBackground;
      ImageView imgTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBackground == null) {
        break missingId;
      }

      id = R.id.layoutLoginCard;
      LinearLayout layoutLoginCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginCard == null) {
        break missingId;
      }

      id = R.id.layoutTopBanner;
      LinearLayout layoutTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopBanner == null) {
        break missingId;
      }

      id = R.id.lytSavePassword;
      LinearLayout lytSavePassword = ViewBindings.findChildViewById(rootView, id);
      if (lytSavePassword == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      MaterialTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvCopyright;
      MaterialTextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      MaterialTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvHello;
      MaterialTextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvWelcomeBack;
      MaterialTextView tvWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeBack == null) {
        break missingId;
      }

      // The root is cast to ScrollView only at this point; a layout whose root is not a ScrollView
      // passes every lookup above and then fails here.
      return new ActivityLoginBinding((ScrollView) rootView, btnLoginAccount, etPassword, etUsername,
          imgSavePassword, imgTopBackground, layoutLoginCard, layoutTopBanner, lytSavePassword,
          tvAppVersion, tvCopyright, tvForgotPassword, tvHello, tvWelcomeBack);
    }
    // getResourceName turns the numeric id into its package:type/entry name, e.g. for etPassword
    // the message ends in ":id/etPassword".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
