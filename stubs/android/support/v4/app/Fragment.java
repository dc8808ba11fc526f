package android.support.v4.app;

/**
 * Stand-in for the support library's Fragment: android.app.Fragment does all its work.
 */
public class Fragment extends android.app.Fragment
{
}
