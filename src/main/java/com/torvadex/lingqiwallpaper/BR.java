/*
 * Integer ids for the data-binding variables, where 0 (_all) refers to every variable at once.
 * Each id is also an index into DataBinderMapperImpl's BR_NAMES, whose names sit at the same
 * positions, so convertBrIdToString(14) returns "model". A new or renumbered field needs the
 * matching change there.
 */
package com.torvadex.lingqiwallpaper;

/**
 * Ids of the bindings' variables, numbered in name order after _all as the data-binding compiler does.
 */
public class BR {
  public static final int _all = 0;
  public static final int agreementState = 1;
  public static final int clickHandler = 2;
  public static final int data = 3;
  public static final int detailInfo = 4;
  public static final int detailUser = 5;
  public static final int detailWallpaper = 6;
  public static final int dialogSelection = 7;
  public static final int extraModel = 8;
  public static final int info = 9;
  public static final int item = 10;
  public static final int labelData = 11;
  public static final int labelState = 12;
  public static final int mainModel = 13;
  public static final int model = 14;
  public static final int publishData = 15;
  public static final int showModel = 16;
  public static final int splashState = 17;
  public static final int userInfoModel = 18;
  public static final int videoData = 19;
  public static final int viewModel = 20;
  public static final int vm = 21;
  public static final int wallpaperData = 22;
}
