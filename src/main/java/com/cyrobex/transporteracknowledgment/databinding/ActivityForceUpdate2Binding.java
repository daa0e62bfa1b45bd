/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, so getRoot is all a caller
 * gets from it. inflate builds R.layout.activity_force_update2 and hands the root to bind, which
 * checks for null and casts.
 */
package com.cyrobex.transporteracknowledgment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyrobex.transporteracknowledgment.R;

public final class ActivityForceUpdate2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityForceUpdate2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceUpdate2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceUpdate2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_force_update2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceUpdate2Binding bind(@NonNull View rootView) {
    // With no child lookups to fail first, a null root is caught here and reported by the
    // parameter name rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityForceUpdate2Binding((ConstraintLayout) rootView);
  }
}
