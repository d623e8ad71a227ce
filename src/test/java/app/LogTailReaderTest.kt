/*
 * Checks LogTailReader on a temporary five-line log whose first line ends in CRLF. `read` sets the
 * tail size, an optional timeout and an optional filter that keeps only lines starting with "E",
 * then returns the text.
 */
package app

import crashreport.util.LogTailReader
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

class LogTailReaderTest {
    private val file = File.createTempFile("log", ".txt").apply {
        deleteOnExit()
        writeText("E one\r\nI two\nE three\nI four\nE five\n")
    }

    private fun read(tail: Int, timeout: Int = -1, errorsOnly: Boolean = false) = LogTailReader(file).run {
        tailLines = tail
        timeoutMillis = timeout
        if (errorsOnly) filter = org.acra.util.Predicate { it.startsWith("E") }
        read()
    }

    @Test
    fun tailKeepsTheLastLinesAndTheWholeTextWhenItCoversAll() {
        // The last two lines are joined by "\n" with no trailing newline.
        assertEquals("I four\nE five", read(2))
        // When the tail covers every line, or is -1, the file text comes back untouched, including
        // its CRLF and final newline.
        assertEquals(file.readText(), read(5))
        assertEquals(file.readText(), read(-1))
    }

    @Test
    fun filterKeepsTheLastAcceptedLines() {
        // The filter runs before the tail, so the last two accepted lines are returned rather than
        // the accepted lines among the last two.
        assertEquals("E three\nE five", read(2, errorsOnly = true))
        assertEquals("E one\nE three\nE five", read(-1, errorsOnly = true))
    }

    @Test(timeout = 5000)
    fun timeLimitedReadReturnsTheFileText() {
        // With a 200 ms limit the same tail is expected; the test's own 5-second timeout catches a
        // read that hangs.
        assertEquals("I four\nE five", read(2, timeout = 200))
    }
}
