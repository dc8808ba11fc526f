package android.support.v7.a;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Stand-in for the support library's drawer toggle (ActionBarDrawerToggle): the toolbar's
 * navigation button opens and closes the drawer, and its description tells what a tap does next.
 */
public class e implements DrawerLayout.DrawerListener, View.OnClickListener
{
  private final Activity activity;
  private final DrawerLayout drawerLayout;
  private final Toolbar toolbar;
  private final int openDescription;
  private final int closeDescription;

  public e(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription)
  {
    this.activity = activity;
    this.drawerLayout = drawerLayout;
    this.toolbar = toolbar;
    this.openDescription = openDescription;
    this.closeDescription = closeDescription;
    toolbar.setNavigationOnClickListener(this);
  }

  /** Syncs the navigation button with the drawer. */
  public void a()
  {
    // Placeholder icon: one solid white square.
    GradientDrawable icon = new GradientDrawable();
    icon.setColor(Color.WHITE);
    int size = (int)(18 * this.activity.getResources().getDisplayMetrics().density);
    icon.setSize(size, size);
    this.toolbar.setNavigationIcon(icon);
    // The icon is the same square whether the drawer is open or closed; the support library's
    // toggle draws a different state for each.
    this.toolbar.setNavigationContentDescription(this.drawerLayout.isDrawerOpen() ? this.closeDescription : this.openDescription);
  }

  /** The drawer has opened. */
  @Override
  public void a(View drawerView)
  {
    this.toolbar.setNavigationContentDescription(this.closeDescription);
  }

  /** The drawer has closed. */
  @Override
  public void b(View drawerView)
  {
    this.toolbar.setNavigationContentDescription(this.openDescription);
  }

  @Override
  public void onClick(View view)
  {
    if (this.drawerLayout.isDrawerOpen())
      this.drawerLayout.b();
    else
      this.drawerLayout.openDrawer();
  }
}
