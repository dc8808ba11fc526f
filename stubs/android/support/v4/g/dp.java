package android.support.v4.g;

import android.view.View;

/**
 * Stand-in for the support library's property animator listener: a when the animation starts, b
 * when it ends, c when it is cancelled.
 */
public interface dp
{
  void a(View view);

  void b(View view);

  void c(View view);
}
