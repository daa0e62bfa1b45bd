/*
 * Gives typed references to the views of one inflated layout whose root is a LinearLayout. There
 * are twenty-one public view fields, and one of them, lytMain, is the root itself. Both inflate
 * methods end in bind, and bind can also take a tree the caller built. bind looks up each id below
 * the root in a fixed order. It either returns a complete instance or throws, naming the first id
 * it could not find. The fields are final and only the private constructor sets them, so a
 * returned instance holds no null view.
 */
package com.cyrobex.transporteracknowledgment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyrobex.transporteracknowledgment.R;

public final class ActivityTransporterAcknowledgementEntryBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout that bind also stores in lytMain, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCaptureAcknowledgmentImage;

  @NonNull
  public final Button btnScanInvoiceQrCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnTransporterSignature;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AppCompatImageView imgEntryDatePicker;

  @NonNull
  public final ImageView imgFront;

  @NonNull
  public final AppCompatImageView imgInvoiceOutDatePicker;

  @NonNull
  public final ImageView imgTopBackground;

  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Not looked up by id: bind assigns the root view here, so this is always the object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final LinearLayout lytivoiceImages;

  @NonNull
  public final ScrollView scrollViewRoot;

  @NonNull
  public final MaterialTextView txtEntryDateDisplay;

  @NonNull
  public final MaterialTextView txtHeaderTitle;

  @NonNull
  public final MaterialTextView txtInvoiceNumber;

  @NonNull
  public final MaterialTextView txtInvoiceOutDateDisplay;

  /**
   * Declared as a plain TextView, unlike the MaterialTextView fields around it. The declared type
   * has to be one the view under this id can be cast to, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView txtPartyAddress;

  @NonNull
  public final MaterialTextView txtPartyName;

  @NonNull
  public final MaterialTextView txtSiteName;

  @NonNull
  public final MaterialTextView txtVehicleNumber;

  /**
   * Private, so bind is the only way to build an instance. It receives views that bind has already
   * checked and does no checking of its own.
   */
  private ActivityTransporterAcknowledgementEntryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCaptureAcknowledgmentImage, @NonNull Button btnScanInvoiceQrCode,
      @NonNull Button btnSubmit, @NonNull Button btnTransporterSignature,
      @NonNull ImageView imgBack, @NonNull AppCompatImageView imgEntryDatePicker,
      @NonNull ImageView imgFront, @NonNull AppCompatImageView imgInvoiceOutDatePicker,
      @NonNull ImageView imgTopBackground, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout lytMain, @NonNull LinearLayout lytivoiceImages,
      @NonNull ScrollView scrollViewRoot, @NonNull MaterialTextView txtEntryDateDisplay,
      @NonNull MaterialTextView txtHeaderTitle, @NonNull MaterialTextView txtInvoiceNumber,
      @NonNull MaterialTextView txtInvoiceOutDateDisplay, @NonNull TextView txtPartyAddress,
      @NonNull MaterialTextView txtPartyName, @NonNull MaterialTextView txtSiteName,
      @NonNull MaterialTextView txtVehicleNumber) {
    this.rootView = rootView;
    this.btnCaptureAcknowledgmentImage = btnCaptureAcknowledgmentImage;
    this.btnScanInvoiceQrCode = btnScanInvoiceQrCode;
    this.btnSubmit = btnSubmit;
    this.btnTransporterSignature = btnTransporterSignature;
    this.imgBack = imgBack;
    this.imgEntryDatePicker = imgEntryDatePicker;
    this.imgFront = imgFront;
    this.imgInvoiceOutDatePicker = imgInvoiceOutDatePicker;
    this.imgTopBackground = imgTopBackground;
    this.layoutContent = layoutContent;
    this.lytMain = lytMain;
    this.lytivoiceImages = lytivoiceImages;
    this.scrollViewRoot = scrollViewRoot;
    this.txtEntryDateDisplay = txtEntryDateDisplay;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtInvoiceNumber = txtInvoiceNumber;
    this.txtInvoiceOutDateDisplay = txtInvoiceOutDateDisplay;
    this.txtPartyAddress = txtPartyAddress;
    this.txtPartyName = txtPartyName;
    this.txtSiteName = txtSiteName;
    this.txtVehicleNumber = txtVehicleNumber;
  }

  /**
   * Returns the root exactly as bind received it, typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is attached
   * nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityTransporterAcknowledgementEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityTransporterAcknowledgementEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that match the
    // parent's type without attaching yet. Had true been passed, inflate would return parent
    // instead of the layout's root, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_transporter_acknowledgement_entry, parent, false);
    // Attaching as a separate step keeps root pointing at the layout's own root, which bind's cast
    // and lookups rely on.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout lacking a required id fails as soon as it is
    // inflated rather than when a field is first used.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the casts below throw ClassCastException. The lookups
   * search below rootView in field order and stop at the first id that is not found.
   */
  @NonNull
  public static ActivityTransporterAcknowledgementEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so on a break id still holds the one that failed.
    // If btn_scan_invoice_qr_code is absent, the first lookup succeeds, the second breaks, and the
    // message names btn_scan_invoice_qr_code.
    missingId: {
      id = R.id.btn_capture_acknowledgment_image;
      Button btnCaptureAcknowledgmentImage = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureAcknowledgmentImage == null) {
        break missingId;
      }

      id = R.id.btn_scan_invoice_qr_code;
      Button btnScanInvoiceQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanInvoiceQrCode == null) {
        break missingId;
      }

      // Resource id names are case-sensitive, so the layout must spell this one btn_Submit with
      // the capital S.
      id = R.id.btn_Submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_transporter_signature;
      Button btnTransporterSignature = ViewBindings.findChildViewById(rootView, id);
      if (btnTransporterSignature == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_entry_date_picker;
      AppCompatImageView imgEntryDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (imgEntryDatePicker == null) {
        break missingId;
      }

      id = R.id.imgFront;
      ImageView imgFront = ViewBindings.findChildViewById(rootView, id);
      if (imgFront == null) {
        break missingId;
      }

      id = R.id.img_invoice_out_date_picker;
      AppCompatImageView imgInvoiceOutDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (imgInvoiceOutDatePicker == null) {
        break missingId;
      }

      id = R.id.imgTopBackground;
      ImageView imgTopBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBackground == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The root itself, so there is no lookup and no null check, and id keeps its previous value.
      // The only failure possible here is a ClassCastException from the cast.
      LinearLayout lytMain = (LinearLayout) rootView;

      id = R.id.lytivoiceImages;
      LinearLayout lytivoiceImages = ViewBindings.findChildViewById(rootView, id);
      if (lytivoiceImages == null) {
        break missingId;
      }

      id = R.id.scroll_view_root;
      ScrollView scrollViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewRoot == null) {
        break missingId;
      }

      id = R.id.txt_entry_date_display;
      MaterialTextView txtEntryDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtEntryDateDisplay == null) {
        break missingId;
      }

      id = R.id.txt_header_title;
      MaterialTextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.txt_invoice_number;
      MaterialTextView txtInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.txt_invoice_out_date_display;
      MaterialTextView txtInvoiceOutDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceOutDateDisplay == null) {
        break missingId;
      }

      id = R.id.txt_party_address;
      TextView txtPartyAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtPartyAddress == null) {
        break missingId;
      }

      id = R.id.txt_party_name;
      MaterialTextView txtPartyName = ViewBindings.findChildViewById(rootView, id);
      if (txtPartyName == null) {
        break missingId;
      }

      id = R.id.txt_site_name;
      MaterialTextView txtSiteName = ViewBindings.findChildViewById(rootView, id);
      if (txtSiteName == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_number;
      MaterialTextView txtVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleNumber == null) {
        break missingId;
      }

      // Reached once all twenty lookups have passed. The root is cast again for the first
      // argument, so rootView and lytMain end up as the same object.
      return new ActivityTransporterAcknowledgementEntryBinding((LinearLayout) rootView,
          btnCaptureAcknowledgmentImage, btnScanInvoiceQrCode, btnSubmit, btnTransporterSignature,
          imgBack, imgEntryDatePicker, imgFront, imgInvoiceOutDatePicker, imgTopBackground,
          layoutContent, lytMain, lytivoiceImages, scrollViewRoot, txtEntryDateDisplay,
          txtHeaderTitle, txtInvoiceNumber, txtInvoiceOutDateDisplay, txtPartyAddress, txtPartyName,
          txtSiteName, txtVehicleNumber);
    }
    // Reached only through a break. getResourceName gives the package-qualified name, for example
    // "com.cyrobex.transporteracknowledgment:id/btn_Submit", so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception rather than a null return, so callers of bind and
    // inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
