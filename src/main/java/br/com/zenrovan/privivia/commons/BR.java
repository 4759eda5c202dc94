/*
 * Integer ids of bindable properties, which the binding classes compare in setVariable and pass to
 * notifyPropertyChanged.
 */
package br.com.zenrovan.privivia.commons;

public class BR {
  public static final int _all = 0;

  public static final int background = 2;

  public static final int color = 4;

  public static final int logoDrawable = 18;

  public static final int text = 29;

  public static final int title = 34;
}
