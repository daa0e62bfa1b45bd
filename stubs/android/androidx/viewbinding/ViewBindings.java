// Stand-in for the androidx viewbinding library, which is not served here. Only what the
// generated binding classes in databinding/ use.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

/**
 * Lookups used by the bind methods of the binding classes.
 */
public final class ViewBindings {

  private ViewBindings() {
  }

  /**
   * Searches below rootView only: each direct child and its descendants, in child order. rootView
   * itself is never matched, and a rootView that is not a ViewGroup has nothing to search.
   */
  @Nullable
  public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
    if (!(rootView instanceof ViewGroup)) {
      return null;
    }
    ViewGroup rootViewGroup = (ViewGroup) rootView;
    int childCount = rootViewGroup.getChildCount();
    for (int i = 0; i < childCount; i++) {
      T view = rootViewGroup.getChildAt(i).findViewById(id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }
}
