/*
 * Holds typed references to the views of the activity_transporter_acknowledgement_details layout,
 * whose root is a FrameLayout holding an included header, date display texts with picker images, a
 * proceed button and decorative text. Inflating goes through inflate, which creates the tree and
 * passes its root to bind. bind resolves each child by id, in the same order as the constructor
 * arguments, and throws on the first one absent. The root is reachable both through getRoot and
 * the lytMain field.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyrobex.transporteracknowledgment.R;

public final class ActivityTransporterAcknowledgementDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnProceed;

  /**
   * Nested binding for the included header layout; its child views are reached through it, not
   * through this class.
   */
  @NonNull
  public final LayoutGuidelineHeaderCertificatesThreeBinding header;

  @NonNull
  public final AppCompatImageView imgFromDatePicker;

  @NonNull
  public final AppCompatImageView imgToDatePicker;

  @NonNull
  public final ImageView imgTopBackground;

  /**
   * Same object as rootView, exposed as a public field because the root carries its own id in the
   * layout.
   */
  @NonNull
  public final FrameLayout lytMain;

  @NonNull
  public final MaterialTextView tvCopyright;

  @NonNull
  public final TextView tvWatermark;

  @NonNull
  public final MaterialTextView txtFromDateDisplay;

  @NonNull
  public final MaterialTextView txtHeaderTitle;

  @NonNull
  public final MaterialTextView txtToDateDisplay;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private ActivityTransporterAcknowledgementDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnProceed, @NonNull LayoutGuidelineHeaderCertificatesThreeBinding header,
      @NonNull AppCompatImageView imgFromDatePicker, @NonNull AppCompatImageView imgToDatePicker,
      @NonNull ImageView imgTopBackground, @NonNull FrameLayout lytMain,
      @NonNull MaterialTextView tvCopyright, @NonNull TextView tvWatermark,
      @NonNull MaterialTextView txtFromDateDisplay, @NonNull MaterialTextView txtHeaderTitle,
      @NonNull MaterialTextView txtToDateDisplay) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.header = header;
    this.imgFromDatePicker = imgFromDatePicker;
    this.imgToDatePicker = imgToDatePicker;
    this.imgTopBackground = imgTopBackground;
    this.lytMain = lytMain;
    this.tvCopyright = tvCopyright;
    this.tvWatermark = tvWatermark;
    this.txtFromDateDisplay = txtFromDateDisplay;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtToDateDisplay = txtToDateDisplay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransporterAcknowledgementDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until something adds it
    // to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransporterAcknowledgementDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root itself, which
    // bind needs. Parent is still used for layout params, and the flag then decides whether
    // addView runs.
    View root = inflater.inflate(R.layout.activity_transporter_acknowledgement_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransporterAcknowledgementDetailsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one.
    int id;
    // Labeled block: a null lookup breaks to the throw after it, with id still naming that view,
    // so any later ids are never searched.
    missingId: {
      id = R.id.btn_proceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is located as a plain View and then bound by its own binding, whose bind can
      // throw for its own missing children.
      LayoutGuidelineHeaderCertificatesThreeBinding binding_header = LayoutGuidelineHeaderCertificatesThreeBinding.bind(header);

      id = R.id.img_from_date_picker;
      AppCompatImageView imgFromDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (imgFromDatePicker == null) {
        break missingId;
      }

      id = R.id.img_to_date_picker;
      AppCompatImageView imgToDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (imgToDatePicker == null) {
        break missingId;
      }

      id = R.id.imgTopBackground;
      ImageView imgTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBackground == null) {
        break missingId;
      }

      // The root itself carries this id, so it is taken by casting rootView rather than searching
      // children. id is not updated here because this step has no null check to break out on.
      FrameLayout lytMain = (FrameLayout) rootView;

      id = R.id.tvCopyright;
      MaterialTextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_watermark;
      TextView tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      id = R.id.txt_from_date_display;
      MaterialTextView txtFromDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtFromDateDisplay == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      MaterialTextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.txt_to_date_display;
      MaterialTextView txtToDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtToDateDisplay == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as lytMain, so getRoot() and lytMain return the
      // same FrameLayout. A root of another type would throw ClassCastException at the earlier
      // cast.
      return new ActivityTransporterAcknowledgementDetailsBinding((FrameLayout) rootView,
          btnProceed, binding_header, imgFromDatePicker, imgToDatePicker, imgTopBackground,
          lytMain, tvCopyright, tvWatermark, txtFromDateDisplay, txtHeaderTitle, txtToDateDisplay);
    }
    // Converts the numeric id into its package:type/entry resource name so the exception
    // identifies which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
