package ads.nativead;

import com.google.android.gms.internal.ads.uk1;

// State holder with flags, counters and a source object.
public final class CounterState {
    public boolean active;
    public int count;       // Integer counter
    public int mode;
    public Object source;

    public boolean ready;


    public boolean paused;
    public int offset;

    public CounterState(uk1 source) {
        this.source = source;
    }

    // Updates the 'active' flag and adds the increment to 'count'
    public final void accumulate(int increment) {
        // Only increments of 0 or 1 can leave active true. For example, active with increment 2
        // gives 2|1 = 3, so active becomes false.
        active = ((increment | (active ? 1 : 0)) == 1);
        count += increment;
    }

    public CounterState() {
    }
}
