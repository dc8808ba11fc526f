package android.support.v4.g;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * Stand-in for the support library's view property animator, handed on to
 * android.view.ViewPropertyAnimator, which starts the animation on the next frame.
 */
public class PropertyAnimator
{
  private final View view;
  private final ViewPropertyAnimator animator;

  PropertyAnimator(View view)
  {
    this.view = view;
    this.animator = view.animate();
  }

  /** Animates the alpha to the given value. */
  public PropertyAnimator a(float alpha)
  {
    this.animator.alpha(alpha);
    return this;
  }

  /** Sets the duration in milliseconds. */
  public PropertyAnimator a(long duration)
  {
    this.animator.setDuration(duration);
    return this;
  }

  /** Sets the listener, or none for null. */
  public PropertyAnimator a(final dp listener)
  {
    this.animator.setListener(listener == null ? null : new AnimatorListenerAdapter()
    {
      @Override
      public void onAnimationStart(Animator animation)
      {
        listener.a(PropertyAnimator.this.view);
      }

      @Override
      public void onAnimationEnd(Animator animation)
      {
        listener.b(PropertyAnimator.this.view);
      }

      @Override
      public void onAnimationCancel(Animator animation)
      {
        listener.c(PropertyAnimator.this.view);
      }
    });
    return this;
  }
}
