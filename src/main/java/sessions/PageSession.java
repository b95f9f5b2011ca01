/*
 * Immutable record tying a page id and its page handle to the id of the renderer session it was
 * opened under.
 */
package sessions;

import android.graphics.pdf.PdfRenderer;

public final class PageSession {
    public final String id;
    public final String rendererId;
    public final PdfRenderer.Page page;

    public PageSession(String id, String rendererId, PdfRenderer.Page page) {
        this.id = id;
        this.rendererId = rendererId;
        this.page = page;
    }
}
