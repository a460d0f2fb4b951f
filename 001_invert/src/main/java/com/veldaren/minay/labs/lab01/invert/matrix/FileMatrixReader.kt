/*
 * Reads a text file into a square matrix of doubles, one row per non-blank line parsed by the data
 * handler, and reports the outcome as a ReaderState.
 */
package com.veldaren.minay.labs.lab01.invert.matrix

import com.veldaren.minay.labs.lab01.invert.matrix.handler.DataHendlerImpl
import java.io.File
import java.io.FileNotFoundException

class FileMatrixReader(private val dataHandler: DataHendlerImpl, private val fileName: String) {

    @Throws(FileNotFoundException::class)
    fun read(): ReaderState {
        val lines = File(fileName).readLines().filter { it.isNotBlank() }
        val matrix = try {
            // A word that fails to parse on any line makes the whole read an Error instead of
            // throwing.
            lines.map { dataHandler.handle(it) }.toTypedArray()
        } catch (e: NumberFormatException) {
            return ReaderState.Error
        }
        // Only a non-empty square matrix can be inverted
        if (matrix.isEmpty() || matrix.any { it.size != matrix.size }) {
            return ReaderState.Error
        }
        return ReaderState.Success(matrix)
    }
}
