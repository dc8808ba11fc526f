package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.miguelcatalan.materialsearchview.a.a;
import com.miguelcatalan.materialsearchview.a.c;

/**
 * Stand-in for the MaterialSearchView library: a search box with a voice button over a list of
 * suggestions. It fades in when opened, hides the toolbar while open and filters its adapter as the
 * text changes; the voice button asks the fragment's host for speech recognition (request 9999).
 */
public class MaterialSearchView extends FrameLayout implements TextWatcher, View.OnClickListener, MenuItem.OnMenuItemClickListener
{
  public static final int REQUEST_VOICE = 9999;
  private final EditText searchText;
  private final ImageButton voiceButton;
  private final ListView suggestions;
  private Fragment fragment;
  private Toolbar toolbar;

  public MaterialSearchView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    LinearLayout bar = new LinearLayout(context);
    bar.setBackgroundColor(Color.DKGRAY);
    this.searchText = new EditText(context);
    this.searchText.setSingleLine();
    this.searchText.setHint(android.R.string.search_go);
    this.searchText.setTextColor(Color.WHITE);
    this.searchText.setHintTextColor(Color.LTGRAY);
    this.searchText.addTextChangedListener(this);
    bar.addView(this.searchText, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    this.voiceButton = new ImageButton(context);
    this.voiceButton.setImageResource(android.R.drawable.ic_btn_speak_now);
    this.voiceButton.setVisibility(GONE);
    this.voiceButton.setOnClickListener(this);
    bar.addView(this.voiceButton);
    this.suggestions = new ListView(context);
    LinearLayout column = new LinearLayout(context);
    column.setOrientation(LinearLayout.VERTICAL);
    column.setBackgroundColor(Color.WHITE);
    column.addView(bar);
    column.addView(this.suggestions);
    addView(column);
    setVisibility(GONE);
  }

  /** Whether the search is open. */
  public boolean c()
  {
    return getVisibility() == VISIBLE;
  }

  /** Opens the search with a fade-in. */
  public void d()
  {
    if (this.toolbar != null)
      this.toolbar.setVisibility(GONE);
    // Returning false lets the fade-in switch the drawing cache at its start and end.
    a.a(this, 400, new c()
    {
      @Override
      public boolean a(View view)
      {
        return false;
      }

      @Override
      public boolean b(View view)
      {
        return false;
      }

      @Override
      public boolean c(View view)
      {
        return false;
      }
    });
    this.searchText.requestFocus();
  }

  /** Closes the search and shows the toolbar again. */
  public void e()
  {
    // The query text stays; the library's closeSearch empties it and tells its search view
    // listener.
    setVisibility(GONE);
    this.searchText.clearFocus();
    if (this.toolbar != null)
      this.toolbar.setVisibility(VISIBLE);
  }

  /** Sets the query, which filters the adapter; nothing here listens for a submitted query. */
  public void a(String query, boolean submit)
  {
    this.searchText.setText(query);
    if (query != null)
      this.searchText.setSelection(this.searchText.length());
  }

  public void setVoiceSearch(boolean voiceSearch)
  {
    // Shown whenever asked, whereas the library keeps the voice button hidden when no speech
    // recognizer is installed.
    this.voiceButton.setVisibility(voiceSearch ? VISIBLE : GONE);
  }

  public void setFragment(Fragment fragment)
  {
    this.fragment = fragment;
  }

  public void setCursorDrawable(int drawable)
  {
    this.searchText.setTextCursorDrawable(drawable);
  }

  public void setToolBar(Toolbar toolbar)
  {
    this.toolbar = toolbar;
  }

  public void setAdapter(ListAdapter adapter)
  {
    this.suggestions.setAdapter(adapter);
  }

  /** The menu item opens the search. */
  public void setMenuItem(MenuItem item)
  {
    item.setOnMenuItemClickListener(this);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item)
  {
    d();
    return true;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
    this.fragment.startActivityForResult(intent, REQUEST_VOICE);
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int before, int count)
  {
    if (this.suggestions.getAdapter() instanceof Filterable)
      ((Filterable)this.suggestions.getAdapter()).getFilter().filter(text);
  }

  @Override
  public void beforeTextChanged(CharSequence text, int start, int count, int after)
  {
  }

  @Override
  public void afterTextChanged(Editable text)
  {
  }
}
