/*
 * Shows a view at zero alpha, then passes the chained calls a duration and, only when a listener
 * is given, a b wrapper.
 */
package com.miguelcatalan.materialsearchview.a;

import android.support.v4.g.bp;
import android.view.View;

public class a
{
  // Fades the view in from fully transparent
  public static void a(View view, int duration, c listener)
  {
    view.setVisibility(View.VISIBLE);
    view.setAlpha(0.0F);
    b animatorListener = listener != null ? new b(listener) : null;
    bp.l(view).a(1.0F).a(duration).a(animatorListener);
  }
}
