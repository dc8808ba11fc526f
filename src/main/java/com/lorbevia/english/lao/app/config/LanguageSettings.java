package com.lorbevia.english.lao.app.config;

/**
 * Static, so shared by the whole process; set in MainActivity.onCreate and by the arrow toggle.
 */
public class LanguageSettings
{
  // True while translating from the first language to the second one
  public static boolean firstLanguage = true;
}
