package android.support.v7.internal.a;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toolbar;

import com.android.internal.widget.ActionBarOverlayLayout;

/**
 * Stand-in for the support library's window action bar: the activity's action bar (handed on to
 * android.app.ActionBar) and the state that its action mode m reads and writes.
 */
public class i
{
  private final ActionBar actionBar;
  /** The themed context. */
  final Context l_2;
  /** The bar an action mode shows in. */
  final ContextView s;
  /** The toolbar that an action mode covers. */
  final DecorToolbar r;
  final ActionBarOverlayLayout p;
  /** The current action mode, or null. */
  android.support.v7.e.a a_3;
  /** A finished mode whose destroy waits until the bar shows again, and its callback. */
  android.support.v7.e.a b_3;
  android.support.v7.e.b c;
  /** Hidden by the app (D) or by the system (E). */
  boolean D;
  boolean E;
  /** Whether the bar hides when the content scrolls. */
  boolean d;

  public i(Activity activity, Toolbar toolbar)
  {
    this.actionBar = activity.getActionBar();
    this.l_2 = activity;
    this.s = new ContextView(activity);
    this.r = new DecorToolbar(toolbar);
    this.p = new ActionBarOverlayLayout(activity);
  }

  /** Whether the bar shows: always for an action mode, else unless the app or system hid it. */
  static boolean b(boolean hiddenByApp, boolean hiddenBySystem, boolean showingForActionMode)
  {
    return showingForActionMode || !(hiddenByApp || hiddenBySystem);
  }

  /** Shows the action mode's bar in place of the toolbar, or the toolbar again. */
  void l(boolean toActionMode)
  {
    // Switches at once, whereas WindowDecorActionBar's animateToMode fades between the bars.
    this.s.setVisibility(toActionMode ? View.VISIBLE : View.GONE);
    this.r.a().setVisibility(toActionMode ? View.GONE : View.VISIBLE);
  }

  /** Shows the up button. */
  public void a(boolean showHomeAsUp)
  {
    this.actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
  }

  /** Shows the title. */
  public void b(boolean showTitle)
  {
    this.actionBar.setDisplayShowTitleEnabled(showTitle);
  }
}
