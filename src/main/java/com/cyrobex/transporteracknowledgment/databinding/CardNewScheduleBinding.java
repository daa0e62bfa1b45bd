/*
 * Gives typed references to six views of one inflated layout whose root is a RelativeLayout; one
 * of them, lytTransporterDetailCard, is the root itself. Both inflate methods end in bind, which
 * finds the other five ids below the root in order. It either returns a complete instance or
 * throws, naming the first id it could not find. Its fields and lookups match
 * CardTranspoterDetailsBinding field for field; only the layout resource it inflates differs.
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

public final class CardNewScheduleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardTransporterDetail;

  @NonNull
  public final ImageView imgCardIcon;

  @NonNull
  public final LinearLayout lytCardContent;

  /**
   * Never looked up by id: bind stores the root view here, so this is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout lytTransporterDetailCard;

  @NonNull
  public final MaterialTextView tvCardSubtitle;

  @NonNull
  public final MaterialTextView tvCardTitle;

  /**
   * Private, so bind is the only way to build an instance. It only stores views that bind has
   * already found.
   */
  private CardNewScheduleBinding(@NonNull RelativeLayout rootView,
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
   * Inflates with no parent and no attachment; the caller has to place getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static CardNewScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or addView throws NullPointerException.
   * Otherwise parent only supplies layout params for the root.
   */
  @NonNull
  public static CardNewScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here makes inflate return the layout's own root rather than parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.card_new_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the casts throw ClassCastException. It need not come
   * from inflate, but it must contain all five looked-up ids below it.
   */
  @NonNull
  public static CardNewScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so after a break id names the view that was not found.
    // For example, with tvCardSubtitle absent, the message names tvCardSubtitle, and tvCardTitle
    // is never searched for.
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

      // Taken straight from the root, so this step cannot break and leaves id unchanged.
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

      // rootView and lytTransporterDetailCard come from the same cast of the same view, so both
      // fields hold one object.
      return new CardNewScheduleBinding((RelativeLayout) rootView, cardTransporterDetail, imgCardIcon,
          lytCardContent, lytTransporterDetailCard, tvCardSubtitle, tvCardTitle);
    }
    // Reached only through a break. The message ends in the package-qualified name, for example
    // "com.cyrobex.transporteracknowledgment:id/tvCardTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
