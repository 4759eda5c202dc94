/*
 * Gives each bindable name a fixed int id, counting up from 0 in alphabetical order with _all
 * first. Binding code can then name a property or variable by number instead of by string.
 */
package br.com.zenrovan.privivia.wallet;

public class BR {
  /**
   * Id 0 is the data binding wildcard: a change notified with it tells listeners that every
   * property may have changed, not one in particular.
   */
  public static final int _all = 0;

  /**
   * The ids follow alphabetical order, so adding a name shifts the number of every name after it;
   * refer to the constants, never to literal numbers.
   */
  public static final int activity = 1;

  public static final int background = 2;

  public static final int clickListener = 3;

  public static final int color = 4;

  public static final int colorHint = 5;

  public static final int constants = 6;

  public static final int digits = 7;

  public static final int document = 8;

  public static final int documentMenu = 9;

  public static final int documentType = 10;

  public static final int drawableEnd = 11;

  public static final int drawablePadding = 12;

  public static final int drawableStart = 13;

  public static final int enabled = 14;

  public static final int filled = 15;

  public static final int imeOptions = 16;

  public static final int inputType = 17;

  public static final int logoDrawable = 18;

  public static final int marginEnd = 19;

  public static final int maxLength = 20;

  public static final int maxLines = 21;

  public static final int notification = 22;

  public static final int sharing = 23;

  public static final int showError = 24;

  public static final int showIcon = 25;

  public static final int signatureFile = 26;

  public static final int statement = 27;

  public static final int station = 28;

  public static final int text = 29;

  public static final int textCursorDrawable = 30;

  public static final int textHint = 31;

  public static final int textMargin = 32;

  public static final int tilEmail1Title = 33;

  public static final int title = 34;

  public static final int titleColor = 35;

  public static final int value1Digits = 36;

  public static final int value1DrawableStart = 37;

  public static final int value1InputType = 38;

  public static final int value1TextHint = 39;

  public static final int value2DrawableStart = 40;

  public static final int value2MaxLength = 41;

  public static final int value3Digits = 42;

  public static final int value3InputType = 43;

  /**
   * Id for the viewModel variable that WalletRevokeDataFragmentBinding exposes through
   * setViewModel and getViewModel.
   */
  public static final int viewModel = 44;

  public static final int whiteBackground = 45;
}
