/*
 * Holds typed references to the views of the activity_test layout: a ScrollView root that contains
 * two included cards plus several images, text views and linear layouts. Either inflate method
 * builds the view tree and passes its root to bind. bind looks up each required child by id and
 * constructs the instance, and it can also be called directly on a view already inflated from this
 * layout. All fields are final, so the binding keeps the views found at bind time.
 */
package com.cyrobex.transporteracknowledgment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyrobex.transporteracknowledgment.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView imgTopBackground;

  /**
   * The two include fields are nested bindings rather than raw views, so their children are
   * reached through them.
   */
  @NonNull
  public final CardTranspoterDetailsBinding includeTransporterAcDetails;

  @NonNull
  public final CardTranspoterEntryBinding includeTransporterAckEntry;

  @NonNull
  public final LinearLayout layoutLoginCard;

  @NonNull
  public final LinearLayout layoutTopBanner;

  @NonNull
  public final ImageView tvAppVersion;

  @NonNull
  public final ImageView tvHello;

  @NonNull
  public final MaterialTextView tvWelcomeBack;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private ActivityTestBinding(@NonNull ScrollView rootView, @NonNull ImageView imgTopBackground,
      @NonNull CardTranspoterDetailsBinding includeTransporterAcDetails,
      @NonNull CardTranspoterEntryBinding includeTransporterAckEntry,
      @NonNull LinearLayout layoutLoginCard, @NonNull LinearLayout layoutTopBanner,
      @NonNull ImageView tvAppVersion, @NonNull ImageView tvHello,
      @NonNull MaterialTextView tvWelcomeBack) {
    this.rootView = rootView;
    this.imgTopBackground = imgTopBackground;
    this.includeTransporterAcDetails = includeTransporterAcDetails;
    this.includeTransporterAckEntry = includeTransporterAckEntry;
    this.layoutLoginCard = layoutLoginCard;
    this.layoutTopBanner = layoutTopBanner;
    this.tvAppVersion = tvAppVersion;
    this.tvHello = tvHello;
    this.tvWelcomeBack = tvWelcomeBack;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets the inflater still use parent to
    // build the root's layout params while the flag decides attachment. It also means bind
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Labeled block: any missing view breaks out to the throw below, so the lookups stop at the
    // first missing id, and the method leaves normally only through the return.
    missingId: {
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
      // The included layout is found as a plain View and then handed to its own binding's bind,
      // which runs its own lookups and can fail on its own children.
      CardTranspoterDetailsBinding binding_includeTransporterAcDetails = CardTranspoterDetailsBinding.bind(includeTransporterAcDetails);

      id = R.id.includeTransporterAckEntry;
      View includeTransporterAckEntry = ViewBindings.findChildViewById(rootView, id);
      if (includeTransporterAckEntry == null) {
        break missingId;
      }
      CardTranspoterEntryBinding binding_includeTransporterAckEntry = CardTranspoterEntryBinding.bind(includeTransporterAckEntry);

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

      id = R.id.tvAppVersion;
      ImageView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvHello;
      ImageView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvWelcomeBack;
      MaterialTextView tvWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeBack == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityTestBinding((ScrollView) rootView, imgTopBackground,
          binding_includeTransporterAcDetails, binding_includeTransporterAckEntry, layoutLoginCard,
          layoutTopBanner, tvAppVersion, tvHello, tvWelcomeBack);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
