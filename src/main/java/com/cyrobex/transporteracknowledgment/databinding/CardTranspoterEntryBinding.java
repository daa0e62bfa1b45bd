/*
 * Gives typed references to six views of one inflated layout whose root is a RelativeLayout. One
 * of them, lytTransporterEntryCard, is that root itself. Both inflate methods end in bind, which
 * looks for the other five ids below the root in order. bind returns a full instance or throws
 * with the first id it could not find. The other five ids are the same ones CardNewScheduleBinding
 * and CardTranspoterDetailsBinding look up, but this class inflates a different layout.
 */
package com.cyrobex.transporteracknowledgment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyrobex.transporteracknowledgment.R;

public final class CardTranspoterEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardTransporterDetail;

  @NonNull
  public final ImageView imgCardIcon;

  @NonNull
  public final LinearLayout lytCardContent;

  /**
   * Filled with the root view in bind rather than found by id, so it is always the object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout lytTransporterEntryCard;

  @NonNull
  public final MaterialTextView tvCardSubtitle;

  @NonNull
  public final MaterialTextView tvCardTitle;

  /**
   * Private; bind is its only caller and passes only views it has already found.
   */
  private CardTranspoterEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardTransporterDetail, @NonNull ImageView imgCardIcon,
      @NonNull LinearLayout lytCardContent, @NonNull RelativeLayout lytTransporterEntryCard,
      @NonNull MaterialTextView tvCardSubtitle, @NonNull MaterialTextView tvCardTitle) {
    this.rootView = rootView;
    this.cardTransporterDetail = cardTransporterDetail;
    this.imgCardIcon = imgCardIcon;
    this.lytCardContent = lytCardContent;
    this.lytTransporterEntryCard = lytTransporterEntryCard;
    this.tvCardSubtitle = tvCardSubtitle;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent; adding getRoot() to a hierarchy is left to the caller.
   */
  @NonNull
  public static CardTranspoterEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes parent.addView throw NullPointerException, so
   * pass a parent whenever attaching.
   */
  @NonNull
  public static CardTranspoterEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's own root, not parent; attachment, if
    // wanted, happens on the next line.
    View root = inflater.inflate(R.layout.card_transpoter_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the casts throw ClassCastException. Any tree holding the
   * five ids below its root will bind, whether or not inflate built it.
   */
  @NonNull
  public static CardTranspoterEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its id, so the exception names the first view not found. If only
    // tvCardTitle is absent, four lookups pass, the fifth breaks, and the message names
    // tvCardTitle.
    missingId: {
      id = R.id.cardTransporterDetail;
      CardView cardTransporterDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardTransporterDetail == null) {
        break missingId;
      }

      id = R.id.imgCardIcon;
      ImageView imgCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgCardIcon == null) {
        break missingId;
      }

      id = R.id.lytCardContent;
      LinearLayout lytCardContent = ViewBindings.findChildViewById(rootView, id);
      if (lytCardContent == null) {
        break missingId;
      }

      // The root needs no lookup, so this step cannot break and id is left as it was.
      RelativeLayout lytTransporterEntryCard = (RelativeLayout) rootView;

      id = R.id.tvCardSubtitle;
      MaterialTextView tvCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      MaterialTextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // rootView and lytTransporterEntryCard are one object, cast from the same view.
      return new CardTranspoterEntryBinding((RelativeLayout) rootView, cardTransporterDetail,
          imgCardIcon, lytCardContent, lytTransporterEntryCard, tvCardSubtitle, tvCardTitle);
    }
    // Only reachable through a break. The message carries the package-qualified name, for example
    // "com.cyrobex.transporteracknowledgment:id/lytCardContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
