/*
 * Abstract base of the main screen's data binding. It holds a final reference to each view with an
 * id, which the generated subclass passes up. The constructor only stores them, with no lookup and
 * no null check.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * Binding of activity_main: the drawer, the top bar buttons, the fragment container, the banner
 * container and both navigation views.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    public final FrameLayout adView;
    public final BottomNavigationView bottomNavigation;
    public final DrawerLayout drawerLayout;
    public final FrameLayout frameLayout;
    public final ImageView menuButton;
    public final NavigationView navigationView;
    public final ImageView premiumButton;
    public final TextView title;

    /**
     * The root view goes to ViewDataBinding and every other argument is kept as given, so a null
     * view stays null and fails only where it is used.
     */
    protected ActivityMainBinding(View root, FrameLayout adView, BottomNavigationView bottomNavigation, DrawerLayout drawerLayout, FrameLayout frameLayout, ImageView menuButton, NavigationView navigationView, ImageView premiumButton, TextView title) {
        super(root);
        this.adView = adView;
        this.bottomNavigation = bottomNavigation;
        this.drawerLayout = drawerLayout;
        this.frameLayout = frameLayout;
        this.menuButton = menuButton;
        this.navigationView = navigationView;
        this.premiumButton = premiumButton;
        this.title = title;
    }
}
