/*
 * Gives typed access to the views of the activity_account_suspended layout, which has a Lottie
 * animation, title and description text, two buttons, guidelines and a spacer under a
 * ConstraintLayout root. The inflate overloads pass into bind. Bind checks each of the eleven
 * child ids in a fixed order and either builds the object or throws, naming the first id it could
 * not find. Instances come only from bind, so every public field is non-null once an object
 * exists.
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

public final class ActivityAccountSuspendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnReject;

  @NonNull
  public final AppCompatButton btnSecondary;

  /**
   * The three Guideline fields are bound like any other view, so removing one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final LinearLayout layoutonboardingTitle;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final Space spaceHeader;

  @NonNull
  public final TextView textOnboardingDescription;

  @NonNull
  public final AppCompatTextView textOnboardingTitle;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ActivityAccountSuspendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnReject, @NonNull AppCompatButton btnSecondary,
      @NonNull Guideline guideline45, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineCenter, @NonNull ConstraintLayout layoutButton,
      @NonNull LinearLayout layoutonboardingTitle, @NonNull LottieAnimationView lottieAnimation,
      @NonNull Space spaceHeader, @NonNull TextView textOnboardingDescription,
      @NonNull AppCompatTextView textOnboardingTitle) {
    this.rootView = rootView;
    this.btnReject = btnReject;
    this.btnSecondary = btnSecondary;
    this.guideline45 = guideline45;
    this.guidelineBottom = guidelineBottom;
    this.guidelineCenter = guidelineCenter;
    this.layoutButton = layoutButton;
    this.layoutonboardingTitle = layoutonboardingTitle;
    this.lottieAnimation = lottieAnimation;
    this.spaceHeader = spaceHeader;
    this.textOnboardingDescription = textOnboardingDescription;
    this.textOnboardingTitle = textOnboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSuspendedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSuspendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. Attaching is done below, never by the
    // inflater, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_account_suspended, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSuspendedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view. For example,
    // if guideline_45 is absent, id is R.id.guideline_45 and the remaining eight lookups never
    // run.
    missingId: {
      id = R.id.btn_reject;
      AppCompatButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      AppCompatButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.guideline_45;
      Guideline guideline45 = ViewBindings.findChildViewById(rootView, id);
      if (guideline45 == null) {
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

      id = R.id.layout_button;
      ConstraintLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutonboarding_title;
      LinearLayout layoutonboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutonboardingTitle == null) {
        break missingId;
      }

      id = R.id.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.space_header;
      Space spaceHeader = ViewBindings.findChildViewById(rootView, id);
      if (spaceHeader == null) {
        break missingId;
      }

      id = R.id.text_onboarding_description;
      TextView textOnboardingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingDescription == null) {
        break missingId;
      }

      id = R.id.text_onboarding_title;
      AppCompatTextView textOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOnboardingTitle == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityAccountSuspendedBinding((ConstraintLayout) rootView, btnReject,
          btnSecondary, guideline45, guidelineBottom, guidelineCenter, layoutButton,
          layoutonboardingTitle, lottieAnimation, spaceHeader, textOnboardingDescription,
          textOnboardingTitle);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message. This throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
