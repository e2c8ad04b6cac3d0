// Stand-in for Play Billing's immutable list.
package billing;

import java.util.AbstractList;
import java.util.Collection;

public final class ImmutableList extends AbstractList<Object> {
    private final Object[] items;

    private ImmutableList(Object[] items) {
        this.items = items;
    }

    public static ImmutableList copyOf(Collection items) {
        return new ImmutableList(items.toArray());
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
