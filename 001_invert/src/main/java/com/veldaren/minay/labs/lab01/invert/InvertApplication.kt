/*
 * Takes the first command-line argument, hands it to a file-based matrix reader, inverts the
 * matrix it reads and shows either the inverse or an error through a console view. main only
 * checks that an argument exists, and invert builds the handler, reader and view afresh on each
 * call.
 */
package com.veldaren.minay.labs.lab01.invert

import com.veldaren.minay.labs.lab01.invert.matrix.FileMatrixReader
import com.veldaren.minay.labs.lab01.invert.matrix.MatrixUtils
import com.veldaren.minay.labs.lab01.invert.matrix.ReaderState
import com.veldaren.minay.labs.lab01.invert.matrix.handler.DataHendlerImpl
import com.veldaren.minay.labs.lab01.invert.view.ConsoleView
import java.io.FileNotFoundException

class InvertApplication {

    @Throws(FileNotFoundException::class)
    private fun invert(inputData: String) {

        val view = ConsoleView()

        val dataHandler = DataHendlerImpl()

        val matrixReader = FileMatrixReader(dataHandler, inputData)

        // Only the Success branch carries a matrix, and an Error result is shown with a fixed
        // message, so none of its details reach the user.
        when (val readerState = matrixReader.read()) {
            is ReaderState.Error -> {
                view.showError("error..")
            }
            is ReaderState.Success -> {
                val invertMatrix = MatrixUtils.invert(readerState.matrix)
                view.showResult(invertMatrix)
            }
        }
    }

    companion object {
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun main(args: Array<String>) {

            // With no argument nothing is read, and main prints the message without a newline and
            // returns normally.
            if (args.isEmpty()) {
                print("Отсутствует аргумент")
                return
            }

            val application = InvertApplication()
            application.invert(args[0])

        }
    }
}
