/*
 * Wraps the activity_signature layout in typed fields: a SignatureView, cancel, clear and save
 * buttons, a circular profile image and a user name text, inside a LinearLayout root. inflate
 * produces the views and hands the root to bind. bind resolves each child by its snake_case id
 * into the matching camelCase field and stops at the first absent one. Only when every lookup
 * succeeds does bind call the private constructor, so no field of a returned binding is null.
 */
package com.cyrobex.transporteracknowledgment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyrobex.transporteracknowledgment.R;
import com.cyrobex.transporteracknowledgment.signatureview.SignatureView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonClear;

  @NonNull
  public final Button buttonSave;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; bind requires that type
   * or a subclass at id image_profile.
   */
  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final LinearLayout layoutActionButtons;

  /**
   * The root LinearLayout itself, the same object that rootView holds.
   */
  @NonNull
  public final LinearLayout layoutSignatureMain;

  @NonNull
  public final LinearLayout layoutThumbnail;

  @NonNull
  public final MaterialTextView textUserName;

  /**
   * SignatureView is this app's own view class; the binding only keeps the reference to it.
   */
  @NonNull
  public final SignatureView viewSignature;

  private ActivitySignatureBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCancel,
      @NonNull Button buttonClear, @NonNull Button buttonSave,
      @NonNull CircleImageView imageProfile, @NonNull LinearLayout layoutActionButtons,
      @NonNull LinearLayout layoutSignatureMain, @NonNull LinearLayout layoutThumbnail,
      @NonNull MaterialTextView textUserName, @NonNull SignatureView viewSignature) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonClear = buttonClear;
    this.buttonSave = buttonSave;
    this.imageProfile = imageProfile;
    this.layoutActionButtons = layoutActionButtons;
    this.layoutSignatureMain = layoutSignatureMain;
    this.layoutThumbnail = layoutThumbnail;
    this.textUserName = textUserName;
    this.viewSignature = viewSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout root, which bind needs. Attaching is
    // done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Ids here are snake_case, such as button_cancel, so the id name, not the field name,
      // appears in any error message, e.g. ":id/button_cancel".
      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.button_clear;
      Button buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.image_profile;
      CircleImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.layout_action_buttons;
      LinearLayout layoutActionButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionButtons == null) {
        break missingId;
      }

      // There is no lookup for the root: it is cast directly, and the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout layoutSignatureMain = (LinearLayout) rootView;

      id = R.id.layout_thumbnail;
      LinearLayout layoutThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (layoutThumbnail == null) {
        break missingId;
      }

      id = R.id.text_user_name;
      MaterialTextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.view_signature;
      SignatureView viewSignature = ViewBindings.findChildViewById(rootView, id);
      if (viewSignature == null) {
        break missingId;
      }

      return new ActivitySignatureBinding((LinearLayout) rootView, buttonCancel, buttonClear,
          buttonSave, imageProfile, layoutActionButtons, layoutSignatureMain, layoutThumbnail,
          textUserName, viewSignature);
    }
    // Runs only after a break. If, say, button_save is missing, the exception text ends in
    // ":id/button_save" and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
