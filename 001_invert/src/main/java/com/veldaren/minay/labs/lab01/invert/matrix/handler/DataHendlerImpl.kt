package com.veldaren.minay.labs.lab01.invert.matrix.handler

class DataHendlerImpl {

    // One line of the file becomes one row; a word that is not a number throws
    // NumberFormatException.
    fun handle(line: String): DoubleArray =
        line.trim().split(Regex("[ \t]+")).map { it.toDouble() }.toDoubleArray()
}
