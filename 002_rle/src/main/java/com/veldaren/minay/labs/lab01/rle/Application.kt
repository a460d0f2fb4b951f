/*
 * Compresses or expands a file with byte-level run-length encoding, as chosen by the first
 * argument. pack counts repeats of the current byte and writes each run through writeBytes as a
 * count byte followed by the value byte. unpack reads those pairs back and writes each value count
 * times.
 */
package com.veldaren.minay.labs.lab01.rle

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

@Throws(IOException::class)
fun main(args: Array<String>) {
    if (args.size < 3) {
        print("не зватает аргументов")
        return
    }
    // Only "pack" and "unpack" are handled; any other mode exits without output.
    when (args[0]) {
        "unpack" -> unpack(args[1], args[2])
        "pack" -> pack(args[1], args[2])
    }
}

@Throws(IOException::class)
fun pack(inputUrl: String, outputUrl: String) {
    val file = File(inputUrl)
    if (!file.exists()) {
        val message = "Файл не существует"
        print(message)
        return
    }
    FileInputStream(file).use { input ->
        FileOutputStream(File(outputUrl)).use { output ->
            var theSameByteCounter = 0
            // -1 means no run is open. read() gives 0..255 while bytes remain, so -1 never matches
            // a real byte.
            var lastByte = -1
            while (input.available() > 0) {
                val read = input.read()
                if (lastByte != -1 && read != lastByte) {
                    writeBytes(output, theSameByteCounter, lastByte)
                    theSameByteCounter = 0
                }
                lastByte = read
                theSameByteCounter++
                if (theSameByteCounter > 254) {
                    writeBytes(output, theSameByteCounter, lastByte)
                    theSameByteCounter = 0
                    lastByte = -1
                }
            }
            // Flush the final run still held in the counter
            if (theSameByteCounter > 0) {
                writeBytes(output, theSameByteCounter, lastByte)
            }
        }
    }
}

// Writes one run as a (count, byte) pair
@Throws(IOException::class)
private fun writeBytes(output: FileOutputStream, theSameByteCounter: Int, lastByte: Int) {
    output.write(theSameByteCounter)
    output.write(lastByte)
}

@Throws(IOException::class)
fun unpack(inputUrl: String, outputUrl: String) {
    val file = File(inputUrl)
    if (!file.exists()) {
        val message = "Файл не существует"
        print(message)
        return
    }
    FileInputStream(file).use { input ->
        FileOutputStream(File(outputUrl)).use { output ->
            while (input.available() > 0) {
                val quantity = input.read()
                val read = input.read()
                // Each pair expands to quantity copies of the value, and a count of zero writes
                // nothing.
                for (i in 0 until quantity) {
                    output.write(read)
                }
            }
        }
    }
}
