package android.support.design.widget;

import android.view.MenuItem;

/**
 * Stand-in for the design library's NavigationView listener: told of the item chosen in the
 * drawer; true when it was handled.
 */
public interface s
{
  boolean a(MenuItem item);
}
