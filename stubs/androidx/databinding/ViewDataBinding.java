// Stand-in for the data-binding runtime's ViewDataBinding (androidx.databinding, not served on Maven Central).
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    /** The root view of the bound layout. */
    public final View m;

    protected ViewDataBinding(View root) {
        this.m = root;
    }

    public View getRoot() {
        return m;
    }

    /** Runs the pending bindings. */
    public abstract void z0();

    /**
     * Walks the tree under root and stores each view in bindings: a view tagged "binding_N" at N,
     * the root at 0 when it carries a layout tag, and any view whose id viewsWithIds maps at that slot.
     */
    public static void y0(View root, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = root.getTag();
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            bindings[0] = root;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            bindings[Integer.parseInt(((String) tag).substring(8))] = root;
        } else if (viewsWithIds != null && root.getId() != View.NO_ID) {
            int index = viewsWithIds.get(root.getId(), -1);
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = root;
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                y0(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
