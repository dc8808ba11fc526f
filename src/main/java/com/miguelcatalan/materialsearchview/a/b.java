/*
 * Adapts a c listener to dp by forwarding each call. When a or b returns false, the view's drawing
 * cache is switched on or off; the result of c is ignored.
 */
package com.miguelcatalan.materialsearchview.a;

import android.support.v4.g.dp;
import android.view.View;

final class b
  implements dp
{
  final c listener;

  b(c listener)
  {
    this.listener = listener;
  }

  @Override
  public void a(View view)
  {
    if (!this.listener.a(view))
      view.setDrawingCacheEnabled(true);
  }

  @Override
  public void b(View view)
  {
    if (!this.listener.b(view))
      view.setDrawingCacheEnabled(false);
  }

  @Override
  public void c(View view)
  {
    this.listener.c(view);
  }
}
