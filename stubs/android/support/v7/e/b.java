package android.support.v7.e;

import android.view.Menu;
import android.view.MenuItem;

/**
 * Stand-in for the support library's ActionMode.Callback, which the caller of an action mode
 * hands in.
 */
public interface b
{
  /** The mode is created: fill its menu; false aborts it. */
  boolean a(a mode, Menu menu);

  /** The mode's menu is prepared again. */
  boolean b(a mode, Menu menu);

  /** An item of the mode's menu was chosen. */
  boolean a(a mode, MenuItem item);

  /** The mode is destroyed. */
  void a(a mode);
}
