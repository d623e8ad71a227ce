/*
 * Reads a whole log file into a string and cuts it down to its last lines, the lines a predicate
 * accepts, or both. Callers set tailLines, timeoutMillis and filter before calling read; -1 and
 * null mean the step is off. Without a timeout the bytes are decoded as characters through a
 * reader. With one, raw bytes are collected until a deadline. Each of the two read paths closes
 * its stream when it ends, so an instance serves one read. Splitting on \r?\n then drives the tail
 * and filter steps.
 */
package crashreport.util;

import android.text.TextUtils;

import org.acra.util.Predicate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.acra.collections.BoundedLinkedList;

public class LogTailReader {
    public final InputStream stream;
    /**
     * -1 keeps every line; otherwise this is how many last lines are returned, counted after
     * filtering when a filter is set.
     */
    public int tailLines = -1;
    /**
     * -1 reads to end of stream with no time limit; any other value limits the read to that many
     * milliseconds from its start.
     */
    public int timeoutMillis = -1;
    public Predicate<String> filter = null;

    public LogTailReader(File file) throws FileNotFoundException {
        stream = new FileInputStream(file);
    }

    public String read(){
        try {
            String log;
            if (timeoutMillis == -1) {
                Reader reader = new InputStreamReader(stream);
                try {
                    int bufferSize = 8192;
                    char[] buffer = new char[bufferSize];
                    StringWriter sw = new StringWriter();
                    int charsRead;
                    while ((charsRead = reader.read(buffer)) != -1) {
                        sw.write(buffer, 0, charsRead);
                    }
                    log = sw.toString();
                } finally {
                    org.acra.util.IOUtils.safeClose(reader);
                }
            } else {
                // endTime is fixed once; each inner pass stops when it is reached or the buffer is
                // full, and only a full buffer starts another pass.
                long endTime = System.currentTimeMillis() + timeoutMillis;
                try {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    int read;
                    do {
                        read = 0;
                        while (System.currentTimeMillis() < endTime && read < buffer.length) {
                            // Only bytes that available() reports are requested, so the read does
                            // not block; when none are available the loop keeps polling until
                            // endTime or until the buffer fills.
                            int available = Math.min(stream.available(), buffer.length - read);
                            int readNow = stream.read(buffer, read, available);
                            // At end of stream the partial buffer is written, and because it is
                            // short it also ends the outer loop.
                            if (readNow == -1) break;
                            read += readNow;
                        }
                        baos.write(buffer, 0, read);
                    } while (read == buffer.length);
                    // The collected bytes are decoded with the platform default charset.
                    log = baos.toString();
                } finally {
                    org.acra.util.IOUtils.safeClose(stream);
                }
            }

            if (filter == null) {
                if (tailLines == -1) {
                    return log;
                }
                //split all lines (don't limit to tail, to get the number of lines later)
                String[] lines = log.split("\\r?\\n");

                // When there are no more lines than requested, the text comes back untouched with
                // its own line endings; for example 3 lines with tailLines 5 returns log as it is.
                if (lines.length <= tailLines) return log;

                // Example: 10 lines with tailLines 3 copies indices 7 to 9 and joins them with \n,
                // so any \r\n endings become \n.
                return TextUtils.join("\n", Arrays.copyOfRange(lines, lines.length - tailLines, lines.length));
            }

            String[] lines = log.split("\\r?\\n");

            //prepare output, a bounded list keeps only the last matching lines
            List<String> output = tailLines == -1 ? new LinkedList<String>() : new BoundedLinkedList<>(tailLines);

            for (String line : lines) {
                if (filter.apply(line)) {
                    output.add(line);
                }
            }
            // Kept lines are joined again with \n; if no line matches, the result is an empty
            // string.
            return TextUtils.join("\n", output);
        } catch (Throwable finalizer) {
            throw rethrow(finalizer);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
