package android.support.v4.app;

import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's fragment transaction, handed on to
 * android.app.FragmentTransaction.
 */
public class ao
{
  private final android.app.FragmentManager manager;
  private final FragmentTransaction transaction;

  ao(android.app.FragmentManager manager)
  {
    this.manager = manager;
    this.transaction = manager.beginTransaction();
  }

  /**
   * Replaces the fragment shown in the container. As in the support library, the fragment shown
   * is destroyed before the new one starts.
   */
  public ao a(int containerViewId, Fragment fragment)
  {
    android.app.Fragment shown = this.manager.findFragmentById(containerViewId);
    // Removes now, even uncommitted; the support library removes it only when the transaction
    // runs.
    if (shown != null && shown != fragment)
      this.manager.beginTransaction().remove(shown).commitNow();
    this.transaction.replace(containerViewId, fragment);
    return this;
  }

  /** Commits the transaction. */
  public int a()
  {
    return this.transaction.commit();
  }
}
