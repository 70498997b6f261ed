/*
 * Empty class with no members, so it holds no state.
 */
package com.jalrelio;

public class DataBindingInfo {
}
