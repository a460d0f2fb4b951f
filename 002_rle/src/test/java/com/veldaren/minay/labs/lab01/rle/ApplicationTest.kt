/*
 * Drives the run-length tool's main: packing then unpacking must give back the input, and packing
 * a missing file must print a message and write nothing.
 */
package com.veldaren.minay.labs.lab01.rle

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import kotlin.io.path.createTempDirectory
import kotlin.test.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertFalse

class ApplicationTest {

    private val dir = createTempDirectory().toFile()

    @Test
    fun packSplitsLongRunsAndUnpackRestoresInput() {
        val input = ByteArray(300) { 7 } + byteArrayOf(1, 2)
        File(dir, "in").writeBytes(input)
        main(arrayOf("pack", "$dir/in", "$dir/out"))
        // Count then byte pairs: 300 sevens split into 255, stored as -1, and 45, then one 1 and
        // one 2.
        assertContentEquals(byteArrayOf(-1, 7, 45, 7, 1, 1, 1, 2), File(dir, "out").readBytes())
        main(arrayOf("unpack", "$dir/out", "$dir/back"))
        assertContentEquals(input, File(dir, "back").readBytes())
    }

    @Test
    fun packOfMissingFilePrintsMessage() {
        val out = ByteArrayOutputStream()
        val stdout = System.out
        System.setOut(PrintStream(out, true, "UTF-8"))
        main(arrayOf("pack", "$dir/none", "$dir/out"))
        System.setOut(stdout)
        assertEquals("Файл не существует", out.toString("UTF-8"))
        assertFalse(File(dir, "out").exists())
    }
}
