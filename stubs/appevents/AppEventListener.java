// Stand-in for the Mobile Ads SDK's IAppEventListener: a local listener registers itself under the descriptor
// "com.google.android.gms.ads.internal.client.IAppEventListener".
package appevents;

import android.os.IInterface;

public interface AppEventListener extends IInterface {
}
