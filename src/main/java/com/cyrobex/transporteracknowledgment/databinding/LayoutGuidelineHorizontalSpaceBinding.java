/*
 * Binds two Guideline children of a layout whose views are inflated straight into a caller's
 * container, so the container itself serves as the root. inflate requires a parent, adds the
 * layout's views to it and then runs bind on that same parent. bind finds both guidelines by id,
 * or throws NullPointerException naming the first one that is missing.
 */
package com.cyrobex.transporteracknowledgment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrobex.transporteracknowledgment.R;

public final class LayoutGuidelineHorizontalSpaceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  private LayoutGuidelineHorizontalSpaceBinding(@NonNull View rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuidelineHorizontalSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null container before inflate runs, since the inflated views have nowhere else to
    // go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the content to it; the returned
    // view is unused because bind works from parent.
    inflater.inflate(R.layout.layout_guideline_horizontal_space, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGuidelineHorizontalSpaceBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      // No cast is made, so any View holding both ids can serve as the root.
      return new LayoutGuidelineHorizontalSpaceBinding(rootView, guidelineEnd, guidelineStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
