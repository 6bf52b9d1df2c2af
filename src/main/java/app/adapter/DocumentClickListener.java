package app.adapter;

import android.view.View;

import com.norrivik.client.hrcabsemployee.my_library.ImageDialogs;

import app.model.DocumentImage;

/**
 * Only an empty document URL falls back to baseUrl plus the file name. A null URL throws before
 * the fallback.
 */
class DocumentClickListener implements View.OnClickListener {
    final DocumentAdapter adapter;
    final DocumentImage document;

    DocumentClickListener(DocumentAdapter adapter, DocumentImage document) {
        this.adapter = adapter;
        this.document = document;
    }

    @Override
    public void onClick(View v) {
        // a full document URL wins; otherwise the file name is resolved against the base URL
        ImageDialogs.showDocumentDialog(adapter.context,
                !document.getDocumentUrl().equalsIgnoreCase("") ? document.getDocumentUrl() : adapter.baseUrl + document.getFileName());
    }
}
