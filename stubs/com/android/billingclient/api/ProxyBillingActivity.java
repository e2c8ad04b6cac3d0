// Stand-in for Play Billing's proxy activity, the target of the purchase screen's launch intent.
package com.android.billingclient.api;

import android.app.Activity;

/**
 * Empty here. Play Billing's proxy starts the purchase screen and broadcasts its result.
 */
public class ProxyBillingActivity extends Activity {
}
