// Stand-in for the data-binding runtime's DataBinderMapper (androidx.databinding, not served on Maven Central).
package androidx.databinding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    /** The mappers of the libraries this one depends on. */
    public List<DataBinderMapper> a() {
        return java.util.Collections.emptyList();
    }

    /** Binds the layout rooted at view, or null when the layout is not this mapper's. */
    public abstract ViewDataBinding b(View view, int layoutId);

    /** Binds a layout of several roots (merge), or null. */
    public abstract ViewDataBinding c(View[] views, int layoutId);
}
