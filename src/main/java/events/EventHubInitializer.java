/*
 * Lazy initializer keyed by which: code 3 builds an EventHub with the MainActivity owner as its
 * context, and any other code yields null.
 */
package events;

import com.example.flashapp.activities.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * Initializers handed to lazy; 3 makes the main screen's EventHub.
 */
public final class EventHubInitializer implements Function0<Object> {
    public final Object owner;
    public final int which;

    public EventHubInitializer(Object owner, int which) {
        this.owner = owner;
        this.which = which;
    }

    @Override
    public final Object invoke() {
        switch (which) {
            case 3:
                // owner must be a MainActivity here, or the cast throws.
                return new EventHub((MainActivity) owner);
            default:
                return null;
        }
    }
}
