// Stand-in for the components runtime's BarcodeScanner (not served by any registry): DoScan asks a
// scanner activity for a code, and its SCAN_RESULT fires AfterScan. The camera scanner itself is a
// device and is not here: whatever answers the intent is the scanner.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;

public class BarcodeScanner extends AndroidNonvisibleComponent implements ActivityResultListener {
    private boolean useExternalScanner = true;
    private int requestCode;

    public BarcodeScanner(ComponentContainer container) {
        super(container);
    }

    /** When false, the scan is asked of this app's own scanner activity. */
    public void UseExternalScanner(boolean useExternalScanner) {
        this.useExternalScanner = useExternalScanner;
    }

    public void DoScan() {
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        if (!useExternalScanner) {
            intent.setPackage(form.getPackageName());
        }
        if (requestCode == 0) {
            requestCode = form.registerForActivityResult(this);
        }
        form.startActivityForResult(intent, requestCode);
    }

    /** A cancelled scan fires nothing. */
    @Override
    public void resultReturned(int requestCode, int resultCode, Intent data) {
        // The request code is ignored here; the real BarcodeScanner acts only on a result carrying
        // its own request code.
        if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("SCAN_RESULT")) {
            EventDispatcher.dispatchEvent(this, "AfterScan", data.getStringExtra("SCAN_RESULT"));
        }
    }
}
