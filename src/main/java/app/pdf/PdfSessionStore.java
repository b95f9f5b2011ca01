/*
 * Keeps open PDF renderer and page sessions in the inherited entries map under random UUID keys,
 * and closes their native handles when a session is closed. The kind, fixed at construction,
 * decides what closeSession casts entries to, so openSession fits a kind 0 store and openPage fits
 * any other kind.
 */
package app.pdf;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import channel.PdfOpenArgs;
import registry.IdRegistry;
import sessions.PageSession;
import sessions.RendererSession;

public final class PdfSessionStore extends IdRegistry {
    public final int kind;

    public PdfSessionStore(int kind) {
        super(2);
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public void closeSession(String id) throws IOException {
        // Kind 0 holds renderer sessions; any other kind holds page sessions.
        switch (kind) {
            case 0:
                RendererSession s = (RendererSession) get(id);
                // The renderer is closed before its descriptor; if either close throws, the entry
                // stays in the map.
                s.renderer.close();
                s.fileDescriptor.close();
                ((HashMap) entries).remove(id);
                break;

            default:
                PageSession p = (PageSession) get(id);
                p.page.close();
                ((HashMap) entries).remove(id);
                break;
        }
    }

    @SuppressWarnings("unchecked")
    public RendererSession openSession(PdfOpenArgs args) {
        // The random id is the map key and is carried in the returned session for a later
        // closeSession.
        String id = UUID.randomUUID().toString();

        ParcelFileDescriptor fd = (ParcelFileDescriptor) args.descriptor;
        PdfRenderer renderer = (PdfRenderer) args.renderer;
        RendererSession session = new RendererSession(id, renderer, fd);
        ((HashMap) entries).put(id, session);
        return session;
    }

    @SuppressWarnings("unchecked")
    public PageSession openPage(String rendererId, PdfRenderer.Page page) {
        String id = UUID.randomUUID().toString();

        // The rendererId links the page to its parent renderer session, but nothing here checks
        // that it exists.
        PageSession session = new PageSession(id, rendererId, page);
        ((HashMap) entries).put(id, session);
        return session;
    }
}
