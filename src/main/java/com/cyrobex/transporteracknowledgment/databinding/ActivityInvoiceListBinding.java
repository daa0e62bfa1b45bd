/*
 * Holds typed references to the views of the activity_invoice_list layout, so callers reach them
 * without repeated id lookups. Either inflate overload builds the view tree from the layout and
 * hands its root to bind. bind finds each required child by id, wraps the included header in its
 * own binding, and returns an instance whose fields are fixed at construction. If a required child
 * is absent, bind throws a NullPointerException naming that id instead of returning a partly
 * filled binding.
 */
package com.cyrobex.transporteracknowledgment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyrobex.transporteracknowledgment.R;

public final class ActivityInvoiceListBinding implements ViewBinding {
  /**
   * The top-level FrameLayout of the layout; getRoot returns it, and rootInvoiceList refers to the
   * same object.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included header layout, so the header's children are reached through
   * it rather than through this class.
   */
  @NonNull
  public final LayoutGuidelineHeaderCertificatesThreeBinding header;

  @NonNull
  public final RecyclerView recyclerInvoices;

  @NonNull
  public final FrameLayout rootInvoiceList;

  @NonNull
  public final MaterialTextView tvAppVersion;

  @NonNull
  public final MaterialTextView tvCopyright;

  @NonNull
  public final TextView tvWatermark;

  private ActivityInvoiceListBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutGuidelineHeaderCertificatesThreeBinding header,
      @NonNull RecyclerView recyclerInvoices, @NonNull FrameLayout rootInvoiceList,
      @NonNull MaterialTextView tvAppVersion, @NonNull MaterialTextView tvCopyright,
      @NonNull TextView tvWatermark) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerInvoices = recyclerInvoices;
    this.rootInvoiceList = rootInvoiceList;
    this.tvAppVersion = tvAppVersion;
    this.tvCopyright = tvCopyright;
    this.tvWatermark = tvWatermark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach; the caller must place getRoot() into a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the parent supply layout parameters
    // without adding the view yet. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutGuidelineHeaderCertificatesThreeBinding headerBinding = LayoutGuidelineHeaderCertificatesThreeBinding.bind(header);

      id = R.id.recyclerInvoices;
      RecyclerView recyclerInvoices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInvoices == null) {
        break missingId;
      }

      // The root itself is the FrameLayout bound here, so there is no lookup or id check, and a
      // root of another type fails the cast with ClassCastException.
      FrameLayout rootInvoiceList = (FrameLayout) rootView;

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

      id = R.id.tv_watermark;
      TextView tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      return new ActivityInvoiceListBinding((FrameLayout) rootView, headerBinding, recyclerInvoices,
          rootInvoiceList, tvAppVersion, tvCopyright, tvWatermark);
    }
    // id still holds the first id that failed, e.g. R.id.tvCopyright, so the message reads
    // "Missing required view with ID: com.cyrobex.transporteracknowledgment:id/tvCopyright".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
