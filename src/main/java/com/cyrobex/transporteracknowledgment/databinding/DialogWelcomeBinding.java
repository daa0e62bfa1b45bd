/*
 * Holds typed references into the dialog_welcome layout: a continue button and a welcome text
 * under a LinearLayout root. Callers get an instance from inflate, which builds the views and
 * passes the root to bind, or by calling bind directly on an existing tree. bind checks both ids
 * in order and throws a NullPointerException that names the first one absent.
 */
package com.cyrobex.transporteracknowledgment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.cyrobex.transporteracknowledgment.R;

public final class DialogWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialTextView tvWelcomeMessage;

  private DialogWelcomeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnContinue,
      @NonNull MaterialTextView tvWelcomeMessage) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.tvWelcomeMessage = tvWelcomeMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent, so the root has no container layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.tvWelcomeMessage;
      MaterialTextView tvWelcomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeMessage == null) {
        break missingId;
      }

      // Both lookups have passed at this point; the cast still fails with ClassCastException if
      // the root is not a LinearLayout.
      return new DialogWelcomeBinding((LinearLayout) rootView, btnContinue, tvWelcomeMessage);
    }
    // If btnContinue and tvWelcomeMessage are both missing, the message names only btnContinue,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
