/*
 * Wraps the activity_account_suspended2 layout, whose root is a ConstraintLayout and whose
 * children are not bound to fields, so the object exposes only that root through getRoot.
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

public final class ActivityAccountSuspended2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityAccountSuspended2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSuspended2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSuspended2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_suspended2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSuspended2Binding bind(@NonNull View rootView) {
    // No child lookups touch rootView, so this check makes a null argument fail here by name
    // instead of producing an object that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityAccountSuspended2Binding((ConstraintLayout) rootView);
  }
}
