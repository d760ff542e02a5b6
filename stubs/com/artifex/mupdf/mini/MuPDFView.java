// Stand-in for MuPDF's document view: remembers which document was opened and draws nothing (no MuPDF renderer).
package com.artifex.mupdf.mini;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MuPDFView extends View {

    private String documentPath;

    public MuPDFView(Context context) {
        super(context);
    }

    public MuPDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MuPDFView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void openDocument(String path) {
        documentPath = path;
    }

    public String getDocumentPath() {
        return documentPath;
    }
}
