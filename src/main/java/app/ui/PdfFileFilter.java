/*
 * Accepts a file whose name contains .pdf anywhere, so both a.pdf and a.pdf.bak match.
 */
package app.ui;

import java.io.File;
import java.io.FileFilter;

public final class PdfFileFilter implements FileFilter {
    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        return file.getName().contains(".pdf");
    }
}
