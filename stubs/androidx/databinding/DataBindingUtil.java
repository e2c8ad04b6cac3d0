// Stand-in for the data-binding runtime's DataBindingUtil: setContentView, then bind.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class DataBindingUtil {
    private static final DataBinderMapper MAPPER = new com.example.flashapp.DataBinderMapperImpl();

    /** Sets the layout as the activity's content and binds its root view. */
    public static ViewDataBinding setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Unlike the library, which binds all the roots together when a layout adds several, this
        // stub binds only the last child.
        return bind(MAPPER, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    private static ViewDataBinding bind(DataBinderMapper mapper, View root, int layoutId) {
        ViewDataBinding binding = mapper.b(root, layoutId);
        if (binding != null) {
            return binding;
        }
        List<DataBinderMapper> dependencies = mapper.a();
        for (DataBinderMapper dependency : dependencies) {
            binding = bind(dependency, root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
