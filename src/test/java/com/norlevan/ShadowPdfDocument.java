package com.norlevan;

import android.graphics.pdf.PdfDocument;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

// PdfDocument's writer is native and Robolectric has none: this one writes a PDF of the pages' sizes (their drawing is
// left out), so that a test sees the document the app makes and where it puts it.
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    /**
     * Static and shared: cleared each time a document is created, so it only holds correct pages
     * while one document is open at a time.
     */
    private static final List<String> pages = new ArrayList<>();

    @Implementation
    protected long nativeCreateDocument() {
        pages.clear();
        // Any nonzero value serves as the document's handle.
        return 1;
    }

    @Implementation
    protected static long nativeStartPage(long document, int width, int height, int left, int top, int right, int bottom) {
        pages.add("<< /Type /Page /MediaBox [0 0 " + width + " " + height + "] >>");
        // The page count doubles as the page's handle: 1 for the first page.
        return pages.size();
    }

    @Implementation
    protected void nativeFinishPage(long document) {
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        // Writes every page at once, in one go, and the chunk buffer is not used.
        out.write(("%PDF-1.4\n" + String.join("\n", pages) + "\n%%EOF\n").getBytes());
    }

    @Implementation
    protected void nativeClose(long document) {
    }
}
