package com.veldaren.minay.labs.lab01.invert.view

class ConsoleView {

    fun showError(message: String) {
        println(message)
    }

    // One row a line, the numbers separated by one space
    fun showResult(matrix: Array<DoubleArray>) {
        matrix.forEach { println(it.joinToString(" ")) }
    }
}
