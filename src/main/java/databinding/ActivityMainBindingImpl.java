/*
 * Concrete binding for activity_main, built from views found beforehand. It adds the id-to-slot
 * table and a dirty flag word; resetting that word is the only rebinding work it does.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.tcm.flashlight.torch.light.torchapp.free.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    /** Binding slots of the views with ids; the root takes slot 0. */
    public static final SparseIntArray viewsWithIds;

    static {
        // Seven ids get slots 1 to 7 in this order; the drawerLayout passed to the constructor has
        // no entry of its own.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.premiumButton, 1);
        viewsWithIds.put(R.id.menuButton, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.frame_layout, 4);
        viewsWithIds.put(R.id.bottomNavigation, 5);
        viewsWithIds.put(R.id.adView, 6);
        viewsWithIds.put(R.id.navigationView, 7);
    }

    public long dirtyFlags;

    public ActivityMainBindingImpl(View root, FrameLayout adView, BottomNavigationView bottomNavigation, DrawerLayout drawerLayout, FrameLayout frameLayout, ImageView menuButton, NavigationView navigationView, ImageView premiumButton, TextView title) {
        super(root, adView, bottomNavigation, drawerLayout, frameLayout, menuButton, navigationView, premiumButton, title);
    }

    /**
     * Clears every pending change flag under the object lock. No view values are written, so
     * nothing else is bound here.
     */
    @Override
    public void z0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
