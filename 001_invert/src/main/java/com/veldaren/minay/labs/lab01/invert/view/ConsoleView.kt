/*
 * Prints messages and matrices to standard output, one space-separated line per row.
 */
package com.veldaren.minay.labs.lab01.invert.view

class ConsoleView {

    fun showError(message: String) {
        println(message)
    }

    fun showResult(matrix: Array<DoubleArray>) {
        matrix.forEach { println(it.joinToString(" ")) }
    }
}
