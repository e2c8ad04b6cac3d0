// Stand-in for Play Billing's broadcast manager: registers the purchases receiver (field c) for the
// purchase results the billing proxy activity broadcasts.
package billing;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import events.PurchasesCallback;

public final class BroadcastManager {
    public final Object c;

    public BroadcastManager(Context context, PurchasesCallback listener) {
        PurchaseReceiver receiver = new PurchaseReceiver(listener);
        this.c = receiver;
        IntentFilter filter = new IntentFilter(PurchaseReceiver.ACTION);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
