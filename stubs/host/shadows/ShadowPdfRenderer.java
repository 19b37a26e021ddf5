// Stand-in for the platform's native PDF renderer (test scope): PdfRenderer pages are drawn by Apache PDFBox.
package shadows;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.InaccessibleObjectException;
import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.apache.pdfbox.rendering.RenderDestination;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    @RealObject
    private PdfRenderer realRenderer;
    private ParcelFileDescriptor input;
    private PDDocument document;
    private PDFRenderer pdfRenderer;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        this.input = input;
        // Read the whole file from its start; the descriptor itself stays open until close().
        FileInputStream in = new FileInputStream(input.getFileDescriptor());
        in.getChannel().position(0);
        try {
            document = Loader.loadPDF(in.readAllBytes());
        } catch (IOException e) {
            // The message SDK 35's PdfRenderer gives for a file it cannot open.
            throw new IOException("Unable to load the document!", e);
        }
        pdfRenderer = new PDFRenderer(document);
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        if (document == null) {
            throw new IllegalStateException("Document already closed");
        }
        if (index < 0 || index >= document.getNumberOfPages()) {
            throw new IllegalArgumentException("Invalid page index");
        }
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer),
                ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() {
        if (document == null) {
            throw new IllegalStateException("Document already closed");
        }
        try {
            document.close();
            input.close();
        } catch (IOException | InaccessibleObjectException ignored) {
            // Closed quietly, as the platform does; on Java 17 Robolectric's descriptor
            // release needs --add-opens java.base/java.io=ALL-UNNAMED.
        }
        document = null;
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        private ShadowPdfRenderer owner;
        private int index;
        private float width;
        private float height;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            this.owner = Shadow.extract(renderer);
            this.index = index;
            PDPage page = owner.document.getPage(index);
            PDRectangle box = page.getCropBox();
            boolean turned = page.getRotation() % 180 != 0;
            width = turned ? box.getHeight() : box.getWidth();
            height = turned ? box.getWidth() : box.getHeight();
        }

        @Implementation
        protected int getWidth() {
            return (int) width;
        }

        @Implementation
        protected int getHeight() {
            return (int) height;
        }

        @Implementation
        protected void render(Bitmap dest, Rect destClip, Matrix transform, int renderMode) {
            int w = dest.getWidth();
            int h = dest.getHeight();
            Rect clip = destClip != null ? destClip : new Rect(0, 0, w, h);
            // Draw the page alone on a transparent layer; page coordinates are points, top-left origin.
            BufferedImage layer = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = layer.createGraphics();
            g.setBackground(new Color(0, 0, 0, 0));
            g.clipRect(clip.left, clip.top, clip.width(), clip.height());
            if (transform == null) {
                // Stretch the page over the whole clip, as the platform does.
                g.translate(clip.left, clip.top);
                g.scale(clip.width() / width, clip.height() / height);
            } else {
                float[] m = new float[9];
                transform.getValues(m);
                g.transform(new AffineTransform(m[Matrix.MSCALE_X], m[Matrix.MSKEW_Y],
                        m[Matrix.MSKEW_X], m[Matrix.MSCALE_Y], m[Matrix.MTRANS_X], m[Matrix.MTRANS_Y]));
            }
            try {
                owner.pdfRenderer.renderPageToGraphics(index, g, 1f, 1f,
                        renderMode == PdfRenderer.Page.RENDER_MODE_FOR_PRINT
                                ? RenderDestination.PRINT : RenderDestination.VIEW);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            } finally {
                g.dispose();
            }
            // Like the native renderer, paint over what the bitmap already holds.
            int[] argb = new int[w * h];
            dest.getPixels(argb, 0, w, 0, 0, w, h);
            BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
            out.setRGB(0, 0, w, h, argb, 0, w);
            Graphics2D og = out.createGraphics();
            og.drawImage(layer, 0, 0, null);
            og.dispose();
            out.getRGB(0, 0, w, h, argb, 0, w);
            dest.setPixels(argb, 0, w, 0, 0, w, h);
        }

        @Implementation
        protected void close() {
            owner = null;
        }
    }
}
