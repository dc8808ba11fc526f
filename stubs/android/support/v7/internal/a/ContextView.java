package android.support.v7.internal.a;

import android.content.Context;

import com.android.internal.widget.ActionBarContextView;

/**
 * Stand-in for the support library's action mode bar: the framework's ActionBarContextView under
 * the names that the action mode calls.
 */
public class ContextView extends ActionBarContextView
{
  public ContextView(Context context)
  {
    super(context);
  }

  /** Shows the overflow menu. */
  public boolean a()
  {
    return showOverflowMenu();
  }

  /** Closes the mode: the custom view and the menu go. */
  public void b()
  {
    closeMode();
  }

  /** Whether the title is optional. */
  public boolean d()
  {
    return isTitleOptional();
  }
}
