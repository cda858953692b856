// Stand-in for androidx.databinding:viewbinding's ViewBinding (the view-binding runtime that the Android
// Gradle plugin adds; not served on Maven). The one member every generated *Binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
