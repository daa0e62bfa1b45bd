/*
 * Holds typed references to the children of the logout header layout: back, action and help image
 * buttons, a Space and a header MaterialTextView under a ConstraintLayout root. Callers either
 * inflate R.layout.layout_header_logout through one of the inflate overloads or pass an existing
 * view to bind. Both paths end in bind, the only caller of the private constructor. bind looks up
 * each child by id in a fixed order and stops at the first absent one with a NullPointerException,
 * so every field of a returned instance is set.
 */
package com.cyrobex.transporteracknowledgment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyrobex.transporteracknowledgment.R;

public final class LayoutHeaderLogoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view that bind was called on.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnDefaultBack;

  @NonNull
  public final AppCompatImageButton btnHeaderAction;

  @NonNull
  public final AppCompatImageButton btnHeaderHelp;

  @NonNull
  public final Space spaceHeader;

  @NonNull
  public final MaterialTextView txtHeader;

  private LayoutHeaderLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnDefaultBack, @NonNull AppCompatImageButton btnHeaderAction,
      @NonNull AppCompatImageButton btnHeaderHelp, @NonNull Space spaceHeader,
      @NonNull MaterialTextView txtHeader) {
    this.rootView = rootView;
    this.btnDefaultBack = btnDefaultBack;
    this.btnHeaderAction = btnHeaderAction;
    this.btnHeaderHelp = btnHeaderHelp;
    this.spaceHeader = spaceHeader;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached and with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that inflate returns the header's own root, which bind needs;
    // attaching to parent is done below instead.
    View root = inflater.inflate(R.layout.layout_header_logout, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderLogoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_default_back;
      AppCompatImageButton btnDefaultBack = ViewBindings.findChildViewById(rootView, id);
      if (btnDefaultBack == null) {
        break missingId;
      }

      id = R.id.btn_header_action;
      AppCompatImageButton btnHeaderAction = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderAction == null) {
        break missingId;
      }

      id = R.id.btn_header_help;
      AppCompatImageButton btnHeaderHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderHelp == null) {
        break missingId;
      }

      id = R.id.space_header;
      Space spaceHeader = ViewBindings.findChildViewById(rootView, id);
      if (spaceHeader == null) {
        break missingId;
      }

      id = R.id.txt_header;
      MaterialTextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five lookups pass; a root of another type
      // throws ClassCastException.
      return new LayoutHeaderLogoutBinding((ConstraintLayout) rootView, btnDefaultBack,
          btnHeaderAction, btnHeaderHelp, spaceHeader, txtHeader);
    }
    // Converts the id kept from the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
