package android.support.v4.g;

import android.view.View;

/**
 * Stand-in for the support library's ViewCompat: l(View) gives the view's property animator.
 */
public class bp
{
  public static PropertyAnimator l(View view)
  {
    // A new wrapper on every call, whereas ViewCompat keeps one per view.
    return new PropertyAnimator(view);
  }
}
