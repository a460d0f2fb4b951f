package com.veldaren.minay.labs.lab01.invert.matrix

import kotlin.math.abs

object MatrixUtils {

    // Gauss-Jordan elimination on a copy of the matrix beside the identity, which becomes the
    // inverse.
    fun invert(matrix: Array<DoubleArray>): Array<DoubleArray> {
        val n = matrix.size
        val a = Array(n) { matrix[it].copyOf() }
        val inverse = Array(n) { i -> DoubleArray(n) { j -> if (i == j) 1.0 else 0.0 } }
        // A pivot this small beside the largest entry is rounding left of a zero
        val epsilon = 1e-12 * matrix.maxOf { row -> row.maxOf { abs(it) } }
        for (col in 0 until n) {
            // Swap in the row with the largest pivot of the column
            val pivot = (col until n).maxBy { abs(a[it][col]) }
            if (abs(a[pivot][col]) <= epsilon) {
                throw ArithmeticException("Matrix is singular")
            }
            a[col] = a[pivot].also { a[pivot] = a[col] }
            inverse[col] = inverse[pivot].also { inverse[pivot] = inverse[col] }
            val divisor = a[col][col]
            for (j in 0 until n) {
                a[col][j] /= divisor
                inverse[col][j] /= divisor
            }
            for (row in 0 until n) {
                if (row == col) continue
                val factor = a[row][col]
                for (j in 0 until n) {
                    a[row][j] -= factor * a[col][j]
                    inverse[row][j] -= factor * inverse[col][j]
                }
            }
        }
        return inverse
    }
}
