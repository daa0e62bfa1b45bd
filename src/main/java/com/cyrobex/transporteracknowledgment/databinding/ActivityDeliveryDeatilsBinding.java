/*
 * Gives typed access to the views of the R.layout.activity_delivery_deatils tree so callers skip
 * repeated id lookups. Both inflate methods create that tree and hand its root to bind. bind
 * searches below that root for each required view by id. It then either throws, naming the first
 * view it could not find, or passes them all to the private constructor. The header field is not a
 * view but another binding, made by passing the view found under R.id.header to
 * LayoutGuidelineHeaderCertificatesThreeBinding.bind. After construction the object keeps only
 * final references, so it carries no state that changes.
 */
package com.cyrobex.transporteracknowledgment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Holds references only and no data of its own, so each call to bind on a root yields a new
 * instance over the same views.
 */
public final class ActivityDeliveryDeatilsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is typed FrameLayout because bind casts the
   * view it receives, so binding a tree with another root type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field below, set once by the constructor and never null afterwards, since
   * bind throws rather than pass a missing view along.
   */
  @NonNull
  public final ImageView btnFullScreen;

  /**
   * A nested binding rather than a view: the views inside the included header are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutGuidelineHeaderCertificatesThreeBinding header;

  @NonNull
  public final ImageView imgAcknowledgement1;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutMachineCode;

  @NonNull
  public final LinearLayout lytCustomerName;

  @NonNull
  public final ScrollView scrollInvoiceDetails;

  @NonNull
  public final MaterialTextView tvAppVersion;

  @NonNull
  public final MaterialTextView tvCopyright;

  @NonNull
  public final MaterialTextView tvCustomerLabel;

  @NonNull
  public final MaterialTextView tvCustomerName;

  @NonNull
  public final MaterialTextView tvHamaliCharges;

  @NonNull
  public final MaterialTextView tvOverloadingCharges;

  /**
   * Plain TextView, unlike the MaterialTextView fields around it, so only TextView members are
   * available without a cast.
   */
  @NonNull
  public final TextView tvWatermark;

  @NonNull
  public final MaterialTextView txtBillDate;

  @NonNull
  public final MaterialTextView txtHaltingCharges;

  @NonNull
  public final MaterialTextView txtInvoiceNumber;

  @NonNull
  public final MaterialTextView txtInvoiceStatus;

  @NonNull
  public final MaterialTextView txtInvoiceTitle;

  @NonNull
  public final MaterialTextView txtMachineCode;

  @NonNull
  public final MaterialTextView txtRemarks;

  @NonNull
  public final MaterialTextView txtSupplierName;

  @NonNull
  public final MaterialTextView txtTransportMode;

  @NonNull
  public final MaterialTextView txtTransporterName;

  @NonNull
  public final MaterialTextView txtVehicleNo;

  /**
   * Private, so instances come only from bind, which has already found each argument; values are
   * stored as given, in field order.
   */
  private ActivityDeliveryDeatilsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnFullScreen, @NonNull LayoutGuidelineHeaderCertificatesThreeBinding header,
      @NonNull ImageView imgAcknowledgement1, @NonNull RelativeLayout layoutHeader,
      @NonNull LinearLayout layoutMachineCode, @NonNull LinearLayout lytCustomerName,
      @NonNull ScrollView scrollInvoiceDetails, @NonNull MaterialTextView tvAppVersion,
      @NonNull MaterialTextView tvCopyright, @NonNull MaterialTextView tvCustomerLabel,
      @NonNull MaterialTextView tvCustomerName, @NonNull MaterialTextView tvHamaliCharges,
      @NonNull MaterialTextView tvOverloadingCharges, @NonNull TextView tvWatermark,
      @NonNull MaterialTextView txtBillDate, @NonNull MaterialTextView txtHaltingCharges,
      @NonNull MaterialTextView txtInvoiceNumber, @NonNull MaterialTextView txtInvoiceStatus,
      @NonNull MaterialTextView txtInvoiceTitle, @NonNull MaterialTextView txtMachineCode,
      @NonNull MaterialTextView txtRemarks, @NonNull MaterialTextView txtSupplierName,
      @NonNull MaterialTextView txtTransportMode, @NonNull MaterialTextView txtTransporterName,
      @NonNull MaterialTextView txtVehicleNo) {
    this.rootView = rootView;
    this.btnFullScreen = btnFullScreen;
    this.header = header;
    this.imgAcknowledgement1 = imgAcknowledgement1;
    this.layoutHeader = layoutHeader;
    this.layoutMachineCode = layoutMachineCode;
    this.lytCustomerName = lytCustomerName;
    this.scrollInvoiceDetails = scrollInvoiceDetails;
    this.tvAppVersion = tvAppVersion;
    this.tvCopyright = tvCopyright;
    this.tvCustomerLabel = tvCustomerLabel;
    this.tvCustomerName = tvCustomerName;
    this.tvHamaliCharges = tvHamaliCharges;
    this.tvOverloadingCharges = tvOverloadingCharges;
    this.tvWatermark = tvWatermark;
    this.txtBillDate = txtBillDate;
    this.txtHaltingCharges = txtHaltingCharges;
    this.txtInvoiceNumber = txtInvoiceNumber;
    this.txtInvoiceStatus = txtInvoiceStatus;
    this.txtInvoiceTitle = txtInvoiceTitle;
    this.txtMachineCode = txtMachineCode;
    this.txtRemarks = txtRemarks;
    this.txtSupplierName = txtSupplierName;
    this.txtTransportMode = txtTransportMode;
    this.txtTransporterName = txtTransporterName;
    this.txtVehicleNo = txtVehicleNo;
  }

  /**
   * The covariant return narrows ViewBinding's View to FrameLayout, so callers can use FrameLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching; the root then gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityDeliveryDeatilsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only together with attachToParent false, since the true branch calls
   * addView on it.
   */
  @NonNull
  public static ActivityDeliveryDeatilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but keeps
    // attachToRoot false: with true, inflate would return parent instead of the layout's own root,
    // and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_delivery_deatils, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the root is already a child of parent when bind runs and
      // stays attached if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its resource id in id, then breaks out of the labelled block on a
   * null result. Views are checked in a fixed order, so when several are absent only the first in
   * that order is reported; when none are, the constructor receives them all.
   */
  @NonNull
  public static ActivityDeliveryDeatilsBinding bind(@NonNull View rootView) {
    // Declared outside the block so it survives the break and still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btnFullScreen;
      ImageView btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }

      id = R.id.header;
      // Fetched as a plain View because it is the root of an included layout; the next step binds
      // it with that layout's own class.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Reached only once the header view was found, so the nested bind never receives null.
      LayoutGuidelineHeaderCertificatesThreeBinding binding_header = LayoutGuidelineHeaderCertificatesThreeBinding.bind(header);

      id = R.id.imgAcknowledgement1;
      ImageView imgAcknowledgement1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAcknowledgement1 == null) {
        break missingId;
      }

      id = R.id.layout_header;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layout_machine_code;
      LinearLayout layoutMachineCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutMachineCode == null) {
        break missingId;
      }

      id = R.id.lytCustomerName;
      LinearLayout lytCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (lytCustomerName == null) {
        break missingId;
      }

      id = R.id.scroll_invoice_details;
      ScrollView scrollInvoiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (scrollInvoiceDetails == null) {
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

      id = R.id.tvCustomerLabel;
      MaterialTextView tvCustomerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerLabel == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      MaterialTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvHamaliCharges;
      MaterialTextView tvHamaliCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvHamaliCharges == null) {
        break missingId;
      }

      id = R.id.tvOverloadingCharges;
      MaterialTextView tvOverloadingCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvOverloadingCharges == null) {
        break missingId;
      }

      id = R.id.tv_watermark;
      TextView tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      id = R.id.txt_bill_date;
      MaterialTextView txtBillDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBillDate == null) {
        break missingId;
      }

      id = R.id.txt_halting_charges;
      MaterialTextView txtHaltingCharges = ViewBindings.findChildViewById(rootView, id);
      if (txtHaltingCharges == null) {
        break missingId;
      }

      id = R.id.txt_invoice_number;
      MaterialTextView txtInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.txtInvoiceStatus;
      MaterialTextView txtInvoiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceStatus == null) {
        break missingId;
      }

      id = R.id.txt_invoice_title;
      MaterialTextView txtInvoiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.txt_machine_code;
      MaterialTextView txtMachineCode = ViewBindings.findChildViewById(rootView, id);
      if (txtMachineCode == null) {
        break missingId;
      }

      id = R.id.txt_remarks;
      MaterialTextView txtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txt_supplier_name;
      MaterialTextView txtSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (txtSupplierName == null) {
        break missingId;
      }

      id = R.id.txt_transport_mode;
      MaterialTextView txtTransportMode = ViewBindings.findChildViewById(rootView, id);
      if (txtTransportMode == null) {
        break missingId;
      }

      id = R.id.txt_transporter_name;
      MaterialTextView txtTransporterName = ViewBindings.findChildViewById(rootView, id);
      if (txtTransporterName == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_no;
      MaterialTextView txtVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (txtVehicleNo == null) {
        break missingId;
      }

      // Runs only when every lookup returned a view. The cast requires the layout's root to be a
      // FrameLayout; binding any other view throws ClassCastException here.
      return new ActivityDeliveryDeatilsBinding((FrameLayout) rootView, btnFullScreen, binding_header,
          imgAcknowledgement1, layoutHeader, layoutMachineCode, lytCustomerName, scrollInvoiceDetails,
          tvAppVersion, tvCopyright, tvCustomerLabel, tvCustomerName, tvHamaliCharges, tvOverloadingCharges,
          tvWatermark, txtBillDate, txtHaltingCharges, txtInvoiceNumber, txtInvoiceStatus, txtInvoiceTitle,
          txtMachineCode, txtRemarks, txtSupplierName, txtTransportMode, txtTransporterName, txtVehicleNo);
    }
    // Reached only through a break. The full resource name, such as
    // com.cyrobex.transporteracknowledgment:id/txt_vehicle_no, goes into the message so the log shows
    // exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull promise, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
