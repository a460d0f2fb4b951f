/*
 * The outcome of reading a matrix: the parsed rows on success, or a bare error.
 */
package com.veldaren.minay.labs.lab01.invert.matrix

sealed class ReaderState {
    class Success(val matrix: Array<DoubleArray>) : ReaderState()
    object Error : ReaderState()
}
