/*
 * Declares a one-method callback that hands a single string to an implementer.
 */
package com.soldefen.prediction.interfaces;

public interface Communicator {
    void passData(String message);
}
