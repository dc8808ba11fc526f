package android.support.v4.app;

import android.app.FragmentTransaction;

/**
 * Stand-in for the support library's fragment transaction, handed on to
 * android.app.FragmentTransaction.
 */
public class ao
{
  private final FragmentTransaction transaction;

  ao(FragmentTransaction transaction)
  {
    this.transaction = transaction;
  }

  /** Replaces the fragment shown in the container. */
  public ao a(int containerViewId, Fragment fragment)
  {
    this.transaction.replace(containerViewId, fragment);
    return this;
  }

  /** Commits the transaction. */
  public int a()
  {
    return this.transaction.commit();
  }
}
