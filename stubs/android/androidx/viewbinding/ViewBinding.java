// Stand-in for androidx.databinding:viewbinding, which Maven Central doesn't serve: the interface
// that the hand-written binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
