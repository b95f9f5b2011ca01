/*
 * Checks PdfSessionStore's open, lookup and close paths, with Mockito mocks standing in for the
 * Android renderer, descriptor and page. Each open yields a distinct id that get resolves to the
 * same object, and closeSession releases resources in order.
 */
package app.pdf;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import channel.PdfOpenArgs;
import java.io.IOException;
import org.junit.Test;
import org.mockito.InOrder;

public class PdfSessionStoreTest {
    @Test
    public void opensDocumentsAndPages() {
        var store = new PdfSessionStore(0);
        var args = new PdfOpenArgs();
        var a = store.openSession(args);
        var b = store.openSession(args);
        assertNotEquals(a.id, b.id);
        assertSame(a, store.get(a.id));
        assertSame(b, store.get(b.id));
        // A null page is accepted, and the page records the id of the renderer session it was
        // opened under.
        var p = store.openPage(a.id, null);
        assertEquals(a.id, p.rendererId);
        assertSame(p, store.get(p.id));
    }

    @Test
    public void closesSessions() throws IOException {
        var store = new PdfSessionStore(0);
        PdfRenderer renderer = mock(PdfRenderer.class);
        ParcelFileDescriptor fd = mock(ParcelFileDescriptor.class);
        var args = new PdfOpenArgs();
        args.renderer = renderer;
        args.descriptor = fd;
        String id = store.openSession(args).id;
        store.closeSession(id);
        InOrder order = inOrder(renderer, fd);
        order.verify(renderer).close();
        order.verify(fd).close();
        assertNull(store.get(id));

        String kept = store.openSession(args).id;
        // A failing descriptor close surfaces the IOException and leaves the session registered.
        doThrow(new IOException()).when(fd).close();
        assertThrows(IOException.class, () -> store.closeSession(kept));
        assertNotNull(store.get(kept));

        var pages = new PdfSessionStore(1);
        PdfRenderer.Page page = mock(PdfRenderer.Page.class);
        // This store never registered the renderer id, yet the page still opens, and closeSession
        // on a page id closes that page.
        String pageId = pages.openPage(kept, page).id;
        pages.closeSession(pageId);
        verify(page).close();
        assertNull(pages.get(pageId));
    }
}
