package android.support.v7.internal.view.menu;

import android.content.Context;
import android.view.MenuItem;

import com.android.internal.view.menu.MenuBuilder;

/**
 * Stand-in for the support library's menu builder: the framework's MenuBuilder under the names
 * that the action mode calls.
 */
public class i extends MenuBuilder
{
  public i(Context context)
  {
    super(context);
  }

  /** Sets how new items show in an action bar. */
  public i a(int showAsAction)
  {
    setDefaultShowAsAction(showAsAction);
    return this;
  }

  /** Sets the callback that hears of chosen items and mode changes. */
  public void a(final j callback)
  {
    setCallback(new MenuBuilder.Callback()
    {
      @Override
      public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item)
      {
        return callback.a(i.this, item);
      }

      @Override
      public void onMenuModeChange(MenuBuilder menu)
      {
        callback.a(i.this);
      }
    });
  }

  /** Holds back item change notices until h(). */
  public void g()
  {
    stopDispatchingItemsChanged();
  }

  /** Sends the notices held back since g(). */
  public void h()
  {
    startDispatchingItemsChanged();
  }
}
