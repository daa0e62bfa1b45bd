/*
 * Binds one row layout: a CardView holding an arrow image, a RelativeLayout row and five
 * MaterialTextView fields. inflate builds the row and calls bind, which resolves the seven ids in
 * order and throws on the first one missing. When all are found, bind builds a binding whose
 * public fields are final and non-null. The constructor is private, so bind is the only path to an
 * instance, and callers set row content through the fields.
 */
package com.cyrobex.transporteracknowledgment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyrobex.transporteracknowledgment.R;

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout lytAttendanceRow;

  @NonNull
  public final MaterialTextView textBillNumber;

  @NonNull
  public final MaterialTextView textEntryDate;

  @NonNull
  public final MaterialTextView textSupplierName;

  @NonNull
  public final MaterialTextView textTransporterName;

  @NonNull
  public final MaterialTextView textVehicleNumber;

  /**
   * Receives views that bind has already checked for null; it only stores the references and does
   * no lookups of its own.
   */
  private ItemInvoiceBinding(@NonNull CardView rootView, @NonNull ImageView ivArrow,
      @NonNull RelativeLayout lytAttendanceRow, @NonNull MaterialTextView textBillNumber,
      @NonNull MaterialTextView textEntryDate, @NonNull MaterialTextView textSupplierName,
      @NonNull MaterialTextView textTransporterName, @NonNull MaterialTextView textVehicleNumber) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.lytAttendanceRow = lytAttendanceRow;
    this.textBillNumber = textBillNumber;
    this.textEntryDate = textEntryDate;
    this.textSupplierName = textSupplierName;
    this.textTransporterName = textTransporterName;
    this.textVehicleNumber = textVehicleNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the CardView's layout_ attributes are not turned into layout params until
    // the row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params while
    // leaving the adding to this method. attachToParent true adds the row at once and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the first id checked; if ivArrow is absent, no other lookup runs and the exception
      // names ivArrow.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lytAttendanceRow;
      RelativeLayout lytAttendanceRow = ViewBindings.findChildViewById(rootView, id);
      if (lytAttendanceRow == null) {
        break missingId;
      }

      id = R.id.textBillNumber;
      MaterialTextView textBillNumber = ViewBindings.findChildViewById(rootView, id);
      if (textBillNumber == null) {
        break missingId;
      }

      id = R.id.textEntryDate;
      MaterialTextView textEntryDate = ViewBindings.findChildViewById(rootView, id);
      if (textEntryDate == null) {
        break missingId;
      }

      id = R.id.textSupplierName;
      MaterialTextView textSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (textSupplierName == null) {
        break missingId;
      }

      id = R.id.textTransporterName;
      MaterialTextView textTransporterName = ViewBindings.findChildViewById(rootView, id);
      if (textTransporterName == null) {
        break missingId;
      }

      id = R.id.textVehicleNumber;
      MaterialTextView textVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (textVehicleNumber == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root type throws ClassCastException here,
      // even when all seven ids were found.
      return new ItemInvoiceBinding((CardView) rootView, ivArrow, lytAttendanceRow, textBillNumber,
          textEntryDate, textSupplierName, textTransporterName, textVehicleNumber);
    }
    // Example: with only textEntryDate absent, ivArrow, lytAttendanceRow and textBillNumber are
    // found first. id then holds R.id.textEntryDate, and the message is "Missing required view
    // with ID: " followed by its package:id/textEntryDate name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
