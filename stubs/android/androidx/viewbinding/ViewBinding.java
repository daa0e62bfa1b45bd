// Stand-in for the androidx viewbinding library, which is not served here. Only what the
// generated binding classes in databinding/ use.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Implemented by every binding class; getRoot is the top view of the bound layout.
 */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
