/*
 * Gives typed access to the R.layout.activity_force_update tree: a Lottie animation view, an
 * AppCompat button, three guidelines, a Space, two containers and two text views. inflate creates
 * the tree without attaching it, adds it to a parent on request and hands the root to bind. bind
 * looks up the ten views in a fixed order. It either passes them to the private constructor or
 * throws, naming the first one it could not find.
 */
package com.cyrobex.transporteracknowledgment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyrobex.transporteracknowledgment.R;

public final class ActivityForceUpdateBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it receives to ConstraintLayout, so a tree with
   * another root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationUpdate;

  @NonNull
  public final AppCompatButton btnUpdate;

  /**
   * Guidelines and the Space field draw nothing, yet they are still found by id, so a layout
   * lacking any of them fails bind like a missing visible view.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineMiddle45;

  /**
   * A ConstraintLayout nested under the root, separate from rootView even though both share a
   * type.
   */
  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final LinearLayout layoutOnboardingTitle;

  @NonNull
  public final Space spaceHeader;

  @NonNull
  public final TextView txtOnboardingDescription;

  /**
   * Typed AppCompatTextView while the description is a plain TextView, so each field exposes only
   * its own type's members.
   */
  @NonNull
  public final AppCompatTextView txtOnboardingTitle;

  /**
   * Private; bind is the only caller and has already found every argument, so none is null.
   */
  private ActivityForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationUpdate, @NonNull AppCompatButton btnUpdate,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineMiddle45, @NonNull ConstraintLayout layoutButton,
      @NonNull LinearLayout layoutOnboardingTitle, @NonNull Space spaceHeader,
      @NonNull TextView txtOnboardingDescription, @NonNull AppCompatTextView txtOnboardingTitle) {
    this.rootView = rootView;
    this.animationUpdate = animationUpdate;
    this.btnUpdate = btnUpdate;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.guidelineMiddle45 = guidelineMiddle45;
    this.layoutButton = layoutButton;
    this.layoutOnboardingTitle = layoutOnboardingTitle;
    this.spaceHeader = spaceHeader;
    this.txtOnboardingDescription = txtOnboardingDescription;
    this.txtOnboardingTitle = txtOnboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, not parent, which bind
    // requires; the optional attach follows separately.
    View root = inflater.inflate(R.layout.activity_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpdateBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so that, after a break, it still names the view whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.animation_update;
      LottieAnimationView animationUpdate = ViewBindings.findChildViewById(rootView, id);
      if (animationUpdate == null) {
        break missingId;
      }

      id = R.id.btn_update;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_middle_45;
      Guideline guidelineMiddle45 = ViewBindings.findChildViewById(rootView, id);
      if (guidelineMiddle45 == null) {
        break missingId;
      }

      id = R.id.layout_button;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layout_onboarding_title;
      LinearLayout layoutOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnboardingTitle == null) {
        break missingId;
      }

      id = R.id.space_header;
      Space spaceHeader = ViewBindings.findChildViewById(rootView, id);
      if (spaceHeader == null) {
        break missingId;
      }

      id = R.id.txt_onboarding_description;
      TextView txtOnboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingDescription == null) {
        break missingId;
      }

      id = R.id.txt_onboarding_title;
      AppCompatTextView txtOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOnboardingTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityForceUpdateBinding((ConstraintLayout) rootView, animationUpdate, btnUpdate,
          guidelineBottom, guidelineCenter, guidelineMiddle45, layoutButton, layoutOnboardingTitle,
          spaceHeader, txtOnboardingDescription, txtOnboardingTitle);
    }
    // Builds the message from the id of the first failed lookup in the order above; later views
    // are never checked, so only that one is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
