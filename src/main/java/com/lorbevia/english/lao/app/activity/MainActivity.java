/*
 * Hosts the app's screens in one container and keeps its own stack of fragments for back
 * navigation, alongside drawer navigation, a text-to-speech engine and ad loading. Drawer items
 * and resetFragments replace the container and reset the stack to a single root. onItemSelected
 * and editWord push a screen on top, while onBackPressed and left-to-right swipes pop it. Once
 * onCreate has run, the stack must not be empty, because onBackPressed peeks it unconditionally.
 */
package com.lorbevia.english.lao.app.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.support.design.widget.NavigationView;
import android.support.design.widget.s;
import android.support.v4.app.Fragment;
import android.support.v4.app.ao;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.a.ac;
import android.support.v7.a.e;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorbevia.english.lao.app.R;
import com.lorbevia.english.lao.app.config.LanguageSettings;
import com.lorbevia.english.lao.app.fragment.AddWordFragment;
import com.lorbevia.english.lao.app.fragment.FavoriteFragment;
import com.lorbevia.english.lao.app.fragment.HomeFragment;
import com.lorbevia.english.lao.app.fragment.WordDetailFragment;
import com.lorbevia.english.lao.app.listener.ItemSelectedListener;
import com.lorbevia.english.lao.app.util.AppUtils;

import java.util.Locale;
import java.util.Stack;

