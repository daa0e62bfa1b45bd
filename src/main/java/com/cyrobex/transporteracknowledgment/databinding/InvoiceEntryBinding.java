/*
 * Wraps the invoice_entry layout, whose root is a FrameLayout, in one object that exposes its
 * buttons, charge inputs, text displays, containers and a nested header binding. inflate builds
 * the tree and hands it to bind. bind checks 28 ids in a fixed order and throws a
 * NullPointerException naming the first one absent; if none is absent, it passes every view to the
 * private constructor. The header differs from the rest: the view found for it is handed to its
 * own binding's bind, and that result is what gets stored.
 */
package com.cyrobex.transporteracknowledgment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyrobex.transporteracknowledgment.R;

public final class InvoiceEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCaptureAcknowledgmentImage;

  /**
   * Typed as ImageView, unlike the other btn fields, which are Button.
   */
  @NonNull
  public final ImageView btnFullScreen;

  @NonNull
  public final Button btnScanInvoiceQrCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnTransporterSignature;

  /**
   * Read-only text type despite the et prefix; of the et fields, only the halting, hamali and
   * overloading charge fields are EditText.
   */
  @NonNull
  public final MaterialTextView etChallanNumber;

  /**
   * The charge inputs hold raw user text; nothing in this class parses or checks them.
   */
  @NonNull
  public final EditText etHaltingCharges;

  @NonNull
  public final EditText etHamaliCharges;

  @NonNull
  public final EditText etOverloadingCharges;

  @NonNull
  public final MaterialTextView etPartyName;

  @NonNull
  public final MaterialTextView etTransporterName;

  @NonNull
  public final MaterialTextView etVehicleNumber;

  /**
   * This field is a nested binding, not a View, so the header's children are reached through this
   * object rather than through findViewById on the root.
   */
  @NonNull
  public final LayoutGuidelineHeaderCertificatesThreeBinding header;

  @NonNull
  public final ImageView ivAckImg;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout lytMahcineMain;

  @NonNull
  public final LinearLayout lytOverloadingCharges;

  @NonNull
  public final LinearLayout lytVechicalImages;

  @NonNull
  public final ScrollView svMainCreateBatch;

  @NonNull
  public final MaterialTextView tvAppVersion;

  @NonNull
  public final MaterialTextView tvCopyright;

  @NonNull
  public final MaterialTextView tvDisplayDate;

  @NonNull
  public final MaterialTextView tvDisplayTime;

  @NonNull
  public final MaterialTextView tvGateEntryNo;

  @NonNull
  public final MaterialTextView tvOverloadingCharges;

  @NonNull
  public final MaterialTextView tvSite;

  /**
   * A plain TextView, unlike the other tv fields, which are all MaterialTextView.
   */
  @NonNull
  public final TextView tvWatermark;

  @NonNull
  public final MaterialTextView txtLblChallan;

  /**
   * The parameter order must match the argument list at the end of bind. Many parameters share a
   * type, so swapping two of them would still compile but would bind the wrong views.
   */
  private InvoiceEntryBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCaptureAcknowledgmentImage, @NonNull ImageView btnFullScreen,
      @NonNull Button btnScanInvoiceQrCode, @NonNull Button btnSubmit,
      @NonNull Button btnTransporterSignature, @NonNull MaterialTextView etChallanNumber,
      @NonNull EditText etHaltingCharges, @NonNull EditText etHamaliCharges,
      @NonNull EditText etOverloadingCharges, @NonNull MaterialTextView etPartyName,
      @NonNull MaterialTextView etTransporterName, @NonNull MaterialTextView etVehicleNumber,
      @NonNull LayoutGuidelineHeaderCertificatesThreeBinding header, @NonNull ImageView ivAckImg,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout lytMahcineMain,
      @NonNull LinearLayout lytOverloadingCharges, @NonNull LinearLayout lytVechicalImages,
      @NonNull ScrollView svMainCreateBatch, @NonNull MaterialTextView tvAppVersion,
      @NonNull MaterialTextView tvCopyright, @NonNull MaterialTextView tvDisplayDate,
      @NonNull MaterialTextView tvDisplayTime, @NonNull MaterialTextView tvGateEntryNo,
      @NonNull MaterialTextView tvOverloadingCharges, @NonNull MaterialTextView tvSite,
      @NonNull TextView tvWatermark, @NonNull MaterialTextView txtLblChallan) {
    this.rootView = rootView;
    this.btnCaptureAcknowledgmentImage = btnCaptureAcknowledgmentImage;
    this.btnFullScreen = btnFullScreen;
    this.btnScanInvoiceQrCode = btnScanInvoiceQrCode;
    this.btnSubmit = btnSubmit;
    this.btnTransporterSignature = btnTransporterSignature;
    this.etChallanNumber = etChallanNumber;
    this.etHaltingCharges = etHaltingCharges;
    this.etHamaliCharges = etHamaliCharges;
    this.etOverloadingCharges = etOverloadingCharges;
    this.etPartyName = etPartyName;
    this.etTransporterName = etTransporterName;
    this.etVehicleNumber = etVehicleNumber;
    this.header = header;
    this.ivAckImg = ivAckImg;
    this.linearLayout = linearLayout;
    this.lytMahcineMain = lytMahcineMain;
    this.lytOverloadingCharges = lytOverloadingCharges;
    this.lytVechicalImages = lytVechicalImages;
    this.svMainCreateBatch = svMainCreateBatch;
    this.tvAppVersion = tvAppVersion;
    this.tvCopyright = tvCopyright;
    this.tvDisplayDate = tvDisplayDate;
    this.tvDisplayTime = tvDisplayTime;
    this.tvGateEntryNo = tvGateEntryNo;
    this.tvOverloadingCharges = tvOverloadingCharges;
    this.tvSite = tvSite;
    this.tvWatermark = tvWatermark;
    this.txtLblChallan = txtLblChallan;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the FrameLayout root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root so that bind can cast it to
    // FrameLayout. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.invoice_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The R.id names keep the layout's own spelling, whether snake or camel case, while the
      // fields use camel case. For example, btn_capture_acknowledgment_image becomes
      // btnCaptureAcknowledgmentImage.
      id = R.id.btn_capture_acknowledgment_image;
      Button btnCaptureAcknowledgmentImage = ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureAcknowledgmentImage == null) {
        break missingId;
      }

      id = R.id.btnFullScreen;
      ImageView btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.btn_scan_invoice_qr_code;
      Button btnScanInvoiceQrCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanInvoiceQrCode == null) {
        break missingId;
      }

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

      id = R.id.et_challan_number;
      MaterialTextView etChallanNumber = ViewBindings.findChildViewById(rootView, id);
      if (etChallanNumber == null) {
        break missingId;
      }

      id = R.id.et_halting_charges;
      EditText etHaltingCharges = ViewBindings.findChildViewById(rootView, id);
      if (etHaltingCharges == null) {
        break missingId;
      }

      id = R.id.et_hamali_charges;
      EditText etHamaliCharges = ViewBindings.findChildViewById(rootView, id);
      if (etHamaliCharges == null) {
        break missingId;
      }

      id = R.id.etOverloadingCharges;
      EditText etOverloadingCharges = ViewBindings.findChildViewById(rootView, id);
      if (etOverloadingCharges == null) {
        break missingId;
      }

      id = R.id.et_party_name;
      MaterialTextView etPartyName = ViewBindings.findChildViewById(rootView, id);
      if (etPartyName == null) {
        break missingId;
      }

      id = R.id.et_transporter_name;
      MaterialTextView etTransporterName = ViewBindings.findChildViewById(rootView, id);
      if (etTransporterName == null) {
        break missingId;
      }

      id = R.id.et_vehicle_number;
      MaterialTextView etVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleNumber == null) {
        break missingId;
      }

      // Looked up as a plain View because the nested binding, whose bind receives it next, decides
      // its concrete type.
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // A failure inside the nested bind does not go through missingId. Whatever that call throws
      // leaves this method directly, and no later id is checked.
      LayoutGuidelineHeaderCertificatesThreeBinding binding_header = LayoutGuidelineHeaderCertificatesThreeBinding.bind(header);

      id = R.id.iv_ack_img;
      ImageView ivAckImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAckImg == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lyt_mahcine_main;
      RelativeLayout lytMahcineMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMahcineMain == null) {
        break missingId;
      }

      id = R.id.lytOverloadingCharges;
      LinearLayout lytOverloadingCharges = ViewBindings.findChildViewById(rootView, id);
      if (lytOverloadingCharges == null) {
        break missingId;
      }

      id = R.id.lytVechicalImages;
      LinearLayout lytVechicalImages = ViewBindings.findChildViewById(rootView, id);
      if (lytVechicalImages == null) {
        break missingId;
      }

      id = R.id.svMainCreateBatch;
      ScrollView svMainCreateBatch = ViewBindings.findChildViewById(rootView, id);
      if (svMainCreateBatch == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      MaterialTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvCopyright;
      MaterialTextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_display_date;
      MaterialTextView tvDisplayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayDate == null) {
        break missingId;
      }

      id = R.id.tv_display_time;
      MaterialTextView tvDisplayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayTime == null) {
        break missingId;
      }

      id = R.id.tv_gate_entry_no;
      MaterialTextView tvGateEntryNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGateEntryNo == null) {
        break missingId;
      }

      id = R.id.tvOverloadingCharges;
      MaterialTextView tvOverloadingCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvOverloadingCharges == null) {
        break missingId;
      }

      id = R.id.tv_site;
      MaterialTextView tvSite = ViewBindings.findChildViewById(rootView, id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_watermark;
      TextView tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      id = R.id.txt_lbl_Challan;
      MaterialTextView txtLblChallan = ViewBindings.findChildViewById(rootView, id);
      if (txtLblChallan == null) {
        break missingId;
      }

      // Reached only when all 28 lookups have succeeded. binding_header fills the header slot, and
      // the cast requires a FrameLayout root.
      return new InvoiceEntryBinding((FrameLayout) rootView, btnCaptureAcknowledgmentImage,
          btnFullScreen, btnScanInvoiceQrCode, btnSubmit, btnTransporterSignature,
          etChallanNumber, etHaltingCharges, etHamaliCharges, etOverloadingCharges, etPartyName,
          etTransporterName, etVehicleNumber, binding_header, ivAckImg, linearLayout,
          lytMahcineMain, lytOverloadingCharges, lytVechicalImages, svMainCreateBatch, tvAppVersion,
          tvCopyright, tvDisplayDate, tvDisplayTime, tvGateEntryNo, tvOverloadingCharges, tvSite,
          tvWatermark, txtLblChallan);
    }
    // id holds whichever lookup broke out. For example, if only tv_site is absent, the 25 ids
    // before it pass and the message ends in id/tv_site. An absent header view also ends here,
    // before the nested bind runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
