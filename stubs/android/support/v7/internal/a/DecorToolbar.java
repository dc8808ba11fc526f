package android.support.v7.internal.a;

import android.view.ViewGroup;

/**
 * Stand-in for the support library's decor toolbar: the toolbar that an action mode covers.
 */
public class DecorToolbar
{
  private final ViewGroup toolbar;

  DecorToolbar(ViewGroup toolbar)
  {
    this.toolbar = toolbar;
  }

  /** The toolbar's view. */
  public ViewGroup a()
  {
    return this.toolbar;
  }
}