public class MainActivity extends ac
  implements TextToSpeech.OnInitListener, s, ItemSelectedListener
{
  /**
   * Simple class name, used as the log tag here and by SwipeGestureListener.
   */
  static String TAG = MainActivity.class.getSimpleName();
  AdView adView;
  private AddWordFragment addWordFragment = new AddWordFragment();
  /**
   * Raw stack of Fragment objects mirroring the navigation history; the top is the fragment last
   * placed in container_body and the bottom is the drawer's root screen.
   */
  Stack backStack = new Stack();
  private ImageView arrowView;
  private Fragment favoriteFragment = new FavoriteFragment();
  /**
   * Stays null until onCreate builds it from gestureListener.
   */
  public GestureDetector gestureDetector;
  private GestureDetector.SimpleOnGestureListener gestureListener = new SwipeGestureListener(this);
  private Fragment homeFragment = new HomeFragment();
  private DrawerLayout drawerLayout;
  TextView fromLanguageView;
  private Toolbar toolbar;
  TextView toLanguageView;
  private NavigationView navigationView;
  private TextToSpeech textToSpeech;
  /**
   * One instance is reused for every record shown; onItemSelected gives it a new arguments bundle
   * before each display.
   */
  private WordDetailFragment wordDetailFragment = new WordDetailFragment();

  // Recreates all screens and shows the home screen again
  final void resetFragments()
  {
    this.toolbar.setVisibility(View.VISIBLE);
    // New instances drop the arguments and state of the old ones, including any shared-text bundle
    // set in onCreate.
    this.homeFragment = new HomeFragment();
    this.favoriteFragment = new FavoriteFragment();
    this.wordDetailFragment = new WordDetailFragment();
    this.addWordFragment = new AddWordFragment();
    ao transaction = f().a();
    transaction.a(R.id.container_body, this.homeFragment);
    transaction.a();
    this.backStack.clear();
    this.backStack.push(this.homeFragment);
    // getItem(0) is taken to be the home entry, so the drawer's checked item matches the screen
    // just shown.
    this.navigationView.getMenu().getItem(0).setChecked(true);
  }

  public void speak(String text)
  {
    // QUEUE_FLUSH drops any utterance in progress. Before onInit succeeds, nothing is spoken.
    this.textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
  }

  @Override
  public boolean a(MenuItem item)
  {
    this.drawerLayout.b();
    item.setChecked(true);
    ao transaction = f().a();
    switch (item.getItemId())
    {
    // Unknown ids return false without replacing the screen or touching the stack, although the
    // item has already been checked.
    default:
      return false;
    case R.id.home:
      transaction.a(R.id.container_body, this.homeFragment);
      transaction.a();
      this.backStack.clear();
      this.backStack.push(this.homeFragment);
      return true;
    case R.id.favorite:
      transaction.a(R.id.container_body, this.favoriteFragment);
      transaction.a();
      this.backStack.clear();
      this.backStack.push(this.favoriteFragment);
      return true;
    case R.id.add_new_word:
      // A fresh instance is built here, so earlier edit arguments are gone. The Bundle fallback
      // covers a new fragment whose arguments are still null. record_id is -1, unlike editWord,
      // which passes a real id.
      this.addWordFragment = new AddWordFragment();
      Bundle arguments = this.addWordFragment.getArguments();
      if (arguments == null)
        arguments = new Bundle();
      arguments.putInt("record_id", -1);
      this.addWordFragment.setArguments(arguments);
      transaction.a(R.id.container_body, this.addWordFragment);
      transaction.a();
      this.backStack.clear();
      this.backStack.push(this.addWordFragment);
      return true;
    case R.id.exit:
    }
    // Reached only from the exit case, which has no statements and falls out of the switch.
    finish();
    return true;
  }

  @Override
  public void onItemSelected(int recordId)
  {
    // Pushed before the transaction. Repeated selections push the same instance again, so the
    // stack can hold duplicates. Each back press pops one entry.
    this.backStack.push(this.wordDetailFragment);
    Bundle bundle = new Bundle();
    bundle.putInt("record_id", recordId);
    this.wordDetailFragment.setArguments(bundle);
    ao transaction = f().a();
    transaction.a(R.id.container_body, this.wordDetailFragment);
    transaction.a();
  }

  public void editWord(int recordId)
  {
    // Reuses whatever addWordFragment is current and overwrites only record_id in its existing
    // arguments, so other keys survive.
    this.backStack.push(this.addWordFragment);
    Bundle arguments = this.addWordFragment.getArguments();
    if (arguments == null)
      arguments = new Bundle();
    arguments.putInt("record_id", recordId);
    this.addWordFragment.setArguments(arguments);
    ao transaction = f().a();
    transaction.a(R.id.container_body, this.addWordFragment);
    transaction.a();
  }

  public void hideKeyboard()
  {
    // Without a focused view there is no window token to pass, so the keyboard is left as is.
    View focusedView = getCurrentFocus();
    if (focusedView != null)
      ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
  }

  @Override
  public void onBackPressed()
  {
    // Logs the current method's name, read from the first frame of a freshly built stack trace.
    Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
    // peek throws EmptyStackException on an empty stack; every path that clears the stack pushes a
    // root right after.
    Fragment current = (Fragment)this.backStack.peek();
    // An open search on the home screen is closed first
    if ((current instanceof HomeFragment) && (((HomeFragment)current).closeSearch()))
      return;
    // Example: with [home, detail], detail is popped and home is placed back in the container;
    // with only [home], the call goes to the superclass.
    if (this.backStack.size() > 1)
    {
      this.backStack.pop();
      ao transaction = f().a();
      transaction.a(R.id.container_body, (Fragment)this.backStack.peek());
      transaction.a();
      return;
    }
    super.onBackPressed();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
    setContentView(R.layout.activity_main);
    Intent intent = getIntent();
    this.toolbar = findViewById(R.id.toolbar);
    this.fromLanguageView = findViewById(R.id.from_language);
    this.toLanguageView = findViewById(R.id.to_language);
    this.arrowView = findViewById(R.id.arrow);
    this.navigationView = findViewById(R.id.navigation_view);
    this.drawerLayout = findViewById(R.id.drawer_layout);
    this.adView = findViewById(R.id.ad_view);
    // Ads are requested only with a network; otherwise the view is GONE and takes no space.
    if (AppUtils.isNetworkAvailable(getApplicationContext()))
    {
      AdRequest request = new AdRequest.Builder().build();
      this.adView.loadAd(request);
    }
    else
      this.adView.setVisibility(View.GONE);
    // Text shared from another app is handed to the home screen
    String sharedText;
    // EXTRA_TEXT is read only when the intent carries extras; when it is absent, sharedText stays
    // null, and otherwise surrounding whitespace is trimmed.
    if (intent.getExtras() != null)
    {
      sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
      if (sharedText != null)
        sharedText = sharedText.trim();
    }
    else
      sharedText = null;
    // language_key defaults to 1, so only an explicit 2 starts in the reverse direction. The flag
    // and labels are set the same way as in LanguageToggleListener.
    if ((intent.getExtras() != null) && (intent.getIntExtra("language_key", 1) == 2))
    {
      LanguageSettings.firstLanguage = false;
      this.fromLanguageView.setText(R.string.second_language);
      this.toLanguageView.setText(R.string.first_language);
    }
    else
    {
      LanguageSettings.firstLanguage = true;
      this.fromLanguageView.setText(R.string.first_language);
      this.toLanguageView.setText(R.string.second_language);
    }
    this.arrowView.setOnClickListener(new LanguageToggleListener(this));
    a(this.toolbar);
    g().a(true);
    g().b(false);
    this.navigationView.setNavigationItemSelectedListener(this);
    // Both drawer descriptions use R.string.empty; the toggle is registered on drawerLayout so
    // drawer events refresh the options menu.
    e drawerToggle = new DrawerToggle(this, this, this.drawerLayout, this.toolbar, R.string.empty, R.string.empty);
    this.drawerLayout.setDrawerListener(drawerToggle);
    this.gestureDetector = new GestureDetector(this, this.gestureListener);
    drawerToggle.a();
    ao transaction = f().a();
    transaction.a(R.id.container_body, this.homeFragment);
    transaction.a();
    this.backStack.clear();
    // Shared text reaches HomeFragment as EXTRA_TEXT inside its arguments bundle.
    if (sharedText != null)
    {
      Bundle arguments = new Bundle();
      arguments.putString(Intent.EXTRA_TEXT, sharedText);
      this.homeFragment.setArguments(arguments);
    }
    this.backStack.push(this.homeFragment);
    // Created last, with this activity as its OnInitListener, so speak can only be used once
    // onCreate has finished.
    this.textToSpeech = new TextToSpeech(this, this);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    getMenuInflater().inflate(R.menu.menu_main, menu);
    return true;
  }

  @Override
  protected void onDestroy()
  {
    Log.d(TAG, new Exception().getStackTrace()[0].getMethodName());
    // stop ends any utterance before shutdown releases the engine; speak must not run after this.
    this.textToSpeech.stop();
    this.textToSpeech.shutdown();
    super.onDestroy();
  }

  @Override
  public void onInit(int status)
  {
    // On any status other than SUCCESS no language is set.
    if (status == TextToSpeech.SUCCESS)
      this.textToSpeech.setLanguage(Locale.US);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    // Only the two store items use this intent; any other id goes to the superclass.
    Intent intent = new Intent(Intent.ACTION_VIEW);
    switch (item.getItemId())
    {
    default:
      return super.onOptionsItemSelected(item);
    // Opens this app's own store page, built from getPackageName().
    case R.id.action_rate_me:
      intent.setData(Uri.parse("market://details?id=" + getPackageName()));
      startActivity(intent);
      return true;
    case R.id.more_apps:
    }
    // Reached only from more_apps, whose case is empty and falls out of the switch.
    intent.setData(Uri.parse("market://search?q=pub:Sample Developer"));
    startActivity(intent);
    return true;
  }
}
