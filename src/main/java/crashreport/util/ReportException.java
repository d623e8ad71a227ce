/*
 * Checked exception that carries only a message, with no cause attached.
 */
package crashreport.util;

public class ReportException extends Exception {

    public ReportException(String message) {
        super(message);
    }
}
