/*
 * Holds the untyped descriptor and renderer objects given when a session is opened; either may
 * stay null.
 */
package channel;

public final class PdfOpenArgs {
    public Object descriptor;
    public Object renderer;
}
