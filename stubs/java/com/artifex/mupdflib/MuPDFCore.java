/*
 * Stand-in for MuPDF's Java binding (a third party's native PDF renderer), which no registry here
 * serves. It has only the members the reader calls, and does their work with Apache PDFBox: page
 * count, page size, drawing a page into a Bitmap, the document outline, the file name and the
 * password of a locked document. PDFBox draws with java.awt, so this runs on the JVM (as under
 * Robolectric), not on a device.
 */
package com.artifex.mupdflib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDDocumentOutline;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineItem;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.outline.PDOutlineNode;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MuPDFCore {
    private final File file;
    private final byte[] buffer;
    private PDDocument document;
    private PDFRenderer renderer;
    private final String fileName;

    /** Opens the file at path; throws when it is no readable PDF or has no page. */
    public MuPDFCore(Context context, String path) throws Exception {
        this(new File(path), null, path);
    }

    /** Opens a document held in memory; magic is the MIME type, and only PDF is read. */
    public MuPDFCore(Context context, byte[] buffer, String magic) throws Exception {
        this((File) null, buffer, null);
    }

    private MuPDFCore(File file, byte[] buffer, String fileName) throws Exception {
        this.file = file;
        this.buffer = buffer;
        this.fileName = fileName;
        // a document locked by a user password stays closed until authenticatePassword
        open("");
    }

    private boolean open(String password) throws IOException {
        PDDocument document;
        try {
            document = file != null ? Loader.loadPDF(file, password) : Loader.loadPDF(buffer, password);
        } catch (InvalidPasswordException e) {
            return false;
        }
        if (document.getNumberOfPages() == 0) {
            document.close();
            throw new IOException("Cannot open document: no pages");
        }
        this.document = document;
        this.renderer = new PDFRenderer(document);
        return true;
    }

    public synchronized boolean needsPassword() {
        return document == null;
    }

    /** Opens a locked document; false when the password does not open it. */
    public synchronized boolean authenticatePassword(String password) {
        try {
            return open(password == null ? "" : password);
        } catch (IOException e) {
            return false;
        }
    }

    /** The readers ask for one page per display, which is how this stand-in always draws. */
    public void setDisplayPages(int pages) {
    }

    /** 0 while the document is locked. */
    public synchronized int countPages() {
        return document == null ? 0 : document.getNumberOfPages();
    }

    /** The page's size in points as shown, that is with its rotation applied. */
    public synchronized PointF getSinglePageSize(int page) {
        PDPage p = document.getPage(page);
        PDRectangle box = p.getCropBox();
        if (p.getRotation() % 180 != 0)
            return new PointF(box.getHeight(), box.getWidth());
        return new PointF(box.getWidth(), box.getHeight());
    }

    /** Draws the page stretched to w x h pixels on white into the top-left corner of bm. */
    public synchronized void drawSinglePage(int page, Bitmap bm, int w, int h) {
        w = Math.min(w, bm.getWidth());
        h = Math.min(h, bm.getHeight());
        if (w <= 0 || h <= 0)
            return;
        PointF size = getSinglePageSize(page);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        try {
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            // PDFBox clears the page with the background colour before drawing it
            g.setBackground(Color.WHITE);
            renderer.renderPageToGraphics(page, g, w / size.x, h / size.y);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            g.dispose();
        }
        int[] pixels = new int[w * h];
        image.getRGB(0, 0, w, h, pixels, 0, w);
        bm.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    public boolean hasOutline() {
        return getOutline() != null;
    }

    /** The document's outline in reading order (nested entries after their parent), or null if it has none. */
    public synchronized OutlineItem[] getOutline() {
        PDDocumentOutline outline = document.getDocumentCatalog().getDocumentOutline();
        if (outline == null)
            return null;
        List<OutlineItem> items = new ArrayList<>();
        addOutline(outline, items);
        return items.isEmpty() ? null : items.toArray(new OutlineItem[0]);
    }

    private void addOutline(PDOutlineNode node, List<OutlineItem> items) {
        for (PDOutlineItem item : node.children()) {
            try {
                PDPage page = item.findDestinationPage(document);
                int index = page == null ? -1 : document.getPages().indexOf(page);
                if (index >= 0)
                    items.add(new OutlineItem(item.getTitle(), index));
            } catch (IOException e) {
                e.printStackTrace();
            }
            addOutline(item, items);
        }
    }

    /** The path the document was opened from; null for one opened from memory. */
    public String getFileName() {
        return fileName;
    }
}
