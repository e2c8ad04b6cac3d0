// Stand-in for Play Billing's immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public final class e_2 extends AbstractList<Object> {
    private final Object[] items;

    private e_2(Object[] items) {
        this.items = items;
    }

    public static e_2 x(Collection items) {
        return new e_2(items.toArray());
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
