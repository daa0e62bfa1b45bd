/*
 * Gives typed references to the four views of one inflated layout whose root is a FrameLayout.
 * Unlike the card bindings, no field holds the root itself, so every public field comes from an id
 * lookup. Both inflate methods end in bind, which searches below the root in field order. It
 * returns a complete instance or throws, naming the first id it could not find.
 */
package com.cyrobex.transporteracknowledgment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyrobex.transporteracknowledgment.R;

public final class DialogFullImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView fullImageView;

  @NonNull
  public final TextView tvWatermark;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Private; only bind builds an instance, and it passes views it has already checked for null.
   */
  private DialogFullImageBinding(@NonNull FrameLayout rootView, @NonNull Button btnClose,
      @NonNull ImageView fullImageView, @NonNull TextView tvWatermark,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.fullImageView = fullImageView;
    this.tvWatermark = tvWatermark;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing; the caller places getRoot() wherever it is
   * shown.
   */
  @NonNull
  public static DialogFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static DialogFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's own root, which bind needs for its
    // FrameLayout cast.
    View root = inflater.inflate(R.layout.dialog_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the final cast throws ClassCastException. That cast runs
   * only after all four lookups have passed.
   */
  @NonNull
  public static DialogFullImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it on the view that was not found. For
    // example, if fullImageView is absent, btnClose is found, the second lookup breaks, and the
    // message names fullImageView.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.fullImageView;
      ImageView fullImageView = ViewBindings.findChildViewById(rootView, id);
      if (fullImageView == null) {
        break missingId;
      }

      // tvWatermark is declared as a plain TextView; the view under tv_watermark must be castable
      // to it, or this assignment throws ClassCastException.
      id = R.id.tv_watermark;
      TextView tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogFullImageBinding((FrameLayout) rootView, btnClose, fullImageView,
          tvWatermark, txtTitle);
    }
    // Reached only through a break. The message names the view, for example
    // "com.cyrobex.transporteracknowledgment:id/btnClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
