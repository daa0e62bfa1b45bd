/*
 * Binds the activity_main layout, which has a LinearLayout root, to typed fields, including three
 * nested bindings for included layouts: the logout header and the transporter details and entry
 * cards. inflate builds the views and hands the root to bind. bind finds each child by id, runs
 * the included layout's own bind on each of the three include views in turn, and constructs the
 * instance only after every lookup has succeeded. A missing child makes bind throw a
 * NullPointerException naming the first absent id.
 */
package com.cyrobex.transporteracknowledgment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyrobex.transporteracknowledgment.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * header, includeTransporterAcDetails and includeTransporterAckEntry hold bindings of the
   * included layouts rather than the include views themselves.
   */
  @NonNull
  public final LayoutHeaderLogoutBinding header;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgTopBackground;

  @NonNull
  public final CardTranspoterDetailsBinding includeTransporterAcDetails;

  @NonNull
  public final CardTranspoterEntryBinding includeTransporterAckEntry;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final MaterialTextView tvAppVersion;

  @NonNull
  public final MaterialTextView tvCopyright;

  @NonNull
  public final MaterialTextView tvWelcomeMessage;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderLogoutBinding header, @NonNull ImageView imgLogo,
      @NonNull ImageView imgTopBackground,
      @NonNull CardTranspoterDetailsBinding includeTransporterAcDetails,
      @NonNull CardTranspoterEntryBinding includeTransporterAckEntry,
      @NonNull LinearLayout lytMain, @NonNull MaterialTextView tvAppVersion,
      @NonNull MaterialTextView tvCopyright, @NonNull MaterialTextView tvWelcomeMessage) {
    this.rootView = rootView;
    this.header = header;
    this.imgLogo = imgLogo;
    this.imgTopBackground = imgTopBackground;
    this.includeTransporterAcDetails = includeTransporterAcDetails;
    this.includeTransporterAckEntry = includeTransporterAckEntry;
    this.lytMain = lytMain;
    this.tvAppVersion = tvAppVersion;
    this.tvCopyright = tvCopyright;
    this.tvWelcomeMessage = tvWelcomeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the layout root is returned. When
    // attachToParent is true, the caller must pass a non-null parent, which then receives the view
    // through addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header's own bind runs on the found view before the lookups that follow, so any
      // exception it raises comes before the later ids are checked.
      LayoutHeaderLogoutBinding headerBinding = LayoutHeaderLogoutBinding.bind(header);

      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgTopBackground;
      ImageView imgTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBackground == null) {
        break missingId;
      }

      id = R.id.includeTransporterAcDetails;
      View includeTransporterAcDetails = ViewBindings.findChildViewById(rootView, id);
      if (includeTransporterAcDetails == null) {
        break missingId;
      }
      CardTranspoterDetailsBinding includeTransporterAcDetailsBinding = CardTranspoterDetailsBinding.bind(includeTransporterAcDetails);

      id = R.id.includeTransporterAckEntry;
      View includeTransporterAckEntry = ViewBindings.findChildViewById(rootView, id);
      if (includeTransporterAckEntry == null) {
        break missingId;
      }
      CardTranspoterEntryBinding includeTransporterAckEntryBinding = CardTranspoterEntryBinding.bind(includeTransporterAckEntry);

      // Taken from the root by cast, without a lookup, because the root is the lytMain view; this
      // line fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout lytMain = (LinearLayout) rootView;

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

      id = R.id.tvWelcomeMessage;
      MaterialTextView tvWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMessage == null) {
        break missingId;
      }

      // The constructor stores the nested bindings, not the include views found above.
      return new ActivityMainBinding((LinearLayout) rootView, headerBinding, imgLogo,
          imgTopBackground, includeTransporterAcDetailsBinding, includeTransporterAckEntryBinding,
          lytMain, tvAppVersion, tvCopyright, tvWelcomeMessage);
    }
    // Reached only through a break, with id set to the failed lookup. For example, R.id.imgLogo
    // when the logo is absent gives a message ending in ":id/imgLogo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
