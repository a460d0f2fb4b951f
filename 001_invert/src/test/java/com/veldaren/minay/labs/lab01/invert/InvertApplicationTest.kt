/*
 * Runs the application on temporary files while capturing standard output, and checks the printed
 * inverse, the error line for bad input, and a throw on a singular matrix.
 */
package com.veldaren.minay.labs.lab01.invert

import com.veldaren.minay.labs.lab01.invert.matrix.MatrixUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class InvertApplicationTest {

    private fun run(text: String): List<String> {
        val file = File.createTempFile("matrix", ".txt").apply { writeText(text) }
        val out = ByteArrayOutputStream()
        val stdout = System.out
        System.setOut(PrintStream(out))
        try {
            InvertApplication.main(arrayOf(file.path))
        } finally {
            System.setOut(stdout)
        }
        // Each printed line ends in a newline, so splitting leaves an empty last entry, which is
        // dropped.
        return out.toString().lines().dropLast(1)
    }

    @Test
    fun printsInverseSwappingInALargerPivot() {
        // Column 0 starts with 0, so the row holding 4 is swapped up as the pivot.
        assertEquals(listOf("-4.5 7.0 -1.5", "-2.0 4.0 -1.0", "1.5 -2.0 0.5"), run("0 1 2\n1 0 3\n4 -3 8\n"))
    }

    @Test
    fun wordOrNonSquareMatrixPrintsError() {
        assertEquals(listOf("error.."), run("1 x\n2 3\n"))
        assertEquals(listOf("error.."), run("1 1\n"))
    }

    @Test
    fun singularMatrixThrows() {
        // Rows 1 2 3, 4 5 6, 7 8 9: the third minus the second equals the second minus the first.
        assertFailsWith<ArithmeticException> { MatrixUtils.invert(Array(3) { i -> DoubleArray(3) { 3.0 * i + it + 1 } }) }
    }
}
