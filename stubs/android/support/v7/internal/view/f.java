package android.support.v7.internal.view;

import android.content.Context;
import android.view.MenuInflater;

/**
 * Stand-in for the support library's menu inflater: android.view.MenuInflater does its work.
 */
public class f extends MenuInflater
{
  public f(Context context)
  {
    // app:showAsAction is ignored here, unlike in SupportMenuInflater.
    super(context);
  }
}
