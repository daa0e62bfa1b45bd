package com.cyrobex.transporteracknowledgment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.cyrobex.transporteracknowledgment.R;

public final class ActivityQrScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the reference only; nothing in this class starts or connects a camera.
   */
  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final MaterialTextView tvCopyright;

  @NonNull
  public final MaterialTextView tvInstruction;

  /**
   * Declared as a plain TextView, so any TextView subclass at id tv_watermark satisfies it.
   */
  @NonNull
  public final TextView tvWatermark;

  private ActivityQrScannerBinding(@NonNull FrameLayout rootView,
      @NonNull PreviewView cameraPreview, @NonNull MaterialTextView tvCopyright,
      @NonNull MaterialTextView tvInstruction, @NonNull TextView tvWatermark) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
    this.tvCopyright = tvCopyright;
    this.tvInstruction = tvInstruction;
    this.tvWatermark = tvWatermark;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the layout root itself, not the parent, comes back and is
    // passed to bind; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_qr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrScannerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.tvCopyright;
      MaterialTextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tvInstruction;
      MaterialTextView tvInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_watermark;
      TextView tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout here, so a different root type fails only after all four
      // lookups have passed.
      return new ActivityQrScannerBinding((FrameLayout) rootView, cameraPreview, tvCopyright,
          tvInstruction, tvWatermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
