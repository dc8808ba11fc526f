package android.support.v7.internal.view.menu;

import android.view.MenuItem;

/**
 * Stand-in for the support library's menu callback: an item chosen, and a change of the menu's
 * mode.
 */
public interface j
{
  boolean a(i menu, MenuItem item);

  void a(i menu);
}
