package android.support.v7.a;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.internal.a.i;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the support library's activity base (AppCompatActivity): its fragment manager and
 * its toolbar as the action bar, handed on to android.app.Activity.
 */
public class ac extends Activity
{
  private i actionBar;

  /** The fragment manager. */
  public FragmentManager f()
  {
    return new FragmentManager(getFragmentManager());
  }

  /** Sets the toolbar as the action bar. */
  public void a(Toolbar toolbar)
  {
    setActionBar(toolbar);
    this.actionBar = new i(this, toolbar);
  }

  /** The action bar that a(Toolbar) set. */
  public i g()
  {
    // Null before a(Toolbar); AppCompatActivity may give the theme's own bar.
    return this.actionBar;
  }
}
