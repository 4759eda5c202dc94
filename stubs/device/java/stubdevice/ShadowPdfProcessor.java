package stubdevice;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.RenderParams;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Stand-in for the phone's native PDF engine (pdfium), which Robolectric lacks: the platform's
 * PdfRenderer runs unchanged on top of it, and PDFBox reads and draws the pages. Only what
 * PdfRenderer and PdfRenderer.Page call is here; a page is drawn over the whole bitmap, as a null
 * clip and transform ask.
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
public class ShadowPdfProcessor {
    private PDDocument document;

    @Implementation
    protected void __constructor__() {}

    @Implementation
    protected void create(ParcelFileDescriptor input, LoadParams params) throws IOException {
        ensurePdfDestroyed();
        // The descriptor stays open: PdfRenderer closes it.
        byte[] bytes = new FileInputStream(input.getFileDescriptor()).readAllBytes();
        document = params == null || params.getPassword() == null ? Loader.loadPDF(bytes) : Loader.loadPDF(bytes, params.getPassword());
    }

    @Implementation
    protected int getNumPages() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected int getPageWidth(int page) {
        return (int) document.getPage(page).getCropBox().getWidth();
    }

    @Implementation
    protected int getPageHeight(int page) {
        return (int) document.getPage(page).getCropBox().getHeight();
    }

    @Implementation
    protected void renderPage(int page, Bitmap output, Rect clip, Matrix transform, RenderParams params, boolean renderFormFields) {
        int width = output.getWidth(), height = output.getHeight();
        int[] pixels = new int[width * height];
        output.getPixels(pixels, 0, width, 0, 0, width, height);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        image.setRGB(0, 0, width, height, pixels, 0, width);
        // PDFBox clears the page to the background colour before it draws, so it draws on a clear
        // layer of its own, which then goes over what the bitmap holds (the app's white paper).
        BufferedImage content = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = content.createGraphics();
        graphics.setBackground(new Color(0, true));
        try {
            new PDFRenderer(document).renderPageToGraphics(page, graphics, width / (float) getPageWidth(page), height / (float) getPageHeight(page));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        graphics.dispose();
        graphics = image.createGraphics();
        graphics.drawImage(content, 0, 0, null);
        graphics.dispose();
        image.getRGB(0, 0, width, height, pixels, 0, width);
        output.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    @Implementation
    protected void retainPage(int page) {}

    @Implementation
    protected void releasePage(int page) {}

    @Implementation
    protected void ensurePdfDestroyed() {
        try {
            if (document != null) document.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        document = null;
    }
}
