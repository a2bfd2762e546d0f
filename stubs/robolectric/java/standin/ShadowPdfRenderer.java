/*
 * Stand-in for the native half of android.graphics.pdf.PdfRenderer (a renderer), which Robolectric
 * lacks. A Robolectric shadow, named in src/test/resources/robolectric.properties and so on for every
 * run (tests and the start alike). It hands the work to the MuPDFCore stand-in, that is to Apache
 * PDFBox: the page count, a page's size and drawing a page into a Bitmap.
 */
package standin;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.artifex.mupdflib.MuPDFCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import java.io.FileInputStream;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject
    private PdfRenderer realRenderer;
    private MuPDFCore document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws Exception {
        // the descriptor is read from where it stands, as the native renderer does
        document = new MuPDFCore(null, new FileInputStream(input.getFileDescriptor()).readAllBytes(), "application/pdf");
    }

    @Implementation
    protected int getPageCount() {
        return document.countPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (index < 0 || index >= getPageCount())
            throw new IllegalArgumentException("Invalid page index");
        PdfRenderer.Page page = Shadow.newInstance(PdfRenderer.Page.class,
                new Class<?>[]{PdfRenderer.class, int.class}, new Object[]{realRenderer, index});
        ShadowPage shadow = Shadow.extract(page);
        shadow.document = document;
        shadow.index = index;
        return page;
    }

    @Implementation
    protected void close() {
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private MuPDFCore document;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer outer, int index) {
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        /** Width in points (1/72 inch), as the native renderer gives it. */
        @Implementation
        protected int getWidth() {
            return (int) document.getSinglePageSize(index).x;
        }

        @Implementation
        protected int getHeight() {
            return (int) document.getSinglePageSize(index).y;
        }

        /** Draws the page stretched over the whole bitmap; the reader passes no clip and no transform. */
        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            document.drawSinglePage(index, destination, destination.getWidth(), destination.getHeight());
        }

        @Implementation
        protected void close() {
        }
    }
}
