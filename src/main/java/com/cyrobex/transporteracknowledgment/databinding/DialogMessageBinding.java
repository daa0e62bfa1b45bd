/*
 * Binds the dialog_message layout to typed references for its OK button, icon, message and title
 * views. Both inflate overloads lead to bind, which looks up each child by id and stops at the
 * first one that is absent. When every lookup succeeds, bind passes the found views to the private
 * constructor, so no public field is null and none changes after construction.
 */
package com.cyrobex.transporteracknowledgment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyrobex.transporteracknowledgment.R;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final MaterialTextView txtMessage;

  @NonNull
  public final MaterialTextView txtTitle;

  private DialogMessageBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView imgIcon, @NonNull MaterialTextView txtMessage,
      @NonNull MaterialTextView txtTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgIcon = imgIcon;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is the layout's own root for
    // bind to cast. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      MaterialTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      MaterialTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new DialogMessageBinding((LinearLayout) rootView, btnOk, imgIcon, txtMessage, txtTitle);
    }
    // id still holds the failed lookup, so the name has the form package:id/entry, for example
    // ending in id/imgIcon when only the icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
