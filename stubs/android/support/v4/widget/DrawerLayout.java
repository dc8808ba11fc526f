package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's DrawerLayout: the child laid out at the start edge is the
 * drawer, shown over the content while open and gone while closed; its listener hears of both.
 */
public class DrawerLayout extends FrameLayout
{
  /** Told when the drawer has opened (a) and closed (b). */
  public interface DrawerListener
  {
    void a(View drawerView);

    void b(View drawerView);
  }

  private View drawer;
  private DrawerListener listener;

  public DrawerLayout(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  @Override
  protected void onFinishInflate()
  {
    super.onFinishInflate();
    for (int index = 0; index < getChildCount(); index++)
    {
      View child = getChildAt(index);
      // Only a gravity of exactly START makes a drawer here; the support library also takes END,
      // LEFT or RIGHT and START combined with other bits.
      if (((LayoutParams)child.getLayoutParams()).gravity == Gravity.START)
      {
        this.drawer = child;
        child.setVisibility(GONE);
      }
    }
  }

  public void setDrawerListener(DrawerListener listener)
  {
    this.listener = listener;
  }

  public boolean isDrawerOpen()
  {
    return this.drawer.getVisibility() == VISIBLE;
  }

  public void openDrawer()
  {
    if (isDrawerOpen())
      return;
    this.drawer.setVisibility(VISIBLE);
    if (this.listener != null)
      this.listener.a(this.drawer);
  }

  /** Closes the drawer. */
  public void b()
  {
    if (!isDrawerOpen())
      return;
    this.drawer.setVisibility(GONE);
    if (this.listener != null)
      this.listener.b(this.drawer);
  }
}
