package com.velvinor.nights.scary.game;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
