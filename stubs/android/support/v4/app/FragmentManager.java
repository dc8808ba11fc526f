package android.support.v4.app;

/**
 * Stand-in for the support library's fragment manager, handed on to android.app.FragmentManager.
 */
public class FragmentManager
{
  private final android.app.FragmentManager manager;

  public FragmentManager(android.app.FragmentManager manager)
  {
    this.manager = manager;
  }

  /** Begins a transaction. */
  public ao a()
  {
    return new ao(this.manager);
  }
}
