package android.support.v7.e;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

/**
 * Stand-in for the support library's ActionMode: the members that an action mode implements.
 */
public abstract class a
{
  private boolean titleOptionalHint;

  /** A menu inflater for the mode's menu. */
  public abstract MenuInflater a();

  /** Sets the title from a string resource. */
  public abstract void a(int resId);

  /** Shows a custom view in place of the title. */
  public abstract void a(View view);

  /** Sets the subtitle. */
  public abstract void a(CharSequence subtitle);

  /** Hints that the title may be left out when space is short. */
  public void a(boolean titleOptional)
  {
    this.titleOptionalHint = titleOptional;
  }

  /** The mode's menu. */
  public abstract Menu b();

  /** Sets the subtitle from a string resource. */
  public abstract void b(int resId);

  /** Sets the title. */
  public abstract void b(CharSequence title);

  /** Finishes the mode. */
  public abstract void c();

  /** Prepares the mode's menu again. */
  public abstract void d();

  /** The title. */
  public abstract CharSequence f();

  /** The subtitle. */
  public abstract CharSequence g();

  /** Whether the title is optional. */
  public abstract boolean h();

  /** The custom view, or null. */
  public abstract View i();
}
