// Stand-in for DSBridge's CompletionHandler (DSBridge-Android is not served by Maven Central).
package com.quaravan.quaravan.widget.dsbridge;

/**
 * Handed to an asynchronous native method (one taking (Object, CompletionHandler)); complete sends
 * the result to the page's callback and ends the call, setProgressData sends a partial result and
 * keeps it open.
 */
public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
