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
  private android.support.v7.e.b d;
  private final Context b;
  final i a;
  private final android.support.v7.internal.view.menu.i c;
  private WeakReference e;

  public m(i actionBar, Context context, android.support.v7.e.b callback)
  {
    this.a = actionBar;
    this.b = context;
    this.d = callback;
    // One menu is created per instance, and this object registers as its callback, so menu events
    // return through a(menu) and a(menu, item).
    this.c = new android.support.v7.internal.view.menu.i(context).a(MenuItem.SHOW_AS_ACTION_IF_ROOM);
    this.c.a(this);
  }

  @Override
  public MenuInflater a()
  {
    return new android.support.v7.internal.view.f(this.b);
  }

  @Override
  public void a(int resId)
  {
    b(this.a.l_2.getResources().getString(resId));
  }

  @Override
  public void a(android.support.v7.internal.view.menu.i menu)
  {
    // Once c() has cleared d, menu changes are ignored, so a finished instance never calls its
    // callback again.
    if (this.d != null)
    {
      d();
      this.a.s.a();
    }
  }

  @Override
  public void a(View view)
  {
    this.a.s.setCustomView(view);
    // Only a weak reference is kept, so i() can return null after the view is collected even
    // though one was set.
    this.e = new WeakReference(view);
  }

  @Override
  public void a(CharSequence text)
  {
    this.a.s.setSubtitle(text);
  }

  @Override
  public void a(boolean optional)
  {
    super.a(optional);
    this.a.s.setTitleOptional(optional);
  }

  @Override
  public boolean a(android.support.v7.internal.view.menu.i menu, MenuItem item)
  {
    if (this.d != null)
      return this.d.a(this, item);
    return false;
  }

  @Override
  public Menu b()
  {
    return this.c;
  }

  @Override
  public void b(int resId)
  {
    a(this.a.l_2.getResources().getString(resId));
  }

  @Override
  public void b(CharSequence text)
  {
    this.a.s.setTitle(text);
  }

  @Override
  public void c()
  {
    // Only the instance stored in a.a_3 may finish; any other call returns without touching shared
    // state.
    if (this.a.a_3 != this)
      return;
    // When i.b(...) is false, the callback is stored on a instead of being called now; in both
    // cases d is nulled afterwards.
    if (!i.b(this.a.D, this.a.E, false))
    {
      this.a.b_3 = this;
      this.a.c = this.d;
    }
    else
    {
      this.d.a(this);
    }
    this.d = null;
    this.a.l(false);
    this.a.s.b();
    this.a.r.a().sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    this.a.p.setHideOnContentScrollEnabled(this.a.d);
    this.a.a_3 = null;
  }

  @Override
  public void d()
  {
    if (this.a.a_3 != this)
      return;
    // g() and h() bracket the callback, and h() runs even if the callback throws.
    this.c.g();
    try
    {
      this.d.b(this, this.c);
    }
    finally
    {
      this.c.h();
    }
  }

  @Override
  public CharSequence f()
  {
    return this.a.s.getTitle();
  }

  @Override
  public CharSequence g()
  {
    return this.a.s.getSubtitle();
  }

  @Override
  public boolean h()
  {
    return this.a.s.d();
  }

  @Override
  public View i()
  {
    if (this.e != null)
      return (View)this.e.get();
    return null;
  }

  /**
   * Unlike d(), this has no a_3 check and uses d directly, so it must run before c() clears d.
   */
  public boolean e()
  {
    this.c.g();
    try
    {
      return this.d.a(this, this.c);
    }
    finally
    {
      this.c.h();
    }
  }
}
