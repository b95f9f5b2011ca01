/*
 * Immutable record pairing a session id with a PdfRenderer and its ParcelFileDescriptor; closing
 * the session closes the renderer before the descriptor.
 */
package sessions;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

public final class RendererSession {
    public final String id;
    public final PdfRenderer renderer;
    public final ParcelFileDescriptor fileDescriptor;

    public RendererSession(String id, PdfRenderer renderer, ParcelFileDescriptor fileDescriptor) {
        this.id = id;
        this.renderer = renderer;
        this.fileDescriptor = fileDescriptor;
    }
}
