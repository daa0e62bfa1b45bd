/*
 * Wraps one header layout so callers reach its children through typed final fields instead of
 * repeated id lookups. The layout is a ConstraintLayout holding back, action and help image
 * buttons, a Space and a MaterialTextView. Both inflate overloads build the view from
 * R.layout.layout_guideline_header_certificates_three and pass it to bind. bind is the only caller
 * of the private constructor, and it either finds every child or throws, so a returned binding has
 * no null fields.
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

public final class LayoutGuidelineHeaderCertificatesThreeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; getRoot returns this exact
   * object.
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

  private LayoutGuidelineHeaderCertificatesThreeBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutGuidelineHeaderCertificatesThreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuidelineHeaderCertificatesThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout's own root rather than the parent, which
    // means bind searches under the right view; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_guideline_header_certificates_three, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuidelineHeaderCertificatesThreeBinding bind(@NonNull View rootView) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, and only after all
      // five children were found.
      return new LayoutGuidelineHeaderCertificatesThreeBinding((ConstraintLayout) rootView,
          btnDefaultBack, btnHeaderAction, btnHeaderHelp, spaceHeader, txtHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
