/*
 * Generic one-method callback that hands a single result of type T to its receiver.
 */
package com.quaravan.quaravan.widget;

public interface Callback<T> {
   void onResult(T result);
}
