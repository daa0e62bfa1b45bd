/*
 * Gives typed references to six views of one inflated layout whose root is a RelativeLayout, and
 * lytTransporterDetailCard is that root. The two inflate methods both finish in bind. bind
 * searches below the root for the other five ids in order and returns a filled instance, or throws
 * naming the first id it did not find. The field names and ids are the same as
 * CardNewScheduleBinding's; only the layout resource inflated here differs.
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

public final class CardTranspoterDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardTransporterDetail;

  @NonNull
  public final ImageView imgCardIcon;

  @NonNull
  public final LinearLayout lytCardContent;

  /**
   * Assigned the root view in bind instead of being searched for, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout lytTransporterDetailCard;

  @NonNull
  public final MaterialTextView tvCardSubtitle;

  @NonNull
  public final MaterialTextView tvCardTitle;

  /**
   * Only bind calls this private constructor, and it passes views that are already known to be
   * non-null.
   */
  private CardTranspoterDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardTransporterDetail, @NonNull ImageView imgCardIcon,
      @NonNull LinearLayout lytCardContent, @NonNull RelativeLayout lytTransporterDetailCard,
      @NonNull MaterialTextView tvCardSubtitle, @NonNull MaterialTextView tvCardTitle) {
    this.rootView = rootView;
    this.cardTransporterDetail = cardTransporterDetail;
    this.imgCardIcon = imgCardIcon;
    this.lytCardContent = lytCardContent;
    this.lytTransporterDetailCard = lytTransporterDetailCard;
    this.tvCardSubtitle = tvCardSubtitle;
    this.tvCardTitle = tvCardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static CardTranspoterDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent; with null, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static CardTranspoterDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; with attach false it returns the layout's
    // own root, which is the view bind casts.
    View root = inflater.inflate(R.layout.card_transpoter_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a RelativeLayout, or the casts throw ClassCastException. The five ids are
   * looked up below it in field order.
   */
  @NonNull
  public static CardTranspoterDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every search, so the exception message reports the first absent view. For
    // example, if lytCardContent is not found, the first two lookups succeed and the message names
    // lytCardContent.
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

      // Taken from the root without a search, so it cannot fail here and id still holds
      // lytCardContent's value.
      RelativeLayout lytTransporterDetailCard = (RelativeLayout) rootView;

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

      // Both the first argument and lytTransporterDetailCard come from casting the same root, so
      // the two fields refer to one view.
      return new CardTranspoterDetailsBinding((RelativeLayout) rootView, cardTransporterDetail,
          imgCardIcon, lytCardContent, lytTransporterDetailCard, tvCardSubtitle, tvCardTitle);
    }
    // Reached only when a lookup failed. The resource name turns the numeric id into a readable
    // one such as "com.cyrobex.transporteracknowledgment:id/imgCardIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
