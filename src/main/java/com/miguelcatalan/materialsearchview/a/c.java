/*
 * Three boolean view callbacks; b acts on false results from a and b.
 */
package com.miguelcatalan.materialsearchview.a;

import android.view.View;

public interface c
{
  boolean c(View view);

  boolean b(View view);

  boolean a(View view);
}
