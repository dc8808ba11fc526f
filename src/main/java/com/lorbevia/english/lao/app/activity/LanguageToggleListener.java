/*
 * Swaps the translation direction when the arrow view is tapped. It flips the shared
 * LanguageSettings.firstLanguage flag and both labels, then has MainActivity.resetFragments
 * replace every screen with a new instance.
 */
package com.lorbevia.english.lao.app.activity;

import android.view.View;

import com.lorbevia.english.lao.app.R;
import com.lorbevia.english.lao.app.config.LanguageSettings;

class LanguageToggleListener
  implements View.OnClickListener
{
  final MainActivity activity;

  LanguageToggleListener(MainActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    // The displayed label text is the only state checked, so any text other than first_language,
    // including an unset label, selects the first-language direction.
    if (this.activity.getString(R.string.first_language).equals(this.activity.fromLanguageView.getText().toString()))
    {
      LanguageSettings.firstLanguage = false;
      this.activity.fromLanguageView.setText(R.string.second_language);
      this.activity.toLanguageView.setText(R.string.first_language);
    }
    else
    {
      LanguageSettings.firstLanguage = true;
      this.activity.fromLanguageView.setText(R.string.first_language);
      this.activity.toLanguageView.setText(R.string.second_language);
    }
    this.activity.resetFragments();
  }
}
