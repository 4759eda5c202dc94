/*
 * Empty class with a public no-argument constructor and no fields or methods.
 */
package br.com.privivia;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
