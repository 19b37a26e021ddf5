package tasks;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import callback.TaskCallback;

import com.zebra.igqrprint.PreviewActivity;

import java.io.File;
import java.io.FileOutputStream;

import util.Orientations;

/**
 * Kind 6 renders the PDF in arg into the preview's label, off the UI thread. Kind 8 shows a print
 * job's result, the message in arg, on the UI thread.
 */
public final class ActionTask implements Runnable {
    public static final String AUTHORITY = "com.zebra.igqrprint.fileprovider";
    public final Object owner;
    public final Object arg;
    public final int kind;

    public ActionTask(Object owner, Object arg, int kind, boolean unused) {
        this.owner = owner;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 8) {
            PreviewActivity activity = (PreviewActivity) ((TaskCallback) this.owner).owner;
            Toast.makeText(activity, (String) this.arg, Toast.LENGTH_LONG).show();
            return;
        }
        PreviewActivity activity = (PreviewActivity) this.owner;
        try (PdfRenderer renderer = new PdfRenderer(ParcelFileDescriptor.open((File) this.arg, ParcelFileDescriptor.MODE_READ_ONLY));
             PdfRenderer.Page page = renderer.openPage(0)) {
            // Page sizes are in points, 72 to the inch.
            int dpi = activity.shareToDpi;
            Bitmap preview = Bitmap.createBitmap(page.getWidth() * dpi / 72, page.getHeight() * dpi / 72, Bitmap.Config.ARGB_8888);
            preview.eraseColor(Color.WHITE);
            page.render(preview, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
            activity.previewBitmap = preview;

            int width = Math.round(activity.shareToWidth * dpi);
            int height = Math.round(activity.shareToHeight * dpi);
            if (activity.shareToOrientation == Orientations.PORTRAIT) {
                int swap = width;
                width = height;
                height = swap;
            }
            Bitmap label = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            label.eraseColor(Color.WHITE);
            // The page is scaled to fit inside the margin on every edge, and centred.
            float margin = activity.shareToMargin;
            float scale = Math.min((width - 2 * margin) / preview.getWidth(), (height - 2 * margin) / preview.getHeight());
            float pageWidth = preview.getWidth() * scale;
            float pageHeight = preview.getHeight() * scale;
            RectF target = new RectF((width - pageWidth) / 2, (height - pageHeight) / 2, (width + pageWidth) / 2, (height + pageHeight) / 2);
            new Canvas(label).drawBitmap(preview, null, target, new Paint(Paint.FILTER_BITMAP_FLAG));
            activity.labelBitmap = label;

            File png = new File(activity.cacheDirectory, "label.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                label.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            activity.shareUri = FileProvider.getUriForFile(activity, AUTHORITY, png);
            activity.runOnUiThread(() -> activity.mImageView.setImageBitmap(label));
        } catch (Exception exception) {
            Log.e("ContentValues", "Error exception:" + exception.getMessage());
            exception.printStackTrace();
            activity.runOnUiThread(() -> Toast.makeText(activity, "Error exception:" + exception.getMessage(), Toast.LENGTH_LONG).show());
        }
    }
}
