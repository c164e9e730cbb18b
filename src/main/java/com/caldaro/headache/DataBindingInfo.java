/*
 * Empty public class with only a no-argument constructor and no state.
 */
package com.caldaro.headache;

public class DataBindingInfo {
  public DataBindingInfo() {
  }
}
