package com.miguelcatalan.materialsearchview.a;

import android.view.View;

/**
 * Returning true skips b's drawing-cache change for a and b; the result of c is unused.
 */
public abstract interface c
{
  public abstract boolean c(View view);

  public abstract boolean b(View view);

  public abstract boolean a(View view);
}
