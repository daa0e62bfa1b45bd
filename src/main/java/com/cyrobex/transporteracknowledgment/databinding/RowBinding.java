/*
 * Gives typed access to one row view: a RelativeLayout holding an arrow ImageView and five
 * MaterialTextViews for bill number, entry date, supplier name, transporter name and vehicle
 * number. inflate creates R.layout.row and passes it to bind, and bind can also be given a row
 * view that already exists. bind resolves the children by id and builds the binding. It throws
 * NullPointerException with the resource name of the first child it cannot find.
 */
package com.cyrobex.transporteracknowledgment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyrobex.transporteracknowledgment.R;

public final class RowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Refers to the root RelativeLayout itself, so this field and getRoot return the same object.
   */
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

  private RowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivArrow,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached returns the row root itself, which bind needs; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.row, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so lytAttendanceRow can never be missing. Because
      // the cast runs after the ivArrow check, a root lacking ivArrow throws NullPointerException
      // first. A non-RelativeLayout root that does hold ivArrow throws ClassCastException here,
      // before the text views are checked.
      RelativeLayout lytAttendanceRow = (RelativeLayout) rootView;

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

      // rootView is cast a second time here; both casts yield the same object, so getRoot and
      // lytAttendanceRow agree.
      return new RowBinding((RelativeLayout) rootView, ivArrow, lytAttendanceRow, textBillNumber,
          textEntryDate, textSupplierName, textTransporterName, textVehicleNumber);
    }
    // For example, if textVehicleNumber is absent, id still holds R.id.textVehicleNumber and the
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
