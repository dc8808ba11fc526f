package android.support.v7.internal.a;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import java.lang.ref.WeakReference;

public class m extends android.support.v7.e.a implements android.support.v7.internal.view.menu.j
{
  private android.support.v7.e.b callback;
  private final Context context;
  final i actionBar;
  private final android.support.v7.internal.view.menu.i menu;
  private WeakReference customView;

  public m(i actionBar, Context context, android.support.v7.e.b callback)
  {
    this.actionBar = actionBar;
    this.context = context;
    this.callback = callback;
    // One menu is created per instance, and this object registers as its callback, so menu events
    // return through a(menu) and a(menu, item).
    this.menu = new android.support.v7.internal.view.menu.i(context).a(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    this.menu.a(this);
  }

  @Override
  public MenuInflater a()
  {
    return new android.support.v7.internal.view.f(this.context);
  }

  @Override
  public void a(int resId)
  {
    b(this.actionBar.l_2.getResources().getString(resId));
  }

  @Override
  public void a(android.support.v7.internal.view.menu.i menu)
  {
    // Once c() has cleared callback, menu changes are ignored, so a finished instance never calls
    // its callback again.
    if (this.callback != null)
    {
      d();
      this.actionBar.s.a();
    }
  }

  @Override
  public void a(View view)
  {
    this.actionBar.s.setCustomView(view);
    // Only a weak reference is kept, so i() can return null after the view is collected even
    // though one was set.
    this.customView = new WeakReference(view);
  }

  @Override
  public void a(CharSequence text)
  {
    this.actionBar.s.setSubtitle(text);
  }

  @Override
  public void a(boolean optional)
  {
    super.a(optional);
    this.actionBar.s.setTitleOptional(optional);
  }

  @Override
  public boolean a(android.support.v7.internal.view.menu.i menu, MenuItem item)
  {
    if (this.callback != null)
      return this.callback.a(this, item);
    return false;
  }

  @Override
  public Menu b()
  {
    return this.menu;
  }

  @Override
  public void b(int resId)
  {
    a(this.actionBar.l_2.getResources().getString(resId));
  }

  @Override
  public void b(CharSequence text)
  {
    this.actionBar.s.setTitle(text);
  }

  @Override
  public void c()
  {
    // Only the instance stored in actionBar.a_3 may finish; any other call returns without
    // touching shared state.
    if (this.actionBar.a_3 != this)
      return;
    // When i.b(...) is false, the callback is stored on actionBar instead of being called now; in
    // both cases the callback field is nulled afterwards.
    if (!i.b(this.actionBar.D, this.actionBar.E, false))
    {
      this.actionBar.b_3 = this;
      this.actionBar.c = this.callback;
    }
    else
    {
      this.callback.a(this);
    }
    this.callback = null;
    this.actionBar.l(false);
    this.actionBar.s.b();
    this.actionBar.r.a().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    this.actionBar.p.setHideOnContentScrollEnabled(this.actionBar.d);
    this.actionBar.a_3 = null;
  }

  @Override
  public void d()
  {
    if (this.actionBar.a_3 != this)
      return;
    // g() and h() bracket the callback, and h() runs even if the callback throws.
    this.menu.g();
    try
    {
      this.callback.b(this, this.menu);
    }
    finally
    {
      this.menu.h();
    }
  }

  @Override
  public CharSequence f()
  {
    return this.actionBar.s.getTitle();
  }

  @Override
  public CharSequence g()
  {
    return this.actionBar.s.getSubtitle();
  }

  @Override
  public boolean h()
  {
    return this.actionBar.s.d();
  }

  @Override
  public View i()
  {
    if (this.customView != null)
      return (View)this.customView.get();
    return null;
  }

  /**
   * Unlike d(), this has no a_3 check and uses callback directly, so it must run before c() clears
   * callback.
   */
  public boolean e()
  {
    this.menu.g();
    try
    {
      return this.callback.a(this, this.menu);
    }
    finally
    {
      this.menu.h();
    }
  }
}
