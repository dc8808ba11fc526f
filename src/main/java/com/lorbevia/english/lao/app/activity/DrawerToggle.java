/*
 * Extends e so that MainActivity rebuilds its options menu through invalidateOptionsMenu whenever
 * a or b is called with a drawer view. MainActivity.onCreate registers it as the drawer listener.
 * a invalidates before delegating to super, while b delegates first.
 */
package com.lorbevia.english.lao.app.activity;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.a.e;
import android.support.v7.widget.Toolbar;
import android.view.View;

class DrawerToggle extends e
{
  final MainActivity mainActivity;

  DrawerToggle(MainActivity activity, Activity hostActivity, DrawerLayout drawerLayout, Toolbar toolbar, int openDescription, int closeDescription)
  {
    super(hostActivity, drawerLayout, toolbar, openDescription, closeDescription);
    this.mainActivity = activity;
  }

  @Override
  public void a(View drawerView)
  {
    this.mainActivity.invalidateOptionsMenu();
    super.a(drawerView);
  }

  @Override
  public void b(View drawerView)
  {
    super.b(drawerView);
    this.mainActivity.invalidateOptionsMenu();
  }
}
